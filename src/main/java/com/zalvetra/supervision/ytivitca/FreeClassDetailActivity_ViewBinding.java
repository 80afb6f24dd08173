/*
 * Fills three fields of FreeClassDetailActivity (the player, title and catalog list) from views
 * found in source, and gives the back and feedback views click listeners built from this binding
 * and the activity. unbind undoes both steps and may run only once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.media.view.ZPlayer;

import app.listeners.FreeClassBackClickListener;
import app.listeners.FreeClassFeedbackClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FreeClassDetailActivity_ViewBinding implements Unbinder {
  public FreeClassDetailActivity target;
  public View view_back, view_feedback;

  public FreeClassDetailActivity_ViewBinding(FreeClassDetailActivity target, View source) {
    this.target = target;
    // Each quoted description names the field in the error ButterKnife raises when the id is
    // missing from source or the view has another type.
    target.videoItemView = Utils.findRequiredViewAsType(source, R.id.video_item_view, "field 'videoItemView'", ZPlayer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvCatalog = Utils.findRequiredViewAsType(source, R.id.lv_catalog, "field 'lvCatalog'", ListView.class);
    view_back = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view_back.setOnClickListener(new FreeClassBackClickListener(this, target));
    view_feedback = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    view_feedback.setOnClickListener(new FreeClassFeedbackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target cleared before any field is nulled, so a
    // second unbind finds null and throws instead of clearing twice.
    FreeClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.videoItemView = null;
    target.tvTitle = null;
    target.lvCatalog = null;
    // The two views are still held by this binding, so their listeners, which hold the activity,
    // are cleared here.
    view_back.setOnClickListener(null);
    view_feedback.setOnClickListener(null);
  }
}
