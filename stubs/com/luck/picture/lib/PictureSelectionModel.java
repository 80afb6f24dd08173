/*
 * Stand-in for the picture selector library (see PictureSelector): the picker's options, then the
 * system's image picker opened for a result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {
    /** The count the last picker opened allows. */
    static int maxSelectNum = 9;
    private final Activity activity;
    private int max = 9;
    private int mode = 2;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /** The library's own screens' look: the system picker has its own. */
    public PictureSelectionModel theme(int styleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.max = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    /** 1 one picture, 2 several. */
    public PictureSelectionModel selectionMode(int mode) {
        this.mode = mode;
        return this;
    }

    /** Compressing is left to the caller: the picked files are handed back as they are. */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public void forResult(int requestCode) {
        maxSelectNum = mode == 2 ? max : 1;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
