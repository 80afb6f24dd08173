/*
 * Lays out items in a vertical list like LinearLayoutManager but reports that it cannot scroll
 * vertically, so RecyclerView does not scroll this list vertically itself.
 */
package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

    /**
     * AnalysisAdapter uses this for its explanation list. canScrollVertically always returns false.
     */
    public class NonScrollLinearLayoutManager extends LinearLayoutManager {
        private final AnalysisAdapter adapter;

        public NonScrollLinearLayoutManager(AnalysisAdapter adapter, Context context) {
            super(context);
            this.adapter = adapter;
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
