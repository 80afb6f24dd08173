/*
 * Adapts the live class result to an expandable list. Each InfoBean becomes a group header, and
 * each entry of its live list becomes a child row. Holders are inflated from the group and lesson
 * item layouts, and binding passes the bean straight to the holder's bind method.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.LiveClassResult;
import com.zalvetra.supervision.ytivitca.LiveClassListActivity;
import app.client.core.adapter.expandable.ChildViewHolder;
import app.client.core.adapter.expandable.ExpandableAdapter;
import app.client.core.adapter.expandable.GroupViewHolder;

import java.util.List;

public class LiveClassListAdapter extends ExpandableAdapter<LiveClassResult.InfoBean,GroupViewHolder,ChildViewHolder> {
    public final LiveClassListActivity activity;
    public final LayoutInflater inflater;
    
    public LiveClassListAdapter(LiveClassListActivity activity, List<LiveClassResult.InfoBean> data, LayoutInflater inflater) {
        super(data);
        this.activity = activity;
        this.inflater = inflater;
    }
    @Override
    public void bindGroupViewHolder(GroupViewHolder holder, int pos) {
        holder.bind(getGroup(pos));
    }
    @Override
    public ChildViewHolder createChildViewHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false gives the row its parent's layout
        // params while leaving attachment to the list.
        return new ChildViewHolder(inflater.inflate(R.layout.item_open_class,parent
                ,false),false);
    }
    @Override
    public int getChildrenCount(LiveClassResult.InfoBean item) {
        // A group with an empty live list shows no children. This count bounds the child indices
        // that bindChildViewHolder receives.
        return item.getLiveLists().size();
    }
    @Override
    public GroupViewHolder createGroupViewHolder(ViewGroup parent) {
        return new GroupViewHolder(inflater.inflate(R.layout.item_group_open_class,parent
                ,false));
    }
    @Override
    public void bindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition) {
        holder.bind(getGroup(groupPosition).getLiveLists().get(childPosition));
    }
}
