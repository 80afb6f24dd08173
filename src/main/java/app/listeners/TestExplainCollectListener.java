/*
 * Handles confirmation of the cancel-favorite dialog on the test explanation screen: it resets the
 * icon and flag, asks the presenter to cancel with a type derived from how the screen was opened,
 * and then dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.TestExplainActivity;


public class TestExplainCollectListener implements DialogInterface.OnClickListener {

    public final TestExplainActivity activity;

    public TestExplainCollectListener(TestExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.iv_shoucang.setImageResource(R.drawable.soucang_normal);

        if ("shoucang".equals(TestExplainActivity.getFromType(activity))) {
            TestExplainActivity.setIsCollect(activity, 0);
        } else {
            TestExplainActivity.setIsCollect(activity, 0);
        }

        int type = 0;
        // "shoucang" uses the stored collect type, "special" or "intelligenBrush" map to 1, and
        // anything else maps to 0; for example, "special" gives 1.
        if ("shoucang".equals(TestExplainActivity.getFromType(activity))) {
            type = TestExplainActivity.getCollectType(activity);
        } else if (TestExplainActivity.getFromType(activity).equals("special")
                || TestExplainActivity.getFromType(activity).equals("intelligenBrush")) {
            type = 1;
        } else {
            type = 0;
        }

        TestExplainActivity.getPresenter(activity).cancelCollect(type, TestExplainActivity.getSubjectId(activity),
                TestExplainActivity.getExamId(activity));
        // The dialog is closed before afterCancelCollect runs.
        dialog.dismiss();
        TestExplainActivity.afterCancelCollect(activity);
    }
}
