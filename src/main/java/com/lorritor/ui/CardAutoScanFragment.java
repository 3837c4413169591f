/*
 * Scans an ID card with the camera: a SurfaceView preview feeds NV21 frames to FVSdk only while
 * canDetect is set, the SDK callbacks score each frame, refocus on blur and hand back a card
 * image, and the chosen frame is rotated and passed to IdCardPresenter for upload. The presenter
 * answers through scanCallback, which restarts the camera with a tip, shows a dialog, or moves
 * from one card side to the other. isFrontSide selects the side being captured and is switched by
 * prepareFloatCard and startFrontScan. The camera opens on surface creation, after a permission
 * grant and in restartCamera, and is released after each captured frame.
 */
package com.lorritor.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorritor.R;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.IdCardOcrResponse;
import com.lorritor.idcard.IdCardPresenter;
import com.lorritor.util.AppLogger;
import com.lorritor.util.PermissionUtil;
import com.evvemex.bsdk.vision.CameraUtils;
import com.evvemex.capture.FVSdk;
import com.google.gson.Gson;
import com.hotvision.utility.DetectionInfo;
import com.hotvision.utility.PreviewSize;

public class CardAutoScanFragment extends BaseFragment {

    private FVSdk faceSdk;
    private static final float FOCUS_THRESHOLD = 6.0f;// 对焦阀值
    /**
     * Set true when an autofocus finishes and false when a blurry frame triggers a new focus;
     * preview frames reach the SDK only while it is true.
     */
    private volatile boolean canDetect;
    /**
     * lastFocusTime is stamped when autofocus completes and lastCheckTime when a blurry frame is
     * seen, so a refocus starts at most once per 2000 ms after the last focus.
     */
    private long lastFocusTime, lastCheckTime;
    Camera camera;
    PreviewSize previewSize;
    int cameraOrientation;
    static final int MSG_AUTO_FOCUS = 1;
    private IdCardPresenter scanner;
    /**
     * Latest quality ratio from onCardQuality, read again in onCardImage to decide whether the
     * frame is captured.
     */
    private float currentScore;
    /**
     * A frame is captured only when its score is at least this value; it starts at 12 and is
     * lowered to the average of every ten frames that score below it.
     */
    private float baselineScore = 12f;

    private boolean isFrontSide = true;

    private Bitmap cardBitmap;// 记录正面用于复用

    private ImageView frontImageView, floatImageView;
    private TextView frontBackTipsView;
    private TextView takeCardTipsView;
    private OverlayView overlayView;
    private View demoView, tipsView, detectingView, frontView, backView, frontLabelView, floatView, bottomView;
    SurfaceView surfaceView;

    /**
     * Vibrator pattern in milliseconds: wait 0, vibrate 70, pause 10, vibrate 40; played once
     * because the repeat index is -1.
     */
    private static final long[] VIBRATE_PATTERN = new long[]{0, 70, 10, 40};

    private FrameLayout previewContainer;
    private DetectionInfo detectionInfo;
    /**
     * stableFrameCount and scoreSum collect below-baseline frames until ten are reached, then both
     * reset to zero.
     */
    private int stableFrameCount;
    private float scoreSum;
    private Handler focusHandler;
    private TextView longTimeTipView;
    private Runnable longTimeTipRunnable;
    /**
     * Counts front-side frames with no face crop; it stops growing at 11, so the tip at exactly 10
     * is shown once.
     */
    private int frontMissCount = 0;
    private static final int FRONT_MISS_LIMIT = 10;

