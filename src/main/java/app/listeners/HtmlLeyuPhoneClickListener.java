/*
 * Click binding for HtmlLeyuActivity that calls the same onClick its other binding uses, passing
 * the view so the handler can branch. Debouncing from the base class filters out rapid double
 * taps.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.HtmlLeyuActivity;
import com.zalvetra.supervision.ytivitca.HtmlLeyuActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class HtmlLeyuPhoneClickListener extends DebouncingOnClickListener {
    public final HtmlLeyuActivity_ViewBinding binding;
    public final HtmlLeyuActivity activity;
    
    public HtmlLeyuPhoneClickListener(HtmlLeyuActivity_ViewBinding binding, HtmlLeyuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
