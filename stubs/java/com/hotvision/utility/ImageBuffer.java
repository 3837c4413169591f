/*
 * Stand-in for the hotvision vision engine: an image the engine reads, attached from an NV21
 * camera frame or taken from a Bitmap. It keeps the luma plane for the stand-in FaceGrabber.
 * Plain stand-in, see the README.
 */
package com.hotvision.utility;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBuffer {
    public static final int FORMAT_BITMAP = 1;
    public static final int FORMAT_NV21 = 2;

    public int width;
    public int height;
    /** Luma, one byte a pixel, row after row. */
    public byte[] luma;
    private Bitmap bitmap;

    public boolean AttachByteArray(byte[] data, int format, int width, int height, int stride) {
        if (data == null || data.length < width * height) {
            return false;
        }
        this.width = width;
        this.height = height;
        this.luma = data;
        this.bitmap = null;
        return true;
    }

    public void DetachByteArray(byte[] data) {
        if (luma == data) {
            luma = null;
        }
    }

    public static ImageBuffer FromBitmap(Bitmap source, int format) {
        ImageBuffer buffer = new ImageBuffer();
        buffer.width = source.getWidth();
        buffer.height = source.getHeight();
        buffer.luma = new byte[buffer.width * buffer.height];
        int[] pixels = new int[buffer.width * buffer.height];
        source.getPixels(pixels, 0, buffer.width, 0, 0, buffer.width, buffer.height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            buffer.luma[i] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
        }
        buffer.bitmap = source;
        return buffer;
    }

    public Bitmap ToBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int y = luma[i] & 0xff;
            pixels[i] = Color.rgb(y, y, y);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The engine brightens dark frames for detection; the stand-in reads the luma as it is. */
    public void ApplyGamma() {
    }

    public void CancelGamma() {
    }

    public void Release() {
        luma = null;
        bitmap = null;
    }
}
