/*
 * Stand-in for the picture selector library (see PictureSelector): one picked picture.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    /** A file path, or the address (content:// or file://) the picker gave. */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
