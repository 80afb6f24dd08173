/*
 * View click handler that dismisses the exam activity's dialog, fetched through the activity's
 * static accessor at click time, so whichever dialog is current is the one closed.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

public class DismissExamDialogListener implements View.OnClickListener {
    public final TiKuKaoShiActivity tiKuKaoShiActivity;

    public DismissExamDialogListener(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.tiKuKaoShiActivity = tiKuKaoShiActivity;
    }

    @Override
    public void onClick(View v) {
        TiKuKaoShiActivity.getDialog(tiKuKaoShiActivity).dismiss();
    }
}
