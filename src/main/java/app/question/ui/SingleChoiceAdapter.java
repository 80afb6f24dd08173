/*
 * Binds one row in the choice list of a single-choice question. The label comes from OptionUtils
 * by row position and the text from the parallel choices list. The label gets the round highlight
 * when it occurs in the right answer. The adapter base calls convert for each bound row, and the
 * item object itself is never read.
 */
package app.question.ui;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.login.OptionUtils;

public class SingleChoiceAdapter extends CommonAdapter {
    public final SingleFragment fragment;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    /**
     * Read by row position, so it needs at least as many entries as items, each a CharSequence for
     * the cast in convert.
     */
    public final List choices;

    public SingleChoiceAdapter(SingleFragment singleFragment, Context context, int layoutId, List items, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, List choices) {
        super(context, layoutId, items);
        this.fragment = singleFragment;
        this.question = question;
        this.choices = choices;
    }

    @Override // CommonAdapter
    public void convert(ViewHolder holder, Object item, int position) {
        TextView choiceView = holder.getView(R.id.tv_choice);
        TextView contentView = holder.getView(R.id.tv_choice_content);
        // The label depends only on position, so choices must keep the same order as items.
        String choiceString = OptionUtils.getOption(position);
        choiceView.setText(choiceString);
        // With no right answer nothing is highlighted. Any label found inside the answer string
        // gets the round highlight shape; the rest are set plain.
        if (question.getRightAnswer() != null && question.getRightAnswer().contains(choiceString)) {
            // mContext is the base adapter's context, passed in through the constructor.
            choiceView.setTextColor(mContext.getResources().getColor(R.color.white));
            choiceView.setBackgroundResource(R.drawable.round_right_shape);
        } else {
            choiceView.setTextColor(mContext.getResources().getColor(R.color.tg_color4));
            choiceView.setBackgroundResource(R.drawable.bg_option_shape);
        }
        contentView.setText((CharSequence) choices.get(position));
    }
}
