/*
 * Dialog button handler that dismisses the dialog and then finishes the free-class detail
 * activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;

/**
 * FreeClassDismissListener - 免费课程对话框消失监听器
 */
public class FreeClassDismissListener implements DialogInterface.OnClickListener {

    public final FreeClassDetailActivity owner;

    public FreeClassDismissListener(FreeClassDetailActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.finish();
    }
}
