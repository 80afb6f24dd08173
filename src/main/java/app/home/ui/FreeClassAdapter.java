package app.home.ui;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.FreeClassListBean;
import com.zalvetra.supervision.tnemgarf.HomeFragment;

import java.util.List;

import e.d.a.d_2;
import e.d.a.h.g_2;
import e.p.a.a.b_2;
import e.p.a.a.a.c_2;

/**
 * Fills one free-class row with the class name, the listener count and the cover image. The count
 * is joined as-is, so 12 shows as "12人已听".
 */
public class FreeClassAdapter extends b_2<FreeClassListBean.InfoBean> {

    public final HomeFragment fragment;

    public FreeClassAdapter(HomeFragment fragment, Context context, int layoutId, List<FreeClassListBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void a(c_2 holder, FreeClassListBean.InfoBean infoBean, int position) {
        holder.m(R.id.tv_class_name, infoBean.getClassName());
        holder.m(R.id.tv_renshu, infoBean.getLearnCount() + "人已听");
        ImageView iv_img = (ImageView) holder.La(R.id.iv_img);
        g_2 ro = new g_2();
        // Both option calls take the same drawable, so a failed cover looks the same as the other
        // state.
        ro.ug(R.drawable.zhanweitu_shipin)
                .error(R.drawable.zhanweitu_shipin)
                .mA();
        d_2.ya(mContext)
                .load(infoBean.getClassImg())
                .b(ro)
                .i(iv_img);
    }
}
