/*
 * Binds one row in the choice list of a multi-select question. The row label comes from
 * OptionUtils by position and the row text from the parallel choices list. The label is
 * highlighted when it occurs in the question's right answer. The adapter base calls convert for
 * each row it binds, and only the position is used, never the item object.
 */
package app.question.ui;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.login.OptionUtils;

public class MultiselectChoiceAdapter extends CommonAdapter {
    public final MultiselectFragment fragment;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    /**
     * Read by row position in convert, so it needs at least as many entries as items, and each
     * entry must be a CharSequence for the cast.
     */
    public final List choices;

    public MultiselectChoiceAdapter(MultiselectFragment multiselectFragment, Context context, int layoutId, List items, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, List choices) {
        super(context, layoutId, items);
        this.fragment = multiselectFragment;
        this.question = question;
        this.choices = choices;
    }

    @Override // CommonAdapter
    public void convert(ViewHolder holder, Object item, int position) {
        TextView choiceView = holder.getView(R.id.tv_choice);
        TextView contentView = holder.getView(R.id.tv_choice_content);
        // Label and text are both chosen by position alone, so items and choices must stay in the
        // same order.
        String choiceString = OptionUtils.getOption(position);
        choiceView.setText(choiceString);
        // A null right answer leaves every row plain. Otherwise each label found in the answer
        // string is highlighted, so several rows can be marked; the rest are set plain.
        if (question.getRightAnswer() != null && question.getRightAnswer().contains(choiceString)) {
            // mContext is the base adapter's context, taken from the constructor.
            choiceView.setTextColor(mContext.getResources().getColor(R.color.white));
            choiceView.setBackgroundResource(R.drawable.bg_multisnormal_right_shape);
        } else {
            choiceView.setTextColor(mContext.getResources().getColor(R.color.tg_color4));
            choiceView.setBackgroundResource(R.drawable.bg_option_shape);
        }
        contentView.setText((CharSequence) choices.get(position));
    }
}
