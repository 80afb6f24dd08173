/*
 * Hands accepted clicks on its view to SingleFragment.onClick, the handler shared with the image
 * and correct listeners.
 */
package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SingleNoteClickListener extends DebouncingOnClickListener {
    public final SingleFragment_ViewBinding binding;
    public final SingleFragment fragment;

    public SingleNoteClickListener(SingleFragment_ViewBinding singleFragmentViewBinding, SingleFragment singleFragment) {
        this.binding = singleFragmentViewBinding;
        this.fragment = singleFragment;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // The debouncing base's flag is shared across all such listeners, so a tap that arrives
        // before its posted reset never reaches the fragment.
        fragment.onClick(view);
    }
}
