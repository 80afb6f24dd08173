/*
 * Binds each paper row of the list. It sets the title, picks the start button's image from the
 * paper's button status, attaches a click handler for that status, and sets the rating bar's stars
 * from the paper's degree.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.PaperListBean;
import com.zalvetra.supervision.viewCustom.RatingBar;
import com.zalvetra.supervision.ytivitca.PaperListActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PaperListAdapter extends CommonAdapter<PaperListBean.InfoBean> {
    
    public final PaperListActivity activity;
    
    public PaperListAdapter(PaperListActivity activity, Context context, int layoutId, List<PaperListBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }
    
    @Override
    public void convert(ViewHolder holder, PaperListBean.InfoBean item, int position) {
        int btnStatus = item.getBtnStatus();
        holder.setText(R.id.tv_paper_name, item.getPaperTitle());
        // Statuses 0 to 3 choose the kaishi, jixu, tijiao and chongzuo drawables in that order.
        // Any other status sets no image.
        switch (btnStatus) {
            case 0:
                holder.setImageResource(R.id.btn_start, R.drawable.kaishi);
                break;
            case 1:
                holder.setImageResource(R.id.btn_start, R.drawable.jixu);
                break;
            case 2:
                holder.setImageResource(R.id.btn_start, R.drawable.tijiao);
                break;
            case 3:
                holder.setImageResource(R.id.btn_start, R.drawable.chongzuo);
                break;
            default:
                break;
        }
        // A new listener is made on every bind with this row's item and status, so a recycled
        // view's button acts on the row it now shows.
        holder.setOnClickListener(R.id.btn_start, new PaperStartClickListener(this, item, btnStatus));
        RatingBar mRatingBar = (RatingBar) holder.getView(R.id.rating_bar);
        mRatingBar.setStar(item.getDegree());
    }
}
