/*
 * Binds a list of note image URLs to rows, loading each one with Glide into a NoteImageTarget that
 * remembers the row position.
 */
package app.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.NoteDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NoteImageAdapter extends CommonAdapter<String> {

    public final NoteDetailActivity activity;
    /**
     * Raw list kept alongside the URLs; NoteImageTarget replaces each slot with the loaded Bitmap,
     * so it must already hold an entry at every position.
     */
    public final List imageList;

    public NoteImageAdapter(NoteDetailActivity activity, Context context, int layoutId, List<String> urls, List imageList) {
        super(context, layoutId, urls);
        this.activity = activity;
        this.imageList = imageList;
    }

    /**
     * Lets NoteImageClickListener read the adapter's protected mContext, which it cannot reach
     * directly.
     */
    public static Context getAdapterContext(NoteImageAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(ViewHolder holder, String url, int position) {
        // The same drawable is shown while the image loads and when the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.shangchuanbiji)
                .error(R.drawable.shangchuanbiji);//加载错误显示的图片
        ImageView imageView = holder.getView(R.id.fiv);
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(new NoteImageTarget(this, imageView, position));
    }
}
