/*
 * Fills a live's row from a LiveListsBean: its name, its teacher with the start and end times, and
 * a state label.
 */
package app.client.core.adapter.expandable;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.LiveClassResult;

/** A live's row: name, teacher and time (without the day, which its group shows), and state. */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    private final boolean showDay;
    public final TextView tvName, tvTeacher, tvState;

    public ChildViewHolder(View itemView, boolean showDay) {
        super(itemView);
        this.showDay = showDay;
        tvName = itemView.findViewById(R.id.tv_name);
        tvTeacher = itemView.findViewById(R.id.tv_teacher);
        tvState = itemView.findViewById(R.id.tv_state);
    }

    public void bind(LiveClassResult.InfoBean.LiveListsBean live) {
        tvName.setText(live.getLiveName());
        // With showDay off, the start time drops its first 11 characters, as the end time always
        // does, so both times need at least 11 characters.
        String time = showDay ? live.getLiveTime() : live.getLiveTime().substring(11);
        tvTeacher.setText(live.getTeacherName() + "  " + time + " - " + live.getEndTime().substring(11));
        // Status 1 and status 3 have their own labels; every other value shows the third label.
        tvState.setText(live.getStatue() == 1 ? "进入直播" : live.getStatue() == 3 ? "观看回放" : "已结束");
    }
}
