package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.HtmlLeyuActivity;

/**
 * When run, makes the phone button of the callback's enclosing activity visible.
 */
public class ShowPhoneButtonTask implements Runnable {
    public final HtmlLeyuActivity.PageCallback task;
    
    public ShowPhoneButtonTask(HtmlLeyuActivity.PageCallback task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.this$0.btnPhone.setVisibility(View.VISIBLE);
    }
}
