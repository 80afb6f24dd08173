/*
 * Shows the picked pictures as a grid, then an add cell while there are fewer than max pictures.
 * The list is the caller's own and is read on every count and bind, so the caller must notify the
 * adapter after changing it. Tapping the add cell asks the listener to open the picture selector.
 */
package app.client.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.supervision.R;

import java.util.List;

/**
 * The pictures picked for a note, then a cell that adds more while there are fewer than max.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnAddPicClickListener {
        void openPictureSelector();
    }

    private final Context context;
    private final List<LocalMedia> list;
    private final int max;
    private final OnAddPicClickListener listener;

    public ImageGridAdapter(Context context, List<LocalMedia> list, int max, OnAddPicClickListener listener) {
        this.context = context;
        this.list = list;
        this.max = max;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With max 9 and 3 pictures there are 4 cells and position 3 is the add cell; with 9 or
        // more pictures there are 9 cells, all pictures, and no add cell.
        return Math.min(list.size() + 1, max);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_note_detail_img, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.fiv);
        // Views are recycled, so a pending load from a picture cell must not land on this view.
        Glide.with(context).clear(image);
        if (position == list.size()) {
            image.setImageResource(R.drawable.tianjiatupian);
            image.setOnClickListener(v -> listener.openPictureSelector());
        } else {
            // Drops an add-cell click a recycled view may still carry.
            image.setOnClickListener(null);
            Glide.with(context).load(list.get(position).getPath()).into(image);
        }
    }
}
