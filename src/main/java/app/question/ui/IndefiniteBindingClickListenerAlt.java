package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to the fragment's onClick, like IndefiniteBindingClickListener. The
 * debouncing base class drops rapid repeat clicks.
 */
public class IndefiniteBindingClickListenerAlt extends DebouncingOnClickListener {
    public final IndefiniteFragment_ViewBinding binding;
    public final IndefiniteFragment fragment;

    public IndefiniteBindingClickListenerAlt(IndefiniteFragment_ViewBinding indefiniteFragmentViewBinding, IndefiniteFragment indefiniteFragment) {
        this.binding = indefiniteFragmentViewBinding;
        this.fragment = indefiniteFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
