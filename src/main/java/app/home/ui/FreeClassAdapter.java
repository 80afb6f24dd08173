/*
 * Binds each free-class entry to a home-screen list row: the class name, a listener count with
 * "人已听" appended, and a cover image loaded through Glide.
 */
package app.home.ui;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.FreeClassListBean;
import com.zalvetra.supervision.tnemgarf.HomeFragment;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class FreeClassAdapter extends CommonAdapter<FreeClassListBean.InfoBean> {

    public final HomeFragment fragment;

    public FreeClassAdapter(HomeFragment fragment, Context context, int layoutId, List<FreeClassListBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, FreeClassListBean.InfoBean infoBean, int position) {
        holder.setText(R.id.tv_class_name, infoBean.getClassName());
        // Example: a learn count of 12 is shown as "12人已听".
        holder.setText(R.id.tv_renshu, infoBean.getLearnCount() + "人已听");
        ImageView iv_img = holder.getView(R.id.iv_img);
        // The same drawable serves as the placeholder while loading and as the error image on
        // failure. centerCrop fills the ImageView by cropping the image rather than leaving empty
        // bands.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.zhanweitu_shipin)
                .error(R.drawable.zhanweitu_shipin)
                .centerCrop();
        Glide.with(mContext)
                .load(infoBean.getClassImg())
                .apply(options)
                .into(iv_img);
    }
}
