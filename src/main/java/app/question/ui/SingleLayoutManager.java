/*
 * A vertical LinearLayoutManager for a single-choice question's options that holds the owning
 * fragment and turns off vertical scrolling.
 */
package app.question.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;

public class SingleLayoutManager extends LinearLayoutManager {

    public final SingleFragment fragment;

    public SingleLayoutManager(SingleFragment singleFragment, Context context) {
        super(context);
        this.fragment = singleFragment;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling its rows vertically.
        return false;
    }
}
