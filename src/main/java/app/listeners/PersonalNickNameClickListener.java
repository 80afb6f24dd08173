/*
 * Passes each click to PersonalActivity.onClick with the clicked view, the same method the
 * close-account binding uses, so the view decides the action. Extra taps made while a click is
 * pending are dropped.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.PersonalActivity;
import com.zalvetra.supervision.ytivitca.PersonalActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PersonalNickNameClickListener extends DebouncingOnClickListener {
    private final PersonalActivity_ViewBinding binding;
    private final PersonalActivity activity;

    public PersonalNickNameClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
