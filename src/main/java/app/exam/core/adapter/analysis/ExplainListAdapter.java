/*
 * Builds the rows of a question's explanation list from the given explanations. When a point is
 * given, a made-up first row titled "考点" holds it. Each row binds its title and its content, and a
 * row with images gets a nested three-column grid whose cells load each image as a bitmap through
 * Glide. The loaded bitmaps are collected in one list per row, indexed by image position. A tap on
 * a loaded cell passes that list and its index to the image preview.
 */
package app.exam.core.adapter.analysis;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.adapter.FullyGridLayoutManager;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.main.core.util.ImagePreviewUtils;

/**
 * A question's explanations: the point it tests first, then each explanation with its images in
 * three columns; a loaded image opens full screen at its place among them.
 */
public class ExplainListAdapter extends CommonAdapter<LstExplainBean> {

    public ExplainListAdapter(Context context, List<LstExplainBean> list, String explainPoint) {
        // The row list is built by a static helper because only static code can shape the
        // arguments of the super call.
        super(context, R.layout.item_explain, withPoint(list, explainPoint));
    }

    private static List<LstExplainBean> withPoint(List<LstExplainBean> list, String explainPoint) {
        List<LstExplainBean> rows = new ArrayList<>();
        // A null or empty point adds no row, so with a null list and no point the adapter has zero
        // rows.
        if (!TextUtils.isEmpty(explainPoint)) {
            LstExplainBean point = new LstExplainBean();
            point.ExplainTitle = "考点";
            point.ExplainContent = explainPoint;
            rows.add(point);
        }
        // A null list counts as empty; the entries are copied into a new list, so adding to or
        // removing from the caller's list later does not change the rows.
        if (list != null) {
            rows.addAll(list);
        }
        return rows;
    }

    @Override
    protected void convert(ViewHolder holder, LstExplainBean bean, int position) {
        holder.setText(R.id.tv_explain_title, bean.getExplainTitle());
        // Content is trimmed, and each literal backslash-n pair in the text becomes a real line
        // break; e.g. "a\\nb " shows a and b on two lines. Content must not be null here.
        holder.setText(R.id.tv_explain_content, bean.getExplainContent().trim().replace("\\n", "\n"));
        List<LstExplainBean.ExplainImgBean> images = bean.getFullExplainImg();
        boolean hasImages = images != null && !images.isEmpty();
        // Visibility is set on every bind because rows are recycled, and a reused row may still
        // show an earlier row's grid.
        holder.setVisible(R.id.rv_explain_imgs, hasImages);
        if (hasImages) {
            RecyclerView grid = holder.getView(R.id.rv_explain_imgs);
            grid.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            // Arrays.asList over a new array gives a fixed-size list of nulls, one slot per image.
            // Slots fill as images load, so a preview opened early holds nulls for images not yet
            // loaded.
            List<Bitmap> bitmaps = Arrays.asList(new Bitmap[images.size()]);
            grid.setAdapter(new CommonAdapter<LstExplainBean.ExplainImgBean>(mContext, R.layout.item_problem_detail_img, images) {
                @Override
                protected void convert(ViewHolder cell, LstExplainBean.ExplainImgBean image, int index) {
                    ImageView view = cell.getView(R.id.fiv);
                    Glide.with(mContext).asBitmap().load(image.getSrc()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            view.setImageBitmap(bitmap);
                            // Each bitmap goes into its own slot, e.g. the third image into index
                            // 2, so the preview keeps the grid's order.
                            bitmaps.set(index, bitmap);
                            // The click is attached only once the bitmap is ready, so tapping an
                            // image that is still loading opens nothing.
                            view.setOnClickListener(v -> ImagePreviewUtils.show(mContext, bitmaps, index));
                        }
                    });
                }
            });
        }
    }
}
