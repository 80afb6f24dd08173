/*
 * Colours the option rows of one analysed question. convert labels each row by its position and
 * takes its text from contentList. It then resets the label to the plain style and marks the row
 * as right when it matches rightAnswer, or as wrong when it is the reply but not part of the right
 * answer. For type 2 both answers are comma-separated lists that are split before matching; for
 * any other type each is compared as one whole label.
 */
package app.exam.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import app.login.OptionUtils;

import java.util.List;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/*解析页面选项数据*/
public class AnalysisOptionAdapter extends CommonAdapter{
        /**
         * Question type; 2 switches convert to comma-separated matching.
         */
        private final int type;
        private final List contentList;
        private final String rightAnswer;
        private final String replyAnswer;
        /**
         * Used only to reach the context for colour lookups.
         */
        private final AnalysisAdapter adapter;

        public AnalysisOptionAdapter(AnalysisAdapter adapter, Context context, int layoutId, List datas, List contentList,
                                     int type, String rightAnswer,String replyAnswer) {
            super(context,layoutId,datas);
            this.adapter = adapter;
            this.contentList = contentList;
            this.type = type;
            this.rightAnswer = rightAnswer;
            this.replyAnswer = replyAnswer;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            TextView tv_choice = holder.getView(R.id.tv_choice);
            TextView tv_content = holder.getView(R.id.tv_choice_content);

            String choice = OptionUtils.toLabel(position);
            tv_choice.setText(choice);

            tv_content.setText((CharSequence) contentList.get(position));
            // A row starts plain, whatever a recycled view showed before.
            tv_choice.setBackgroundResource(R.drawable.bg_option_shape);
            tv_choice.setTextColor(adapter.context.getResources().getColor(R.color.tg_color4));

            // Example: if rightAnswer is the label of position 1 and replyAnswer that of position
            // 0, row 1 is marked right, row 0 wrong and the rest stay plain. If both name the same
            // label, that row is only marked right, because the wrong check needs the choice to be
            // absent from rightAnswer.
            if(type != 2) {
                if (choice.equals(rightAnswer)) {
                    tv_choice.setBackgroundResource(R.drawable.round_right_shape);
                    tv_choice.setTextColor(adapter.context.getResources().getColor(R.color.tg_color7));
                }
                // The wrong check uses substring containment in rightAnswer rather than equality,
                // so a choice appearing anywhere inside rightAnswer is not marked wrong.
                if (choice.equals(replyAnswer) && (rightAnswer == null || !rightAnswer.contains(choice))) {
                    tv_choice.setBackgroundResource(R.drawable.round_wrong_shape);
                    tv_choice.setTextColor(adapter.context.getResources().getColor(R.color.tg_color7));
                }
            }else{
                if (rightAnswer != null){
                    // A null rightAnswer marks no row right; each replied row is then marked wrong
                    // below.
                    String[] rightChoice = rightAnswer.split(",");
                    for(String s : rightChoice){
                        if (choice.equals(s)) {
                            tv_choice.setBackgroundResource(R.drawable.round_right_shape);
                            tv_choice.setTextColor(adapter.context.getResources().getColor(R.color.tg_color7));
                        }
                    }
                }
                if (replyAnswer != null){
                    String[] replyChoice = replyAnswer.split(",");
                    for(String s : replyChoice){
                        // Containment is tested against the whole unsplit rightAnswer, so a
                        // replied label that is also in the right list keeps its right marking.
                        if (choice.equals(s) && (rightAnswer == null || !rightAnswer.contains(choice))) {
                            tv_choice.setBackgroundResource(R.drawable.round_wrong_shape);
                            tv_choice.setTextColor(adapter.context.getResources().getColor(R.color.tg_color7));
                        }
                    }
                }

            }
        }


    }
