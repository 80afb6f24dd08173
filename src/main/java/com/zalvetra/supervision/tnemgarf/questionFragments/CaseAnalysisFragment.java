/*
 * Shows a case question with a radio group and, below it, a list holding a reference answer
 * followed by the question's explanations. The base class fills in the stem, picture and tools
 * first. Switching between the views is left to CaseAnalysisCheckedListener.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import java.util.ArrayList;
import java.util.List;

import app.question.ui.CaseAnalysisCheckedListener;
import app.question.ui.ExplainAdapter;

/**
 * A case analysis question (types 5 and 10): the question, or its answer (the reference answer
 * and the explanations), as the radio buttons choose.
 */
public class CaseAnalysisFragment extends BaseQuestionFragment {
    public RadioGroup rgCase;
    public RecyclerView rv_case_anwser;

    public static CaseAnalysisFragment newInstance() {
        return new CaseAnalysisFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_case;
    }

    @Override
    public void initView() {
        super.initView();
        rgCase.setOnCheckedChangeListener(new CaseAnalysisCheckedListener(this));
        // The list is built fresh on each call. A made-up entry carrying the right answer comes
        // first, then every explanation in its own order, so the adapter shows the answer at
        // position 0.
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> answers = new ArrayList<>();
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean answer = new TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean();
        answer.ExplainTitle = "参考答案";
        answer.ExplainContent = question.getRightAnswer();
        answers.add(answer);
        // getLstExplain must not be null here, or addAll throws.
        answers.addAll(question.getLstExplain());
        rv_case_anwser.setLayoutManager(new LinearLayoutManager(mContext));
        rv_case_anwser.setAdapter(new ExplainAdapter(this, mContext, R.layout.item_case_explain, answers));
    }
}
