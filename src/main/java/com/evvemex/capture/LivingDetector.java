/*
 * Runs a liveness check over camera preview frames by walking a list of required face actions in
 * order and reporting progress and the outcome through FVSdk.LivingCallback. reset or
 * resetCustomized must build the action list before frames arrive. Each NV21 frame passed to
 * onFrame goes through face detection, a backlight check, single-face, eye and rect-stability
 * checks, and then the current action's idle, hold, pending and evaluate stages. Blink frames are
 * scored so the best one is kept as a backup image. Once every action is done, or the run fails,
 * result is set, later frames are ignored, and the backup image is sent as a JPEG only on success.
 */
package com.evvemex.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.android.snetjob.JobCallback;
import com.android.snetjob.JobFactory;
import com.android.snetjob.JobResult;
import com.evvemex.bsdk.exception.PoseInterruptedException;
import com.evvemex.bsdk.pose.BlinkAction;
import com.evvemex.bsdk.pose.LivingAction;
import com.evvemex.bsdk.vision.DebugLog;
import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;
import com.hotvision.utility.PreviewSize;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * 用于检测活体流程的类
 */
public class LivingDetector
        implements JobCallback {

    public static final int STATE_IDLE = 0, STATE_RUNNING = 1, STATE_DONE = 2, STATE_FAILED = 3;
    private static final String TAG = "LivingComp";
    /**
     * Number of consecutive -1 blink results needed before the gamma sample window accepts any
     * result.
     */
    private static final int MIN_SAMPLES = 3;
    private static final int MAX_SAMPLES = 4;
    /**
     * Size of the sliding window of blink results that scoreFrame uses to decide whether to turn
     * on gamma correction.
     */
    private static final int GAMMA_WINDOW = 15;
    /**
     * Minimum number of -1 results in a full window of GAMMA_WINDOW samples that turns gamma
     * correction on.
     */
    private static final int GAMMA_THRESHOLD = 12;
    private FVSdk.LivingCallback callback;
    /**
     * A non-null value means the run has ended, and onFrame ignores every later frame until
     * resetState clears it.
     */
    private FVSdk.LivingResult result;
    /**
     * Set by the first frame that has one face with valid eyes; after that setLivingTime throws
     * and losing the face is counted.
     */
    private boolean faceFound;
    /**
     * Face rect of the last accepted frame, compared with the next frame's rect by
     * checkRectChange.
     */
    private Rect lastFaceRect;
    /**
     * The two counters track consecutive frames with no face or several faces; permission is 1
     * when allowed and -1 after a failed permission job.
     */
    private int noFaceCount, multiFaceCount, permission;
    private LivingAction[] poses;
    /**
     * Index into poses of the action being checked; it reaches poses.length only on the frame that
     * sets a success result.
     */
    private int currentIndex;
    private FVSdk.LivingMode livingMode;
    private FVSdk sdk;
    private FaceGrabber grabber;
    private ImageBuffer imageBuffer;
    private FVSdk.SafeMode safeMode;
    private boolean permissionChecked, permissionRequested;
    private FVSdk.FaceDataListener dataListener;
    /**
     * Recent blink results used by scoreFrame to decide whether frames are too dark to read the
     * eyes without gamma.
     */
    private Vector<Integer> blinkSamples;
    private boolean gammaEnabled;
    private float bestScore;
    /**
     * Copy of the best-scoring NV21 frame and its encoded face data, later turned into the JPEG
     * sent with a success result.
     */
    private byte[] backupImage, backupFaceData;
    /**
     * Number of consecutive backlit frames, reset to zero by the first frame that is not backlit.
     */
    private int backlightCount;

    /**
     * Creates the native face grabber once; it is freed only by release, so one detector can be
     * reused across several runs.
     */
    LivingDetector(FVSdk sdk, FVSdk.LivingCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
        // Capacity matches GAMMA_WINDOW because scoreFrame never lets the sample list grow beyond
        // it.
        blinkSamples = new Vector<>(GAMMA_WINDOW);
        imageBuffer = new ImageBuffer();
        grabber = new FaceGrabber();
        grabber.Create(0, "");
        grabber.SetGrabberParam(8, 2, 2);
    }

    /**
     * For the preset modes this builds a new random action list in which every action gets the
     * same hold and timeout. For the customized mode it only stores the modes and leaves poses for
     * resetCustomized.
     */
    void reset(long hold, long timeout, FVSdk.LivingMode livingMode,
               FVSdk.SafeMode safeMode) {
        this.livingMode = livingMode;
        this.safeMode = safeMode;
        if (livingMode != FVSdk.LivingMode.FVLivingCustomedMode) {
            List<FVSdk.LivingAction> list = buildPoseList(livingMode);
            poses = LivingAction.createWithTiming(list, safeMode, hold, timeout);
            resetState();
        }
    }

    /**
     * Does nothing unless the last reset chose the customized mode; it uses the safe mode stored
     * by that reset and takes a hold and timeout for each action.
     */
    void resetCustomized(List<FVSdk.LivingAction> list, List<Long> holdList, List<Long> timeoutList) {
        if (livingMode == FVSdk.LivingMode.FVLivingCustomedMode) {
            poses = LivingAction.createActions(list, safeMode, holdList, timeoutList);
            resetState();
        }
    }

    /**
     * Must be called after the poses are built and before any face has been found. Only the first
     * action of the given type is updated, so a repeated type keeps its old timing.
     */
    void setLivingTime(FVSdk.LivingAction type, long hold, long timeout) {
        if (faceFound) {
            throw new RuntimeException("the living detection is started, " +
                    "setLivingTime method can't do it");
        } else if (poses == null) {
            throw new RuntimeException("the living types has not initialized");
        }
        for (LivingAction pose : poses) {
            if (pose.getType() == type) {
                pose.setTiming(hold, timeout);
                break;
            }
        }
    }

    void setCallback(FVSdk.LivingCallback callback) {
        this.callback = callback;
    }

    void setDataListener(FVSdk.FaceDataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * In preset modes this draws a new random order and passes the old first action, the blink, to
     * createWithTemplate. In the customized mode the same actions are kept and only their state is
     * reset.
     */
    void refreshPoses() {
        LivingAction first = null;
        if (livingMode != FVSdk.LivingMode.FVLivingCustomedMode) {
            if (poses != null) {
                first = poses[0];
            }
            poses = LivingAction.createWithTemplate(buildPoseList(livingMode), safeMode, first);
        }
        resetState();
    }

    boolean hasCallback() {
        return callback != null;
    }

    /**
     * Blink is always first, followed by count extra actions drawn from a shuffled list of four;
     * for example the standard mode gives blink plus two others.
     */
    private static List<FVSdk.LivingAction> buildPoseList(FVSdk.LivingMode livingMode) {
        int count;
        List<FVSdk.LivingAction> list;
        if (livingMode == FVSdk.LivingMode.FVLivingFastMode) {
            count = 0; //BLINK
        } else if (livingMode == FVSdk.LivingMode.FVLivingBaseMode) {
            count = 1; //BLINK-??
        } else if (livingMode == FVSdk.LivingMode.FVLivingStandardMode) {
            count = 2; //BLINK-??-??
        } else if (livingMode == FVSdk.LivingMode.FVLivingAdvancedMode) {
            count = 4; //BLINK-??-??-??-??
        } else {
            // Any mode not named above, including the customized mode, gets the full set of four
            // extra actions.
            count = 4;
        }
        list = new ArrayList<>(count + 1);
        list.add(FVSdk.LivingAction.FVLivingBlink);
        if (count > 0) {
            List<FVSdk.LivingAction> subList = new ArrayList<>(3);
            subList.add(FVSdk.LivingAction.FVLivingSmile);
            subList.add(FVSdk.LivingAction.FVLivingFaceToLeft);
            subList.add(FVSdk.LivingAction.FVLivingFaceToRight);
            subList.add(FVSdk.LivingAction.FVLivingShake);
            Collections.shuffle(subList);// 随机打乱列表
            // Standard mode: if the shuffle puts a turn or a shake first, smile is swapped into
            // the second slot. For example [Shake, Left, Right, Smile] finds smile at 3 and
            // becomes [Shake, Smile, Right, Left], so the picked pair is Shake and Smile. If smile
            // was shuffled first, the pair also contains it.
            if (count == 2) {
                if (subList.get(0) == FVSdk.LivingAction.FVLivingFaceToLeft
                        || subList.get(0) == FVSdk.LivingAction.FVLivingFaceToRight
                        || subList.get(0) == FVSdk.LivingAction.FVLivingShake) {
                    int size = subList.size();
                    int i = 1;
                    for (; i < size; i++) {
                        if (subList.get(i) == FVSdk.LivingAction.FVLivingSmile) {
                            break;
                        }
                    }
                    // Smile is always in subList and never at index 0 here, so the loop finds it
                    // and this fallback does not change i.
                    if (i >= size) {
                        i = 1;
                    }
                    if (i > 1) {
                        FVSdk.LivingAction action = subList.get(1);
                        subList.set(1, subList.get(i));
                        subList.set(i, action);
                    }
                }
            } else if (count == 4) {
                // Four extra actions: if turn-right comes after turn-left, the two swap places, so
                // right is always asked before left. For example [Left, Smile, Right, Shake] gives
                // left=0 and right=2 and becomes [Right, Smile, Left, Shake].
                int size = subList.size();
                int left = 0, right = 0;
                for (int i = 0; i < size; i++) {
                    if (subList.get(i) == FVSdk.LivingAction.FVLivingFaceToLeft) {
                        left = i;
                    } else if (subList.get(i) == FVSdk.LivingAction.FVLivingFaceToRight) {
                        right = i;
                    }
                }
                if (right > left) {
                    FVSdk.LivingAction action = subList.get(right);
                    subList.set(right, subList.get(left));
                    subList.set(left, action);
                }
            }
            // Keeps only the first count shuffled actions, so the base mode adds a single random
            // action.
            if (subList.size() > count) {
                list.addAll(subList.subList(0, count));
            } else {
                list.addAll(subList);
            }
        }
        return list;
    }

    /**
     * Needs poses to be non-null. Setting permissionRequested lets the next action start schedule
     * one permission job, and permission goes back to allowed until that job answers.
     */
    private void resetState() {
        permission = 1;
        permissionRequested = true;
        currentIndex = 0;
        for (LivingAction pose : poses) {
            pose.reset();
        }
        faceFound = false;
        lastFaceRect = null;
        backupImage = null;
        backupFaceData = null;
        result = null;
        multiFaceCount = 0;
        noFaceCount = 0;
        bestScore = 0;
        gammaEnabled = false;
        blinkSamples.clear();
        backlightCount = 0;
    }

    /**
     * 资源释放
     */
    void release() {
        sdk = null;
        callback = null;
        poses = null;
        lastFaceRect = null;
        backupImage = null;
        backupFaceData = null;
        if (grabber != null) {
            grabber.Release();
            grabber = null;
        }
        if (imageBuffer != null) {
            imageBuffer.Release();
            imageBuffer = null;
        }
    }

    /**
     * 图片流传递入口
     *
     * @param data     图片数据
     * @param size     图片尺寸
     * @param rotation 图片旋转角度
     */
    void onFrame(byte[] data, PreviewSize size, int rotation) {
        LivingAction pose;
        FVSdk.LivingAction poseType;
        FaceInfo face = null;
        boolean eyeFound;
        // result is set on the frame that finishes the last action, so this guard also keeps
        // poses[currentIndex] from reading past the end.
        if (result != null || grabber == null) { //已经处理了
            return;
        }
        pose = poses[currentIndex];
        if (pose.isDone()) {
            return;
        }
        FaceGrabber extractor = grabber;
        try {
            // Timeout is checked before detection, so an action can time out even while no face is
            // ever found.
            if (pose.isTimedOut()) {
                notifyResult(FVSdk.LivingResult.FVLivingTimeout);
                return;
            }
            // The frame is attached to the native buffer; every early return detaches it, and the
            // finally block detaches it again.
            imageBuffer.AttachByteArray(data, ImageBuffer.FORMAT_NV21, size.width, size.height, 0);
            // Two slots are enough to tell one face from several; faces beyond the second are not
            // returned.
            FaceInfo[] faceArray = {new FaceInfo(), new FaceInfo()};
            int count = extractor.FaceDetection(imageBuffer, faceArray, faceArray.length);//face detection
            DebugLog.debug(TAG, "faceNumber=%d", count);
            // Progress is reported for every frame, including frames with no face, where the rect
            // comes from an empty FaceInfo.
            callback.onLivingProgress(sdk, count, faceArray[0].faceRect);//不管成功或者失败都存起来
            // The backlight check runs before the face-count filters, so frames with no face or
            // several faces still count.
            checkBacklight(count, faceArray[0]);
            // Several faces end the run on the third frame in a row that has them. In the low safe
            // mode they are allowed, and the first face is used as if it were the only one.
            if (count > 1) {//多张人脸的情况
                if (safeMode != FVSdk.SafeMode.FVSafeLowMode) {
                    multiFaceCount++;
                    imageBuffer.DetachByteArray(data);
                    if (multiFaceCount == 3) {
                        fail("Interrupted for more face");
                    }
                    return;
                }
            } else if (count < 1) { //一张人脸都没有
                imageBuffer.DetachByteArray(data);
                if (faceFound) {//在检测到人脸之后人脸丢失 ===> 中断检测
                    noFaceCount++;
                    if (noFaceCount == 3) {
                        notifyResult(FVSdk.LivingResult.FVLivingNotFoundFace);
                    }
                }
                return;
            }
            // One usable face breaks both streaks, so only consecutive bad frames add up to three.
            multiFaceCount = 0;
            noFaceCount = 0;
            face = faceArray[0];
            // The caller's rotation is replaced by the angle decoded from the detected face
            // orientation, and that angle is used for all later encoding and evaluation.
            rotation = ImageUtil.orientationCodeToDegrees(face.orientation);
            if (face.faceRect.isEmpty()) {//不应该出现这种情况
                imageBuffer.DetachByteArray(data);
                return;
            }
            //眼睛位置检测
            eyeFound = extractor.EyeDetection(imageBuffer, face);
            if (!eyeFound) { //没有找到眼睛位置
                DebugLog.debug(TAG, "EyeDetection false");
            } else if (face.leftEye.x <= 0
                    || face.leftEye.y <= 0
                    || face.rightEye.x <= 0
                    || face.rightEye.y <= 0) { //眼睛位置不合法
                DebugLog.debug(TAG, "eye point:L(%d,%d)-R(%d,%d)",
                        face.leftEye.x, face.leftEye.y,
                        face.rightEye.x, face.rightEye.y);
                eyeFound = false;
            }
            if (!eyeFound) {
                imageBuffer.DetachByteArray(data);
                return;
            }
            faceFound = true;
            if (pose.isDone()) {
                imageBuffer.DetachByteArray(data);
                return;
            }
            // A face rect that jumps too far from the last accepted one ends the run as a failure.
            if (!checkRectChange(face)) {
                imageBuffer.DetachByteArray(data);
                fail("Interrupted for Rect invalid");
                return;
            }
            callback.onLivingFaceLocated(sdk, face.faceRect, face.leftEye, face.rightEye);//不管成功或者失败都存起来
            poseType = pose.getType();
            // Only the blink action scores frames for the backup image, and it does so before the
            // idle check, so its first frame can already set backupImage.
            if (poseType == FVSdk.LivingAction.FVLivingBlink) {
                scoreFrame(extractor, size, imageBuffer, face, rotation, data, pose);
            }
            if (dataListener != null) {
                byte[] extractData = extractor.ExtractFaceData(imageBuffer, face);
                dataListener.onFrame(sdk, extractData);
            }
            // The first usable frame of an action starts its hold. For the first action it also
            // stores this frame as a backup in case scoreFrame has not already kept one.
            if (pose.isIdle()) { //in the first frame
                pose.beginHold();
                if (currentIndex == 0 && backupImage == null) {
                    DebugLog.debug(TAG, "extract backup data");
                    backupImage = ImageUtil.copyBytes(data);
                    backupFaceData = ImageUtil.encodeFaceData(face, size, rotation);
                }
                // May set result to no-permission from an earlier permission job, and may schedule
                // a new permission job.
                checkPermission();
                DebugLog.debug(TAG, "======onBeginLiving:%s======", poseType.name());
                DebugLog.debug(TAG, "safeMode=%s,index=%d", safeMode.name(), currentIndex);
                imageBuffer.DetachByteArray(data);
                callback.onLivingAction(sdk, poseType, true);
                return;
            }
            // Frames during the hold period are used only for the detection and scoring above.
            if (pose.isHolding()) { //正在做积分处理
                imageBuffer.DetachByteArray(data);
                return;
            }
            // The first frame after the hold moves the action to pending and sends onLivingAction
            // with false, marking the end of the hold period.
            if (!pose.isPending()) {
                DebugLog.debug(TAG, "onStart pose:%s======", poseType.name());
                pose.beginPending();
                callback.onLivingAction(sdk, poseType, false);
            }
            //计算活体动作结果
            checkPoseDone(size, extractor, imageBuffer, face, rotation, pose);
        } catch (PoseInterruptedException ex) {
            imageBuffer.DetachByteArray(data);
            notifyFailure(ex);
            return;
        } catch (Exception ex) { //抛出未知异常
            if (result == null) {
                result = FVSdk.LivingResult.FVLivingException;
            }
            DebugLog.error(TAG, ex);
        } finally {
            imageBuffer.DetachByteArray(data);
        }
        // Reached only when the try block ran to its end or hit a general exception, because the
        // earlier failure paths return early.
        if (this.result == FVSdk.LivingResult.FVLivingSucceed) {
            int ss = ImageUtil.safeModeToInt(safeMode);
            sdk.scheduleJob(JobFactory.createStatJob(1, -1, ss, null));
            // If no frame was ever scored or backed up, the current frame is used so a success
            // result still carries an image.
            if (backupImage == null) {
                backupImage = ImageUtil.copyBytes(data);
                backupFaceData = ImageUtil.encodeFaceData(face, size, rotation);
            }
            YuvImage image = new YuvImage(backupImage, ImageFormat.NV21,
                    size.width, size.height, null); //将 NV21 数据转换为 jpeg
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // NV21 cannot be decoded into a Bitmap directly, so it is first compressed to JPEG at
            // quality sdk.threshold, decoded, and then re-encoded by compressJpeg with the
            // rotation and face data.
            image.compressToJpeg(new Rect(0, 0, size.width, size.height), sdk.threshold, stream);
            byte[] jpegData = stream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
            byte[] backupBytes = ImageUtil.compressJpeg(bitmap, rotation, backupFaceData, true);
            backupImage = null;
            backupFaceData = null;
            callback.onLivingResult(sdk, this.result, backupBytes);
        } else if (this.result != null) {
            int ss = ImageUtil.safeModeToInt(safeMode);
            int action = ImageUtil.livingActionToInt(pose.getType());
            sdk.scheduleJob(JobFactory.createStatJob(2, action, ss, null));
            backupImage = null;
            backupFaceData = null;
            callback.onLivingResult(sdk, this.result, null);
        }
    }

    /**
     * Accepts the new rect only if its overlap with the last rect covers at least 60 percent of
     * the last rect's width and height. For example, last (0,0,100,100) and new (50,0,150,100)
     * overlap in (50,0,100,100), giving a width ratio of 0.5, so the check fails. The first call
     * always passes.
     */
    private boolean checkRectChange(FaceInfo face) {
        if (lastFaceRect != null) {
            Rect rect = new Rect(lastFaceRect);
            if (!rect.intersect(face.faceRect)) {
                DebugLog.verbose("rect", "no intersect");
                return false;
            }
            float p1 = (float) rect.width() / lastFaceRect.width();
            float p2 = (float) rect.height() / lastFaceRect.height();
            if (p1 < 0.6f || p2 < 0.6f) {
                if (DebugLog.enabled) {
                    DebugLog.debug("rect", "%s & %s ===> %s;w=%d,h=%d",
                            lastFaceRect.toShortString(), face.faceRect.toShortString(), rect.toShortString(),
                            (int) (p1 * 100), (int) (p2 * 100));
                }
                return false;
            }
        }
        // The stored rect is updated only when the check passes, so a rejected frame is not used
        // as the next reference.
        lastFaceRect = face.faceRect;
        return true;
    }

    /**
     * 将人脸方向编码转换为角度，未知编码返回 -1
     */
    public static int getFaceAngle(FaceInfo face) {
        // The codes do not follow angle order; for example code 4 is 180 degrees and code 12 is
        // 330 degrees, each a multiple of 30.
        int angle;
        switch (face.orientation) {
            case 1:
                angle = 0;
                break;
            case 4:
                angle = 180;
                break;
            case 2:
                angle = 90;
                break;
            case 3:
                angle = 270;
                break;
            case 5:
                angle = 30;
                break;
            case 6:
                angle = 60;
                break;
            case 12:
                angle = 330;
                break;
            case 7:
                angle = 120;
                break;
            case 8:
                angle = 150;
                break;
            case 9:
                angle = 210;
                break;
            case 10:
                angle = 240;
                break;
            case 11:
                angle = 300;
                break;
            default:
                angle = -1;
                break;
        }
        return angle;
    }

    /**
     * 获得人脸的方向状态
     *
     * @param face     人脸数据
     * @param angle    设备方向
     * @param safeMode 安全模式
     * @return 方向状态码
     */
    public static int getFaceDirectionState(FaceInfo face,
                                            int angle,
                                            FVSdk.SafeMode safeMode) {
        // diff is the face angle minus the device angle. A diff between -90 and 0 gives 1 and one
        // between 0 and 90 gives 2, unless it is under 30 in size and the safe mode is not low,
        // which gives 0. An equal angle gives 3, and anything else, or an unknown code, gives 0.
        // For example, face 120 and device 90 give diff 30, so the state is 2.
        int faceAngle = getFaceAngle(face);
        int diff;
        int state;
        if (faceAngle != -1) {
            diff = faceAngle - angle;
            if (diff < 0 && diff > -90) {
                state = safeMode == FVSdk.SafeMode.FVSafeLowMode ||
                        -diff >= 30 ? 1 : 0;
            } else if (diff > 0 && diff < 90) {
                if (safeMode == FVSdk.SafeMode.FVSafeLowMode) {
                    state = 2;
                } else {
                    state = diff < 30 ? 0 : 2;
                }
            } else if (diff == 0) {
                state = 3;
            } else {
                state = 0;
            }
        } else {
            state = 0;
        }
        return state;
    }

    /**
     * 获得人脸姿态状态码
     *
     * @param face     人脸数据
     * @param safeMode 安全模式
     * @return 姿态状态码
     */
    public static int getPoseResult(FaceInfo face, FVSdk.SafeMode safeMode) {

        int state;
        // Codes 3 and 4 map to state 1 and codes 6 and 7 to state 2. Codes 2 and 5 join them only
        // in the low safe mode, code 1 gives 3, and any other code gives 0.
        switch (face.pose) {
            case 1:
                state = 3;
                break;
            case 2:
                state = safeMode == FVSdk.SafeMode.FVSafeLowMode ? 1 : 0;
                break;
            case 3:
            case 4:
                state = 1;
                break;
            case 5:
                state = safeMode == FVSdk.SafeMode.FVSafeLowMode ? 2 : 0;
                break;
            case 6:
            case 7:
                state = 2;
                break;
            default:
                state = 0;
                break;
        }
        return state;
    }

    /**
     * 对每帧的图像进行采集
     *
     * @param extractor 提取器
     * @param size      图像尺寸
     * @param buffer    图像缓存
     * @param face      人脸数据
     * @param rotation  图像旋转角度
     * @param data      图像原始数据
     * @param pose      动作处理
     */
    private void scoreFrame(FaceGrabber extractor,
                            PreviewSize size,
                            ImageBuffer buffer,
                            FaceInfo face,
                            int rotation,
                            byte[] data,
                            LivingAction pose) {
        // The frontal and blur scores are read before gamma is applied, so only the blink reading
        // sees the corrected image.
        float frontScore = extractor.GetFrontalScore(buffer, face);
        int blurScore = extractor.GetBlurScore(buffer, face);
        int blink;
        if (gammaEnabled) {
            buffer.ApplyGamma();
        }
        FVSdk.LivingAction type = pose.getType();
        if (type == FVSdk.LivingAction.FVLivingBlink) {
            pose.prefetch(extractor, buffer, face);
            blink = ((BlinkAction) pose).getLastBlink();
        } else {
            blink = extractor.BlinkDetection(buffer, face);
        }
        if (gammaEnabled) {
            buffer.CancelGamma();
        } else if (type == FVSdk.LivingAction.FVLivingBlink
                || type == FVSdk.LivingAction.FVLivingSmile) {
            // Sampling starts only with a -1 blink result. Any other result before MIN_SAMPLES
            // samples are collected clears the list, so the window is only filled after three -1
            // results in a row.
            if (!blinkSamples.isEmpty()) {
                if (blinkSamples.size() < MIN_SAMPLES) {
                    if (blink == -1) {
                        blinkSamples.add(blink);
                    } else {
                        blinkSamples.clear();
                    }
                } else {
                    // Once the window holds 15 results it slides by dropping the oldest one. For
                    // example, 12 or more -1 results out of 15 switch gamma on, and it stays on
                    // until resetState.
                    blinkSamples.add(blink);
                    if (blinkSamples.size() == GAMMA_WINDOW) {
                        int count = 0;
                        for (int temp : blinkSamples) {
                            if (temp == -1) {
                                count++;
                            }
                        }
                        DebugLog.verbose(TAG, "gamma test count=%d", count);
                        if (count >= GAMMA_THRESHOLD) {
                            gammaEnabled = true;
                            blinkSamples.clear();
                        } else {
                            blinkSamples.removeElementAt(0);
                        }
                    }
                }
            } else {
                if (blink == -1) {
                    blinkSamples.add(blink);
                }
            }
        }
        float score;
        // bestScore starts at 0, so only a positive score stores a frame, and every higher score
        // replaces the stored copy.
        score = extractor.IsQualifiedFace(frontScore, blurScore, blink);
        if (score > bestScore) {
            bestScore = score;
            backupImage = ImageUtil.copyBytes(data);
            backupFaceData = ImageUtil.encodeFaceData(face, size, rotation);
            DebugLog.verbose(TAG, "extract data:score=%f,index=%d,state=%d",
                    bestScore, currentIndex, pose.getState());
        }
    }

    /**
     * 旧版的逐帧评分，保存得分最高的图像
     *
     * @param size     图像尺寸
     * @param grabber  截图工具
     * @param buffer   图像缓存
     * @param face     人脸数据
     * @param rotation 图像旋转角度
     * @param pose     当前的动作
     */
    @Deprecated
    private void scoreFrameLegacy(FaceGrabber grabber,
                                  PreviewSize size,
                                  ImageBuffer buffer,
                                  FaceInfo face,
                                  int rotation,
                                  byte[] data,
                                  LivingAction pose) {
        // Kept frames must pass several checks: valid scores, a blink result other than 0, an
        // estimated pose, and pose and direction states that are not 1 or 2 under the high safe
        // mode.
        float frontalScore = grabber.GetFrontalScore(buffer, face);
        float blueScore = grabber.GetBlurScore(buffer, face);
        if (frontalScore < 0 || blueScore < 1) { //错误值
            DebugLog.debug(TAG, "frontScore=%f,blueScore=%f,index=%d",
                    frontalScore, blueScore, currentIndex);
            return;
        }
        FVSdk.LivingAction action = pose.getType();
        int blink = -1;
        if (action == FVSdk.LivingAction.FVLivingBlink) {
            pose.prefetch(grabber, buffer, face);
            blink = ((BlinkAction) pose).getLastBlink();
        } else {
            blink = grabber.BlinkDetection(buffer, face);
        }
        if (blink == 0) {
            DebugLog.debug(TAG, "blinked,index=%d", currentIndex);
            return;
        }
        // For turn, roll and shake actions, the pose's own prefetch supplies the pose data instead
        // of a separate PoseEstimation call.
        if (action == FVSdk.LivingAction.FVLivingFaceToLeft
                || action == FVSdk.LivingAction.FVLivingFaceToRight
                || action == FVSdk.LivingAction.FVLivingRollToLeft
                || action == FVSdk.LivingAction.FVLivingRollToRight
                || action == FVSdk.LivingAction.FVLivingShake) {
            pose.prefetch(grabber, buffer, face);
        } else if (!grabber.PoseEstimation(buffer, face)) {
            return;
        }
        int poseState = getPoseResult(face, FVSdk.SafeMode.FVSafeHighMode);
        if (poseState == 1 || poseState == 2) {
            return;
        }
        int faceState = getFaceDirectionState(face, rotation, FVSdk.SafeMode.FVSafeHighMode);
        if (faceState == 1 || faceState == 2) {
            return;
        }
        // Blur carries 65 percent of the weight after dividing by 15000. For example, frontal 0.2
        // and blur 7500 give 0.35*0.8 + 0.65*0.5 = 0.605.
        float score = 0.35f * (1 - frontalScore) + 0.65f * (blueScore / 15000);
        DebugLog.verbose(TAG, "frontScore=%f,blueScore=%f,score=%f,index=%d",
                frontalScore, blueScore, score, currentIndex);
        if (score > bestScore) {
            bestScore = score;
            backupImage = ImageUtil.copyBytes(data);
            backupFaceData = ImageUtil.encodeFaceData(face, size, rotation);
            DebugLog.verbose(TAG, "extract data:score=%f,index=%d", bestScore, currentIndex);
        }
    }

    private void checkPoseDone(PreviewSize size,
                               FaceGrabber extractor,
                               ImageBuffer buffer,
                               FaceInfo face,
                               int rotation,
                               LivingAction pose) {
        FVSdk.LivingAction type = pose.getType();
        // Gamma is applied around evaluation only for smile; blink gets its gamma in scoreFrame.
        if (gammaEnabled && type == FVSdk.LivingAction.FVLivingSmile) {
            buffer.ApplyGamma();
        }
        boolean isDone = pose.evaluate(this, extractor, buffer, face, rotation);//对某一个活体动作的完成情况进行判定
        if (gammaEnabled && type == FVSdk.LivingAction.FVLivingSmile) {
            buffer.CancelGamma();
        }
        // A finished action sends a JPEG of the current frame along with the next action's type,
        // or null after the last one. Reaching the end of poses sets the success result that
        // onFrame reports.
        if (isDone) {
            pose.markDone();
            currentIndex++;
            DebugLog.debug(TAG, "------onEndLiving------");
            Bitmap bitmap = buffer.ToBitmap();
            byte[] data = ImageUtil.encodeFaceData(face, size, rotation);
            byte[] compressed = ImageUtil.compressJpeg(bitmap, rotation, data, true);
            FVSdk.LivingAction next = currentIndex < poses.length ?
                    poses[currentIndex].getType() : null;
            callback.onLivingActions(sdk, pose.getType(), next, true, compressed);//单个活体动作完成回调
            if (currentIndex == poses.length) {//所有的动作完成
                result = FVSdk.LivingResult.FVLivingSucceed;
            }
        }
    }

    void checkBacklight(int count, FaceInfo face) {
        // With no face the rect is cleared, so the backlight check gets an empty rect instead of
        // whatever detection left in the slot.
        if (count == 0) {
            face.faceRect.set(0, 0, 0, 0);
        }
        boolean backlighted = grabber.IsBacklighting(imageBuffer, face);
        // onLivingFinished(true) fires on the fourth backlit frame in a row and on every backlit
        // frame after it. The first non-backlit frame after a backlit streak fires false once and
        // resets the count. For example, B,B,B,B,N gives true on the fourth frame and false on the
        // fifth.
        if (backlighted || (!backlighted && backlightCount > 0)) {
            backlightCount = backlighted ? backlightCount + 1 : 0;
            if (backlightCount > 3 || backlightCount == 0) {
                callback.onLivingFinished(sdk, backlighted);
            }
        }
    }

    /**
     * 通知最终异常结果
     */
    private void notifyResult(FVSdk.LivingResult result) {
        // Ends the run with the given result. The failed action is sent with no next action,
        // before the final result.
        this.result = result;
        FVSdk.LivingAction action = poses[currentIndex].getType();
        int safe = ImageUtil.safeModeToInt(safeMode);
        int livingAction = ImageUtil.livingActionToInt(action);
        sdk.scheduleJob(JobFactory.createStatJob(2, livingAction, safe, null));
        callback.onLivingActions(sdk, action, null, false, null);
        callback.onLivingResult(sdk, this.result, null);
    }

    /**
     * 通知失败回调
     *
     * @param e 异常信息
     */
    private void notifyFailure(RuntimeException e) {
        // Same reporting as notifyResult but with the failure result; the exception only carries
        // the message for the log.
        DebugLog.debug(TAG, e.getMessage());
        result = FVSdk.LivingResult.FVLivingFailure;
        FVSdk.LivingAction action = poses[currentIndex].getType();
        int safe = ImageUtil.safeModeToInt(safeMode);
        int livingAction = ImageUtil.livingActionToInt(action);
        sdk.scheduleJob(JobFactory.createStatJob(2, livingAction, safe, null));
        callback.onLivingActions(sdk, action, null, false, null);
        callback.onLivingResult(sdk, result, null);
    }

    /**
     * Ends the run as a failure from a plain message; onFrame uses it for the multiple-face and
     * rect checks.
     */
    public void fail(String message) {
        notifyFailure(new RuntimeException(message));
    }

    private void checkPermission() {
        // Reports no-permission only after a permission job has answered with something other than
        // 1; before that, permission stays 1.
        if (1 != permission) {
            result = FVSdk.LivingResult.FVLivingNoPermission;
            FVSdk.LivingAction action = poses[currentIndex].getType();
            callback.onLivingActions(sdk, action, null, false, null);
            callback.onLivingResult(sdk, result, null);
        }
        // permissionChecked blocks a second job while one is pending. Once the result arrives both
        // flags are false, so no new job starts until resetState runs again.
        if (!permissionChecked && permissionRequested) {
            DebugLog.debug(TAG, "checkPermission");
            permissionChecked = true;
            sdk.scheduleJob(JobFactory.createPermissionJob(this));
        }
    }

    @Override
    public void onPermissionResult(JobResult result) {
        permissionChecked = false;
        permissionRequested = false;
        if (result.isSuccess()) {
            permission = result.getData().optInt("permission", 1);
        } else {
            permission = -1;
        }
    }

}