    /**
     * Receives the presenter's results; each method either restarts the camera, shows a dialog, or
     * advances the side being scanned.
     */
    private IdCardPresenter.IdCardView scanCallback = new IdCardPresenter.IdCardView() {

        @Override
        public void setLoading(boolean loading) {
            // Each callback returns early once the fragment is detached or the host is finishing,
            // since it touches views and dialogs that may be gone.
            if (!isAdded() || getActivity().isFinishing()) {
                return;
            }
            if (loading) {
                // A fresh runnable each time so the 15000 ms timeout that opens the rescan dialog
                // is dropped when loading ends.
                longTimeTipRunnable = createLongTimeRunnable();
                focusHandler.postDelayed(longTimeTipRunnable, 15000);
                tipsView.setVisibility(View.INVISIBLE);
                detectingView.setVisibility(View.VISIBLE);
            } else {
                // Clears every pending item on focusHandler, including the rescan timeout and any
                // queued MSG_AUTO_FOCUS.
                focusHandler.removeCallbacksAndMessages(null);
                tipsView.setVisibility(View.VISIBLE);
                detectingView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void showError(BaseResponse data) {
            if (!isAdded() || getActivity().isFinishing()) {
                return;
            }
            showTipTemporarily(data.getRet_msg());
            restartCamera();
        }


        @Override
        public void onFrontUploaded(BaseResponse response) {
            if (!isAdded() || getActivity().isFinishing()) {
                return;
            }
            if (response.isSuccess()) {
                vibrate();
                // Round-trips the response through JSON with Gson to read it as IdCardOcrResponse.
                IdCardOcrResponse result = new Gson().fromJson(response.toJson(), IdCardOcrResponse.class);
                // When an expected id number is configured, a case-insensitive mismatch rejects
                // the card; an empty expected value accepts any result.
                if (!TextUtils.isEmpty(AuthBuilder.idNo) && !AuthBuilder.idNo.equalsIgnoreCase(result.id_no)) {
                    showTipTemporarily(getString(R.string.super_tip_unmatched_id_no));
                    restartCamera();
                } else {
                    // Removes the right button set up in setupViews, then animates the stored
                    // front image into its slot.
                    activity.cancelRightButon();
                    prepareFloatCard();
                }
            } else if ("500008".equals(response.ret_code)
                    || "500009".equals(response.ret_code)
                    || "500010".equals(response.ret_code)) {
                // These three codes end the flow with a dialog that finishes the host instead of
                // restarting the camera.
                showFinishDialog(response.getRet_msg());
            } else {
                showTipTemporarily(getString(R.string.super_detect_failed));
                AppLogger.log(response.getRet_msg());
                restartCamera();
            }
        }

        @Override
        public void onBackUploaded(BaseResponse data) {
            if (!isAdded() || getActivity().isFinishing()) {
                return;
            }
            if (data.isSuccess()) {
                vibrate();
                startFrontScan();
            } else if (scanner.getBackFailCount() == 3) {
                showRetryDialog(getString(R.string.super_scan_back_pls));
            } else if (scanner.getBackFailCount() == 5) {
                showRetryDialog(getString(R.string.super_retry));
            } else {
                showTipTemporarily(getString(R.string.super_detect_failed));
                restartCamera();
            }
        }

        @Override
        public void onSuperPhotoFailed(BaseResponse data) {
            if (!isAdded() || getActivity().isFinishing()) {
                return;
            }
            // Non-cancelable, so the only exits are resubmitting through submitSuperPhoto or
            // finishing the host.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.super_tip_timeout);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.super_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    scanner.submitSuperPhoto();
                }
            });
            builder.setNegativeButton(R.string.super_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    activity.finish();
                }
            });
            builder.create().show();
        }
    };

    /**
     * Ties the camera to the surface lifecycle: opened when the surface exists, released when it
     * is destroyed.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            openCamera(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            releaseCamera();
        }
    };

    /**
     * Frames are forwarded only while canDetect is true, with the stored preview size and sensor
     * orientation and with isFrontSide and its negation as complementary flags.
     */
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (canDetect) {
                faceSdk.recognizeIdCardFrame(data,
                        previewSize,
                        cameraOrientation,
                        !isFrontSide,
                        isFrontSide,
                        false);
            }
        }
    };

    /**
     * Stores orderType under the "mode" argument, which onCreate reads back for the presenter.
     */
    public static CardAutoScanFragment newInstance(String orderType) {
        CardAutoScanFragment fragment = new CardAutoScanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mode", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFaceSdk();
        initHandler();
        String orderType = getArguments().getString("mode");
        scanner = new IdCardPresenter(scanCallback, activity, orderType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.super_fragment_idcard, container, false);
        bindViews(view);
        setupViews();
        return view;
    }

    private void initHandler() {
        // Created in onCreate on its thread; MSG_AUTO_FOCUS calls autoFocus only while a camera is
        // open, since releaseCamera sets it to null.
        focusHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_AUTO_FOCUS: {
                        if (camera != null) {
                            camera.autoFocus(autoFocusCallback);
                        }
                        break;
                    }

                }
            }
        };
    }

    private void initFaceSdk() {
        // 初始化人脸检测SDK
        faceSdk = FVSdk.getInstance();
        faceSdk.setIdCardCallback(detectCallback);
        // A failed init only shows a toast; the fragment carries on without stopping.
        if (!faceSdk
                .init(activity,
                        "YOUR_FVSDK_LICENSE_KEY")) {
            Toast.makeText(activity, R.string.super_face_init_fail, Toast.LENGTH_SHORT).show();
        }
    }


    private void bindViews(View view) {
        previewContainer = (FrameLayout) view.findViewById(R.id.preview);
        frontBackTipsView = (TextView) view.findViewById(R.id.tv_front_back_tips);
        takeCardTipsView = (TextView) view.findViewById(R.id.tv_take_card_tips);
        frontView = view.findViewById(R.id.v_front);
        backView = view.findViewById(R.id.v_back);
        frontLabelView = view.findViewById(R.id.tv_front);
        frontImageView = (ImageView) view.findViewById(R.id.iv_front);
        tipsView = view.findViewById(R.id.v_tips);
        detectingView = view.findViewById(R.id.v_detecting);
        bottomView = view.findViewById(R.id.v_bottom);
        floatView = view.findViewById(R.id.v_float);
        longTimeTipView = (TextView) view.findViewById(R.id.tv_tip_long_time);
        floatImageView = (ImageView) view.findViewById(R.id.iv_float);
        demoView = view.findViewById(R.id.tv_demo);
    }

    private void setupViews() {
        // The SurfaceView and overlay are added in code, the overlay second so it draws over the
        // preview; the camera opens only when surfaceCallback reports the surface created.
        surfaceView = new SurfaceView(getActivity());
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        previewContainer.addView(surfaceView, surfaceView.getLayoutParams());

        overlayView = new OverlayView(getActivity(), null);
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        previewContainer.addView(overlayView);

        surfaceView.getHolder().addCallback(surfaceCallback);

        takeCardTipsView.setText(getString(R.string.super_take_card, getString(R.string.super_id_card)));
        backView.setVisibility(View.VISIBLE);
        // The demo link appears only when photoBack is set; photoFront, if set, replaces the
        // default label, and both are passed to WebActivity.
        if (!TextUtils.isEmpty(AuthBuilder.photoBack)) {
            demoView.setVisibility(View.VISIBLE);
            final String demoLabel = !TextUtils.isEmpty(AuthBuilder.photoFront) ? AuthBuilder.photoFront :
                    getString(R.string.super_demo);
            ((TextView) demoView).setText(demoLabel);
            demoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = WebActivity.getIntent(getActivity(), AuthBuilder.photoBack,
                            demoLabel);
                    startActivity(intent);
                }
            });

        }
        // The right button opens manual card entry with the presenter's order type.
        activity.setRightButton(getString(R.string.super_card_manual), 0,
                new SuperActivity.RightButtonListener() {
                    @Override
                    public void onRightButtonClick() {
                        activity.showCardManual(scanner.getOrderType());
                    }
                });
    }


    /**
     * Built anew for each loading phase so setLoading can post it and later drop it.
     */
    private Runnable createLongTimeRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                showRescanDialog(getString(R.string.super_long_time_tip));
            }
        };
    }


    private void showRescanDialog(String tip) {
        // Non-cancelable: rescan hides the detecting view and restarts the camera, the other
        // button finishes the host.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(tip);
        builder.setPositiveButton(getString(R.string.super_rescan), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                detectingView.setVisibility(View.INVISIBLE);
                restartCamera();
            }
        });
        builder.setNegativeButton(getString(R.string.super_do_next_time), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                activity.finish();
            }
        });
        builder.show();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy cancels TaskManager tasks first; then the SDK is reset and pending
        // handler work dropped so no autofocus or rescan dialog fires afterwards.
        super.onDestroy();
        faceSdk.reset();
        focusHandler.removeCallbacksAndMessages(null);
    }


    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // Runs whether or not focus succeeded: it stamps the focus time and reopens detection.
            lastFocusTime = System.currentTimeMillis();
            canDetect = true;
        }
    };


    private void prepareFloatCard() {
        // Switches to the other side before the animation and defers the animation with post so
        // the float view is laid out and has its sizes.
        floatView.setVisibility(View.VISIBLE);
        floatImageView.setImageBitmap(cardBitmap);
        longTimeTipView.setVisibility(View.GONE);
        isFrontSide = false;
        floatView.post(new Runnable() {
            @Override
            public void run() {
                animateFloatToFront(frontImageView);
            }
        });
    }

    private void animateFloatToFront(final ImageView imageView) {
        // Scale maps the float image height onto the target height; for example 150 / 600 gives
        // 0.25. Scaling is about the view centre, so offsetX subtracts w*(1-scale)/2 to line up
        // left edges: width 900 at 0.25 shifts by 337.5.
        float scale = imageView.getHeight() * 1.0f / floatImageView.getHeight();
        float offsetX = frontView.getLeft() - floatImageView.getLeft()
                - floatImageView.getWidth() * (1 - scale) / 2;
        // Both heights are ints, so the halving uses integer division before conversion to float.
        float offsetY = (floatView.getHeight() + frontView.getHeight()) / 2;
        ViewPropertyAnimator animator = floatView
                .animate()
                .translationX(offsetX)
                .translationY(offsetY)
                .scaleX(scale)
                .scaleY(scale);
        animator.setDuration(500);
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the card lands, the front image shows cardBitmap, floatView is hidden with
                // its transforms reset for the next use, and the camera restarts for the next side
                // with its tips.
                super.onAnimationEnd(animation);
                frontLabelView.setVisibility(View.GONE);
                imageView.setImageBitmap(cardBitmap);
                floatImageView.destroyDrawingCache();
                floatView.setVisibility(View.INVISIBLE);
                floatView.setScaleX(1.0f);
                floatView.setScaleY(1.0f);
                floatView.setTranslationX(0);
                floatView.setTranslationY(0);
                restartCamera();
                scheduleLongTimeTip();
                showTakeBackTip();
            }
        });
        animator.start();
    }

    private void startFrontScan() {
        // Called after the back upload succeeds: returns to the front side and tells the presenter
        // the scan is complete.
        longTimeTipView.setVisibility(View.GONE);
        isFrontSide = true;
        scanner.complete();
    }

    private void restartCamera() {
        // Release comes first so the one Camera instance is freed; openCamera may instead request
        // permission and return without opening.
        releaseCamera();
        openCamera(surfaceView.getHolder());
    }

    private void showFinishDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(message);
        builder.setPositiveButton(getString(R.string.super_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                activity.finish();
            }
        });
        builder.create().show();
    }

    private void showRetryDialog(String message) {
        // Returns when detached because the builder and string lookups need the host.
        if (!isAdded()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(message);
        builder.setPositiveButton(getString(R.string.super_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The count is read again at click time, so only 3 restarts and only 5 finishes;
                // other values just close the dialog.
                if (scanner.getBackFailCount() == 3) {
                    restartCamera();
                } else if (scanner.getBackFailCount() == 5) {
                    activity.finish();
                }
            }
        });
        builder.show();
    }


    void openCamera(SurfaceHolder holder) {
        // When the permission is missing it is requested and opening waits for
        // onPermissionsGranted.
        if (PermissionUtil.requestMissingPermissions(this, new String[]{Manifest.permission.CAMERA}, permissionRequestCode)) {
            return;
        }
        try {
            holder.setKeepScreenOn(true);
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            camera = CameraUtils.openCamera(false, cameraInfo);
            // CameraUtils may return null; then only a toast is shown and no preview or focus is
            // started.
            if (camera == null) {
                Toast.makeText(getActivity(), "找不到相机，请检查手机", Toast.LENGTH_SHORT)
                        .show();

            } else {
                camera.setPreviewDisplay(holder);
                int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
                int degree = 0;
                switch (rotation) {
                    case Surface.ROTATION_0:
                        degree = 0;
                        break;
                    case Surface.ROTATION_90:
                        degree = 90;
                        break;
                    case Surface.ROTATION_180:
                        degree = 180;
                        break;
                    case Surface.ROTATION_270:
                        degree = 270;
                        break;
                }

                // Example: sensor orientation 90 with display rotation 0 gives 90; rotation 90
                // gives 0; rotation 270 gives (90-270+360)%360 = 180.
                int result = (cameraInfo.orientation - degree + 360) % 360;
                camera.setDisplayOrientation(result);
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size previewSize = chooseBestPreviewSize(parameters);
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                parameters.setPreviewFormat(ImageFormat.NV21);
                camera.setParameters(parameters);
                // The stored size and sensor orientation are what the preview callback and
                // locateIdCard pass to the SDK.
                this.previewSize = new PreviewSize(previewSize.width, previewSize.height);
                this.cameraOrientation = cameraInfo.orientation;
                camera.setPreviewCallback(previewCallback);


                int width = this.previewSize.width;
                int height = this.previewSize.height;
                int centerX = width / 2;
                int centerY = height / 2;

                // The first call with a null rect reads the SDK's card rect, which is shrunk to
                // 85% and passed back centred on the preview. Example: preview 960x640, rect
                // 600x400 gives 510x340.
                Rect guideRect = faceSdk
                        .locateIdCard(this.previewSize, this.cameraOrientation, null);
                int guideWidth = (int) (guideRect.width() * 0.85f);
                int guideHeight = (int) (guideRect.height() * 0.85f);

                Rect adjustedRect = new Rect();
                // Width and height are swapped around the centre: with the example above the rect
                // is 340 wide and 510 tall, left 480-170 = 310, top 320-255 = 65.
                adjustedRect.left = centerX - guideHeight / 2;
                adjustedRect.top = centerY - guideWidth / 2;
                adjustedRect.right = adjustedRect.left + guideHeight;
                adjustedRect.bottom = adjustedRect.top + guideWidth;
                faceSdk.locateIdCard(this.previewSize, this.cameraOrientation, adjustedRect);

                // Container height is the surface's current height, centred in the space above
                // bottomView.
                RelativeLayout.LayoutParams previewContainerLayoutParams = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
                previewContainerLayoutParams.height = surfaceView.getHeight();
                previewContainerLayoutParams.topMargin = (bottomView.getTop() - surfaceView.getHeight()) / 2;
                previewContainer.setLayoutParams(previewContainerLayoutParams);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
                // Height follows the swapped preview aspect: surface width 1080 with a 960x640
                // preview gives 1080*960/640 = 1620.
                params.height = surfaceView.getWidth() * this.previewSize.width / this.previewSize.height;
                params.gravity = Gravity.CENTER;
                surfaceView.setLayoutParams(params);
                if (overlayView != null) {
                    overlayView.setCameraPreviewRect(new Rect(surfaceView.getLeft(),
                            surfaceView.getTop(), surfaceView.getRight(), surfaceView.getBottom()));

                    // The guide's long side spans the surface width less twice absLeft, and its
                    // height keeps the guide aspect: absLeft 320-255 = 65, width 1080 gives
                    // newWidth 950 and newHeight 950*340/510 = 633, centred vertically.
                    int absLeft = centerY - guideWidth / 2;
                    int newWidth = surfaceView.getWidth() - 2 * absLeft;
                    int newHeight = newWidth * guideHeight / guideWidth;
                    int absTop = surfaceView.getHeight() / 2 - newHeight / 2;
                    overlayView.setGuideRect(new Rect(absLeft, absTop, absLeft + newWidth,
                            absTop + newHeight), rotation);
                }
                // Preview starts first; the first autofocus is queued 1500 ms later, and its
                // callback sets canDetect.
                camera.startPreview();
                focusHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 1500);
            }
        } catch (Exception e) {
            // Any failure during setup releases the partly opened camera and shows a toast.
            releaseCamera();
            e.printStackTrace();
            Toast.makeText(getActivity(), "启动相机失败，请重启手机再试", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    void releaseCamera() {
        // Clearing the preview callback before stopping keeps frames from reaching the SDK;
        // setting camera to null lets the focus handler and onCardQuality skip it.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }


    /**
     * Protected so a subclass can choose another size; the arguments go to CameraUtils unchanged.
     */
    protected Camera.Size chooseBestPreviewSize(Camera.Parameters parameters) {
        return CameraUtils.choosePreviewSize(parameters, 960, 1.5f, 4);
    }

    /**
     * SDK callbacks that gate detection on sharpness, keep the overlay's detection info, and pick
     * the frame to upload.
     */
    private FVSdk.IdCardCallback detectCallback = new FVSdk.IdCardCallback() {

        @Override
        public void onCardLocated(FVSdk face, Rect pos, Point left, Point right) {
        }

        @Override
        public boolean onCardQuality(FVSdk face, float ratio) {
            currentScore = ratio;
            // Example: score 4 under threshold 6 with the last focus 2500 ms ago clears canDetect
            // and refocuses; 1500 ms ago detection continues. Blurry frames also reset the overlay
            // info and return true, sharp ones return false.
            if (currentScore < FOCUS_THRESHOLD) {
                if (canDetect) {
                    lastCheckTime = System.currentTimeMillis();
                    if (lastCheckTime - lastFocusTime >= 2000) {
                        canDetect = false;
                        // camera may already be null after releaseCamera if a late callback
                        // arrives; focus is then skipped.
                        Camera current = camera;
                        if (current != null) {
                            current.autoFocus(autoFocusCallback);
                        }
                    }
                }
                if (detectionInfo != null) {
                    detectionInfo.reset();
                    overlayView.setDetectionInfo(detectionInfo);
                }
                return true;
            }
            return false;
        }

        @Override
        public void onCardInfo(FVSdk face, DetectionInfo data) {
            // Kept so a later blurry frame can reset it and push the cleared info to the overlay.
            detectionInfo = data;
            overlayView.setDetectionInfo(data);
        }

        @Override
        public void onCardImage(FVSdk face, Bitmap raw, Bitmap normalized,
                      boolean isPerformance) {
            final FVSdk sdk = faceSdk;
            Bitmap cardFaceResult = FVSdk.cropFaceFromBitmap(raw);
            // On the front side a frame with no face crop is never uploaded; only the count and a
            // single tip follow.
            if (isFrontSide && cardFaceResult == null) {
                if (frontMissCount <= FRONT_MISS_LIMIT) {
                    frontMissCount++;
                }
                if (frontMissCount == FRONT_MISS_LIMIT) {
                    showTipTemporarily(getString(R.string.super_id_scan_front));
                }
            } else if (currentScore < baselineScore) {
                // Example: ten frames scoring 9 under baseline 12 set the baseline to 9, so the
                // next frame scoring 9 or more is captured.
                stableFrameCount++;
                scoreSum += currentScore;
                if (stableFrameCount == 10) {
                    baselineScore = scoreSum / 10;
                    stableFrameCount = 0;
                    scoreSum = 0;
                }
            } else {
                // Capture path: marks the overlay, rotates the raw frame by 90 degrees and uploads
                // it for the current side.
                overlayView.setCheck(true);
                Matrix matrix = new Matrix();
                // postScale(1,1) keeps the size; the rotation swaps width and height, so a 960x640
                // frame becomes 640x960.
                matrix.postScale(1, 1);
                matrix.postRotate(90);
                Bitmap resizedBmp = Bitmap.createBitmap(raw, 0, 0,
                        raw.getWidth(), raw.getHeight(), matrix, true);
                if (isFrontSide) {
                    if (cardBitmap != null && !cardBitmap.isRecycled()) {// 清理资源
                        cardBitmap.recycle();
                    }
                    // The rotated front is kept for the float animation, and the face crop is
                    // uploaded with it.
                    cardBitmap = resizedBmp;
                    scanner.uploadIdCardImages(resizedBmp, cardFaceResult);
                } else {
                    scanner.uploadBackImage(resizedBmp);
                }
                // Stops frames after a capture; the presenter's result reopens the camera or moves
                // on.
                releaseCamera();
            }
        }
    };

    private void showTipTemporarily(final String text) {
        // After 1000 ms the text shows for 1500 ms, then hides.
        longTimeTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                longTimeTipView.setText(text);
                longTimeTipView.setVisibility(View.VISIBLE);
                longTimeTipView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        longTimeTipView.setVisibility(View.GONE);
                    }
                }, 1500);
            }
        }, 1000);
    }

    private void scheduleLongTimeTip() {
        // After 10000 ms, and only while scanning the back with no tip visible, the long-time tip
        // shows for 3000 ms.
        longTimeTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFrontSide || longTimeTipView.isShown()) {
                    return;
                }
                longTimeTipView.setText(R.string.super_tip_long_time);
                longTimeTipView.setVisibility(View.VISIBLE);
                longTimeTipView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        longTimeTipView.setVisibility(View.GONE);
                    }
                }, 3000);
            }
        }, 10000);
    }

    private void showTakeBackTip() {
        frontBackTipsView.setText(getString(R.string.super_take_back));
    }

    @Override
    public void onPermissionsGranted() {
        // Called by BaseFragment once the camera permission result has no denied message, retrying
        // the open that requestMissingPermissions interrupted.
        openCamera(surfaceView.getHolder());
    }

    private void vibrate() {
        // Any failure, such as a missing vibrator service, is swallowed so feedback never
        // interrupts the scan.
        try {
            Vibrator vibrator = (Vibrator) getActivity()
                    .getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_PATTERN, -1);
        } catch (Exception e) {

        }
    }
}
