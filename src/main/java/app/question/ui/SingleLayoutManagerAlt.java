/*
 * A vertical LinearLayoutManager for a single-choice question's options that keeps the owning
 * fragment and turns off vertical scrolling.
 */
package app.question.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;

public class SingleLayoutManagerAlt extends LinearLayoutManager {

    public final SingleFragment fragment;

    public SingleLayoutManagerAlt(SingleFragment singleFragment, Context context) {
        super(context);
        this.fragment = singleFragment;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling its rows vertically under this
        // manager.
        return false;
    }
}
