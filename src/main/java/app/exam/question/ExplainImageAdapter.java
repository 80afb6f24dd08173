/*
 * Loads each explanation image with Glide into its grid cell, showing a default drawable while
 * loading and on failure. A DrawableImageTarget receives the result and records it in the shared
 * bitmaps list by position.
 */
package app.exam.question;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuJiXiBean;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ExplainImageAdapter extends CommonAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> {

    public final List bitmaps;
    public final ExplainAdapter explainAdapter;

    public ExplainImageAdapter(ExplainAdapter explainAdapter, Context context, int layoutId, List data,List bitmaps) {
        super(context, layoutId, data);
        //对外部类的一个引用
        this.explainAdapter = explainAdapter;
        // Every target this adapter creates shares this list and indexes it by cell position, so
        // it must hold at least as many slots as there are images.
        this.bitmaps = bitmaps;
    }

    @Override
    public void convert(ViewHolder holder, TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean bean, int position) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.jiexi_defult)
                .error(R.drawable.jiexi_defult);

        ImageView view = holder.getView(R.id.fiv);
        Glide.with(AnalysisQuestionAdapter.contextForImageLoad(explainAdapter.outerAdapter))
                .load(bean.getSrc())
                .apply(options)
                .into(new DrawableImageTarget(this, view, position));
    }
}
