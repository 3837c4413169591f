/*
 * Stand-in for the outside picture selector library (not served by any registry): one picked
 * local image file. A single pick comes back cropped to the whole image (its cut path is its
 * path); none is compressed.
 */
package com.yalantis.ucrop.entity;

public class LocalMedia {
    private String path;
    private String cutPath;
    private String compressPath;
    private boolean isCut;
    private boolean compressed;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
        // isCut follows the cut path here. The library sets it apart, through its own setter.
        this.isCut = cutPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
