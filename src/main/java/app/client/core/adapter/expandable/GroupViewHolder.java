/*
 * Holds the day row's tv_group text and sets it to the group name of a LiveClassResult.InfoBean
 * when bound.
 */
package app.client.core.adapter.expandable;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.LiveClassResult;

/** A day's row of the live class list. */
public class GroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvGroup;

    public GroupViewHolder(View itemView) {
        super(itemView);
        tvGroup = itemView.findViewById(R.id.tv_group);
    }

    public void bind(LiveClassResult.InfoBean group) {
        tvGroup.setText(group.getGroupName());
    }
}
