/*
 * Glide target that, once a bitmap has loaded, writes it to disk and asks the media scanner to
 * index the file. It then adds the file to the note's picture list so the image grid shows it.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.supervision.ytivitca.AddNoteActivity;
import app.client.core.util.BitmapUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapSaveTarget extends SimpleTarget<Bitmap>{
    public final AddNoteActivity activity;
    public final String path;
    public final String fileName;
    
    public BitmapSaveTarget(AddNoteActivity activity, String path, String fileName) {
        this.activity = activity;
        this.path = path;
        this.fileName = fileName;
    }
    @Override
    public void onResourceReady(@NonNull Bitmap bitmap,
                              @Nullable Transition<? super Bitmap> transition) {
        // The full path is path plus "/" plus fileName, so path should have no trailing slash. For
        // example, "/pics" and "a.jpg" give "/pics/a.jpg".
        BitmapUtil.saveBitmap(bitmap, path, fileName);
        // let the media scanner pick up the saved file
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(path + "/" + fileName)));
        activity.mContext.sendBroadcast(scanIntent);
        
        // The same path goes into the selection list, and the adapter is notified afterwards so
        // the new picture appears in the grid.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path + "/" + fileName);
        AddNoteActivity.getSelectList(activity).add(localMedia);
        AddNoteActivity.getImageAdapter(activity).notifyDataSetChanged();
    }
}
