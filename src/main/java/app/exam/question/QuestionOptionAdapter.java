/*
 * Draws the option rows of one exam sub-question. Each row gets a label from its position and the
 * text at the same index of contentList. It starts in the unselected style for its type and
 * switches to the selected style when replyAnswer contains the label. Type 2 uses the multi-select
 * shapes and any other type the single-select ones. The reply is fixed when the adapter is built,
 * so later taps show up only through the click listeners restyling the row views directly.
 */
package app.exam.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import app.login.OptionUtils;

import java.util.List;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class QuestionOptionAdapter extends CommonAdapter {
    private final List contentList;
    private final String replyAnswer;
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean bean;
    /**
     * Used only to reach its context, through the static accessor, for colour lookups.
     */
    private final SubQuestionAdapter adapter;

    public QuestionOptionAdapter(SubQuestionAdapter adapter, Context context, int layoutId, List datas,
                                 TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean t, String replyAnswer, List contentList) {
        super(context,layoutId,datas);
        this.adapter = adapter;
        bean = t;
        this.replyAnswer = replyAnswer;
        this.contentList = contentList;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        // The type is read from the bean on every row bind rather than stored in a field.
        int type = bean.getSbjType();

        TextView tv_choice = holder.getView(R.id.tv_choice);
        TextView tv_content = holder.getView(R.id.tv_choice_content);
        String choice = OptionUtils.toLabel(position);
        tv_choice.setText(choice);

        //多选
        if(2 == type){
            // Options start in the unselected style before any saved choice is
            // applied. A saved choice matches by substring containment in replyAnswer.
            tv_choice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color4));
            tv_choice.setBackgroundResource(R.drawable.bg_multisnormal_shape);
        } else {
            tv_choice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color4));
            tv_choice.setBackgroundResource(R.drawable.bg_option_shape);
        }
        //已选项回显状态
        if(replyAnswer != null && replyAnswer.contains(choice)) {
            //多选
            if (2 == type) {
                tv_choice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color7));
                tv_choice.setBackgroundResource(R.drawable.bg_multisselect_shape);
            } else {
                tv_choice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color7));
                tv_choice.setBackgroundResource(R.drawable.bg_select_shape);
            }
        }

        // Row text comes from contentList by position; the cast requires each entry to be a
        // CharSequence.
        tv_content.setText((CharSequence) contentList.get(position));
    }
}
