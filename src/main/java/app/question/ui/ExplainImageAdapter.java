/*
 * Shows explanation images in a grid. Glide loads each image into an ExplainImageTarget instead of
 * directly into the view. The target records the decoded bitmap in the shared bitmaps list at its
 * position and attaches the preview click listener. The caller supplies the list, which must have
 * a slot for every position.
 */
package app.question.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ExplainImageAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> {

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
    public void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean image, int position) {
      RequestOptions options = new RequestOptions()
              .placeholder(R.drawable.jiexi_defult)
              .error(R.drawable.jiexi_defult);
      // The view id fiv comes from the item layout passed in by ExplainAdapter.
      ImageView imageView = holder.getView(R.id.fiv);
      Glide.with(mContext)
              .load(image.getSrc())
              .apply(options)
              .into(new ExplainImageTarget(this, imageView, position));
    }

}
