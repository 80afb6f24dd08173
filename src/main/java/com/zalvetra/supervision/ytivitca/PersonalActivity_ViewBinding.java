/*
 * Binds the title bar, nickname text and phone text of a PersonalActivity. It also sets listener
 * objects on the nickname and close account rows, each holding this binding and the activity. The
 * row views are kept in fields here because the activity has no fields for them, and unbind needs
 * them to remove the listeners. A second unbind throws.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.PersonalNickNameClickListener;
import app.listeners.PersonalCloseAccountClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PersonalActivity_ViewBinding implements Unbinder {
  public PersonalActivity target;
  public View view_nick_name, view_close_account;

  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view_nick_name = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onClick'");
    view_nick_name.setOnClickListener(new PersonalNickNameClickListener(this, target));
    view_close_account = Utils.findRequiredView(source, R.id.ll_close_account, "method 'onClick'");
    view_close_account.setOnClickListener(new PersonalCloseAccountClickListener(this, target));
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
    this.target = null;
    target.title = null;
    target.tvNickName = null;
    target.tvPhone = null;
    view_nick_name.setOnClickListener(null);
    view_close_account.setOnClickListener(null);
  }
}
