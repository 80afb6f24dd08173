/*
 * Handles a tap on a single-choice option. The answer kept by the exam manager becomes that
 * option's letter, or becomes empty if it already was that letter. The answer is then graded,
 * timed and saved, and the option list is redrawn. Only a new answer posts the adapter's refresh
 * event, which moves the exam on.
 */
package app.exam.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.UserAnswer;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import app.login.ExamManager;
import app.login.OptionUtils;

/**
 * A tap on an option of a single-choice question makes it the answer, graded and kept, and the
 * exam moves on; a tap on the chosen option takes the answer back.
 */
public class ChoiceSingleClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    private final SubjectQuestionAdapter adapter;
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX bean;
    private final RecyclerView optionList;

    public ChoiceSingleClickListener(SubjectQuestionAdapter adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t, RecyclerView optionList) {
        this.adapter = adapter;
        bean = t;
        this.optionList = optionList;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        UserAnswer.LstTExamSubjectsBean answer = ExamManager.getSingleton().getAnswerBySubjectId(bean.getSbjId());
        String label = OptionUtils.toLabel(position);
        // Comparing with the stored reply turns a repeat tap into a take-back; e.g. with reply
        // "B", a tap on B empties the reply.
        boolean takenBack = label.equals(answer.getReplyAnswer());
        answer.setReplyAnswer(takenBack ? "" : label);
        // A take-back is graded 2, wrong, even when the letter taken back was the right one.
        answer.setIsCorrect(!takenBack && label.equals(answer.getRightAnswer()) ? 1 : 2);
        answer.setTimeUse(answer.getTimeUse() + ExamManager.getSingleton().getTime() - answer.getStartTime());
        ExamManager.getSingleton().saveUserAnswer(answer);
        optionList.getAdapter().notifyDataSetChanged();
        if (!takenBack) {
            // The adapter's own event object is posted each time; a take-back posts nothing, so
            // the page stays.
            EventBus.getDefault().post(adapter.refreshEvent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
