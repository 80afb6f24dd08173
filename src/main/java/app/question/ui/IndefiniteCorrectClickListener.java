/*
 * Connects a view's clicks to IndefiniteFragment's single onClick handler. It keeps the view
 * binding and the fragment it was built with as public final fields.
 */
package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to the fragment's onClick, like IndefiniteNoteClickListener. The
 * debouncing base class drops rapid repeat clicks.
 */
public class IndefiniteCorrectClickListener extends DebouncingOnClickListener {
    public final IndefiniteFragment_ViewBinding binding;
    public final IndefiniteFragment fragment;

    public IndefiniteCorrectClickListener(IndefiniteFragment_ViewBinding indefiniteFragmentViewBinding, IndefiniteFragment indefiniteFragment) {
        this.binding = indefiniteFragmentViewBinding;
        this.fragment = indefiniteFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the fragment tells this click apart by the
        // view itself.
        this.fragment.onClick(view);
    }
}
