/*
 * Looks up the test report screen's title, content frame, paper title, score, question count, used
 * time and question list views in a source view and assigns them to a TestReportActivity. It then
 * attaches click listeners to the "all explanations" and "wrong explanations" buttons. Unbinding
 * clears those fields and listeners, and it can run only once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.TestReportAllExplainClickListener;
import app.listeners.TestReportWrongExplainClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestReportActivity_ViewBinding implements Unbinder {
  public TestReportActivity target;
  public View view_all, view_wrong;

  public TestReportActivity_ViewBinding(TestReportActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvPaperTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_title, "field 'tvPaperTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    // The two button views are kept in this binding's fields because they are not fields of the
    // target, and unbind needs them to detach the listeners.
    view_all = Utils.findRequiredView(source, R.id.tv_all_explain, "method 'onClick'");
    view_all.setOnClickListener(new TestReportAllExplainClickListener(this, target));
    view_wrong = Utils.findRequiredView(source, R.id.tv_wrong_explain, "method 'onClick'");
    view_wrong.setOnClickListener(new TestReportWrongExplainClickListener(this, target));
  }

  @Override
  public void unbind() {
    TestReportActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.flContent = null;
    target.tvPaperTitle = null;
    target.tvScore = null;
    target.tvCount = null;
    target.tvUsedTime = null;
    target.rvSubject = null;
    view_all.setOnClickListener(null);
    view_wrong.setOnClickListener(null);
  }
}
