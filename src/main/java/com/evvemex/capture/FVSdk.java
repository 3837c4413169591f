/*
 * Exposes one shared facade over liveness detection, face cropping, face tracking and ID card
 * recognition. Each of these is handled by a helper object created lazily on first use and
 * released together by reset(). Setter and start methods create their helper when it is absent,
 * while most processing calls require it to exist already and throw otherwise. The threshold field
 * is shared by the tracker and the cropper, and the native library is loaded once, when the class
 * is initialized.
 */
package com.evvemex.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;

import com.android.snetjob.JobRequest;
import com.android.snetjob.job.JobExecutor;
import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.DetectionInfo;
import com.hotvision.utility.PreviewSize;

import java.util.List;

public class FVSdk {
    private static FVSdk instance;
    private boolean appInfoLoaded;
    private FaceCropper faceCropper;
    private CardDetector idCardRecognizer;
    private LivingDetector livingDetector;
    private FaceTracker faceSelector;
    /**
     * Defaults to 70. cropFace passes it on as the JPEG quality of the crop, and selectFace passes
     * it to the tracker.
     */
    int threshold = 70;

    public interface DetectCallback {
        void onFacesResult(FVSdk sdk, FaceInfo[] faces);

        void onFrameResult(FVSdk sdk, boolean success, byte[] data, int[] values);
    }

    public enum LivingMode {
        FVLivingFastMode,
        FVLivingBaseMode,
        FVLivingStandardMode,
        FVLivingAdvancedMode,
        FVLivingCustomedMode
    }

    public enum OcrMode {
        FVOcrQuality,
        FVOcrSpeed
    }

    public enum SafeMode {
        FVSafeHighMode,
        FVSafeMediumMode,
        FVSafeLowMode
    }

    public enum SelectMode {
        FVOnlyMaxScore,
        FVOnlyBigFace,
        FVOnlyCenterFace
    }

    private boolean loadAppInfo(String appInfo) {
        return FaceGrabber.loadAppInfo(appInfo);
    }

    static {
        // Runs at class initialization, before any instance exists, so the native code is also in
        // place for the static cropFaceFromBitmap.
        FaceGrabber.loadLibrary("facebsdk");
    }

    /**
     * After destroyInstance, the next call builds a new instance with no helpers.
     */
    public static FVSdk getInstance() {
        if (instance == null) {
            instance = new FVSdk();
        }
        return instance;
    }

    /**
     * Runs every helper's release before the reference is dropped.
     */
    public static void destroyInstance() {
        if (instance != null) {
            instance.reset();
        }
        instance = null;
    }

    public String getVersion() {
        return "4.5";
    }

    public enum LivingResult {
        FVLivingSucceed,
        FVLivingFailure,
        FVLivingException,
        FVLivingNoPermission,
        FVLivingNotFoundFace,
        FVLivingTimeout
    }

    public enum LivingAction {
        FVLivingBlink,
        FVLivingSmile,
        FVLivingFaceToLeft,
        FVLivingFaceToRight,
        FVLivingRollToLeft,
        FVLivingRollToRight,
        FVLivingShake
    }

