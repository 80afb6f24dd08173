/*
 * Binds each option row of a practised question: its letter from the position, its text from the
 * content list and a background chosen from the kept answer. Before grading, picked options show
 * the selected look. After grading, right options are marked right and picked wrong ones are
 * marked wrong.
 */
package app.exam.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.UserAnswer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.login.OptionUtils;

/** An option of a question practised: picked, or once graded marked right or wrong. */
public class ExamOptionAdapter extends CommonAdapter {
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX bean;
    private final UserAnswer.LstTExamSubjectsBean answer;
    private final String rightAnswer;
    private final List contentList;

    public ExamOptionAdapter(ExamQuestionAdapter adapter, Context context, int layoutId, List datas, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t,
                             UserAnswer.LstTExamSubjectsBean answer, String rightAnswer, List contentList) {
        super(context, layoutId, datas);
        bean = t;
        this.answer = answer;
        this.rightAnswer = rightAnswer;
        this.contentList = contentList;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        TextView choice = holder.getView(R.id.tv_choice);
        String label = OptionUtils.toLabel(position);
        choice.setText(label);
        // Type 2 uses the multiple-choice shape as the plain look; every other type uses the
        // single-choice shape.
        int normal = bean.getSbjType() == 2 ? R.drawable.bg_multisnormal_shape : R.drawable.bg_option_shape;
        // Picked is a substring test on the reply, so "A,C" counts both A and C as picked.
        boolean picked = answer.getReplyAnswer().contains(label);
        // IsCorrect 0 means not graded yet; showAnswer sets it to 1 or 2.
        boolean graded = answer.IsCorrect != 0;
        // The checks run in order. Once graded, a right option is marked right whether picked or
        // not. Otherwise an unpicked option is plain, a picked and graded one is wrong, and a
        // picked ungraded one is selected. E.g. with right answer "B" and graded reply "A": A is
        // wrong, B is right and C is plain.
        int mark = graded && rightAnswer.contains(label) ? R.drawable.round_right_shape
                : !picked ? normal : graded ? R.drawable.round_wrong_shape : R.drawable.bg_multisselect_shape;
        choice.setBackgroundResource(mark);
        // Only the plain look uses tg_color4; every mark uses tg_color7.
        choice.setTextColor(mContext.getResources().getColor(mark == normal ? R.color.tg_color4 : R.color.tg_color7));
        holder.setText(R.id.tv_choice_content, String.valueOf(contentList.get(position)));
    }
}
