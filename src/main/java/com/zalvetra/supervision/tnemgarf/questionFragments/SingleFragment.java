package com.zalvetra.supervision.tnemgarf.questionFragments;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;

import app.question.ui.SingleChoiceAdapter;
import app.question.ui.SingleLayoutManager;

/**
 * A single choice question (type 1, and any type without a view of its own), the right option
 * marked.
 */
public class SingleFragment extends BaseQuestionFragment {
    public RecyclerView rvOptions;

    public static SingleFragment newInstance() {
        return new SingleFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_choice;
    }

    @Override
    public void initView() {
        super.initView();
        rvOptions.setLayoutManager(new SingleLayoutManager(this, mContext));
        rvOptions.setAdapter(new SingleChoiceAdapter(this, mContext, R.layout.options_item, question.getLstSubjectOptions(),
                question, question.getLstSubjectOptions()));
    }
}
