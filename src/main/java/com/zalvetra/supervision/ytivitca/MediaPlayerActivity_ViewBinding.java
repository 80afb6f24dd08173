/*
 * Copies three required views of the player screen into a MediaPlayerActivity and wires three
 * click targets. Each listener object gets both this binding and the activity. Every lookup fails
 * at once if its id is missing from the source layout. The back, title and feedback views stay in
 * fields here so unbind can detach their listeners after the activity fields are nulled, and a
 * second unbind throws.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.media.view.ZPlayer;

import app.listeners.MediaBackBindingOnClick;
import app.listeners.MediaTitleBindingOnClick;
import app.listeners.MediaFeedbackBindingOnClick;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MediaPlayerActivity_ViewBinding implements Unbinder {
  public MediaPlayerActivity target;
  public View view_back, view_title, view_feedback;

  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target, View source) {
    this.target = target;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", ZPlayer.class);
    target.rl_control = Utils.findRequiredView(source, R.id.rl_control, "field 'rl_control'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view_back = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view_back.setOnClickListener(new MediaBackBindingOnClick(this, target));
    // This is the same id as tvTitle above, so one view is both an activity field and a click
    // target.
    view_title = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    view_title.setOnClickListener(new MediaTitleBindingOnClick(this, target));
    view_feedback = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    view_feedback.setOnClickListener(new MediaFeedbackBindingOnClick(this, target));
  }

  @Override
  public void unbind() {
    MediaPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call trips the check above.
    this.target = null;
    target.videoView = null;
    target.rl_control = null;
    target.tvTitle = null;
    view_back.setOnClickListener(null);
    view_title.setOnClickListener(null);
    view_feedback.setOnClickListener(null);
  }
}
