/*
 * Stand-in for the hotvision face engine (a device library that cannot be had). It finds no
 * real faces: a frame with enough contrast is taken to hold one frontal face in its centre, with
 * eyes and mouth at fixed proportions; a flat frame holds none. Blur is the mean luma gradient.
 * Blinks and smiles are never seen, so pose actions do not pass on it. Plain stand-in, see the
 * README.
 */
package com.hotvision;

import com.hotvision.utility.ImageBuffer;

public class FaceGrabber {

    /** The engine's native library: this stand-in is the engine, so there is nothing to load. */
    public static void loadLibrary(String name) {
    }

    /** The engine's licence check of the app info; the stand-in can verify none and refuses. */
    public static boolean loadAppInfo(String appInfo) {
        return false;
    }

    public int Create(int mode, String model) {
        return 0;
    }

    public void SetGrabberParam(int minFace, int step, int level) {
    }

    public void Release() {
    }

    public int FaceDetection(ImageBuffer image, FaceInfo[] faces, int max) {
        if (image == null || image.luma == null || faces.length == 0 || max < 1 || contrast(image) < 10) {
            return 0;
        }
        FaceInfo face = faces[0];
        int side = Math.min(image.width, image.height) / 2;
        int left = (image.width - side) / 2;
        int top = (image.height - side) / 2;
        face.faceRect.set(left, top, left + side, top + side);
        face.eyeCenter.set(left + side / 2, top + side / 3);
        face.mouthPoint.set(left + side / 2, top + side * 3 / 4);
        face.orientation = 1;
        return 1;
    }

    public boolean EyeDetection(ImageBuffer image, FaceInfo face) {
        if (face.faceRect.isEmpty()) {
            return false;
        }
        int side = face.faceRect.width();
        face.leftEye.set(face.faceRect.left + side * 3 / 10, face.faceRect.top + side / 3);
        face.rightEye.set(face.faceRect.left + side * 7 / 10, face.faceRect.top + side / 3);
        return true;
    }

    public boolean PoseEstimation(ImageBuffer image, FaceInfo face) {
        face.yaw = 0;
        face.roll = 0;
        return !face.faceRect.isEmpty();
    }

    public int BlinkDetection(ImageBuffer image, FaceInfo face) {
        return 0;
    }

    public int SmileDetection(ImageBuffer image, FaceInfo face) {
        return 0;
    }

    public float GetFrontalScore(ImageBuffer image, FaceInfo face) {
        return face.faceRect.isEmpty() ? 0f : 1f;
    }

    public int GetBlurScore(ImageBuffer image, FaceInfo face) {
        return gradient(image);
    }

    public float IsQualifiedFace(float frontal, int blur, int blink) {
        return frontal * Math.min(blur, 100);
    }

    public boolean IsBacklighting(ImageBuffer image, FaceInfo face) {
        return false;
    }

    public byte[] ExtractFaceData(ImageBuffer image, FaceInfo face) {
        return new byte[]{(byte) face.faceRect.left, (byte) face.faceRect.top,
                (byte) face.faceRect.right, (byte) face.faceRect.bottom};
    }

    static int contrast(ImageBuffer image) {
        int n = image.width * image.height;
        long sum = 0, sq = 0;
        for (int i = 0; i < n; i++) {
            int y = image.luma[i] & 0xff;
            sum += y;
            sq += (long) y * y;
        }
        double mean = (double) sum / n;
        return (int) Math.sqrt(Math.max(0, (double) sq / n - mean * mean));
    }

    static int gradient(ImageBuffer image) {
        if (image == null || image.luma == null || image.width < 2) {
            return 0;
        }
        long sum = 0;
        int n = 0;
        for (int row = 0; row < image.height; row++) {
            for (int col = 1; col < image.width; col++) {
                int i = row * image.width + col;
                sum += Math.abs((image.luma[i] & 0xff) - (image.luma[i - 1] & 0xff));
                n++;
            }
        }
        return n == 0 ? 0 : (int) (sum / n);
    }
}
