/*
 * Opens the image preview for a clicked explanation image. It passes the preview its grid's whole
 * bitmap list and the clicked cell's position.
 */
package app.exam.question;

import android.view.View;

import app.main.core.util.ImagePreviewUtils;

public class ImagePreviewClickListener implements View.OnClickListener {

    public final DrawableImageTarget imageTarget;

    public ImagePreviewClickListener(DrawableImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public void onClick(View view) {
        //点击图片查看大图
       ImagePreviewUtils.show(AnalysisQuestionAdapter.contextForPreview(imageTarget.explainImageAdapter.explainAdapter.outerAdapter),
                imageTarget.explainImageAdapter.bitmaps, imageTarget.position);
    }
}
