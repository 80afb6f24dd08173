/*
 * Hands taps on a FindFragment control to the fragment's onViewClicked, through ButterKnife's
 * debouncing, which drops a tap arriving before the previous tap's re-enable has run.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.supervision.tnemgarf.FindFragment;
import com.zalvetra.supervision.tnemgarf.FindFragment_ViewBinding;

public class FindLiveClickListener extends DebouncingOnClickListener {

    public final FindFragment fragment;
    public final FindFragment_ViewBinding binding;

    public FindLiveClickListener(FindFragment_ViewBinding binding, FindFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called from the superclass's onClick only for taps that pass the debounce.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
