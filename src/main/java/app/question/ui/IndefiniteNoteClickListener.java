/*
 * Passes accepted clicks on its view to IndefiniteFragment.onClick, as the image listener does.
 * The debouncing base keeps quick repeats out.
 */
package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IndefiniteNoteClickListener extends DebouncingOnClickListener {
    public final IndefiniteFragment_ViewBinding binding;

    public final IndefiniteFragment fragment;

    public IndefiniteNoteClickListener(IndefiniteFragment_ViewBinding binding, IndefiniteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // The base's enabled flag is shared by every debouncing listener, so a tap here is lost if
        // another click was accepted just before the reset ran.
        fragment.onClick(view);
    }
}
