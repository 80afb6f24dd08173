/*
 * Handles taps on the answer-card grid by jumping the exam screen to the tapped question. It reads
 * the question number from its own items list at the tapped position, asks the activity to locate
 * that question, hides the card, and then shows the type name of the question the activity now
 * reports as current.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.UserAnswer;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import java.util.List;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class AnswerCardItemListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final TiKuKaoShiActivity activity;
    public final List items;

    public AnswerCardItemListener(TiKuKaoShiActivity tiKuKaoShiActivity, List list) {
        this.activity = tiKuKaoShiActivity;
        items = list;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        String defineNo = ((UserAnswer.LstTExamSubjectsBean) items.get(position)).getDefineNO();
        TiKuKaoShiActivity.locateQuestion(this.activity, defineNo);
        TiKuKaoShiActivity.hideAnswerCard(this.activity);
        // Runs after locateQuestion, so the type name comes from the index the activity reports
        // once the jump is done.
        this.activity.showSubjectTypeName(TiKuKaoShiActivity.getSubjectList(this.activity).get(TiKuKaoShiActivity.getCurrentIndex(this.activity)).getSbjTypeName());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
