/*
 * Binds the feedback form. Three plain fields are set first. Then five clickable views are wired
 * in one loop from parallel id and listener arrays, and the first of them is also cast into
 * btnSubmit. unbind clears the fields and detaches all five listeners, and it can run only once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import app.listeners.FeedBackType1BindingChoose;
import app.listeners.FeedBackType2BindingChoose;
import app.listeners.FeedBackType3BindingChoose;
import app.listeners.FeedBackSubmitBindingOnClick;
import app.listeners.FeedBackContentBindingOnClick;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;
  /**
   * Holds the five clicked views in the same order as ids, so unbind can detach their listeners.
   */
  public final View[] clicked = new View[5];

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
    // ids and listeners must stay in the same order, because listener i goes on view i. Indexes 0
    // and 1 are described as onClick and 2 to 4 as choose, so adding an entry also means updating
    // the i < 2 test.
    int[] ids = {R.id.btn_submit, R.id.ll_content, R.id.tv_type_1, R.id.tv_type_2, R.id.tv_type_3};
    View.OnClickListener[] listeners = {new FeedBackSubmitBindingOnClick(this, target), new FeedBackContentBindingOnClick(this, target),
        new FeedBackType1BindingChoose(this, target), new FeedBackType2BindingChoose(this, target), new FeedBackType3BindingChoose(this, target)};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], i < 2 ? "method 'onClick'" : "method 'choose'");
      clicked[i].setOnClickListener(listeners[i]);
    }
    // Reuses the view found at index 0 instead of looking up btn_submit a second time.
    target.btnSubmit = Utils.castView(clicked[0], R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding target is nulled after its fields are cleared, so a second call throws.
    // Listeners are detached afterwards through the clicked array.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBack = null;
    target.btnSubmit = null;
    target.etContent = null;
    target.tvZishu = null;
    target = null;
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
