/*
 * Pager adapter for a composite question's sub-questions. Each page gets a numbered stem and an
 * option list whose click listener depends on the type: type 2 gets a multiple-choice listener
 * seeded from the saved reply, and any other type a single-choice one. When a tag is set, the
 * listener is wrapped so each tap also shows the right answer, the saved reply and the point
 * tested. setPrimaryItem tracks the page on screen, and getPageEvent reports it together with the
 * page count.
 */
package app.exam.question;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.UserAnswer;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import app.event.SubjectPageEvent;
import app.exam.core.base.BaseQuestionAdapter;
import app.login.ExamManager;
import app.login.OptionUtils;

/**
 * The sub-questions of a composite question, a page each: the stem and the options, answered by a
 * tap (taps, for multiple choice) and kept at once.
 */
public class SubQuestionAdapter extends BaseQuestionAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> {
    /**
     * Set through the static setter and read through the static getter; bindView does not use it.
     */
    public UserAnswer.LstTExamSubjectsBean userAnswer;
    /** The sub-question on screen, the one a tap answers. */
    public int currentPosition;
    /** Set when practised with analysis, "cuiti" for wrong questions. */
    public String mTag;
    /**
     * Read when an option is tapped, not when the page is bound, so a point set after binding
     * still shows.
     */
    public String explainPoint;

    public SubQuestionAdapter(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindView(View view, int position) {
        // The position counts from 0, so the first of five pages reads "(1/5)".
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean t = dataList.get(position);
        ((TextView) view.findViewById(R.id.tv_sub_question_content)).setText("(" + (position + 1) + "/" + getCount() + ") " + t.getSbjContent());
        RecyclerView optionList = view.findViewById(R.id.rlv_sub_question_option);
        optionList.setLayoutManager(new LinearLayoutManager(context));
        // The reply is read from the exam manager when the page is bound and passed to the option
        // adapter.
        String reply = ExamManager.getSingleton().getAnswerBySubjectId(t.getSbjId()).getReplyAnswer();
        QuestionOptionAdapter optionAdapter = new QuestionOptionAdapter(this, context, R.layout.options_item, t.getLstSubjectOptions(), t, reply, t.getLstSubjectOptions());
        MultiItemTypeAdapter.OnItemClickListener answer;
        if (t.getSbjType() == 2) {
            SparseArray<String> selected = new SparseArray<>();
            // Splitting the saved reply on commas rebuilds the selection at the indexes
            // OptionUtils.toIndex gives, so the listener toggles from what was already saved; an
            // empty reply gives one empty piece, which is passed on as it is.
            for (String label : reply.split(",")) {
                selected.put(OptionUtils.toIndex(label), label);
            }
            answer = new SubQuestionMultiClickListener(this, t, reply, selected);
        } else {
            answer = new SubQuestionSingleClickListener(this, t, optionList);
        }
        // Practised with analysis, each answer shows the right one and the point tested.
        optionAdapter.setOnItemClickListener(mTag == null ? answer : new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int p) {
                // The plain listener runs first, so the reply read below is the one it has just
                // saved.
                answer.onItemClick(v, holder, p);
                TextView explain = view.findViewById(R.id.tv_sub_explain);
                explain.setVisibility(View.VISIBLE);
                // The reply is fetched again instead of reusing the one read at bind time, because
                // the tap has just changed it.
                explain.setText("正确答案：" + t.RightAnswer + "　我的答案：" + ExamManager.getSingleton().getAnswerBySubjectId(t.getSbjId()).getReplyAnswer()
                        + "\n考点：" + explainPoint);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int p) {
                return false;
            }
        });
        optionList.setAdapter(optionAdapter);
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void setSubQuestions(List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> list) {
        setList(list);
    }

    public void setExplainPoint(String explainPoint) {
        this.explainPoint = explainPoint;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this for the page in view, so currentPosition follows the page the user
        // is on.
        currentPosition = position;
    }

    /**
     * Static accessors over the public fields, each taking the adapter as an argument.
     */
    public static Context getContext(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static void setUserAnswer(SubQuestionAdapter adapter, UserAnswer.LstTExamSubjectsBean answer) {
        adapter.userAnswer = answer;
    }

    public static UserAnswer.LstTExamSubjectsBean getUserAnswer(SubQuestionAdapter adapter) {
        return adapter.userAnswer;
    }

    /** Answering the sub-question on screen turns to the next one. */
    public static SubjectPageEvent getPageEvent(SubQuestionAdapter adapter) {
        // The event carries the page in view and the page count, e.g. position 1 and size 5 on
        // page 2 of 5; pageTurn is always true here.
        return new SubjectPageEvent(true, adapter.currentPosition, adapter.getCount());
    }
}
