/*
 * Finds a face with the native grabber and returns it as a cropped, rotated bitmap, or checks that
 * both eyes are found. Camera frames go through one reusable ImageBuffer that each instance method
 * attaches to the caller's NV21 bytes and detaches in finally. Bitmaps go through a static path
 * that builds and releases its own grabber and buffer. computeCropRect is shared by both crop
 * paths, and after release() the instance methods fall into their catch blocks and return null or
 * false.
 */
package com.evvemex.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;
import com.hotvision.utility.PreviewSize;

import java.io.ByteArrayOutputStream;

class FaceCropper {
    private FaceGrabber grabber = createGrabber();
    private ImageBuffer imageBuffer = new ImageBuffer();

    void release() {
        if (this.grabber != null) {
            this.grabber.Release();
        }
        if (this.imageBuffer != null) {
            this.imageBuffer.Release();
        }
        this.grabber = null;
        this.imageBuffer = null;
    }

    Bitmap cropFace(byte[] data, PreviewSize size, int orientation, int quality) {
        try {
            this.imageBuffer.AttachByteArray(data, ImageBuffer.FORMAT_NV21, size.width, size.height, 0);
            FaceInfo[] faces = new FaceInfo[2];
            for (int i = 0; i < faces.length; i++) {
                faces[i] = new FaceInfo();
            }
            // Exactly one detected face is required; any other count returns null.
            if (this.grabber.FaceDetection(this.imageBuffer, faces, 1) != 1) {
                this.imageBuffer.DetachByteArray(data);
                return null;
            }
            Rect target = faces[0].faceRect;
            // Rejects empty boxes and faces 100 pixels wide or less, e.g. a 100-wide box returns
            // null while 101 passes.
            if (target.isEmpty() || target.width() <= 100) {
                this.imageBuffer.DetachByteArray(data);
                return null;
            }
            Matrix matrix = new Matrix();
            Rect rect = computeCropRect(target, faces[0].orientation, size, matrix);
            // Only the padded rectangle is JPEG-encoded at the given quality and decoded, so the
            // result is just the face region.
            YuvImage image = new YuvImage(data, 17, size.width, size.height, null);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            image.compressToJpeg(rect, quality, outputStream);
            byte[] buffer = outputStream.toByteArray();
            Bitmap decoded = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            // An identity matrix means no rotation was set, so the decoded crop is returned as is.
            if (decoded == null || matrix.isIdentity()) {
                return decoded;
            }
            return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        } catch (Exception e) {
            return null;
        } finally {
            if (this.imageBuffer != null) {
                this.imageBuffer.DetachByteArray(data);
            }
        }
    }

    boolean hasEyes(byte[] data, PreviewSize size, int orientation) {
        boolean isok;
        try {
            this.imageBuffer.AttachByteArray(data, ImageBuffer.FORMAT_NV21, size.width, size.height, size.width);
            FaceInfo[] faces = {new FaceInfo()};
            isok = false;
            if (this.grabber.FaceDetection(this.imageBuffer, faces, 1) == 1) {
                FaceInfo face = faces[0];
                // A face counts only when eye detection succeeds and both eye points have positive
                // x and y, so an eye at coordinate 0 fails.
                if (true == this.grabber.EyeDetection(this.imageBuffer, face) && face.leftEye.x > 0 && face.leftEye.y > 0 && face.rightEye.x > 0 && face.rightEye.y > 0) {
                    isok = true;
                }
            }
            return isok;
        } catch (Exception e) {
            return false;
        } finally {
            if (this.imageBuffer != null) {
                this.imageBuffer.DetachByteArray(data);
            }
        }
    }

    private static FaceGrabber createGrabber() {
        FaceGrabber grabber = new FaceGrabber();
        grabber.Create(0, "");
        grabber.SetGrabberParam(8, 2, 3);
        return grabber;
    }

    /**
     * Any exception leaves crop null; grabber and buffer are released in finally either way.
     */
    static Bitmap cropBitmap(Bitmap source) {
        FaceGrabber grabber = null;
        ImageBuffer imageBuffer = null;
        Bitmap crop = null;
        try {
            grabber = createGrabber();
            imageBuffer = ImageBuffer.FromBitmap(source, ImageBuffer.FORMAT_BITMAP);
            crop = detectAndCrop(grabber, imageBuffer, source);
        } catch (Exception e) {
        } finally {
            if (grabber != null) {
                grabber.Release();
            }
            if (imageBuffer != null) {
                imageBuffer.Release();
            }
        }
        return crop;
    }

