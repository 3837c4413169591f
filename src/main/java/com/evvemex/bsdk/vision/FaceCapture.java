/*
 * Runs a single-face quality pipeline on NV21 preview frames and reports through CaptureListener.
 * capture requires one detected face with both eyes at positive coordinates and a qualification
 * score of at least 0.6. It then reports the face box and eyes and extracts face data. Every frame
 * passing all checks increments frameCount, and from the third such frame on, each passing frame
 * is also sent to onFaceJpeg as a rotated full-frame JPEG until resetCount zeroes the count. After
 * release, capture must not be called.
 */
package com.evvemex.bsdk.vision;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;
import com.hotvision.utility.PreviewSize;

import java.io.ByteArrayOutputStream;

class FaceCapture {

    private FaceGrabber grabber;
    private ImageBuffer buffer;

    /**
     * Called without a null check, so it must be set before capture runs.
     */
    private CaptureListener listener;

    /**
     * Counts frames that passed every check since construction or the last resetCount.
     */
    private int frameCount;

    public static interface CaptureListener {
        void onState(int state);
        void onFaceRect(Rect rect, Point eyeL, Point eyeR);
        void onFaceJpeg(byte[] data);
    }

    public FaceCapture() {
        this(null);
    }

    public FaceCapture(CaptureListener listener) {
        this.listener = listener;
        this.grabber = createGrabber();
        this.buffer = new ImageBuffer();
    }

    public void setListener(CaptureListener listener) {
        this.listener = listener;
    }

    public void resetCount() {
        this.frameCount = 0;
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

    public void capture(byte[] data, PreviewSize ps, int sensor, int qualities) {
        // Unlike the cropper and smile detector, this passes ps.width as the last argument rather than
        // 0.
        buffer.AttachByteArray(data, ImageBuffer.FORMAT_NV21, ps.width, ps.height, ps.width);

        FaceInfo[] faces = new FaceInfo[]{ new FaceInfo() };

        // Each early return below detaches data first, so no exit from capture leaves the frame
        // attached.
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

        byte[] face0 = grabber.ExtractFaceData(buffer, face);
        if (face0 == null ||face0.length == 0){
            buffer.DetachByteArray(data);
            return;
        }

        // Counted only after extraction returned non-empty data. The buffer is detached before the
        // JPEG work, which reads data directly.
        frameCount++;
        buffer.DetachByteArray(data);

        // The frame is first encoded at the caller's quality, then decoded, rotated by sensor
        // degrees and re-encoded at quality 100 by encodeBitmap, which also recycles the bitmap.
        if (frameCount >= 3){
            // The frame is assumed to be NV21 at ps.width by ps.height.
            YuvImage yuv = new YuvImage(data, ImageFormat.NV21, ps.width, ps.height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            yuv.compressToJpeg(new Rect(0, 0, ps.width, ps.height), qualities, stream);
            byte[] binary = stream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(binary, 0, binary.length);
            byte[] image1 = encodeBitmap(bitmap, sensor, null, true);
            listener.onFaceJpeg(image1);
        }
    }

    private static FaceGrabber createGrabber() {
        FaceGrabber grabber = new FaceGrabber();
        grabber.Create(0, "");
        grabber.SetGrabberParam(8, 2, 3);
        return grabber;
    }

    /**
     * A positive sensor rotates by that many degrees and recycles the source bitmap, while zero or
     * negative leaves it as is. The result is a quality-100 JPEG with a non-empty suffix appended.
     * Exceptions are swallowed, returning null or the bytes encoded so far. With release set, the
     * final bitmap is recycled either way.
     */
    private byte[] encodeBitmap(Bitmap bitmap, int sensor, byte[] suffix, boolean release) {
        if(sensor > 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(sensor);
            Bitmap rotation = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            bitmap = rotation;
        }

        byte encode[] = null;

        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            encode = stream.toByteArray();
            stream.close();

            if (suffix != null && suffix.length > 0) {
                byte[] data = new byte[encode.length + suffix.length];
                System.arraycopy(encode, 0, data, 0, encode.length);
                System.arraycopy(suffix, 0, data, encode.length, suffix.length);
                encode = data;
            }
        } catch (Exception err) {
            // ignored
        } finally {
            if (release) {
                bitmap.recycle();
            }
        }

        return encode;
    }
}
