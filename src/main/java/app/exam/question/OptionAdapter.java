/*
 * Lists the options of an analysed question, each with a label from OptionUtils for its position
 * and its text from choices, then colours the label. Right answers get the right style. Replied
 * labels that the right answer does not contain get the wrong style. Types 1 and 3 compare whole
 * strings, while type 2 first splits both answers on commas.
 */
package app.exam.question;

import android.content.Context;
import android.widget.TextView;

import app.login.OptionUtils;
import com.zalvetra.supervision.R;

import java.util.List;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

//选项适配器
public class OptionAdapter extends CommonAdapter {

    // 对外部类的一个引用
    public final AnalysisQuestionAdapter outerAdapter;

    /**
     * Indexed by the same position as the adapter data, so it needs at least as many entries as
     * the data list.
     */
    public final List choices;
    public final int questionType;
    public final String rightAnswer;
    public final String replyAnswer;

    public OptionAdapter(AnalysisQuestionAdapter outerAdapter, Context context, int layoutId, List data,
                         List choices,int questionType,String rightAnswer,String replyAnswer) {
        super(context, layoutId, data);
        this.outerAdapter = outerAdapter;
        this.choices = choices;
        this.questionType = questionType;
        this.rightAnswer = rightAnswer;
        this.replyAnswer = replyAnswer;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        TextView choice = holder.getView(R.id.tv_choice);
        TextView content = holder.getView(R.id.tv_choice_content);

        //选项
        String selection = OptionUtils.getOptionLabel(position);
        choice.setText(selection);
        //选项内容
        content.setText((CharSequence) choices.get(position));
        // A row starts plain, whatever a recycled view showed before.
        choice.setBackgroundResource(R.drawable.bg_option_shape);
        choice.setTextColor(mContext.getResources().getColor(R.color.tg_color4));

        //类型
        switch (questionType){
            case 1:
            case 3:
                // For example, with rightAnswer "B" only the B row turns right. The wrong check
                // runs afterwards, so a reply "C" against "B" turns C wrong, while a reply equal
                // to the right answer stays right.
                if (selection.equals(rightAnswer)) {
                    choice.setBackgroundResource(R.drawable.round_right_shape);
                    choice.setTextColor(AnalysisQuestionAdapter.contextForRightColor(outerAdapter).getResources().getColor(R.color.tg_color7));
                }
                if (selection.equals(replyAnswer) && (rightAnswer == null || !rightAnswer.contains(selection))) {
                    choice.setBackgroundResource(R.drawable.round_wrong_shape);
                    choice.setTextColor(AnalysisQuestionAdapter.contextForWrongColor(outerAdapter).getResources().getColor(R.color.tg_color7));
                }
                break;
            case 2:
                // A null rightAnswer marks no row right, and a null replyAnswer marks no row
                // wrong.
                if (rightAnswer != null) {
                    String[] rightAnswers = rightAnswer.split(",");
                    for (String str : rightAnswers) {
                        if (selection.equals(str)) {
                            choice.setBackgroundResource(R.drawable.round_right_shape);
                            choice.setTextColor(AnalysisQuestionAdapter.contextForMultiRightColor(outerAdapter).getResources().getColor(R.color.tg_color7));
                        }
                    }
                }

                if (replyAnswer != null) {
                    String[] replyAnswers = replyAnswer.split(",");
                    for (int i = 0; i < replyAnswers.length; i++) {
                        // A replied label is marked wrong only when the right-answer string does
                        // not contain it. With right "A,C" and reply "A,B", A and C turn right and
                        // B turns wrong.
                        if (selection.equals(replyAnswers[i]) && (rightAnswer == null || !rightAnswer.contains(selection))) {
                            choice.setBackgroundResource(R.drawable.round_wrong_shape);
                            choice.setTextColor(AnalysisQuestionAdapter.contextForMultiWrongColor(outerAdapter).getResources().getColor(R.color.tg_color7));
                        }
                    }
                }
                break;
            default:
                break;
        }


    }
}
