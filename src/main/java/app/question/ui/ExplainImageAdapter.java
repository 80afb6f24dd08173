package app.question.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import java.util.List;

import e.d.a.d_2;
import e.d.a.h.g_2;
import e.p.a.a.b_2;
import e.p.a.a.a.c_2;

/**
 * Shows one explanation's images in a grid. bitmaps must have one slot per entry in datas, because
 * each position writes to its own slot.
 */
public class ExplainImageAdapter extends b_2<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> {

  public final ExplainAdapter explainAdapter;
  public final List<Bitmap> bitmaps;

  public ExplainImageAdapter(ExplainAdapter explainAdapter,
                             Context context, int layoutId, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> datas, List<Bitmap> lstBitmaps) {
    super(context, layoutId, datas);
    this.explainAdapter = explainAdapter;
    this.bitmaps = lstBitmaps;
  }

  // Exposes the adapter's protected context to the image click listener
  public static Context getContext(ExplainImageAdapter adapter) {
    return adapter.mContext;
  }

    @Override
    public void a(c_2 holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean s, int position) {
      // Both option calls take the same drawable, so a failed image looks like the other state.
      g_2 options = new g_2()
              .ug(R.drawable.jiexi_defult)
              .error(R.drawable.jiexi_defult);
      ImageView imageView = (ImageView) holder.La(R.id.fiv);
      // Each bind builds its own ExplainImageTarget carrying this adapter and the position. That
      // way the loaded bitmap lands at the matching index in bitmaps.
      d_2.ya(mContext)
              .load(s.getSrc())
              .b(options)
              .c(new ExplainImageTarget(this, imageView, position));
    }

}
