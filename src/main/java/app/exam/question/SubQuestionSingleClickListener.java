/*
 * Handles taps on the options of a single-choice sub-question. When the cannot_test preference is
 * set, only a toast is shown. Otherwise the stored answer for the question is loaded into the
 * SubQuestionAdapter's shared answer field and the tapped row is toggled. On selection the other
 * visible rows are reset, the reply and isCorrect are updated and a page event is posted. The time
 * used is then added and ExamManager saves the answer.
 */
package app.exam.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import app.login.ExamManager;
import app.login.OptionUtils;
import app.login.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class SubQuestionSingleClickListener implements MultiItemTypeAdapter.OnItemClickListener {

        private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean bean;
        /**
         * The option list whose attached rows are restyled when a new choice is made.
         */
        private final RecyclerView optionList;
        private final SubQuestionAdapter adapter;

        public SubQuestionSingleClickListener(SubQuestionAdapter adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean t, RecyclerView optionList) {
            this.adapter = adapter;
            bean = t;
            this.optionList = optionList;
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

                TextView tv_choice = v.findViewById(R.id.tv_choice);

                // The row's text colour tells whether it is selected: tg_color7 means it is, so
                // tapping it again clears the reply and sets isCorrect to 2.
                if (tv_choice.getCurrentTextColor() == SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color7)) {
                    tv_choice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color4));
                    tv_choice.setBackgroundResource(R.drawable.bg_option_shape);
                    SubQuestionAdapter.getUserAnswer(adapter).setReplyAnswer("");
                    SubQuestionAdapter.getUserAnswer(adapter).setIsCorrect(2);
                } else {
                    tv_choice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color7));
                    tv_choice.setBackgroundResource(R.drawable.bg_select_shape);

                    // Every other attached row is reset to the unselected shape with tg_color5
                    // text. getChildAt indexes the rows currently attached, which can be fewer
                    // than the options, so missing children are skipped.
                    for(int i = 0; i < bean.getLstSubjectOptions().size(); i++) {
                        if(optionList.getChildAt(i) != null) {
                            TextView otherChoice = optionList.getChildAt(i).findViewById(R.id.tv_choice);
                            if (i != position) {
                                otherChoice.setTextColor(SubQuestionAdapter.getContext(adapter).getResources().getColor(R.color.tg_color5));
                                otherChoice.setBackgroundResource(R.drawable.bg_option_shape);
                            }
                        }
                    }

                    // The reply becomes this row's label alone; isCorrect is 1 only when that
                    // label equals the stored right answer exactly.
                    SubQuestionAdapter.getUserAnswer(adapter).setReplyAnswer(OptionUtils.toLabel(position));
                    if (TextUtils.equals(OptionUtils.toLabel(position), SubQuestionAdapter.getUserAnswer(adapter).getRightAnswer())) {
                        SubQuestionAdapter.getUserAnswer(adapter).setIsCorrect(1);
                    } else {
                        SubQuestionAdapter.getUserAnswer(adapter).setIsCorrect(2);
                    }
                    // The page event is posted only when an option is selected, not when one is
                    // cleared.
                    EventBus.getDefault().post(SubQuestionAdapter.getPageEvent(adapter));
                }

                // Runs after both selecting and clearing, so every tap adds time: with timeUse 10,
                // getTime 50 and startTime 45 the new timeUse is 15.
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
