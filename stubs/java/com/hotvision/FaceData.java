/*
 * Stand-in for the hotvision vision engine (a device library that cannot be had): the face
 * landmarks the engine reports. Plain stand-in, see the README.
 */
package com.hotvision;

import android.graphics.Point;
import android.graphics.Rect;

public class FaceData {
    public Rect faceRect = new Rect();
    public Point eyeCenter = new Point();
    public Point mouthPoint = new Point();
}
