/*
 * A vertical LinearLayoutManager for a multi-select question's choices that holds the owning
 * fragment and turns off vertical scrolling.
 */
package app.question.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;

public class MultiselectLayoutManagerAlt extends LinearLayoutManager {

    public final MultiselectFragment fragment;

    public MultiselectLayoutManagerAlt(MultiselectFragment multiselectFragment, Context context) {
        super(context);
        this.fragment = multiselectFragment;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling its rows vertically under this
        // manager.
        return false;
    }
}
