/*
 * Switches the hosting activity's window into or out of fullscreen whenever the player reports a
 * fullscreen change.
 */
package app.listeners;

import android.view.WindowManager;

import com.zalvetra.supervision.media.view.ZPlayer;
import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;

public class FreeClassFullscreenListener implements ZPlayer.OnFullscreenChangeListener {

    public final FreeClassDetailActivity activity;

    public FreeClassFullscreenListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullscreenChanged(boolean openOrClose) {
        if (openOrClose) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // OR-ing in FLAG_FULLSCREEN hides the status bar, and LAYOUT_NO_LIMITS lets the window
            // extend beyond the screen's normal bounds.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            // AND-ing with the complement clears only the fullscreen bit and keeps every other
            // window flag as it was.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attr);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
