package app.listeners;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.AddNoteActivity;
import app.client.core.adapter.ImageGridAdapter;
import e.h.a.a.x;
import e.h.a.a.d.b_2;

/**
 * Opens the picture picker for the note screen, limited to the slots still free.
 */
public class PictureSelectListener implements ImageGridAdapter.OnAddPicClickListener {
    public final AddNoteActivity activity;
    
    public PictureSelectListener(AddNoteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void openPictureSelector() {
        // at most four pictures in total, so only the remaining slots can be picked
        int num = 4 - AddNoteActivity.getSelectList(activity).size();
        // Example: one picture already selected gives num = 3. Four selected gives 0, and that
        // value is passed on as it is.
        x.B(activity)
                .rh(b_2.LD())
                .nh(R.style.picture_white_style)
                .ih(num)
                .jh(1)
                .hh(4)
                .mh(2)
                .Ac(true)
                .fh(80)
                .kh(400)
                .gh(188);
    }
}
