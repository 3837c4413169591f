/*
 * Static image and geometry helpers for capture. applyQuadMask blacks out everything outside an
 * inset quadrilateral. rotateBitmap and compressJpeg rotate bitmaps, and compressJpeg also encodes
 * them to JPEG with optional bytes appended. rotateRect and rotatePoint map coordinates into the
 * rotated frame. encodeFaceData, encodeRegion and rectPointsToArray all use them to package a
 * rectangle plus two points, either as a 23-byte little-endian header or as an int array. The
 * remaining helpers turn SDK enums and orientation codes into ints.
 */
package com.evvemex.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.hotvision.FaceData;
import com.hotvision.utility.PreviewSize;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class ImageUtil {

    /**
     * corners holds 8 ints as x,y pairs in the order top-left, top-right, bottom-right,
     * bottom-left. Right-side x and bottom-side y are insets from the right and bottom edges, not
     * absolute coordinates. Each vertex is also moved inward by distanceToBorder. Example: width
     * 100, topRightX 10, distance 5 puts that vertex at x 85.
     */
    static Bitmap applyQuadMask(Bitmap bitmap, int[] corners, int distanceToBorder) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int topLeftX = corners[0];
        int topLeftY = corners[1];
        int topRightX = corners[2];
        int topRightY = corners[3];
        int bottomRightX = corners[4];
        int bottomRightY = corners[5];
        int bottomLeftX = corners[6];
        int bottomLeftY = corners[7];
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        // The mask starts fully opaque black. Drawing the path with DST_OUT then punches a
        // transparent hole where the quadrilateral is.
        maskCanvas.drawColor(Color.BLACK);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Path path = new Path();
        path.moveTo(topLeftX + distanceToBorder, topLeftY + distanceToBorder);
        path.lineTo(width - topRightX - distanceToBorder, topRightY + distanceToBorder);
        path.lineTo(width - bottomRightX - distanceToBorder, height - bottomRightY - distanceToBorder);
        path.lineTo(bottomLeftX + distanceToBorder, height - bottomLeftY - distanceToBorder);
        path.close();
        maskCanvas.drawPath(path, paint);
        // Clears the DST_OUT mode so the two bitmaps below are drawn with normal source-over
        // blending.
        paint.reset();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // The mask is drawn over the copied image, so only the quadrilateral shows and the area
        // outside it turns opaque black. The input bitmap is left untouched and is not recycled.
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Only a positive orientation rotates. In that case the input bitmap is recycled and must not
     * be used again. With zero or a negative value, the same object comes back unchanged.
     */
    static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        if (orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientation);
            Bitmap resultBitmap = bitmap;
            // Rotating by a matrix yields a new bitmap whose width and height swap for 90 or 270.
            // The true argument enables filtering.
            bitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight(), matrix, true);
            resultBitmap.recycle();
        }
        return bitmap;
    }

    /**
     * Rotation recycles the input just as rotateBitmap does, whatever recycle says. The recycle
     * flag then governs only the bitmap that was compressed, in finally. That flag applies even
     * when compression fails.
     */
    static byte[] compressJpeg(Bitmap bitmap, int orientation, byte[] appendBytes, boolean recycle) {
        byte[] jpegData = null;
        if (orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientation);
            Bitmap resultBitmap = bitmap;
            bitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight(), matrix, true);
            resultBitmap.recycle();
        }
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG quality setting; it gives the largest output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            jpegData = outStream.toByteArray();
            outStream.close();
            // The extra bytes go after the JPEG data. Example: a 5000-byte JPEG plus 23 appended
            // bytes gives a 5023-byte array with the JPEG first.
            if (appendBytes != null && appendBytes.length > 0) {
                byte[] dataWithAppend = new byte[jpegData.length + appendBytes.length];
                System.arraycopy(jpegData, 0, dataWithAppend, 0, jpegData.length);
                System.arraycopy(appendBytes, 0, dataWithAppend, jpegData.length, appendBytes.length);
                jpegData = dataWithAppend;
            }
        } catch (Exception e) {
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
        // Null if compression threw before producing bytes. Otherwise the JPEG, with the appended
        // bytes when that step finished.
        return jpegData;
    }

    /**
     * Writes the same 23-byte layout as encodeRegion: 4+2+8+4+4+1 bytes fill the buffer exactly.
     * Here the rectangle is the face rectangle, the points are the eye centre and the mouth point,
     * and the frame size is the preview size.
     */
    static byte[] encodeFaceData(FaceData faceData, PreviewSize previewSize, int orientation) {
        byte[] buffer = new byte[23];
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putInt(33642054);
        byteBuffer.putShort((short) 1);
        Rect rect = rotateRect(faceData.faceRect, previewSize.width, previewSize.height, orientation);
        // Casting to short keeps only the low 16 bits, so coordinates above 32767 would wrap.
        byteBuffer.putShort((short) rect.left);
        byteBuffer.putShort((short) rect.top);
        byteBuffer.putShort((short) rect.right);
        byteBuffer.putShort((short) rect.bottom);
        Point middleEyePoint = rotatePoint(faceData.eyeCenter, previewSize.width, previewSize.height, orientation);
        byteBuffer.putShort((short) middleEyePoint.x);
        byteBuffer.putShort((short) middleEyePoint.y);
        Point mouthPoint = rotatePoint(faceData.mouthPoint, previewSize.width, previewSize.height, orientation);
        byteBuffer.putShort((short) mouthPoint.x);
        byteBuffer.putShort((short) mouthPoint.y);
        byteBuffer.put((byte) 1);
        return buffer;
    }

    /**
     * Builds a header that is 23 bytes long in total, all values little-endian:
     * 4 bytes encoding the integer 0x02015646, used as the magic number to identify FV data
     * 2 bytes encoding a signed short equal to 1, the version of the data
     * 4 shorts (8  bytes) to encode the bounding box: left, top, right, bottom
     * 2 shorts (4  bytes) to encode the first point
     * 2 shorts (4  bytes) to encode the second point
     * 1 byte set to 1
     * <p>
     * The rectangle and points are rotated by the given orientation before being written.
     */
    static byte[] encodeRegion(Rect rect, Point pointA, Point pointB, int size_width,
                               int size_height, int orientation) {
        byte[] buffer = new byte[23];
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putInt(33642054);
        byteBuffer.putShort((short) 1);
        // Coordinates are rotated within a size_width by size_height frame, so the size must match
        // the frame the rectangle and points came from.
        Rect rotatedRect = rotateRect(rect, size_width, size_height, orientation);
        byteBuffer.putShort((short) rotatedRect.left);
        byteBuffer.putShort((short) rotatedRect.top);
        byteBuffer.putShort((short) rotatedRect.right);
        byteBuffer.putShort((short) rotatedRect.bottom);
        Point rotatedPointA = rotatePoint(pointA, size_width, size_height, orientation);
        byteBuffer.putShort((short) rotatedPointA.x);
        byteBuffer.putShort((short) rotatedPointA.y);
        Point rotatedPointB = rotatePoint(pointB, size_width, size_height, orientation);
        byteBuffer.putShort((short) rotatedPointB.x);
        byteBuffer.putShort((short) rotatedPointB.y);
        byteBuffer.put((byte) 1);
        return buffer;
    }

    /**
     * Gives the same eight values encodeRegion writes, in the same order (left, top, right,
     * bottom, A.x, A.y, B.x, B.y), as plain ints without header or short truncation.
     */
    static int[] rectPointsToArray(Rect rectPoints, Point pointA, Point pointB, int size_width, int size_height, int orientation) {
        int[] metaData = new int[8];
        Rect rotatedRect = rotateRect(rectPoints, size_width, size_height, orientation);
        metaData[0] = rotatedRect.left;
        metaData[1] = rotatedRect.top;
        metaData[2] = rotatedRect.right;
        metaData[3] = rotatedRect.bottom;
        Point rotatedPointA = rotatePoint(pointA, size_width, size_height, orientation);
        metaData[4] = rotatedPointA.x;
        metaData[5] = rotatedPointA.y;
        Point rotatedPointB = rotatePoint(pointB, size_width, size_height, orientation);
        metaData[6] = rotatedPointB.x;
        metaData[7] = rotatedPointB.y;
        return metaData;
    }

    /**
     * Rotates clockwise in image coordinates (y pointing down), so for 90 and 270 the output lives
     * in a frame size_height wide and size_width tall. Example: a 640x480 frame with rect
     * (10,20,110,220) at 90 gives (260,10,460,110). Unsupported orientations return the same Rect
     * object, not a copy.
     */
    static Rect rotateRect(Rect rect, int size_width, int size_height, int orientation) {
        Rect xx;
        switch (orientation) {
            case 0:
                xx = new Rect(rect.left, rect.top, rect.right, rect.bottom);
                break;
            case 90:
                xx = new Rect(size_height - rect.bottom, rect.left, size_height - rect.top, rect.right);
                break;
            case 180:
                xx = new Rect(size_width - rect.right, size_height - rect.bottom, size_width
                        - rect.left, size_height - rect.top);
                break;
            case 270:
                xx = new Rect(rect.top, size_width - rect.right, rect.bottom, size_width - rect.left);
                break;
            default:
                xx = rect;
                break;
        }
        return xx;
    }

    /**
     * Uses the same mapping as rotateRect for one point. Example: (100,50) in a 640x480 frame at
     * 270 gives (50,540). Unsupported orientations return the input object itself.
     */
    static Point rotatePoint(Point point, int size_width, int size_height, int orientation) {
        Point pt;
        switch (orientation) {
            case 0:
                pt = new Point(point.x, point.y);
                break;
            case 90:
                pt = new Point(size_height - point.y, point.x);
                break;
            case 180:
                pt = new Point(size_width - point.x, size_height - point.y);
                break;
            case 270:
                pt = new Point(point.y, size_width - point.x);
                break;
            default:
                pt = point;
                break;
        }
        return pt;
    }

    /**
     * High maps to 0 and Medium to 1. Any other value, null included, maps to 2.
     */
    static int safeModeToInt(FVSdk.SafeMode safeMode) {
        if (safeMode == FVSdk.SafeMode.FVSafeHighMode)
            return 0;
        if (safeMode == FVSdk.SafeMode.FVSafeMediumMode)
            return 1;
        else
            return 2;
    }

    /**
     * Blink through RollToRight map to 0..5 in order. Any other action, null included, maps to 6.
     */
    static int livingActionToInt(FVSdk.LivingAction action) {
        if (action == FVSdk.LivingAction.FVLivingBlink)
            return 0;
        if (action == FVSdk.LivingAction.FVLivingSmile)
            return 1;
        if (action == FVSdk.LivingAction.FVLivingFaceToLeft)
            return 2;
        if (action == FVSdk.LivingAction.FVLivingFaceToRight)
            return 3;
        if (action == FVSdk.LivingAction.FVLivingRollToLeft)
            return 4;
        if (action == FVSdk.LivingAction.FVLivingRollToRight)
            return 5;
        else
            return 6;
    }

    /**
     * Makes a new array of equal length and copies it element by element. A null data throws
     * NullPointerException.
     */
    static byte[] copyBytes(byte[] data) {
        byte[] copy = new byte[data.length];
        for (int i = 0; i < data.length; i++)
            copy[i] = data[i];
        return copy;
    }

    // Maps orientation codes 1..4 to 0, 90, 270 and 180 degrees; other codes give 0.
    static int orientationCodeToDegrees(int orientationCode) {
        int orientation = 0;
        if (orientationCode == 3) {
            orientation = 270;
        } else if (orientationCode != 1) {
            if (orientationCode == 2) {
                orientation = 90;
            } else if (orientationCode == 4) {
                orientation = 180;
            }
        }
        return orientation;
    }
}
