/*
 * Prepares the exam screen once question data has loaded, and ignores the emitted Boolean. It sets
 * the counter to 1 of the list size, gives the list to the pager adapter, and then either starts
 * from the beginning or jumps to the last question number that ExamManager remembers. It then
 * shows the current question's type name, refreshes progress, and shows a help mask on the first
 * run only.
 */
package app.listeners;

import android.text.TextUtils;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import app.login.ExamManager;
import app.login.PreferenceHelper;
import rx.functions.Action1;

public class ExamDataLoadedAction implements Action1<Boolean> {
    public final TiKuKaoShiActivity activity;

    public ExamDataLoadedAction(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.activity = tiKuKaoShiActivity;
    }

    @Override
    public void call(Boolean aBoolean) {
        this.activity.mTvCurrentNum.setText(String.valueOf(1));
        // For a list of 20 questions the total label reads "/20".
        this.activity.mTvTotalNum.setText("/" + String.valueOf(TiKuKaoShiActivity.getSubjectList(this.activity).size()));
        TiKuKaoShiActivity.getPagerAdapter(this.activity).setData(TiKuKaoShiActivity.getSubjectList(this.activity));
        String subjectNo = ExamManager.getSingleton().getLastDefineNo();
        // A null or empty stored number means there is no earlier point to resume, so progress
        // starts from the activity's start value.
        if (TextUtils.isEmpty(subjectNo)) {
            TiKuKaoShiActivity.setStartFromBeginning(this.activity, true);
            TiKuKaoShiActivity.updateProgress(this.activity, TiKuKaoShiActivity.getStartProgress(this.activity));
        } else {
            TiKuKaoShiActivity.locateQuestion(this.activity, subjectNo);
        }
        this.activity.showSubjectTypeName(TiKuKaoShiActivity.getSubjectList(this.activity).get(TiKuKaoShiActivity.getCurrentIndex(this.activity)).getSbjTypeName());
        // Progress is set again from the current position after any jump, so the resume branch is
        // covered as well.
        TiKuKaoShiActivity.updateProgress(this.activity, TiKuKaoShiActivity.getCurrentProgress(this.activity));
        // The flag is stored right after the mask is shown (0 is View.VISIBLE), so later loads
        // skip the mask.
        if (!PreferenceHelper.getBooleanOrFalse("firstQuestion")) {
            this.activity.iv_question_mask.setVisibility(0);
            PreferenceHelper.putBooleanSilently("firstQuestion", true);
        }
    }
}
