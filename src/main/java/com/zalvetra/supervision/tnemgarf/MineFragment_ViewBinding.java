/*
 * Binds the nickname and phone views of the mine tab and hooks its six entries to listener
 * classes, removing the listeners on unbind.
 */
package com.zalvetra.supervision.tnemgarf;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import app.home.ui.MinePersonalClickListener;
import app.home.ui.MineMessageClickListener;
import app.home.ui.MineNoteClickListener;
import app.home.ui.MineFeedbackClickListener;
import app.home.ui.MineSettingClickListener;
import app.home.ui.MineServiceClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;
  /**
   * Six slots, one per id below; this array and the two arrays below must keep the same length and
   * order.
   */
  public final View[] clicked = new View[6];

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // ll_personal comes first here, though MineFragment reaches PersonalActivity through its
    // default branch.
    int[] ids = {R.id.ll_personal, R.id.ll_message, R.id.ll_note, R.id.ll_feedback, R.id.ll_setting, R.id.ll_service};
    View.OnClickListener[] listeners = {new MinePersonalClickListener(this, target), new MineMessageClickListener(this, target), new MineNoteClickListener(this, target),
        new MineFeedbackClickListener(this, target), new MineSettingClickListener(this, target), new MineServiceClickListener(this, target)};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(listeners[i]);
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws, as target is nulled after the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvNickName = null;
    target.tvPhone = null;
    target = null;
    // Listeners are removed from every stored view; the constructor assigns all six.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
