package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The explanations, laid out whole in the page's scroll view. */
public class ExplainLayoutManager extends LinearLayoutManager {

    public ExplainLayoutManager(ExamQuestionAdapter adapter, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
