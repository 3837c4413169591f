/*
 * Picks the first qualifying face in an NV21 frame and hands a cropped, rotated bitmap to
 * CropListener. crop checks the r detected faces in order for both eyes at positive coordinates
 * and a score of at least 0.6. It reports the whole FaceInfo array, detaches the frame, then crops
 * the first face that passed. cropFace widens the face box by half its size on each side, clamped
 * to the frame, JPEG-encodes that region and rotates it by the face orientation.
 */
package com.evvemex.bsdk.vision;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;
import com.hotvision.utility.PreviewSize;

import java.io.ByteArrayOutputStream;

public class FaceCropper {

    private FaceGrabber grabber;
    private ImageBuffer buffer;

    private CropListener listener;
    /**
     * Length of the FaceInfo array built on each crop call; a change takes effect on the next
     * call.
     */
    private int faceCount = 1;

    public static interface CropListener {
        void onCropped(byte[] data, Bitmap bitmap);

        void onFacesDetected(FaceInfo[] faces);
    }

    public FaceCropper() {
        this(null);
    }

    public FaceCropper(CropListener listener) {
        this.listener = listener;
        this.grabber = createGrabber();
        this.buffer = new ImageBuffer();
    }

    public void setListener(CropListener listener) {
        this.listener = listener;
    }

    public void setFaceCount(int numbers) {
        faceCount = numbers;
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

    public void crop(byte[] data, PreviewSize ps, int quality) {
        buffer.AttachByteArray(data, ImageBuffer.FORMAT_NV21, ps.width, ps.height, 0);

        FaceInfo[] faces = new FaceInfo[faceCount];
        for(int i=0; i<faceCount; i++){
            faces[i] = new FaceInfo();
        }

        int r = grabber.FaceDetection(buffer, faces, 1);
        if (r == 0){
            buffer.DetachByteArray(data);
            return;
        }

        int index = -1;

        for(int i=0; i<r; i++){
            FaceInfo face = faces[i];
            if (!grabber.EyeDetection(buffer, face) || face.leftEye.x <= 0 || face.leftEye.y <= 0 || face.rightEye.x <= 0 || face.rightEye.y <= 0) { continue; }
            float front = grabber.GetFrontalScore(buffer, face);
            int blur = grabber.GetBlurScore(buffer, face);
            int blink = grabber.BlinkDetection(buffer, face);
            float score = grabber.IsQualifiedFace(front,blur,blink);

            if (score >= .6){
                index = i;
                break;
            }
        }

        // The listener gets the full array, including entries beyond r that detection left
        // unfilled, whether or not any face qualified.
        listener.onFacesDetected(faces);
        buffer.DetachByteArray(data);

        if (index != -1) {
            cropFace(data, ps, quality, faces[index]);
        }
    }

    private FaceGrabber createGrabber() {
        FaceGrabber grabber = new FaceGrabber();
        grabber.Create(0, "");
        grabber.SetGrabberParam(8, 2, 2);
        return grabber;
    }

    /**
     * Each margin is half the face width or height, cut down to the room left before the frame
     * edge. Example: frame 640x480 and face (200,100,400,300) give margins 100 and 100 and crop
     * (100,0,500,400). orient only sets the out-parameter matrix: 2 rotates 90, 3 rotates 270, 4
     * rotates 180, and anything else leaves it identity.
     */
    private Rect computeCropRect(Rect face, int orient, PreviewSize ps, Matrix matrix) {
        int w = ps.width;
        int h = ps.height;

        float ratio = (1F / 2);

        int hh = (int) (face.width() * ratio);
        hh = Math.min(hh, face.left);
        hh = Math.min(hh, w-face.right);

        int vv = (int) (face.height() * ratio);
        vv = Math.min(vv, face.top);
        vv = Math.min(vv, h-face.bottom);

        int x0 = face.left - hh;
        int y0 = face.top - vv;

        int x1 = face.width()+2*hh;
        int y1 = face.height()+2*vv;

        switch (orient){
            case 0:
                break;
            case 1:
                break;
            case 2:
                matrix.setRotate(90F);
                break;
            case 3:
                matrix.setRotate(270F);
                break;
            case 4:
                matrix.setRotate(180F);
                break;
        }

        return new Rect(x0, y0, x0+x1, y0+ y1);
    }

    private void cropFace(byte[] data, PreviewSize ps, int quality, FaceInfo face){
        Rect rect = face.faceRect;

        // Faces 100 pixels wide or narrower are not cropped, and the listener hears nothing.
        if (rect.isEmpty() || rect.width() <= 100) {
            return;
        }

        Matrix matrix = new Matrix();
        Rect rectNew = computeCropRect(rect, face.orientation, ps, matrix);

        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, ps.width, ps.height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        yuv.compressToJpeg(rectNew, quality, stream);
        byte[] binary = stream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(binary, 0, binary.length);

        Bitmap bitmapCropping = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself when no transform applies, so the source is
        // recycled only when a new bitmap was made.
        if (bitmapCropping != bitmap) bitmap.recycle();

        // The listener gets null bytes and owns the bitmap.
        listener.onCropped(null, bitmapCropping);
    }
}
