package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.V;
import c.a.i_2;

import com.zalvetra.supervision.R;

import d.a.g_2;

import app.listeners.DeleteButtonListener;
import app.listeners.EditButtonListener;
import app.listeners.BackButtonListener;

/**
 * Wires the activity's views and the three click listeners. unbind clears all of them.
 */
public class NoteDetailActivity_ViewBinding implements Unbinder {
  public NoteDetailActivity target;

  public View viewBtnBack;

  public View viewBtnDelete;

  public View viewBtnBianji;

  @V
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    // Binds against the decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @V
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = g_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNotes = g_2.c(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.recycler = g_2.c(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.flSearchDetail = g_2.c(source, R.id.fl_search_detail, "field 'flSearchDetail'", FrameLayout.class);
    // One lookup serves both the field and the listener. The view is kept so unbind can detach its
    // listener.
    view = g_2.a(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClicked'");
    target.btn_delete = g_2.a(view, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DeleteButtonListener(this, target));
    view = g_2.a(source, R.id.btn_bianji, "field 'btn_bianji' and method 'onViewClicked'");
    target.btn_bianji = g_2.a(view, R.id.btn_bianji, "field 'btn_bianji'", ImageView.class);
    viewBtnBianji = view;
    view.setOnClickListener(new EditButtonListener(this, target));
    // btn_back has no field; only its listener is bound.
    view = g_2.a(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new BackButtonListener(this, target));
  }

  @Override
  @i_2
  public void unbind() {
    NoteDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNotes = null;
    target.recycler = null;
    target.flSearchDetail = null;
    target.btn_delete = null;
    target.btn_bianji = null;

    // Detaches the listeners that were built with the activity, then drops the view references.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnBianji.setOnClickListener(null);
    viewBtnBianji = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
