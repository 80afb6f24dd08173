/*
 * Opens the image gallery picker from the note screen's add-picture cell, limited to the free
 * picture slots. Picked images are compressed at quality 80 and returned to the activity under
 * request code 188.
 */
package app.listeners;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.AddNoteActivity;
import app.client.core.adapter.ImageGridAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectListener implements ImageGridAdapter.OnAddPicClickListener {
    public final AddNoteActivity activity;
    
    public PictureSelectListener(AddNoteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void openPictureSelector() {
        // at most four pictures in total, so only the remaining slots can be picked
        int num = AddNoteActivity.MAX_PICTURES - AddNoteActivity.getSelectList(activity).size();
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(num)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .compress(true)
                .compressQuality(80)
                .minimumCompressSize(400)
                .forResult(188);
    }
}
