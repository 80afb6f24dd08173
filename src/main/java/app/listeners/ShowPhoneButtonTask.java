/*
 * Makes the phone button visible on the web page activity, reaching that activity through the page
 * callback's activity field.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.HtmlLeyuActivity;

public class ShowPhoneButtonTask implements Runnable {
    public final HtmlLeyuActivity.PageCallback callback;
    
    public ShowPhoneButtonTask(HtmlLeyuActivity.PageCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void run() {
        callback.activity.btnPhone.setVisibility(View.VISIBLE);
    }
}
