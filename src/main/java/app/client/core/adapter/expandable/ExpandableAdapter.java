/*
 * Flattens groups and their open children into one row list for a RecyclerView. Subclasses give
 * the child counts, holders and binding. The closed set decides which children count as rows, and
 * locate maps a row back to its group and child. Tapping a group toggles it in closed and redraws.
 */
package app.client.core.adapter.expandable;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of groups, each followed by its children while it is open. Tapping a group opens or
 * closes it; tapping a child goes to the OnChildClickListener.
 */
public abstract class ExpandableAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<G> groups;
    /**
     * Holds group indices, not groups, so every group starts open and the indices stay with
     * positions if the list changes.
     */
    private final Set<Integer> closed = new HashSet<>();
    private OnChildClickListener childClickListener;

    public ExpandableAdapter(List<G> groups) {
        this.groups = groups;
    }

    public G getGroup(int position) {
        return groups.get(position);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        childClickListener = listener;
    }

    public abstract int getChildrenCount(G group);

    public abstract GVH createGroupViewHolder(ViewGroup parent);

    public abstract CVH createChildViewHolder(ViewGroup parent);

    public abstract void bindGroupViewHolder(GVH holder, int groupPosition);

    public abstract void bindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    private int shownChildren(int group) {
        return closed.contains(group) ? 0 : getChildrenCount(groups.get(group));
    }

    /** The group and child (-1 for the group's own row) at a row. */
    private int[] locate(int position) {
        // Needs position below getItemCount; past it, groups.get throws. Groups A (2 children,
        // open), B (closed), C (1): row 4 gives 4-3=1, then 1-1=0, so C's own row.
        for (int group = 0; ; group++) {
            if (position == 0) {
                return new int[]{group, -1};
            }
            position -= 1 + shownChildren(group);
            if (position < 0) {
                // Row 2: 2-3=-1, so child -1+2=1 of A.
                return new int[]{group, position + shownChildren(group)};
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = groups.size();
        for (int group = 0; group < groups.size(); group++) {
            count += shownChildren(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder relies on 0 for group rows and 1 for child rows.
        return locate(position)[1] < 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? createGroupViewHolder(parent) : createChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            bindGroupViewHolder((GVH) holder, at[0]);
            holder.itemView.setOnClickListener(v -> {
                // remove returns false when the group was open, so it is then closed.
                if (!closed.remove(at[0])) {
                    closed.add(at[0]);
                }
                // Every later row shifts, so the whole list is rebound, which also refreshes the
                // indices captured in at.
                notifyDataSetChanged();
            });
        } else {
            bindChildViewHolder((CVH) holder, at[0], at[1]);
            // A listener must be set before a child is tapped.
            holder.itemView.setOnClickListener(v -> childClickListener.onChildClick(v, at[0], at[1]));
        }
    }
}
