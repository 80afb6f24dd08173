/*
 * Handles taps on the options of a multi-choice sub-question. When the cannot_test preference is
 * set, a tap only shows a toast. Otherwise the listener loads the stored answer for the question
 * into the SubQuestionAdapter's shared answer field and toggles the tapped row. It then rebuilds
 * the reply from all selected labels, sets isCorrect and the time used, and saves the answer
 * through ExamManager. The selection map comes from the code that builds the listener and lives
 * across taps.
 */
package app.exam.question;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import app.login.ExamManager;
import app.login.OptionUtils;
import app.login.PreferenceHelper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class SubQuestionMultiClickListener implements MultiItemTypeAdapter.OnItemClickListener{

    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean bean;
    private final String replyAnswer;
    /**
     * Maps option position to its label, or to "" once deselected; SparseArray keeps keys sorted,
     * so the rebuilt reply lists labels in option order, not tap order.
     */
    private final SparseArray selectedOptions;
    private final SubQuestionAdapter adapter;

    public SubQuestionMultiClickListener(SubQuestionAdapter adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean t, String raw, SparseArray selectItems) {
        this.adapter = adapter;
        bean = t;
        replyAnswer = raw;
        selectedOptions = selectItems;
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        //禁止考试
        boolean cannotTest = PreferenceHelper.getBoolean("cannot_test");
        if (cannotTest) {
            Toast.makeText(SubQuestionAdapter.getContext(adapter), R.string.cannot_test, Toast.LENGTH_SHORT).show();
        } else {
            int subjectId = bean.getSbjId();
            SubQuestionAdapter.setUserAnswer(adapter, ExamManager.getSingleton().getAnswerBySubjectId(subjectId));

            if (!TextUtils.isEmpty(replyAnswer) && replyAnswer.contains(OptionUtils.toLabel(position))) {
                selectedOptions.put(position, OptionUtils.toLabel(position));
            }

            TextView tv_choice = v.findViewById(R.id.tv_choice);

            // Selection state is read from the row's text colour: tg_color7 means selected, so the
            // tap deselects, and any other colour selects. A deselected entry is overwritten with
            // "" rather than removed, and the loop below skips it.
            if (tv_choice.getCurrentTextColor() == SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color7)) {
                tv_choice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color4));
                tv_choice.setBackgroundResource(R.drawable.bg_multisnormal_shape);
                selectedOptions.put(position, "");
            } else {
                tv_choice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color7));
                tv_choice.setBackgroundResource(R.drawable.bg_multisselect_shape);
                selectedOptions.put(position, OptionUtils.toLabel(position));
            }

            // Example: with positions 0 and 2 selected and then 0 deselected, the map holds "" and
            // the label of position 2. The loop yields that label plus a comma, and the trailing
            // comma is cut below; no selection at all gives an empty reply.
            StringBuffer arr_sb = new StringBuffer();
            for (int i = 0; i < selectedOptions.size(); i++) {
                //SparseArray装对象 valueAt需要判非空
                if (!TextUtils.isEmpty(((String) selectedOptions.valueAt(i)).toString())) {
                    arr_sb.append((String) selectedOptions.valueAt(i) + ",");
                }
            }
            String userAnswer = arr_sb.toString();

            // 去除replyAnswer字符串最后一个","
            if (userAnswer.length() > 0) {
                userAnswer = userAnswer.substring(0, userAnswer.length() - 1);
            }

            SubQuestionAdapter.getUserAnswer(adapter).setReplyAnswer(userAnswer);
            // Correctness is exact string equality with the stored right answer, so both must use
            // the same order and separator; isCorrect is 1 when they are equal and 2 otherwise.
            if (TextUtils.equals(SubQuestionAdapter.getUserAnswer(adapter).getRightAnswer(), userAnswer)) {
                SubQuestionAdapter.getUserAnswer(adapter).setIsCorrect(1);
            } else {
                SubQuestionAdapter.getUserAnswer(adapter).setIsCorrect(2);
            }

            // Adds the span since the answer's start time to the time already used: timeUse 10,
            // getTime 50 and startTime 45 give 15.
            int time = ExamManager.getSingleton().getTime();
            int timeUsed = SubQuestionAdapter.getUserAnswer(adapter).getTimeUse();
            int startTime = SubQuestionAdapter.getUserAnswer(adapter).getStartTime();
            SubQuestionAdapter.getUserAnswer(adapter).setTimeUse(timeUsed + (time - startTime));
            ExamManager.getSingleton().saveUserAnswer(SubQuestionAdapter.getUserAnswer(adapter));
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long presses are not consumed.
        return false;
    }

}
