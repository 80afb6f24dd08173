/*
 * Opens the image preview for the clicked note image, passing the adapter's image list and the row
 * position as the starting index.
 */
package app.listeners;

import android.view.View;

import app.main.core.util.ImagePreviewUtils;

public class NoteImageClickListener implements View.OnClickListener {

    public final NoteImageTarget target;

    public NoteImageClickListener(NoteImageTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ImagePreviewUtils.show(NoteImageAdapter.getAdapterContext(target.adapter), target.adapter.imageList, target.position);
    }
}
