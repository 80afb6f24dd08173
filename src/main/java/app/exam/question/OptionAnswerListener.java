/*
 * Answers a single-choice question on a tap and holds the grading step that CommitClickListener
 * reuses. showAnswer compares the reply with the right answer and detaches the option click
 * listener. It then redraws the options so their marks show, stores the answer on the exam
 * adapter, and binds and shows the analysis section.
 */
package app.exam.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.UserAnswer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.exam.core.base.BaseQuestionAdapter;
import app.login.ExamManager;
import app.login.OptionUtils;

/** A tap on an option of a single-choice question answers it at once. */
public class OptionAnswerListener implements MultiItemTypeAdapter.OnItemClickListener {
    /**
     * The fields are package-visible so that the commit subclass works on the same question and
     * views.
     */
    final ExamQuestionAdapter adapter;
    final CommonAdapter optionAdapter;
    final BaseQuestionAdapter.BaseViewHolder holder;
    final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX bean;
    final String rightAnswer;
    final View page;

    public OptionAnswerListener(ExamQuestionAdapter adapter, CommonAdapter optionAdapter, BaseQuestionAdapter.BaseViewHolder holder,
                                TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t, String rightAnswer, View page) {
        this.adapter = adapter;
        this.optionAdapter = optionAdapter;
        this.holder = holder;
        bean = t;
        this.rightAnswer = rightAnswer;
        this.page = page;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        UserAnswer.LstTExamSubjectsBean answer = ExamManager.getSingleton().getUserAnswer(bean.getSbjId());
        // The tapped option's letter replaces any earlier reply before grading.
        answer.setReplyAnswer(OptionUtils.toLabel(position));
        showAnswer(answer);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    /** Grades the answer and shows it: the options marked and locked, the analysis below them. */
    void showAnswer(UserAnswer.LstTExamSubjectsBean answer) {
        // Exact match gives 1, anything else 2; a non-zero value makes ExamOptionAdapter switch
        // from the picked look to the graded marks.
        answer.setIsCorrect(answer.getReplyAnswer().equals(rightAnswer) ? 1 : 2);
        // With the listener removed, further taps no longer change the answer.
        optionAdapter.setOnItemClickListener(null);
        // The redraw comes after grading, so the rows bind with the graded state.
        holder.rlv_kaoshi_options.getAdapter().notifyDataSetChanged();
        ExamQuestionAdapter.setUserAnswerOf(adapter, answer);
        ExamQuestionAdapter.bindExplainSectionOf(adapter, holder, page, bean);
        // The analysis section is bound before it is made visible.
        holder.rl_new_jiexi.setVisibility(View.VISIBLE);
    }
}
