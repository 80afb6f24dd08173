/*
 * Renders each explanation entry of an analysed question as a title, a text body and, when the
 * entry has images, a three-column image grid. Each grid gets a new ExplainImageAdapter and a
 * bitmap list of the same length. The image targets fill that list as loads finish, and the
 * preview later reads it.
 */
package app.exam.question;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.adapter.FullyGridLayoutManager;
import com.zalvetra.supervision.bean.result.TiKuJiXiBean;

import java.util.Arrays;
import java.util.List;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ExplainAdapter extends CommonAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> {

    public final RecyclerView explainRecycler;

    public final AnalysisQuestionAdapter outerAdapter;

    public ExplainAdapter(AnalysisQuestionAdapter outerAdapter, Context context, int layoutId, List data,
                          RecyclerView recyclerView) {
        super(context, layoutId, data);
        this.outerAdapter = outerAdapter;
        this.explainRecycler = recyclerView;
    }

    @Override
    public void convert(ViewHolder holder, final TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean bean, int position) {
        TextView expTitle = holder.getView(R.id.tv_explain_title);
        TextView expContent = holder.getView(R.id.tv_explain_content);

        expTitle.setText(bean.getExplainTitle());
        // Trim runs before the replacement, so only outer whitespace is dropped, and each literal
        // backslash-n then becomes a line break.
        String content = bean.getExplainContent().trim().replace("\\n", "\n");
        expContent.setText(content);

        List imageList = bean.getFullExplainImg();

        RecyclerView images = holder.getView(R.id.rv_explain_imgs);

        // A null or empty image list hides the grid, which also hides any grid left over from a
        // recycled row.
        if (imageList != null && imageList.size()>0) {
            images.setVisibility(View.VISIBLE);
            FullyGridLayoutManager manager = new FullyGridLayoutManager(AnalysisQuestionAdapter.contextForGrid(outerAdapter), 3, GridLayoutManager.VERTICAL, false);
            images.setLayoutManager(manager);

            // Arrays.asList over a new array gives a fixed-size list of nulls, such as three slots
            // for three images. set works on it, but add would throw.
            List bitmaps = Arrays.asList(new Bitmap[imageList.size()]);
            images.setAdapter(new ExplainImageAdapter(this, AnalysisQuestionAdapter.contextForImageAdapter(outerAdapter),
                    R.layout.item_problem_detail_img, imageList, bitmaps));
        } else {
            images.setVisibility(View.GONE);
        }

    }
}
