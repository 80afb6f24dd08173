package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLayoutManager extends LinearLayoutManager {

    public final AnalysisQuestionAdapter outerAdapter;

    public NonScrollLayoutManager(AnalysisQuestionAdapter outerAdapter, Context context) {
        super(context);
        this.outerAdapter = outerAdapter;
    }

    /**
     * canScrollVertically always returns false here; it is the only change from LinearLayoutManager.
     */
    @Override
    public boolean canScrollVertically() {

        return false;
    }
}
