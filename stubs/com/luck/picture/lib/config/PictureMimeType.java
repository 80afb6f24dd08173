/*
 * Stand-in for the picture selector library (see PictureSelector): the kinds of media to pick.
 */
package com.luck.picture.lib.config;

public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