    /**
     * The empty check applies only while appInfoLoaded is false; the method returns true whenever
     * it does not throw.
     */
    public boolean init(Context context, String appinfo) {
        if (!this.appInfoLoaded) {
            if (TextUtils.isEmpty(appinfo)) {
                throw new RuntimeException("the param appinfo is empty.");
            }
            loadAppInfo(appinfo);
        }
        return true;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Uses 5000 as the action timeout, 1000 as the action delay and the advanced living mode.
     */
    public void startLiving(SafeMode mode) {
        startLivingDetection(mode, 5000L, 1000L, LivingMode.FVLivingAdvancedMode);
    }

    /**
     * Reuses an existing detector, keeping a callback set earlier through setLivingCallback, and
     * resets it with the new timing and modes.
     */
    public void startLivingDetection(SafeMode mode, long actionTimeout, long actionDelay, LivingMode livingMode) {
        if (this.livingDetector == null) {
            this.livingDetector = new LivingDetector(this, null);
        }
        this.livingDetector.reset(actionTimeout, actionDelay, livingMode, mode);
    }

    public void setLivingCallback(LivingCallback callback) {
        if (this.livingDetector == null) {
            this.livingDetector = new LivingDetector(this, callback);
        } else {
            this.livingDetector.setCallback(callback);
        }
    }

    /**
     * Requires a detector created first by startLivingDetection or setLivingCallback.
     */
    public void setLivingFrameCallback(FaceDataListener listener) {
        this.livingDetector.setDataListener(listener);
    }

    public interface LivingCallback {
        void onLivingAction(FVSdk sdk, LivingAction action, boolean passed);

        void onLivingActions(FVSdk sdk, LivingAction action, LivingAction nextAction, boolean passed, byte[] data);

        void onLivingFaceLocated(FVSdk sdk, Rect rect, Point firstPoint, Point secondPoint);

        void onLivingFinished(FVSdk sdk, boolean success);

        void onLivingProgress(FVSdk sdk, int progress, Rect rect);

        void onLivingResult(FVSdk sdk, LivingResult result, byte[] data);
    }

    public interface FaceDataListener {
        void onFrame(FVSdk sdk, byte[] data);
    }

    /**
     * timeouts and gaps may each be null, but when given must hold one entry per action; e.g.
     * three actions with two timeouts throws before the detector is touched.
     */
    public void startLivingActions(List<LivingAction> actions, List<Long> timeouts, List<Long> gaps) {
        if (this.livingDetector == null) {
            throw new RuntimeException("please call setLivingParams method first");
        } else if (timeouts != null && timeouts.size() != actions.size()) {
            throw new RuntimeException("参数type和timeout的长度不一致");
        } else if (gaps != null && gaps.size() != actions.size()) {
            throw new RuntimeException("参数type和delay的长度不一致");
        } else {
            this.livingDetector.resetCustomized(actions, timeouts, gaps);
        }
    }

    public void addLivingAction(LivingAction action, long timeout, long gap) {
        if (this.livingDetector == null) {
            throw new RuntimeException("please call setLivingParams method first");
        }
        this.livingDetector.setLivingTime(action, timeout, gap);
    }

    /**
     * Creates the tracker without a callback when absent; setFaceCallback can add one later.
     */
    public void startFaceSelection(SelectMode mode, int facesLimit, long maxIdle, boolean sizeFilter) {
        if (this.faceSelector == null) {
            this.faceSelector = new FaceTracker(this, null);
        }
        this.faceSelector.configure(mode, facesLimit, maxIdle, sizeFilter);
    }

    public void setFaceCallback(DetectCallback callback) {
        if (this.faceSelector == null) {
            this.faceSelector = new FaceTracker(this, callback);
        } else {
            this.faceSelector.setListener(callback);
        }
    }

    /**
     * Each helper's release runs before its field is nulled, and the next call that needs a helper
     * builds a fresh one.
     */
    public void reset() {
        if (this.livingDetector != null) {
            this.livingDetector.release();
        }
        if (this.faceCropper != null) {
            this.faceCropper.release();
        }
        if (this.idCardRecognizer != null) {
            this.idCardRecognizer.release();
        }
        if (this.faceSelector != null) {
            this.faceSelector.release();
        }
        this.livingDetector = null;
        this.faceCropper = null;
        this.idCardRecognizer = null;
        this.faceSelector = null;
    }

    /**
     * With reset true the poses are refreshed and the callback check is skipped; with reset false
     * a detector lacking a callback throws. In both cases the frame is then processed.
     */
    public void processLivingFrame(byte[] data, PreviewSize size, int orientation, boolean reset) {
        if (this.livingDetector == null) {
            throw new RuntimeException("please call setLivingParams method first");
        } else if (reset) {
            this.livingDetector.refreshPoses();
        } else if (!this.livingDetector.hasCallback()) {
            throw new RuntimeException("please call setCallback method");
        }
        this.livingDetector.onFrame(data, size, orientation);
    }

    /**
     * Shares one lazily built FaceCropper with cropFace, so both use the same grabber and buffer.
     */
    public boolean hasEyesDetected(byte[] data, PreviewSize size, int orientation) {
        if (this.faceCropper == null) {
            this.faceCropper = new FaceCropper();
        }
        return this.faceCropper.hasEyes(data, size, orientation);
    }

    public Bitmap cropFace(byte[] data, PreviewSize size, int orientation) {
        if (this.faceCropper == null) {
            this.faceCropper = new FaceCropper();
        }
        return this.faceCropper.cropFace(data, size, orientation, this.threshold);
    }

    /**
     * Doesn't touch the instance's cropper; each call builds and releases its own grabber.
     */
    public static Bitmap cropFaceFromBitmap(Bitmap source) {
        return FaceCropper.cropBitmap(source);
    }

    /**
     * On the first call the tracker is created and reset is ignored; later calls honor reset
     * before processing.
     */
    public void selectFace(int cameraIndex, byte[] data, PreviewSize size, int orientation, boolean reset) {
        if (this.faceSelector == null) {
            this.faceSelector = new FaceTracker(this);
        } else if (reset) {
            this.faceSelector.reset();
        }
        this.faceSelector.processFrame(cameraIndex, data, size, orientation, this.threshold);
    }

    /**
     * May create the recognizer with no callback, so a later recognizeIdCardFrame with clear false
     * throws until setIdCardCallback is called.
     */
    public void setOcrMode(OcrMode mode, boolean recall) {
        if (this.idCardRecognizer == null) {
            this.idCardRecognizer = new CardDetector(this, null);
        }
        this.idCardRecognizer.setOcrSpeed(mode, recall);
    }

    public void setIdCardCallback(IdCardCallback callback) {
        if (this.idCardRecognizer == null) {
            this.idCardRecognizer = new CardDetector(this, callback);
        } else {
            this.idCardRecognizer.setListener(callback);
        }
    }

    public Rect locateIdCard(PreviewSize desiredSize, int displayOrientation, Rect boxHint) {
        if (this.idCardRecognizer == null) {
            this.idCardRecognizer = new CardDetector(this, null);
        }
        return this.idCardRecognizer.locateCard(desiredSize, displayOrientation, boxHint);
    }

    /**
     * Needs an existing recognizer but, unlike the frame path, doesn't check for a callback.
     */
    public void recognizeIdCard(Bitmap frontBitmap, int id_type, boolean clear) {
        if (this.idCardRecognizer == null) {
            throw new RuntimeException("please call setIdCardCallback method first");
        }
        if (clear) {
            this.idCardRecognizer.clearBox();
        }
        this.idCardRecognizer.processBitmap(frontBitmap, id_type);
    }

    /**
     * Same guard pattern as processLivingFrame: clear true empties the box and skips the callback
     * check, and otherwise a recognizer without a listener throws.
     */
    public void recognizeIdCardFrame(byte[] data, PreviewSize size, int id_type, boolean back, boolean clear, boolean detectOnly) {
        if (this.idCardRecognizer == null) {
            throw new RuntimeException("please call setIdCardCallback method first");
        } else if (clear) {
            this.idCardRecognizer.clearBox();
        } else if (!this.idCardRecognizer.hasListener()) {
            throw new RuntimeException("please call setCallback method");
        }
        this.idCardRecognizer.processFrame(data, size, id_type, back, detectOnly);
    }

    /**
     * Submits to the shared JobExecutor instance; nothing here waits for the job.
     */
    public void scheduleJob(JobRequest request) {
        JobExecutor.getInstance().submit(request);
    }

    public interface IdCardCallback {
        void onCardImage(FVSdk sdk, Bitmap image, Bitmap secondImage, boolean success);

        void onCardInfo(FVSdk sdk, DetectionInfo info);

        void onCardLocated(FVSdk sdk, Rect rect, Point firstPoint, Point secondPoint);

        boolean onCardQuality(FVSdk sdk, float quality);
    }
}
