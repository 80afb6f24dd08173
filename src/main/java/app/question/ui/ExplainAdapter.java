/*
 * Binds each explanation of an exam question to a row with a title, body text and an optional
 * image grid. Body text is trimmed, and literal backslash-n sequences become real line breaks.
 * When images exist, a nested three-column grid gets its own ExplainImageAdapter and a bitmaps
 * list sized to the image count. That adapter fills the list as images load, and the preview reads
 * it.
 */
package app.question.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.adapter.FullyGridLayoutManager;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.tnemgarf.questionFragments.CaseAnalysisFragment;

import java.util.Arrays;
import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ExplainAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> {

  public final CaseAnalysisFragment fragment;

  public ExplainAdapter(CaseAnalysisFragment fragment, Context context, int layoutId,
                        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> datas) {
    super(context, layoutId, datas);
    this.fragment = fragment;
  }

  @Override
  public void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean explain, int position) {
    TextView tvExplainTitle = holder.getView(R.id.tv_explain_title);
    TextView tvExplainContent = holder.getView(R.id.tv_explain_content);
    tvExplainTitle.setText(explain.getExplainTitle());
    // A stored backslash followed by n, as in "a\nb", becomes an actual newline. getExplainContent
    // must not return null, or trim throws.
    tvExplainContent.setText(explain.getExplainContent().trim().replace("\\n", "\n"));
    List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> explainImgBeanList = explain.getFullExplainImg();
    RecyclerView rv_explain_imgs = holder.getView(R.id.rv_explain_imgs);
    // A null or empty image list hides the grid, so a recycled row does not keep showing a
    // previous entry's images.
    if (explainImgBeanList == null || explainImgBeanList.size() <= 0) {
      rv_explain_imgs.setVisibility(View.GONE);
    } else {
      rv_explain_imgs.setVisibility(View.VISIBLE);
      //图片解析
      rv_explain_imgs.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
      // Arrays.asList over a new array gives a fixed-size list of nulls with one slot per image.
      // set works on it but add would throw, and each slot stays null until its image loads.
      List<Bitmap> bitmaps = Arrays.asList(new Bitmap[explainImgBeanList.size()]);
      ExplainImageAdapter explainImageAdapter = new ExplainImageAdapter(ExplainAdapter.this,
              mContext, R.layout.item_problem_detail_img, explainImgBeanList, bitmaps);
      rv_explain_imgs.setAdapter(explainImageAdapter);
    }
  }
}
