package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the fragment's image clicks. doClick runs once per accepted click, after the
 * base class has filtered rapid repeats.
 */
public class MultiselectImageClickListener extends DebouncingOnClickListener {
    public final MultiselectFragment_ViewBinding binding;
    public final MultiselectFragment fragment;

    public MultiselectImageClickListener(MultiselectFragment_ViewBinding multiselectFragmentViewBinding, MultiselectFragment multiselectFragment) {
        this.binding = multiselectFragmentViewBinding;
        this.fragment = multiselectFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
