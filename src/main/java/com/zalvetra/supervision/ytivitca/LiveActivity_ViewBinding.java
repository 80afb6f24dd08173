/*
 * Binds a LiveActivity's views from an inflated layout, wires six click listeners, and undoes both
 * in unbind. The constructor first fills twelve of the activity's view fields by id, then attaches
 * the listeners. Three of those listeners go on views it has just stored on the activity. unbind
 * clears the fields and detaches the same six listeners through the references kept here. The
 * constructor needs a layout that holds every id it looks up, and unbind may run only once per
 * binding.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.EmotionKeyBoard.EmotionEditText;

import app.listeners.LiveBackBindingClickListener;
import app.listeners.LiveTitleBindingClickListener;
import app.listeners.LiveRefreshBindingClickListener;
import app.listeners.LiveMediaBindingClickListener;
import app.listeners.LiveHangUpBindingClickListener;
import app.listeners.LiveFullscreenBindingClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveActivity_ViewBinding implements Unbinder {
  public LiveActivity target;
  public View view_back, view_title, view_refresh, view_media, view_hang_up, view_fullscreen;

  /**
   * Each lookup throws IllegalStateException naming the field or method when the id is absent from
   * source. The typed lookups also throw when the view has another class, so a layout missing any
   * of these ids fails here rather than later.
   */
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.iv_guide_mask = Utils.findRequiredView(source, R.id.iv_guide_mask, "field 'iv_guide_mask'");
    target.tv_students = Utils.findRequiredViewAsType(source, R.id.tv_students, "field 'tv_students'", TextView.class);
    target.videoVolumeBox = Utils.findRequiredView(source, R.id.tv_volume, "field 'videoVolumeBox'");
    target.videoBrightnessBox = Utils.findRequiredView(source, R.id.tv_brightness, "field 'videoBrightnessBox'");
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMedia = Utils.findRequiredViewAsType(source, R.id.tv_media, "field 'tvMedia'", TextView.class);
    target.tvHangUp = Utils.findRequiredView(source, R.id.tv_hang_up, "field 'tvHangUp'");
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", ListView.class);
    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmotionEditText.class);
    view_back = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view_back.setOnClickListener(new LiveBackBindingClickListener(this, target));
    // The title, media and hang-up listeners go on views already stored in the activity, so these
    // lines need the field assignments above to have run first; moved earlier, they would read
    // null.
    view_title = target.tvTitle;
    view_title.setOnClickListener(new LiveTitleBindingClickListener(this, target));
    view_refresh = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    view_refresh.setOnClickListener(new LiveRefreshBindingClickListener(this, target));
    view_media = target.tvMedia;
    view_media.setOnClickListener(new LiveMediaBindingClickListener(this, target));
    view_hang_up = target.tvHangUp;
    view_hang_up.setOnClickListener(new LiveHangUpBindingClickListener(this, target));
    view_fullscreen = Utils.findRequiredView(source, R.id.tv_fullscreen, "method 'onClick'");
    view_fullscreen.setOnClickListener(new LiveFullscreenBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // activity, while a second call sees null and throws.
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvDefault = null;
    target.iv_guide_mask = null;
    target.tv_students = null;
    target.videoVolumeBox = null;
    target.videoBrightnessBox = null;
    target.flVideo = null;
    target.llBottom = null;
    target.tvTitle = null;
    target.tvMedia = null;
    target.tvHangUp = null;
    target.lvChat = null;
    target.etChat = null;
    // Listeners are detached through the binding's own view references, which stay set after the
    // activity's fields are nulled above; this includes the title, media and hang-up views.
    view_back.setOnClickListener(null);
    view_title.setOnClickListener(null);
    view_refresh.setOnClickListener(null);
    view_media.setOnClickListener(null);
    view_hang_up.setOnClickListener(null);
    view_fullscreen.setOnClickListener(null);
  }
}
