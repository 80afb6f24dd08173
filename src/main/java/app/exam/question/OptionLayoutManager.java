package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The options of a single-choice question, all shown: the list does not scroll.
 */
public class OptionLayoutManager extends LinearLayoutManager {

    public OptionLayoutManager(SubjectQuestionAdapter adapter, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
