package com.zalvetra.supervision.tnemgarf;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import app.home.ui.MineViewClick1;
import app.home.ui.MineViewClick2;
import app.home.ui.MineViewClick3;
import app.home.ui.MineViewClick4;
import app.home.ui.MineViewClickListener1;
import app.home.ui.MineViewClickListener2;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;
  public final View[] clicked = new View[6];

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    int[] ids = {R.id.ll_personal, R.id.ll_message, R.id.ll_note, R.id.ll_feedback, R.id.ll_setting, R.id.ll_service};
    View.OnClickListener[] listeners = {new MineViewClick1(this, target), new MineViewClick2(this, target), new MineViewClick3(this, target),
        new MineViewClick4(this, target), new MineViewClickListener1(this, target), new MineViewClickListener2(this, target)};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(listeners[i]);
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvNickName = null;
    target.tvPhone = null;
    target = null;
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
