/*
 * Commit button of a multiple-choice question. It hides itself and then grades the reply as it
 * stands through the inherited showAnswer, which marks and locks the options and shows the
 * analysis.
 */
package app.exam.question;

import android.view.View;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.exam.core.base.BaseQuestionAdapter;
import app.login.ExamManager;

/** The commit button of a multiple-choice question: answers it with the options picked. */
public class CommitClickListener extends OptionAnswerListener implements View.OnClickListener {

    public CommitClickListener(ExamQuestionAdapter adapter, BaseQuestionAdapter.BaseViewHolder holder, CommonAdapter optionAdapter,
                               TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t, String rightAnswer, View page) {
        super(adapter, optionAdapter, holder, t, rightAnswer, page);
    }

    @Override
    public void onClick(View v) {
        // The button is gone once pressed, so it cannot be pressed a second time.
        v.setVisibility(View.GONE);
        // Unlike a single-choice tap, no reply is set here: the kept answer is graded as it is.
        showAnswer(ExamManager.getSingleton().getUserAnswer(bean.getSbjId()));
    }
}
