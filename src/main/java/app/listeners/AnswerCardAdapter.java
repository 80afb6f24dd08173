/*
 * Renders each cell of an answer-card grid as a numbered label whose colour and background show
 * the question's state. The superclass is built with the data list, but convert reads question
 * beans from the separate items list at the same position, so the two lists must line up index for
 * index. Questions of type 10 or 5, and questions with a non-empty reply, get the answered style;
 * all other questions get the unanswered style.
 */
package app.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.UserAnswer;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import java.util.List;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class AnswerCardAdapter extends CommonAdapter {
    public final TiKuKaoShiActivity activity;
    /**
     * Read by position in convert, so it must hold at least as many entries as the adapter's data
     * list, or get(position) throws.
     */
    public final List items;

    public AnswerCardAdapter(TiKuKaoShiActivity tiKuKaoShiActivity, Context context, int layoutId, List data, List list) {
        super(context, layoutId, data);
        this.activity = tiKuKaoShiActivity;
        items = list;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        TextView tvOp = holder.getView(R.id.tv_datika_option);
        tvOp.setText(((UserAnswer.LstTExamSubjectsBean) this.items.get(position)).getDefineNO());
        UserAnswer.LstTExamSubjectsBean subjectsBean = (UserAnswer.LstTExamSubjectsBean) this.items.get(position);
        int type = subjectsBean.getSbjType();
        String replyAnswer = subjectsBean.getReplyAnswer();
        // Types 10 and 5 take the answered style whatever their reply holds; for other types,
        // TextUtils.isEmpty treats both a null and an empty reply as unanswered.
        if (type == 10 || type == 5) {
            tvOp.setTextColor(this.activity.getResources().getColor(R.color.tg_color10));
            tvOp.setBackgroundResource(R.drawable.datika_round_shape);
        } else if (TextUtils.isEmpty(replyAnswer)) {
            tvOp.setTextColor(this.activity.getResources().getColor(R.color.tg_color4));
            tvOp.setBackgroundResource(R.drawable.bg_option_shape);
        } else {
            tvOp.setTextColor(this.activity.getResources().getColor(R.color.tg_color10));
            tvOp.setBackgroundResource(R.drawable.datika_round_shape);
        }
    }
}