    private static Bitmap detectAndCrop(FaceGrabber grabber, ImageBuffer imageBuffer, Bitmap source) {
        if (grabber == null || imageBuffer == null || source == null) {
            return null;
        }
        FaceInfo[] faces = new FaceInfo[2];
        for (int i = 0; i < faces.length; i++) {
            faces[i] = new FaceInfo();
        }
        int faceNum = 0;
        int attempt = 0;
        // Retries detection up to 20 times and stops at the first pass that finds a face; faceNum
        // stays 0 if all fail.
        while (true) {
            if (attempt >= 20) {
                break;
            }
            faceNum = grabber.FaceDetection(imageBuffer, faces, 1);
            if (faceNum > 0) {
                break;
            }
            attempt++;
        }
        if (faceNum > 0) {
            Matrix matrix = new Matrix();
            PreviewSize videoSize = new PreviewSize(source.getWidth(), source.getHeight());
            Rect rect = computeCropRect(faces[0].faceRect, faces[0].orientation, videoSize, matrix);
            return Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height(), matrix, true);
        }
        return null;
    }

    /**
     * Pads the box on each side by half its size, limited by the room to the nearest frame edge,
     * so the crop stays centered on the face. E.g. box (200,100,400,300) in 640x480 gets mW =
     * min(100, 200, 240) = 100 and mH = min(100, 100, 180) = 100, giving (100,0,500,400).
     * Orientations 2, 3 and 4 set rotations of 90, 270 and 180 degrees, and any other value leaves
     * the matrix as passed in.
     */
    private static Rect computeCropRect(Rect target, int orientation, PreviewSize videoSize, Matrix matrix) {
        float fw = 1.0f;
        float fh = 1.0f;
        int width = videoSize.width;
        int height = videoSize.height;
        int mW = Math.min(Math.min((int) ((target.width() * fw) / 2.0f), target.left), width - target.right);
        int mH = Math.min(Math.min((int) ((target.height() * fh) / 2.0f), target.top), height - target.bottom);
        int x = target.left - mW;
        int y = target.top - mH;
        int w = target.width() + (mW * 2);
        int h = target.height() + (mH * 2);
        switch (orientation) {
            case 2:
                matrix.setRotate(90.0f);
                break;
            case 3:
                matrix.setRotate(270.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                break;
        }
        return new Rect(x, y, x + w, y + h);
    }

    // Widens the face box by an ever smaller margin until it fits inside the bitmap.
    private static Bitmap cropExpanded(FaceGrabber grabber, ImageBuffer imageBuffer, Bitmap source) {
        Bitmap bitmap = null;
        FaceInfo[] faces = new FaceInfo[2];
        for (int i = 0; i < faces.length; i++) {
            faces[i] = new FaceInfo();
        }
        int faceNum = 0;
        int attempt = 0;
        while (true) {
            if (attempt >= 20) {
                break;
            }
            faceNum = grabber.FaceDetection(imageBuffer, faces, 1);
            if (faceNum > 0) {
                break;
            }
            attempt++;
        }
        // The buffer is released here, before cropping, so callers must not use it afterwards.
        imageBuffer.Release();
        if (faceNum >= 1) {
            int n = 2;
            Matrix matrix = null;
            int n2 = 2;
            int width = source.getWidth();
            int height = source.getHeight();
            Rect rect = faces[0].faceRect;
            int marginW = (int) (rect.width() * 1.0f);
            int marginH = (int) (rect.height() * 1.0f);
            int x = -1;
            int y = -1;
            int w = 0;
            int h = 0;
            // Divisor n starts at 2 and grows by one per pass. E.g. a 120-wide box at left 30
            // tries margin 60 (x = -30), then 40 (x = -10), then 30 (x = 0, w = 180), which fits
            // if the bitmap is at least 180 wide. A margin of 0 ends the loop.
            while (x < 0 || w > width || x + w > width) {
                int mW = marginW / n;
                x = rect.left - mW;
                w = rect.width() + (mW * 2);
                if (mW != 0) {
                    n++;
                } else {
                    break;
                }
            }
            // Height is stepped the same way with its own divisor n2, independent of the width
            // pass.
            while (y < 0 || h > height || y + h > height) {
                int mH = marginH / n2;
                y = rect.top - mH;
                h = rect.height() + (mH * 2);
                if (mH != 0) {
                    n2++;
                } else {
                    break;
                }
            }
            switch (faces[0].orientation) {
                case 2:
                    matrix = new Matrix();
                    matrix.setRotate(90.0f);
                    break;
                case 3:
                    matrix = new Matrix();
                    matrix.setRotate(270.0f);
                    break;
                case 4:
                    matrix = new Matrix();
                    matrix.setRotate(180.0f);
                    break;
            }
            // With no rotation the matrix stays null and filtering is off.
            bitmap = Bitmap.createBitmap(source, x, y, w, h, matrix, matrix != null);
            return bitmap;
        }
        return null;
    }
}
