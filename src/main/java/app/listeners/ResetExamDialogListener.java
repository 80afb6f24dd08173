/*
 * Dialog button handler that restarts the exam from the start: the start index is set to 0, the
 * same question list is loaded again, and the dialog is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

public class ResetExamDialogListener implements DialogInterface.OnClickListener {

    public final TiKuKaoShiActivity tiKuKaoShiActivity;

    public ResetExamDialogListener(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.tiKuKaoShiActivity = tiKuKaoShiActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TiKuKaoShiActivity.setStartIndex(tiKuKaoShiActivity,0);
        TiKuKaoShiActivity.loadQuestions(tiKuKaoShiActivity, TiKuKaoShiActivity.getQuestionList(tiKuKaoShiActivity));
        dialog.dismiss();
    }
}
