/*
 * Draws each answer-sheet cell of a test report, showing the subject's number and colouring the
 * cell by subject type and judged result. It reads the subject from the activity's subject list by
 * position, not from the item argument, so that list must match the adapter's data order.
 */
package app.listeners;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TestReportBean;
import com.zalvetra.supervision.ytivitca.TestReportActivity;

import java.util.List;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class TestReportSubjectAdapter extends CommonAdapter {
    private final TestReportActivity activity;

    public TestReportSubjectAdapter(TestReportActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        TestReportBean.InfoBean.LstTExamSubjectsBean tExamSubjectsBean = (TestReportBean.InfoBean.LstTExamSubjectsBean) TestReportActivity.getSubjects(activity).get(position);
        TextView view = holder.getView(R.id.tv_datika_option);
        view.setText(tExamSubjectsBean.getDefineNO());
        int judgeResult = tExamSubjectsBean.getJudgeResult();
        // Subject types 10 and 5 always get the not-supported style with white text, whatever
        // their judgeResult is.
        if (tExamSubjectsBean.getSbjType()==10||tExamSubjectsBean.getSbjType()==5){
            view.setBackgroundResource(R.drawable.round_not_suppor_tanwser_shape);
            view.setTextColor(activity.getResources().getColor(R.color.white));
        }else {
            // judgeResult 0 is drawn as unanswered and 1 as correct. Any other value, such as 2 or
            // -1, falls to the default and is drawn as wrong.
            switch (judgeResult) {

                case 0:
                    //未选
                    view.setBackgroundResource(R.drawable.round_no_anwser_shape);
                    view.setTextColor(activity.getResources().getColor(R.color.tg_color11));
                    break;
                case 1:
                    //正确
                    view.setBackgroundResource(R.drawable.round_right_shape);
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                default:
                    //错误
                    view.setBackgroundResource(R.drawable.round_wrong_shape);
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
            }

        }

    }
}
