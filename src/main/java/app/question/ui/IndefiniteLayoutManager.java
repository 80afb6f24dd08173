package app.question.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;

/**
 * Differs from a plain LinearLayoutManager only in its canScrollVertically override, which returns false every
 * time.
 */
public class IndefiniteLayoutManager extends LinearLayoutManager {

  public final IndefiniteFragment fragment;

  public IndefiniteLayoutManager(IndefiniteFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
