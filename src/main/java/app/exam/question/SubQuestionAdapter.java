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
    public UserAnswer.LstTExamSubjectsBean userAnswer;
    /** The sub-question on screen, the one a tap answers. */
    public int currentPosition;

    public SubQuestionAdapter(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindView(View view, int position) {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean t = dataList.get(position);
        ((TextView) view.findViewById(R.id.tv_sub_question_content)).setText("(" + (position + 1) + "/" + getCount() + ") " + t.getSbjContent());
        RecyclerView optionList = view.findViewById(R.id.rlv_sub_question_option);
        optionList.setLayoutManager(new LinearLayoutManager(context));
        String reply = ExamManager.getSingleton().getAnswerBySubjectId(t.getSbjId()).getReplyAnswer();
        QuestionOptionAdapter optionAdapter = new QuestionOptionAdapter(this, context, R.layout.options_item, t.getLstSubjectOptions(), t, reply, t.getLstSubjectOptions());
        if (t.getSbjType() == 2) {
            SparseArray<String> selected = new SparseArray<>();
            for (String label : reply.split(",")) {
                selected.put(OptionUtils.toIndex(label), label);
            }
            optionAdapter.setOnItemClickListener(new SubQuestionMultiClickListener(this, t, reply, selected));
        } else {
            optionAdapter.setOnItemClickListener(new SubQuestionSingleClickListener(this, t, optionList));
        }
        optionList.setAdapter(optionAdapter);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentPosition = position;
    }

    public static Context getContextOf1(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf4(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf5(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf6(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf7(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf8(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf9(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf10(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf11(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf12(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf13(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf14(SubQuestionAdapter adapter) {
        return adapter.context;
    }

    public static void setUserAnswer(SubQuestionAdapter adapter, UserAnswer.LstTExamSubjectsBean answer) {
        adapter.userAnswer = answer;
    }

    public static UserAnswer.LstTExamSubjectsBean getUserAnswer(SubQuestionAdapter adapter) {
        return adapter.userAnswer;
    }

    /** Answering the sub-question on screen turns to the next one. */
    public static SubjectPageEvent getRefreshEvent(SubQuestionAdapter adapter) {
        return new SubjectPageEvent(true, adapter.currentPosition, adapter.getCount());
    }
}
