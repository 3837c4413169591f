/*
 * Stand-in for the hotvision ID-card engine (a device library that cannot be had). A frame with
 * enough contrast is taken to hold the card inside the guide box set by setBox; its corners are
 * the box's corners and all four edges count as found. Plain stand-in, see the README.
 */
package com.hotvision;

import android.graphics.Point;
import android.graphics.Rect;

import com.hotvision.utility.DetectionInfo;
import com.hotvision.utility.ImageBuffer;

public class CIDBackGrabber {
    public final Rect box = new Rect();
    public final DetectionInfo detectionInfo = new DetectionInfo();
    public final Point topLeft = new Point();
    public final Point topRight = new Point();
    public final Point bottomLeft = new Point();
    public final Point bottomRight = new Point();

    public void create() {
    }

    public void release() {
    }

    /** Takes the guide box when it lies inside the frame. */
    public boolean setBox(int width, int height, Rect rect) {
        return rect != null && !rect.isEmpty() && new Rect(0, 0, width, height).contains(rect);
    }

    /** The default guide box: a card-shaped (85.6 x 54) box of 80% of the frame's width. */
    public boolean getBox(int width, int height, int orientation) {
        int w = width * 4 / 5;
        int h = w * 54 / 86;
        box.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        return true;
    }

    public float getBlurScore(ImageBuffer image) {
        return FaceGrabber.gradient(image);
    }

    public boolean borderDetec(ImageBuffer image, int orientation) {
        return cardDetect(image, orientation, false, 0, 0);
    }

    public boolean cardDetect(ImageBuffer image, int orientation, boolean ocr, int mode, int level) {
        boolean found = image != null && image.luma != null && FaceGrabber.contrast(image) >= 10;
        if (found && box.isEmpty()) {
            getBox(image.width, image.height, orientation);
        }
        detectionInfo.topEdge = detectionInfo.bottomEdge = detectionInfo.leftEdge = detectionInfo.rightEdge = found;
        if (found) {
            topLeft.set(box.left, box.top);
            topRight.set(box.right, box.top);
            bottomLeft.set(box.left, box.bottom);
            bottomRight.set(box.right, box.bottom);
        }
        return found;
    }
}
