/*
 * Forwards accepted clicks on its view to MultiselectFragment.onClick, after ButterKnife's base
 * has dropped quick repeats. The correct and image listeners use the same handler.
 */
package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MultiselectNoteClickListener extends DebouncingOnClickListener {
    public final MultiselectFragment_ViewBinding binding;
    public final MultiselectFragment fragment;

    public MultiselectNoteClickListener(MultiselectFragment_ViewBinding multiselectFragmentViewBinding, MultiselectFragment multiselectFragment) {
        this.binding = multiselectFragmentViewBinding;
        this.fragment = multiselectFragment;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // The fragment receives only the view, so its handler has to tell this note control from
        // the others by the view it is given.
        fragment.onClick(view);
    }
}
