/*
 * Ties the close-account button to a checkbox, so the button is enabled only while the box is
 * checked and is disabled again as soon as it is cleared.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.zalvetra.supervision.ytivitca.CloseAccountActivity;

public class CloseAccountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CloseAccountActivity activity;

    public CloseAccountCheckListener(CloseAccountActivity closeAccountActivity) {
        this.activity = closeAccountActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        this.activity.btnCloseAccount.setEnabled(isChecked);
    }
}
