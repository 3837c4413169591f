/*
 * Stand-in for the outside picture selector library (not served by any registry): one picked
 * local image file. This selector neither crops nor compresses, so an image is never cut or
 * compressed and only its path is set.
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
