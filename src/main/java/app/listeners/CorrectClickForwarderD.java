package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.CorrectActivity;
import com.zalvetra.supervision.ytivitca.CorrectActivity_ViewBinding;

import d.a.c_2;

/**
 * Passes the clicked view unchanged to CorrectActivity.onClick. The binding is held alongside the
 * activity.
 */
public class CorrectClickForwarderD extends c_2 {

    public final CorrectActivity_ViewBinding binding;
    public final CorrectActivity activity;

    public CorrectClickForwarderD(CorrectActivity_ViewBinding view_binding, CorrectActivity activity) {

        this.binding = view_binding;
        this.activity = activity;
    }

    @Override
    public void id(View view) {
        activity.onClick(view);
    }
}
