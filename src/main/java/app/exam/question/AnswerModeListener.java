/*
 * Shows or hides the explanation list of an analysis page as the RadioGroup changes: checking the
 * question button hides the list, and checking the answer button shows it.
 */
package app.exam.question;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;

public class AnswerModeListener implements RadioGroup.OnCheckedChangeListener {

    public final AnalysisQuestionAdapter outerAdapter;
    public final RecyclerView explainRecycler;

    public AnswerModeListener(AnalysisQuestionAdapter outerAdapter, RecyclerView explainRecycler) {
        this.outerAdapter = outerAdapter;
        this.explainRecycler = explainRecycler;
    }

    /**
     * Any other checked id leaves the list's visibility as it was.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        //查看题目
        if (id == R.id.rb_question) {
            explainRecycler.setVisibility(View.GONE);
        }
        //查看答案解析
        if (id == R.id.rb_anwser) {
            explainRecycler.setVisibility(View.VISIBLE);
        }
    }
}
