/*
 * Stand-in for the hotvision vision engine (a device library that cannot be had): one detected
 * face with its eyes, orientation, pose angles and the tracking fields the SDK keeps on it.
 * Plain stand-in, see the README.
 */
package com.hotvision;

import android.graphics.Point;

public class FaceInfo extends FaceData {
    public Point leftEye = new Point();
    public Point rightEye = new Point();
    public int orientation;
    public int yaw;
    public int roll;
    public int pose;
    public int frameId;
    public int trackId;
    public int trackCount;
    public int area;
    public int centerDistance;
    public float score;
}
