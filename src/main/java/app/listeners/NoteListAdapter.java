/*
 * Binds each note row to its subject text, its note text and a thumbnail loaded by Glide with
 * rounded corners.
 */
package app.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.NotesListResult;
import com.zalvetra.supervision.ytivitca.MyNoteListActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.utils.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class NoteListAdapter extends CommonAdapter<NotesListResult.InfoBean> {

    public final MyNoteListActivity activity;

    public NoteListAdapter(MyNoteListActivity activity, Context context, int layoutId, List<NotesListResult.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, NotesListResult.InfoBean bean, int position) {
        holder.setText(R.id.tv_note_name, bean.getSbjContent());
        holder.setText(R.id.tv_note_des, bean.getNoteContent());
        // Two different drawables are used: one while the image loads, another when the load
        // fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.wodebiji_zhuanweitu)
                .error(R.drawable.wodebiji_tupian)//加载错误显示的图片
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(mContext, 5.0F)));
        ImageView iv_note = holder.getView(R.id.iv_note);
        Glide.with(mContext)
                .load(bean.getImgUrl())//要读取的图片的路径
                .apply(options)
                .into(iv_note);
    }
}
