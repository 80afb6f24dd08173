/*
 * Stand-in for the picture selector library com.luck.picture.lib, which no registry serves: it
 * opens the system's image picker and reads back what was picked. Written from this app's callers.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType: PictureMimeType.ofImage(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** What the picker handed back, at most the count that was allowed. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> picked = new ArrayList<>();
        for (Uri uri : uris.subList(0, Math.min(uris.size(), PictureSelectionModel.maxSelectNum))) {
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            picked.add(media);
        }
        return picked;
    }
}
