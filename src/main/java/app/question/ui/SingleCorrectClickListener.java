package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the fragment's onClick, like SingleNoteClickListener. Rapid repeat clicks
 * are filtered out by the debouncing base class.
 */
public class SingleCorrectClickListener extends DebouncingOnClickListener {

    public final SingleFragment_ViewBinding binding;
    public final SingleFragment fragment;

    public SingleCorrectClickListener(SingleFragment_ViewBinding singleFragmentViewBinding, SingleFragment singleFragment) {
        this.binding = singleFragmentViewBinding;
        this.fragment = singleFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
