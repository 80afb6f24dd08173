/*
 * Routes taps on a MineFragment control to the fragment's onViewClicked; ButterKnife's debouncing
 * ignores a tap arriving before the previous tap's re-enable has run.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.supervision.tnemgarf.MineFragment;
import com.zalvetra.supervision.tnemgarf.MineFragment_ViewBinding;

public class MineNoteClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;
    public final MineFragment_ViewBinding binding;

    public MineNoteClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for taps the superclass lets through.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
