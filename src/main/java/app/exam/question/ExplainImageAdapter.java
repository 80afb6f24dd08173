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
public class ExplainImageAdapter extends e.p.a.a.b_2<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> {

    public final List bitmaps;
    public final ExplainAdapter explainAdapter;

    public ExplainImageAdapter(ExplainAdapter explainAdapter, Context context, int layoutId, List data,List bitmaps) {
        super(context, layoutId, data);
        //对外部类的一个引用
        this.explainAdapter = explainAdapter;
        this.bitmaps = bitmaps;
    }

    @Override
    public void a(e.p.a.a.a.c_2 holder, TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean bean, int position) {
        e.d.a.h.g_2 options = new e.d.a.h.g_2()
                .ug(R.drawable.jiexi_defult)
                .error(R.drawable.jiexi_defult);

        ImageView view = (ImageView) holder.La(R.id.fiv);
        e.d.a.d_2.ya(AnalysisQuestionAdapter.contextForImageLoad(explainAdapter.outerAdapter))
                .load(bean.getSrc())
                .b(options)
                .c(new DrawableImageTarget(this, view, position));
    }
}
