/*
 * Handles picks on a multiple-choice option before commit. It toggles the tapped letter in the
 * selection map, sets the reply to the exam adapter's join of that map, and redraws the list so
 * the pick shows. Nothing is graded here; CommitClickListener does that.
 */
package app.exam.question;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.login.ExamManager;
import app.login.OptionUtils;

/** A tap picks an option of a multiple-choice question or takes it back, until the commit. */
public class OptionSelectListener implements MultiItemTypeAdapter.OnItemClickListener {
    private final ExamQuestionAdapter adapter;
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX bean;
    private final SparseArray<String> isAnswer;

    public OptionSelectListener(ExamQuestionAdapter adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t, SparseArray<String> isAnswer) {
        this.adapter = adapter;
        bean = t;
        this.isAnswer = isAnswer;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        String label = OptionUtils.toLabel(position);
        // A repeat tap stores an empty string; e.g. taps on A, C, then A again leave only C
        // picked.
        isAnswer.put(position, label.equals(isAnswer.get(position)) ? "" : label);
        // IsCorrect is left as it was, so the rows keep the selected look rather than the graded
        // marks until commit.
        ExamQuestionAdapter.setUserAnswerOf(adapter, ExamManager.getSingleton().getUserAnswer(bean.getSbjId()))
                .setReplyAnswer(ExamQuestionAdapter.joinAnswersOf(adapter, isAnswer));
        ((RecyclerView) view.getParent()).getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
