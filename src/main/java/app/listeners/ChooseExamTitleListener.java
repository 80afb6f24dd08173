/*
 * Connects the exam-selection title bar to its activity: the right button confirms the current
 * selection and the left button acts like the system back key.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;

public class ChooseExamTitleListener implements TGTitle.TitleBarListener {
    public final ChooseExamActivity activity;

    public ChooseExamTitleListener(ChooseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        ChooseExamActivity.confirmSelection(activity);
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
}
