/*
 * Applies single-face checks to an NV21 frame: exactly one detected face, both eyes at positive
 * coordinates and a qualification score of at least 0.6. For a frame that passes, detect reports
 * the face box and eyes, then the grabber's smile result, through SmileListener. The frame is
 * detached from the buffer on every exit of detect. After release, detect must not be called.
 */
package com.evvemex.bsdk.vision;

import android.graphics.Point;
import android.graphics.Rect;

import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;
import com.hotvision.utility.PreviewSize;

class SmileDetector {

    private FaceGrabber grabber;
    private ImageBuffer buffer;

    /**
     * Called without a null check, so it must be set before detect.
     */
    private SmileListener listener;

    public static interface SmileListener {
        void onFaceRect(Rect rect, Point eyeL, Point eyeR);
        void onSmile(int smile);
    }

    public SmileDetector() {
        this(null);
    }

    public SmileDetector(SmileListener listener) {
        this.listener = listener;
        this.buffer = new ImageBuffer();
        this.grabber = createGrabber();
    }

    public void setListener(SmileListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (grabber != null) {
            grabber.Release();
        }
        if (buffer != null) {
            buffer.Release();
        }

        grabber = null;
        buffer = null;
    }

    public void detect(byte[] data, PreviewSize ps, int sensor, int qualities) {
        // Attached with 0 as the last argument, as in FaceCropper, where FaceCapture passes
        // ps.width.
        buffer.AttachByteArray(data, ImageBuffer.FORMAT_NV21, ps.width, ps.height, 0);

        FaceInfo[] faces = new FaceInfo[]{ new FaceInfo() };

        int r = grabber.FaceDetection(buffer, faces, 1);
        if (r != 1){
            buffer.DetachByteArray(data);
            return;
        }

        FaceInfo face = faces[0];
        if (!grabber.EyeDetection(buffer, face) || face.leftEye.x <= 0 || face.leftEye.y <= 0 || face.rightEye.x <= 0 || face.rightEye.y <= 0) {
            buffer.DetachByteArray(data);
            return;
        }
        float front = grabber.GetFrontalScore(buffer, face);
        int blur = grabber.GetBlurScore(buffer, face);
        int blink = grabber.BlinkDetection(buffer, face);
        float score = grabber.IsQualifiedFace(front,blur,blink);

        if (score < .6) {
            buffer.DetachByteArray(data);
            return;
        }

        listener.onFaceRect(face.faceRect, face.leftEye, face.rightEye);

        // The smile value goes to onSmile exactly as returned, with no threshold applied here.
        int smile = grabber.SmileDetection(buffer, face);

        listener.onSmile(smile);

        buffer.DetachByteArray(data);
    }

    private static FaceGrabber createGrabber() {
        FaceGrabber grabber = new FaceGrabber();
        grabber.Create(0, "");
        grabber.SetGrabberParam(8, 2, 2);
        return grabber;
    }
}
