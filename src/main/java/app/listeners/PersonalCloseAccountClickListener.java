package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.PersonalActivity;
import com.zalvetra.supervision.ytivitca.PersonalActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding for the personal page's close-account row. It sends clicks to the same onClick,
 * which tells the views apart.
 */
public class PersonalCloseAccountClickListener extends DebouncingOnClickListener {

    private final PersonalActivity_ViewBinding binding;
    private final PersonalActivity activity;

    public PersonalCloseAccountClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
