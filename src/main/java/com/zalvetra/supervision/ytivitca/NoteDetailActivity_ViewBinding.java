/*
 * Binds NoteDetailActivity's views by ID from a root view and attaches listener objects to the
 * three buttons; each listener is given this binding and the activity. The one-argument
 * constructor uses the window's decor view as the root. unbind reverses the binding by clearing
 * the activity's view fields and the button listeners. It can run only once, because a second call
 * finds target null and throws.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.supervision.R;

import butterknife.internal.Utils;

import app.listeners.DeleteButtonListener;
import app.listeners.EditButtonListener;
import app.listeners.BackButtonListener;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  public NoteDetailActivity target;

  /**
   * Kept so unbind can detach the click listener. The back button has no field on the activity, so
   * this is the only reference to it.
   */
  public View viewBtnBack;

  public View viewBtnDelete;

  public View viewBtnBianji;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    // Needs the activity's window, so the layout must already be set or the required lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the ID is missing or the view has a different type; the
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.flSearchDetail = Utils.findRequiredViewAsType(source, R.id.fl_search_detail, "field 'flSearchDetail'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClicked'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
    viewBtnDelete = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new DeleteButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_bianji, "field 'btn_bianji' and method 'onViewClicked'");
    target.btn_bianji = Utils.castView(view, R.id.btn_bianji, "field 'btn_bianji'", ImageView.class);
    viewBtnBianji = view;
    view.setOnClickListener(new EditButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new BackButtonListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNotes = null;
    target.recycler = null;
    target.flSearchDetail = null;
    target.btn_delete = null;
    target.btn_bianji = null;

    // Listeners are removed before the references are dropped, so no later click reaches the
    // released activity through these views.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnBianji.setOnClickListener(null);
    viewBtnBianji = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
