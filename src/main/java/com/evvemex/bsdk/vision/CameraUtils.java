/*
 * Static helpers for the legacy android.hardware.Camera API and for mapping detection coordinates.
 * openCamera relies on findCameraId to pick a camera by facing. choosePreviewFormat,
 * choosePreviewSize and choosePictureSize each read a Camera.Parameters list and settle on one
 * value, and the two size choosers share selectSize. adjustRect and adjustPoint map preview
 * coordinates, either through a rotate or mirror helper keyed by device alignment in degrees or
 * through a fixed 90-degree turn. appendQuery is a standalone query-string builder.
 */
package com.evvemex.bsdk.vision;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class CameraUtils
{

    /**
     * Encodes only the values with URLEncoder in the given charset, while keys go in as they are,
     * and pairs follow the map's iteration order. A '?' is added unless url already ends with one.
     * Example: url "list", params {a: "x y"}, encoding "UTF-8" gives "list?a=x+y". Null or empty
     * params return url untouched.
     */
    public static String appendQuery(String url, Map<String, String> params, String encoding)
    {
        if (params == null || params.isEmpty()) { return url; }

        StringBuilder query = new StringBuilder(url);
        if (!url.endsWith("?")) { query.append('?'); }

        // An unsupported encoding throws at the first value, leaving the loop. The text built so
        // far, including that entry's key and '=', is then returned.
        try
        {
            boolean empty = true;
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                if (empty) { empty = false; }
                else { query.append('&'); }
                query.append(entry.getKey()).append('=');

                query.append(URLEncoder.encode(entry.getValue(), encoding));
            }
        }
        catch (UnsupportedEncodingException err)
        {
            /* ignored */
        }

        return query.toString();
    }

    /**
     * Returns null when findCameraId finds no match or Camera.open throws. Otherwise the caller
     * owns the opened camera and must release it. info, when given, is filled by findCameraId.
     */
    public static Camera openCamera(boolean front, CameraInfo info)
    {
        Camera camera = null;
        int cameraId = findCameraId(front, info);
        if (cameraId < 0) { return camera; }

        try
        {
            camera = Camera.open(cameraId);
        }
        catch (Exception err)
        {
            if (null != camera)
            {
                try
                {
                    camera.release();
                }
                catch (Exception e)
                {
                    // ignored
                }
            }
        }
        return camera;
    }

    /**
     * Returns the first camera id whose facing matches front, or -1 when none matches or there are
     * no cameras. With exactly one camera, id 0 is returned whatever its facing. info ends up
     * holding the last camera queried, which on a match is the chosen one. When info is null, a
     * local object is used and the caller sees nothing.
     */
    public static int findCameraId(boolean front, CameraInfo info)
    {
        int id = -1;

        if (null == info)
        {
            info = new CameraInfo();
        }

        int cameraCount = Camera.getNumberOfCameras();
        // 对于只有一个摄像头的机器而言, 直接返回该摄像头
        if (cameraCount == 1)
        {
            Camera.getCameraInfo(0, info);
            id = 0;
        }
        else
        {
            for (int i = 0; i < cameraCount; i++)
            {
                Camera.getCameraInfo(i, info);
                if (front)
                {
                    if (info.facing == CameraInfo.CAMERA_FACING_FRONT)
                    {
                        id = i;
                        break;
                    }
                }
                else
                {
                    if (info.facing == CameraInfo.CAMERA_FACING_BACK)
                    {
                        id = i;
                        break;
                    }
                }
            }
        }
        return id;
    }

    /**
     * An empty or null supported list, or a format not in it, falls back to ImageFormat.NV21
     * without checking that NV21 itself is listed.
     */
    public static int choosePreviewFormat(Camera.Parameters parameters, int previewFormat)
    {
        int fmt = previewFormat;
        List<Integer> fmts = parameters.getSupportedPreviewFormats();
        if (fmts == null || fmts.isEmpty())
        {
            fmt = ImageFormat.NV21;
        }
        else if (!fmts.contains(previewFormat))
        {
            fmt = ImageFormat.NV21;
        }

        return fmt;
    }

    public static Camera.Size choosePreviewSize(Camera.Parameters parameters, int expectWidth, float aspectRatio, int alignedBy)
    {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        return selectSize(sizes, expectWidth, aspectRatio, alignedBy);
    }

    public static Camera.Size choosePictureSize(Camera.Parameters parameters, int expectWidth, float aspectRatio, int alignedBy)
    {
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        return selectSize(sizes, expectWidth, aspectRatio, alignedBy);
    }

    /**
     * 根据宽度和宽高比以及长宽像素对齐系数从size列表中选出合适的尺寸
     *
     * @param sizes       候选尺寸列表
     * @param expectWidth 期望宽度
     * @param aspectRatio 宽高比
     * @param alignedBy   长宽像素对齐系数
     * @return 返回合适尺寸
     */
    private static Camera.Size selectSize(List<Camera.Size> sizes, int expectWidth, float aspectRatio, int alignedBy)
    {
        // Sorts the passed list in place by width ascending, using widths as they stand before the
        // swap below. The list must be non-null and non-empty, because the fallback reads its last
        // entry.
        Collections.sort(sizes, new Comparator<Camera.Size>()
        {
            @Override
            public int compare(Camera.Size lhs, Camera.Size rhs)
            {
                return lhs.width - rhs.width;
            }
        });

        // Exact width matches are always added. A wider size enters only while no candidate exists
        // yet and both sides divide by alignedBy, so at most one non-exact candidate is kept: the
        // first aligned one in sorted order. alignedBy must be nonzero for that check.
        List<Camera.Size> candidates = new ArrayList<>();
        for (Camera.Size s : sizes)
        {
            // 首先做尺寸自校正, 对竖屏过来的横向尺寸校正为正向
            if (s.width < s.height)
            {
                int tmp = s.width;
                s.width = s.height;
                s.height = tmp;
            }
            // Square sizes have no aspect ratio to match and are skipped.
            if (s.width == s.height)
            {
                continue;
            }

            int width = Math.max(s.width, s.height);
            // 规格不符合要求的尺寸
            if (width < expectWidth) { continue; }

            // 精确匹配尺寸
            if (width == expectWidth)
            {
                candidates.add(s);
            }
            else if (candidates.isEmpty())
            {
                // 检查长宽像素对齐
                if ((s.width % alignedBy == 0) && (s.height % alignedBy == 0))
                {
                    candidates.add(s);
                }
            }
        }

        Camera.Size size = null;
        if (candidates.isEmpty())
        {
            // 候选为空, 则选取最大尺寸
            size = sizes.get(sizes.size() - 1);
        }
        else if (candidates.size() == 1)
        {
            // 一共只有一个尺寸可选, 则选之
            size = candidates.get(0);
        }
        else
        {
            // 寻找最接近宽高比的尺寸
            int index = 0;
            // Strict less-than keeps the earlier candidate on ties. Example: aspectRatio 1.777
            // with 640x480 (ratio 1.333, delta 0.444) and 640x360 (ratio 1.777, delta about 0)
            // picks 640x360.
            float delta = 100.0f;
            for (int i = 0; i < candidates.size(); i++)
            {
                Camera.Size s = candidates.get(i);
                float ratio = s.width > s.height ? 1.0f * s.width / s.height : 1.0f * s.height / s.width;
                float value = Math.abs(aspectRatio - ratio);
                if (value < delta)
                {
                    delta = value;
                    index = i;
                }
            }
            size = candidates.get(index);
        }

        return size;
    }

    /**
     * With needRotation, the front camera goes through rotateRect and the back camera through
     * mirrorRect. Without it, only devicealign 90 changes the rectangle: x becomes previewHeight
     * minus y, and y becomes x. Example: previewHeight 480 and rect (10,20,110,220) give
     * (260,10,460,110). Other cases return the same Rect instance, not a copy.
     */
    public static Rect adjustRect(Rect rect, int previewWidth, int previewHeight, int devicealign, boolean front, boolean needRotation)
    {
        Rect newRect;
        if (needRotation)
        {
            newRect = front ? rotateRect(rect, previewWidth, previewHeight, devicealign) : mirrorRect(rect, previewWidth, previewHeight, devicealign);
        }
        else
        {
            // 只处理devicealign==90(默认竖屏)的情况;
            newRect = rect;
            switch (devicealign)
            {
                case 90:
                {
                    newRect = new Rect(previewHeight - rect.bottom, rect.left, previewHeight - rect.top, rect.right);
                    break;
                }
                default:
                    break;
            }
        }
        return newRect;
    }

    /**
     * Align 90 maps x to y and y to w minus x, using w - right as top and w - left as bottom so
     * top stays below bottom. Unlisted align values return rect itself.
     */
    private static Rect rotateRect(Rect rect, int w, int h, int align)
    {
        Rect newRect = rect;
        switch (align)
        {
            case 0:
                // 顺时针旋转 90 度, 竖屏
            {
                // Swaps x and y, matching rotatePoint for align 0, so the result stays normalized.
                newRect = new Rect(rect.top, rect.left, rect.bottom, rect.right);
                break;
            }
            case 90:
                // 顺时针旋转90度, 正向横屏
            {
                newRect = new Rect(rect.top, w - rect.right, rect.bottom, w - rect.left);
                break;
            }
            case 180:
                // 顺时针旋转90度, 反向横屏
            {
                // Case 90 turned half round, as case 270 is case 0 turned half round.
                newRect = new Rect(h - rect.bottom, rect.left, h - rect.top, rect.right);
                break;
            }
            case 270:
                // 顺时针旋转90度, 反向竖屏
            {
                newRect = new Rect(h - rect.bottom, w - rect.right, h - rect.top, w - rect.left);
                break;
            }
            default:
                break;
        }
        return newRect;
    }

    /**
     * Only align 270 mirrors across a frame w wide: the new right, w - right + width, equals w -
     * left. Example: w 640 with left 100 and right 300 gives left 340 and right 540. Other values
     * return rect itself.
     */
    private static Rect mirrorRect(Rect rect, int w, int h, int align)
    {
        Rect newRect = rect;
        switch (align)
        {
            case 270:
                // 左右镜像
            {
                newRect = new Rect(w - rect.right, rect.top, w - rect.right + rect.width(), rect.bottom);
                break;
            }
            default:
            {
                newRect = rect;
                break;
            }
        }
        return newRect;
    }

    /**
     * Uses the same dispatch as adjustRect. Without rotation, devicealign 90 maps (x, y) to
     * (previewHeight - y, x), matching the rectangle case; other values return the same Point.
     */
    public static Point adjustPoint(Point point, int previewWidth, int previewHeight, int devicealign, boolean front, boolean needRotation)
    {
        Point newPoint;
        if (needRotation)
        {
            newPoint = front ? rotatePoint(point, previewWidth, previewHeight, devicealign) : mirrorPoint(point, previewWidth, previewHeight, devicealign);
        }
        else
        {
            // 只处理devicealign==90(默认竖屏)的情况;
            newPoint = point;
            switch (devicealign)
            {
                case 90:
                {
                    // 顺时针旋转90度
                    newPoint = new Point(previewHeight - point.y, point.x);
                    break;
                }
                default:
                    break;
            }
        }
        return newPoint;
    }

    /**
     * Only align 0 (swap x and y) and align 270 (h - y, w - x) are handled, matching rotateRect
     * for those two. Align 90, 180 and any other value return the input point.
     */
    private static Point rotatePoint(Point point, int w, int h, int align)
    {
        Point newPoint = point;
        switch (align)
        {
            case 0:
                // 顺时针旋转90度, 正向横屏
            {
                newPoint = new Point(point.y, point.x);
                break;
            }
            case 270:
                // 顺时针旋转90度, 反向横屏
            {
                newPoint = new Point(h - point.y, w - point.x);
                break;
            }
            default:
                break;
        }
        return newPoint;
    }

    /**
     * Align 270 mirrors x across a frame w wide, and align 0 returns a new copy. Other values
     * return the same instance.
     */
    private static Point mirrorPoint(Point point, int w, int h, int align)
    {
        Point newPoint = point;
        switch (align)
        {
            case 270:
                // 左右翻转
            {
                newPoint = new Point(w - point.x, point.y);
                break;
            }
            case 0:
            {
                newPoint = new Point(point.x, point.y);
                break;
            }
            default:
                break;
        }
        return newPoint;
    }


}
