/*
 * Handles a tap on a multiple-choice option. It toggles that position's letter in the shared
 * selection map and rebuilds the reply by joining the non-empty letters in position order with
 * commas. It then grades the reply against the right answer, adds the time since the answer's
 * start and saves it through the exam manager singleton. Finally the option list is redrawn so its
 * marks follow the new reply.
 */
package app.exam.question;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.UserAnswer;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.login.ExamManager;
import app.login.OptionUtils;

/**
 * A tap on an option of a multiple-choice question adds it to the answer or takes it out; the
 * answer, its letters in option order, is graded and kept.
 */
public class ChoiceMultiClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX bean;
    private final SparseArray<String> selected;

    /** selectItems holds the letters of the kept answer, raw, by position. */
    public ChoiceMultiClickListener(SubjectQuestionAdapter adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t, String raw, SparseArray<String> selectItems) {
        bean = t;
        // The map is the caller's own, not a copy, so the selection it was given is the one
        // toggled.
        selected = selectItems;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        String label = OptionUtils.toLabel(position);
        // A second tap stores an empty string instead of removing the key, and the join below
        // skips empty strings.
        selected.put(position, label.equals(selected.get(position)) ? "" : label);
        StringBuilder reply = new StringBuilder();
        // SparseArray walks its keys in ascending order, so letters come out in option order
        // whatever the tap order; e.g. taps on C then A give "A,C".
        for (int i = 0; i < selected.size(); i++) {
            if (!TextUtils.isEmpty(selected.valueAt(i))) {
                reply.append(reply.length() > 0 ? "," : "").append(selected.valueAt(i));
            }
        }
        UserAnswer.LstTExamSubjectsBean answer = ExamManager.getSingleton().getAnswerBySubjectId(bean.getSbjId());
        answer.setReplyAnswer(reply.toString());
        // Grading is an exact string match, 1 for right and 2 for wrong, so a partial pick such as
        // "A" against "A,C" is wrong.
        answer.setIsCorrect(answer.getReplyAnswer().equals(answer.getRightAnswer()) ? 1 : 2);
        // The exam clock minus the answer's start time is added to the time already used.
        answer.setTimeUse(answer.getTimeUse() + ExamManager.getSingleton().getTime() - answer.getStartTime());
        ExamManager.getSingleton().saveUserAnswer(answer);
        ((RecyclerView) view.getParent()).getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
