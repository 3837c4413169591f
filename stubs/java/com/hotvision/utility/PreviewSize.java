/*
 * Stand-in for the hotvision vision engine: the size of a camera frame. Plain stand-in, see the
 * README.
 */
package com.hotvision.utility;

public class PreviewSize {
    public int width;
    public int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
