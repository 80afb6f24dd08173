/*
 * Builds each page of an answer-analysis pager from one sub-question record. bindView looks up the
 * page's views and fills in the question text and first image. It then shows the right answer, the
 * reply, the time used and the correct rate, using "--" for missing values. Options go to an
 * AnalysisOptionAdapter inside a HeaderAndFooterWrapper, which colours right and wrong choices.
 * Explanations go to an ExplainAdapter on a list whose layout manager refuses vertical scrolling,
 * and getCount gives one page per record in dataList.
 */
package app.exam.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuJiXiBean;

import app.exam.core.base.BaseQuestionAdapter;
import app.exam.explain.ExplainAdapter;

import java.util.List;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

//这里继承的是BaseQuestionAdapter
public class AnalysisAdapter extends BaseQuestionAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> {

    public AnalysisAdapter(Context context, List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindView(View contentView, int position) {
        // A fresh holder is filled on every bind; it only groups the looked-up views for this call
        // and is not attached to the view.
        AnalysisViewHolder holder = new AnalysisViewHolder();
        holder.tv_sub_question_content = contentView.findViewById(R.id.tv_sub_question_content);
        holder.rlv_sub_question_option = contentView.findViewById(R.id.rlv_sub_question_option);
        holder.rl_sub_new_jiexi = contentView.findViewById(R.id.question_jiexi2);
        // The analysis block is always made visible on this page, with the tg_color6 background.
        holder.rl_sub_new_jiexi.setBackgroundColor(context.getResources().getColor(R.color.tg_color6));
        holder.rl_sub_new_jiexi.setVisibility(View.VISIBLE);
        holder.tv_right_answer2 = contentView.findViewById(R.id.tv_right_answer2);
        holder.tv_my_answer2 = contentView.findViewById(R.id.tv_my_answer2);
        holder.tv_time_use2 = contentView.findViewById(R.id.tv_time_use2);
        holder.tv_orrect_rate2 = contentView.findViewById(R.id.tv_orrect_rate2);
        holder.imageView = contentView.findViewById(R.id.iv_image);
        holder.rlv_jiexi_sub = contentView.findViewById(R.id.rlv_jiexi2);
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean t = dataList.get(position);
        List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> lstExplain;
        int sbjType = t.getSbjType();

        String explain = t.getExplain();
        if (t != null) {
            String rightAnswer = t.getRightAnswer();
            String replyAnswer = t.getReplyAnswer();
            // This one list serves as both the row data and the row text of the option adapter
            // built below.
            List list = t.getLstSubjectOptions();
            String useTime = t.getUseTime();
            String correctRate = t.getCorrectRate();

            // Leading and trailing whitespace is trimmed, and then literal backslash-n sequences
            // in the stored text become real line breaks.
            holder.tv_sub_question_content.setText(t.getSbjContent().trim().replace("\\n", "\n"));
            List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> imageList = t.getFullImg();
            // Only the first image is loaded; a null or empty list leaves the ImageView untouched.
            if (imageList != null && imageList.size() > 0) {
                loadImage(imageList.get(0).getSrc(),holder.imageView);
            }

            //这里载入选项adapter
            AnalysisOptionAdapter optionAdapter = new AnalysisOptionAdapter(this, context, R.layout.options_item, list, list,
                    sbjType, rightAnswer,replyAnswer);
            // The option adapter goes into a HeaderAndFooterWrapper before it is set on the list.
            HeaderAndFooterWrapper optionWrapper = new HeaderAndFooterWrapper<>(optionAdapter);
            holder.rlv_sub_question_option.setLayoutManager(new LinearLayoutManager(context));
            holder.rlv_sub_question_option.setAdapter(optionWrapper);

            if(TextUtils.isEmpty(rightAnswer)){
                holder.tv_right_answer2.setText("--");
            }else{
                holder.tv_right_answer2.setText(rightAnswer);
            }
            if(TextUtils.isEmpty(replyAnswer)){
                holder.tv_my_answer2.setText("--");
            }else{
                holder.tv_my_answer2.setText(replyAnswer);
            }
            // A time of "0" counts as missing and shows "--"; any other value such as "12" is
            // shown as "12秒".
            if(useTime == null || TextUtils.isEmpty(useTime) || "0".equals(useTime)){
                holder.tv_time_use2.setText("--");
            }else{
                holder.tv_time_use2.setText(useTime+"秒");
            }
            // A rate such as "75" is shown as "75%"; unlike the time, "0" is not treated as
            // missing and shows "0%".
            if(correctRate == null || TextUtils.isEmpty(correctRate)){
                holder.tv_orrect_rate2.setText("--");
            }else{
                holder.tv_orrect_rate2.setText(correctRate+"%");
            }
            lstExplain = t.getLstExplain();

            // Its layout manager refuses vertical scrolling, so this list does not scroll by
            // itself.
            holder.rlv_jiexi_sub.setLayoutManager(new NonScrollLinearLayoutManager(this,context));
            // ExplainAdapter receives both the explanation list and the single explain text read
            // at the start of the bind.
            ExplainAdapter explainAdapter = new ExplainAdapter(lstExplain,explain,context);
            holder.rlv_jiexi_sub.setAdapter(explainAdapter);
        }

    }

    /**
     * One page a sub-question.
     */
    @Override
    public int getCount() {
        return dataList.size();
    }

    class AnalysisViewHolder {
        public TextView tv_sub_question_content;
        public RecyclerView rlv_sub_question_option;
        public RelativeLayout rl_sub_new_jiexi;
        public TextView tv_right_answer2;
        public TextView tv_my_answer2;
        public TextView tv_time_use2;
        public TextView tv_orrect_rate2;
        public ImageView imageView;
        public RecyclerView rlv_jiexi_sub;

        public AnalysisViewHolder() {}
    }
}
