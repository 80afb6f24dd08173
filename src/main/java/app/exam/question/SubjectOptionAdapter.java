/*
 * Binds each option row of one question: a label from the row's position, a colour and background
 * chosen by whether the user's reply contains that label and by the question type, and text from a
 * parallel list.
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

/**
 * One option of a question: its letter, in the chosen style while it is in the answer, and its
 * text.
 */
public class SubjectOptionAdapter extends CommonAdapter {
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX bean;
    private final UserAnswer.LstTExamSubjectsBean answer;
    private final List contentList;

    public SubjectOptionAdapter(SubjectQuestionAdapter adapter, Context context, int layoutId, List datas,
                                TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t, UserAnswer.LstTExamSubjectsBean answer, List contentList) {
        super(context, layoutId, datas);
        bean = t;
        this.answer = answer;
        this.contentList = contentList;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        TextView choice = holder.getView(R.id.tv_choice);
        String label = OptionUtils.toLabel(position);
        choice.setText(label);
        // A substring test on the reply string, so a label counts as chosen wherever it appears in
        // the reply.
        boolean chosen = answer.getReplyAnswer().contains(label);
        choice.setTextColor(mContext.getResources().getColor(chosen ? R.color.tg_color7 : R.color.tg_color4));
        // Type 2 gets its own pair of backgrounds; every other type value shares the second pair.
        if (bean.getSbjType() == 2) {
            choice.setBackgroundResource(chosen ? R.drawable.bg_multisselect_shape : R.drawable.bg_multisnormal_shape);
        } else {
            choice.setBackgroundResource(chosen ? R.drawable.bg_select_shape : R.drawable.bg_option_shape);
        }
        // contentList is read at the same position as the data list, so it needs at least as many
        // entries.
        holder.setText(R.id.tv_choice_content, String.valueOf(contentList.get(position)));
    }
}
