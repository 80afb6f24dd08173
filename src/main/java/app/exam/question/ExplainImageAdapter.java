package app.exam.question;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuJiXiBean;

import java.util.List;

/**
 * Loads each explanation image into its grid cell. bitmaps is shared with every
 * DrawableImageTarget, which writes by position, so it must be at least as long as data.
 */
public class ExplainImageAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> {

    public final List bitmaps;
    public final ExplainAdapter explainAdapter;

    public ExplainImageAdapter(ExplainAdapter explainAdapter, Context context, int layoutId, List data,List bitmaps) {
        super(context, layoutId, data);
        //对外部类的一个引用
        this.explainAdapter = explainAdapter;
        this.bitmaps = bitmaps;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean bean, int position) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.jiexi_defult)
                .error(R.drawable.jiexi_defult);

        ImageView view = (ImageView) holder.getView(R.id.fiv);
        com.bumptech.glide.Glide.with(AnalysisQuestionAdapter.contextForImageLoad(explainAdapter.outerAdapter))
                .load(bean.getSrc())
                .apply(options)
                .into(new DrawableImageTarget(this, view, position));
    }
}
