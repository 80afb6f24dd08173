/*
 * Opens the preview for a tapped explanation image. It passes the adapter's context, the whole
 * bitmaps list and the tapped position, so the preview starts at that image.
 */
package app.question.ui;

import android.view.View;

import app.main.core.util.ImagePreviewUtils;

public class ExplainImageClickListener implements View.OnClickListener {

  public final ExplainImageTarget target;

  public ExplainImageClickListener(ExplainImageTarget target) {
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    ImagePreviewUtils.show(ExplainImageAdapter.getContext(
            target.adapter), target.adapter.bitmaps, target.position);
  }
}
