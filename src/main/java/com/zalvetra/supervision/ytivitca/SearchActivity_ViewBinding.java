/*
 * Connects a SearchActivity to its layout. Fields are looked up by id, and the back, search and
 * clear views each get their own listener object, built from this binding and the target.
 * tv_search is both a field and a click source, so it is found once and then cast. unbind clears
 * the fields, detaches the three listeners and drops the views; a second call throws.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.FlowLayout;
import com.zalvetra.supervision.viewCustom.PtrLayout.PtrClassicRefreshLayout;

import app.listeners.SearchBackBindingOnClick;
import app.listeners.SearchSubmitBindingOnClick;
import app.listeners.SearchClearBindingOnClick;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;
  /**
   * Kept so that unbind can remove the listeners set on these views.
   */
  public View view_back, view_search, view_clear;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Stored as a plain View, so no type check is made for it.
    target.ll_history = Utils.findRequiredView(source, R.id.ll_history, "field 'll_history'");
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    view_back = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view_back.setOnClickListener(new SearchBackBindingOnClick(this, target));
    // The description names both the field and the method because one view serves both roles. It
    // is the text used in the error if the id is missing.
    view_search = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    // castView checks that the view found is a TextView and fails with this description if it is
    // not.
    target.tv_search = Utils.castView(view_search, R.id.tv_search, "field 'tv_search'", TextView.class);
    view_search.setOnClickListener(new SearchSubmitBindingOnClick(this, target));
    view_clear = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view_clear.setOnClickListener(new SearchClearBindingOnClick(this, target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.et_search = null;
    target.tv_search = null;
    target.ll_history = null;
    target.flHistory = null;
    target.flContent = null;
    target.rvSearch = null;
    target.fragmentConsultationPtr = null;
    view_back.setOnClickListener(null);
    view_search.setOnClickListener(null);
    view_clear.setOnClickListener(null);
    // Drops this binding's own references to the views as well.
    view_back = view_search = view_clear = null;
  }
}
