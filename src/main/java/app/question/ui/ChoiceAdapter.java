/*
 * Renders the option rows of a multiple-choice question. Each row's letter comes from OptionUtils
 * by position, and its text from the data list at the same position. Rows whose letter appears in
 * the key get the highlighted style. The row count comes from the list passed to the superclass,
 * so data needs at least that many entries or data.get throws.
 */
package app.question.ui;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;

import java.util.List;

import app.login.OptionUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ChoiceAdapter extends CommonAdapter {

  public final IndefiniteFragment fragment;
  public final String key;
  public final List<String> data;

  public ChoiceAdapter(IndefiniteFragment fragment, Context context, int layoutId, List datas, String key, List<String> data) {
    super(context, layoutId, datas);
    this.fragment = fragment;
    this.key = key;
    this.data = data;
  }


  @Override
  public void convert(ViewHolder holder, Object o, int position) {
    TextView tv_choice = holder.getView(R.id.tv_choice);
    TextView tv_choice_content = holder.getView(R.id.tv_choice_content);
    // Because the letter is derived from the position, row order must match the order of the
    // letters in the key.
    String choice = OptionUtils.getOptionLetter(position);
    tv_choice.setText(choice);
    // key is matched by containment, so "AC" highlights both A and C. A null key highlights
    // nothing; a row not highlighted is set plain.
    if(key != null && key.contains(choice)){
      tv_choice.setTextColor(mContext.getResources().getColor(R.color.white));
      tv_choice.setBackgroundResource(R.drawable.round_right_shape);
    } else {
      // Both branches set the color and the background, so a recycled row does not keep the
      // previous row's highlight.
      tv_choice.setTextColor(mContext.getResources().getColor(R.color.tg_color4));
      tv_choice.setBackgroundResource(R.drawable.bg_option_shape);
    }
    tv_choice_content.setText(data.get(position));
  }
}
