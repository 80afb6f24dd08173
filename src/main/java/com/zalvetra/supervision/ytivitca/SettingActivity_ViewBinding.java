/*
 * Connects a SettingActivity to its layout. Three fields are looked up by id. Six clickable rows
 * are found through matching arrays of ids and listeners, and each view is kept in clicked so that
 * unbind can remove its listener. unbind throws on a second call.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.SettingPersonalBindingClickListener;
import app.listeners.SettingPasswordBindingClickListener;
import app.listeners.SettingClearCacheBindingClickListener;
import app.listeners.SettingAgreementBindingClickListener;
import app.listeners.SettingPrivacyBindingClickListener;
import app.listeners.SettingLogoutBindingClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;
  /**
   * Six slots, one for each id in the constructor; slot i holds the view found for ids[i].
   */
  public final View[] clicked = new View[6];

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.switchNowifi = Utils.findRequiredViewAsType(source, R.id.switch_nowifi, "field 'switchNowifi'", SwitchButton.class);
    // ids and listeners are paired by index, so both must keep the same order, and neither may be
    // longer than the six slots in clicked. For example, index 2 pairs ll_clear_cache with the
    // clear-cache listener.
    int[] ids = {R.id.ll_personal, R.id.ll_password, R.id.ll_clear_cache, R.id.ll_agreement, R.id.ll_privacy, R.id.btn_logout};
    View.OnClickListener[] listeners = {new SettingPersonalBindingClickListener(this, target), new SettingPasswordBindingClickListener(this, target),
        new SettingClearCacheBindingClickListener(this, target), new SettingAgreementBindingClickListener(this, target),
        new SettingPrivacyBindingClickListener(this, target), new SettingLogoutBindingClickListener(this, target)};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clicked[i].setOnClickListener(listeners[i]);
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.tvCacheSize = null;
    target.switchNowifi = null;
    // target is nulled only after the fields are cleared, because they are reached through it.
    target = null;
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
