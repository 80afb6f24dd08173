/*
 * Dialog button handler for the test explanation screen that only closes the dialog and changes no
 * favorite state.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.TestExplainActivity;

public class TestExplainDismissListener implements DialogInterface.OnClickListener {

    public final TestExplainActivity activity;

    public TestExplainDismissListener(TestExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
