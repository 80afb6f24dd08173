package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LockedLayoutManager extends LinearLayoutManager {

    public final AnalysisQuestionAdapter outerAdapter;

    public LockedLayoutManager(AnalysisQuestionAdapter outerAdapter, Context context) {

        super(context);
        this.outerAdapter = outerAdapter;
    }

    /**
     * Like NonScrollLayoutManager, only canScrollVertically is overridden, and it always returns false.
     */
    @Override
    public boolean canScrollVertically() {

        return false;
    }
}
