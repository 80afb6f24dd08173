/*
 * Closes the home fragment's directory popup when the view it is attached to is clicked, and
 * changes nothing else.
 */
package app.home.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.HomeFragment;

public class HomeDismissClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeDismissClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.getDirectoryPopup(fragment).dismiss();
    }
}
