package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the fragment's onClick, like MultiselectNoteClickListener. Quick repeat
 * clicks are ignored by the debouncing base class.
 */
public class MultiselectCorrectClickListener extends DebouncingOnClickListener {
    public final MultiselectFragment_ViewBinding binding;

    public final MultiselectFragment fragment;

    public MultiselectCorrectClickListener(MultiselectFragment_ViewBinding binding, MultiselectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
