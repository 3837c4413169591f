/*
 * Runs a front-camera video liveness check: the user records a short clip, one frame with a face
 * is taken from it and matched on the server, and only after a positive match can the whole clip
 * be sent and the combined result handed to the hosting activity. The record button drives this
 * through the recording, idle, scanning and canUpload flags. startRecording starts MediaRecorder
 * and a countdown animation, tryFinishRecording stops it after at least 2000 ms, and startScanning
 * loops the clip while a background task looks for a face. Each network step (frame upload, photo
 * auth, video upload) runs in its own AsyncTask whose onPostExecute starts the next step or shows
 * a dialog. A retry in a dialog goes back to the live preview through restartRecording; exit
 * finishes the activity.
 */
package com.lorritor.ui;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorritor.R;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.envelope.HttpClient;
import com.lorritor.envelope.TaskManager;
import com.lorritor.util.ParamsHelper;
import com.lorritor.util.PermissionUtil;
import com.lorritor.model.AuthResultRequest;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.FileResponse;
import com.lorritor.model.LivingPhotoRequest;
import com.lorritor.model.OrderQueryRequest;
import com.lorritor.model.VideoUploadResponse;
import com.evvemex.capture.FVSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VideoProofFragment extends BaseFragment {
    private static final String TAG = "VideoProofFragment";
    private static final int RETRY_LIMIT = 4;
    /**
     * Threshold that passRate from frame sampling is compared against in handleResult before the
     * face frame is uploaded.
     */
    private static final double MIN_PERCENT = 0;
    /**
     * Type codes for createOutputFile, which picks the image or the video file name from them.
     */
    public static final int IMAGE_TYPE = 1;
    public static final int VIDEO_TYPE = 2;
    /**
     * Length of the progress animation in ms; 2000 is the floor, and updateRecordDuration can
     * raise it in onCreate.
     */
    private long recordDurationMs = 2000;
    private TextView recordText, hintText;
    private View maskAvatar, startView, progressView;
    private ValueAnimator animator;
    private AuthResultRequest authResult;
    private ProgressBar progressBar;
    private VideoView videoView;

    private Camera camera;
    private Camera.CameraInfo cameraInfo;

    /**
     * recording is true from startRecording until cancelRecording; idle is false only during that
     * span; scanning turns true once a clip goes to face detection and stays true until
     * restartRecording; canUpload turns true only when the server answers result_auth "T". The
     * click handler and surfaceCreated branch on these flags.
     */
    private boolean recording = false;
    private boolean idle = true;
    private boolean scanning;
    private boolean canUpload;
    private MediaRecorder mediaRecorder;
    /**
     * Wall-clock stamps in ms; their difference bounds frame sampling in detectFrame, and the
     * start stamp drives the 2000 ms checks in tryFinishRecording and releaseRecorder.
     */
    private long recordStartTime;
    private long recordStopTime;
    private String videoPath;

    private Camera.Size previewSize;
    /**
     * Set by the first startPreview that finds a matching width and never cleared, so later
     * previews keep it; prepareRecorder uses it as the frame size and playVideoPreview uses it for
     * the aspect ratio.
     */
    private Camera.Size videoSize;

    /**
     * File name returned by the frame upload; sent as photo_living in both the auth request and
     * the video request.
     */
    private String uploadedFileName;

    /**
     * Written by detectFrame on the background thread and read by handleResult on the UI thread
     * after it.
     */
    private double passRate;

    public static VideoProofFragment newInstance(String mode) {
        VideoProofFragment fragment = new VideoProofFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance, and so its flags, videoPath and videoSize, is kept across
        // configuration changes.
        setRetainInstance(true);
        // Must run before any recording, because startProgressAnimation reads recordDurationMs.
        updateRecordDuration();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.super_fragment_video_proof, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        videoView = (VideoView) view.findViewById(R.id.video_view);
        hintText = (TextView) view.findViewById(R.id.tv_text_for_video_proof);
        // The hint shows the same extraInfo text whose length sets the recording duration.
        hintText.setText(AuthBuilder.extraInfo);
        progressView = view.findViewById(R.id.v_progress);
        videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                holder.setKeepScreenOn(true);
                // On every surface creation the camera preview is shown unless a clip is being
                // checked; once scanning, the recorded clip is looped instead, because
                // playVideoPreview has released the camera.
                if (!scanning) {
                    startPreview(holder);
                } else {
                    playVideoPreview();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        maskAvatar = view.findViewById(R.id.iv_mask_avatar);
        startView = view.findViewById(R.id.tv_start);
        recordText = (TextView) view.findViewById(R.id.tv_record);
        recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From idle, a click starts recording. After scanning, a click uploads only when
                // canUpload is set and no upload is running. During recording, a click asks to
                // finish, which tryFinishRecording ignores before 2000 ms.
                if (!recording && idle && !scanning) {
                    startRecording();
                } else if (idle && scanning) { // 识别完毕,上传视频
                    // The visible progress bar marks an upload in flight, so repeated clicks
                    // cannot start a second upload.
                    if (canUpload && progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                        uploadVideo();
                    }
                } else if (recording) {
                    tryFinishRecording();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving mid-recording stops and releases the recorder without scanning, so the user
        // comes back to the idle state and records again.
        if (recording) {
            cancelRecording();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera is released only here and before each reopen, because the retained instance
        // keeps it across configuration changes.
        releaseCamera();
    }

    @Override
    public void onPermissionsGranted() {
        // Reached after the permission request from openCamera, which returned null while
        // permissions were still missing.
        startPreview(videoView.getHolder());
    }

    private void startPreview(SurfaceHolder holder) {
        // Any open camera is released first, so restart, permission grant and surface re-creation
        // never hold two instances.
        releaseCamera();
        int numberOfCameras = Camera.getNumberOfCameras();
        cameraInfo = new Camera.CameraInfo();
        // The first front-facing camera is used; with none, or if opening fails, camera stays
        // null, the method returns without a preview, and prepareRecorder later refuses to record.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = openCamera(i);
                break;
            }
        }
        if (camera == null) {
            return;
        }
        // For example, a sensor orientation of 270 gives a display rotation of 90.
        camera.setDisplayOrientation(360 - cameraInfo.orientation);
        Camera.Parameters parameters = camera.getParameters();
        // The focus mode goes on parameters, which is applied below; defaultParams is a separate
        // copy used only to read sizes and the fallback.
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        Camera.Parameters defaultParams = camera.getParameters();
        List<Camera.Size> sizes = defaultParams.getSupportedPreviewSizes();
        // Sorted by ascending width so the loop meets the smallest sizes first.
        Collections.sort(sizes, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareWidths((Camera.Size) lhs, (Camera.Size) rhs);
            }

            public int compareWidths(Camera.Size lhs, Camera.Size rhs) {
                return lhs.width - rhs.width;
            }
        });
        // Example: with widths 176, 320, 640, mode 1 takes 320 as videoSize and 640 as the preview
        // size, then stops. Sizes after the first width of 640 or more are never tried for
        // videoSize.
        for (Camera.Size size : sizes) {
            if (videoSize == null) {
                if (AuthBuilder.mode == 0 && size.width == 176) {
                    videoSize = size;
                } else if (AuthBuilder.mode == 1 && size.width == 320) {
                    videoSize = size;
                }
            }
            if (size.width >= 640) {
                previewSize = size;
                break;
            }
        }
        // With no width of 640 or more, the camera's current preview size is kept.
        if (previewSize == null) {
            previewSize = defaultParams.getPreviewSize();
        }
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        ViewGroup.LayoutParams surfaceParams = videoView.getLayoutParams();
        // Camera sizes are landscape while the view is portrait, so height = view width × preview
        // width / preview height; a 720 px wide view with 640x480 becomes 960 px tall.
        surfaceParams.height = (int) (videoView.getWidth() * (previewSize.width / (previewSize.height * 1.0)));
        videoView.setLayoutParams(surfaceParams);
        holder.setFixedSize(videoView.getWidth(), surfaceParams.height);
        camera.setParameters(parameters);
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    private Camera openCamera(int type) {
        Camera camera = null;
        // The camera is opened only when the helper returns false for these three permissions;
        // otherwise null comes back and onPermissionsGranted restarts the preview later. 100 is
        // the request code.
        if (!PermissionUtil.requestMissingPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 100)) {
            try {
                camera = Camera.open(type);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed open shows a dialog whose only button is exit.
                showErrorDialog(getString(R.string.super_camera_permission_grant_denied), false);
            }
        }
        return camera;
    }

    private void releaseCamera() {
        if (camera != null) {
            // The field is nulled after release so later null checks see that no camera is held.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    private void startRecording() {
        // Stamped before prepare, so if prepare fails, releaseRecorder sees less than 2000 ms and
        // resets without calling stop.
        recordStartTime = System.currentTimeMillis();
        startView.setVisibility(View.GONE);
        maskAvatar.setVisibility(View.GONE);
        recordText.setBackgroundDrawable(getResources().getDrawable(R.drawable.super_oval_red));
        // On prepare failure the flags stay unchanged and the user stays in the idle state.
        if (!prepareRecorder()) {
            releaseRecorder();
            return;
        }
        try {
            recordText.setText("");
            progressView.setScaleX(1f);
            progressView.setVisibility(View.VISIBLE);
            scanning = false;
            idle = false;
            canUpload = false;
            // recording must be true before the animation starts, because the animation's last
            // frame checks it to finish on its own.
            recording = true;
            startProgressAnimation();
            mediaRecorder.start();
        } catch (final IllegalStateException e) {
            e.printStackTrace();
            releaseRecorder();
            releaseCamera();
        }
    }

    private void startProgressAnimation() {
        // Counts from 0 to 100 over recordDurationMs.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(recordDurationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // The bar shrinks from full to empty; at value 25 its scale is 0.75.
                progressView.setScaleX((100 - value) / 100f);
                // Finishes on its own at the end only if still recording; a click or onPause may
                // have ended it already.
                if (value == 100 && recording) {
                    tryFinishRecording();
                }
            }
        });
        animator.start();
    }

    private void tryFinishRecording() {
        long millis = System.currentTimeMillis() - recordStartTime;
        // Shorter takes are ignored; because recordDurationMs is at least 2000, the automatic
        // finish at value 100 normally passes this check.
        if (millis >= 2000L) {
            // cancelRecording stamps the stop time and finalizes the file before scanning reads
            // it.
            cancelRecording();
            startScanning();
        }
    }

    private void startScanning() {
        // Only the UI changes need the fragment attached; the scanning flag and playback go on
        // regardless.
        if (isAdded()) {
            hintText.setVisibility(View.INVISIBLE);
            recordText.setBackgroundDrawable(getResources().getDrawable(R.drawable.super_oval_yellow));
            recordText.setText(getString(R.string.super_scanning));
        }
        scanning = true;
        // Playback releases the camera and loops the file while detection runs.
        playVideoPreview();
        new AsyncTask() {
            public Bitmap frame;

            @Override
            protected Object doInBackground(Object[] params) {
                return detectFrame((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object params) {
                handleResult((Boolean) params);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Each of the four tasks in this fragment registers itself with TaskManager before
                // it runs.
                TaskManager.getInstance().addTask(this);
            }

            protected Boolean detectFrame(Void... params) {
                int success = 0;
                int fail = 0;
                boolean hasFace = false;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);
                // Elapsed ms become microseconds for getFrameAtTime; 3200 ms gives 3,200,000 µs,
                // so frames are sampled at 0.5, 1.0 … 3.0 s, six at most.
                long duration = (recordStopTime - recordStartTime) * 1000;
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                for (long timeUs = 500000; timeUs <= duration; timeUs += 500000) {
                    os.reset();
                    Bitmap bitmap = retriever.getFrameAtTime(timeUs);
                    // A frame that cannot be extracted counts as neither success nor fail.
                    if (bitmap == null) {
                        continue;
                    }
                    os.reset();
                    // The frame is round-tripped through JPEG before the face crop, but the
                    // original bitmap is the one kept for upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    byte[] array = os.toByteArray();
                    if (FVSdk.cropFaceFromBitmap(BitmapFactory.decodeByteArray(array, 0, array.length)) == null) {
                        fail++;
                    } else {
                        success++;
                        frame = bitmap;
                        hasFace = true;
                        // Sampling stops at the first face, so success is only 0 or 1.
                        break;
                    }
                }
                // With a face, passRate is 1 divided by (fails + 1); with no face it is 0; if no
                // frame was extracted it is 0/0.0, which is NaN, and that is not below the
                // threshold, so the no-face branch runs.
                passRate = success / ((fail + success) * 1.0);
                return hasFace;
            }

            protected void handleResult(Boolean result) {
                super.onPostExecute(result);
                if (passRate < MIN_PERCENT) {
                    progressBar.setVisibility(View.GONE);
                    showError(getString(R.string.super_video_pass_percent_low));
                    recordText.setBackgroundDrawable(getResources().getDrawable(R.drawable.super_oval_light));
                } else if (result) {
                    // A face frame starts the upload → authByPhoto chain.
                    uploadFrame(frame);
                } else {
                    progressBar.setVisibility(View.GONE);
                    showError(getString(R.string.super_can_not_detect_face));
                    recordText.setBackgroundDrawable(getResources().getDrawable(R.drawable.super_oval_light));
                }
            }
        }.execute(new Void[0]);
    }

    private void showErrorDialog(final String error, final boolean retry) {
        if (isAdded()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(error);
            // The dialog cannot be dismissed; the user must exit, which finishes the activity, or
            // retry when offered.
            builder.setCancelable(false);
            builder.setNegativeButton(getString(R.string.super_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    activity.finish();
                }
            });
            if (retry) {
                builder.setPositiveButton(getString(R.string.super_record_again), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Retry resets the flags and reopens the live camera.
                        restartRecording();
                    }

                });
            }
            builder.create().show();
        }
    }

    private void showError(String error) {
        // Every error sent through here offers a retry.
        showErrorDialog(error, true);
    }

    private void restartRecording() {
        // Looping playback must stop before the camera takes the surface again.
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        // canUpload is not reset here, but startRecording clears it before the next scan.
        scanning = false;
        recording = false;
        idle = true;
        hintText.setVisibility(View.VISIBLE);
        startPreview(videoView.getHolder());
    }

    private void playVideoPreview() {
        releaseCamera();
        ViewGroup.LayoutParams surfaceParams = videoView.getLayoutParams();
        // Same portrait formula with the recorded size; 320x240 in a 720 px view gives 960 px.
        surfaceParams.height = (int) (videoView.getWidth() * (videoSize.width / (videoSize.height * 1.0)));
        videoView.setLayoutParams(surfaceParams);
        videoView.setVideoURI(Uri.parse("file://" + videoPath));
        // Restarting on completion keeps the clip looping while the user waits.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
        videoView.requestFocus();
        videoView.start();
    }

    private void uploadFrame(Bitmap bitmap) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The JPEG is encoded on the UI thread; the background step only sends the bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return sendFrame((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object params) {
                handleUploadResult((BaseResponse) params);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                TaskManager.getInstance().addTask(this);
            }

            protected BaseResponse sendFrame(Void... params) {
                HashMap<String, String> headers = new HashMap<>();
                // ParamsHelper fills the request headers from the activity.
                ParamsHelper.INSTANCE.putParams(headers, activity);
                return HttpClient.INSTANCE.sendFile(stream.toByteArray(), headers);
            }

            protected void handleUploadResult(BaseResponse response) {
                super.onPostExecute(response);
                if (response.isSuccess()) {
                    // The generic response is read as a FileResponse by a JSON round trip.
                    FileResponse file = new Gson().fromJson(response.toJson(), FileResponse.class);
                    uploadedFileName = file.filename;
                    authByPhoto();
                } else { // 上传帧出错，后续流程无法进行，需要重新录制
                    // Without the file name the auth step cannot run, so the user is sent back to
                    // record.
                    progressBar.setVisibility(View.GONE);
                    showError(getString(R.string.super_video_record_later));
                }
            }
        }.execute(new Void[0]);
    }

    private void authByPhoto() {
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return requestAuth((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object params) {
                handleAuthResult((BaseResponse) params);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                TaskManager.getInstance().addTask(this);
            }

            protected BaseResponse requestAuth(Void... params) {
                LivingPhotoRequest request = new LivingPhotoRequest();
                request.auth_key = AuthBuilder.authKey;
                request.user_id = AuthBuilder.merchantId;
                // Ties the uploaded frame to the caller's auth key and merchant id.
                request.photo_living = uploadedFileName;
                String json = new Gson().toJson(request);
                return HttpClient.INSTANCE.authUserByPhoto(activity, json);
            }

            protected void handleAuthResult(BaseResponse response) {
                super.onPostExecute(response);
                if (response.isSuccess()) {
                    authResult = new Gson().fromJson(response.toJson(), AuthResultRequest.class);
                    // "T" turns the button into the upload action; "F" shows a failure with retry;
                    // any other value leaves the button in its scanning look with canUpload false.
                    if (authResult.result_auth.equals("T")) { // 可以提交
                        canUpload = true;
                        recordText.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        recordText.setText(getString(R.string.super_upload));
                    } else if (authResult.result_auth.equals("F")) { // 审核不通过
                        progressBar.setVisibility(View.GONE);
                        recordText.setBackgroundDrawable(getResources().getDrawable(R.drawable.super_oval_light));
                        showError(getString(R.string.super_face_match_fail));
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    recordText.setBackgroundDrawable(getResources().getDrawable(R.drawable.super_oval_light));
                    // Three return codes get special handling: two map to localized retry
                    // messages, and "501013" shows the server message with exit only. Any other
                    // code shows the server message with retry.
                    if (response.ret_code.equals("700002")) { // 重新录制
                        showError(getString(R.string.super_video_record_later));
                    } else if (response.ret_code.equals("700004")) { // 审核不通过
                        showError(getString(R.string.super_face_match_fail));
                    } else if (response.ret_code.equals("501013")) {
                        showErrorDialog(response.getRet_msg(), false);
                    } else {
                        showError(response.getRet_msg());
                    }
                }
            }
        }.execute(new Void[0]);
    }

    private void uploadVideo() {
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return buildAndUpload((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object params) {
                handleVideoResult((BaseResponse) params);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                TaskManager.getInstance().addTask(this);
            }

            protected BaseResponse buildAndUpload(Void... params) {
                // Carries the same identity fields as the auth request, plus url_notify filled
                // from signKey and info_order from extraInfo.
                final OrderQueryRequest request = new OrderQueryRequest();
                request.auth_key = AuthBuilder.authKey;
                request.user_id = AuthBuilder.merchantId;
                request.photo_living = uploadedFileName;
                request.url_notify = AuthBuilder.signKey;
                request.info_order = AuthBuilder.extraInfo;
                try {
                    File file = new File(videoPath);
                    // The whole file is read into memory, sized by its length, then Base64-encoded
                    // with DEFAULT flags, which insert line breaks.
                    byte[] bytes = new byte[(int) file.length()];
                    FileInputStream inputStream = new FileInputStream(file);
                    inputStream.read(bytes);
                    request.video = Base64.encodeToString(bytes, Base64.DEFAULT);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure sends an empty video string instead of aborting.
                    request.video = Base64.encodeToString(new byte[0], Base64.DEFAULT);
                }
                String json = new Gson().toJson(request);
                return HttpClient.INSTANCE.uploadUserVideo(activity, json);
            }

            protected void handleVideoResult(BaseResponse response) {
                // The response is parsed as VideoUploadResponse without a success check. It is
                // then given be_idcard and result_auth from the earlier auth answer.
                VideoUploadResponse videoUploadResponse = new Gson().fromJson(response.toJson(), VideoUploadResponse.class);
                videoUploadResponse.be_idcard = authResult.be_idcard;
                videoUploadResponse.result_auth = authResult.result_auth;
                progressBar.setVisibility(View.GONE);
                // HTML escaping is off, so characters such as < or = stay literal in the JSON
                // given to activity.onFinish.
                activity.onFinish(new GsonBuilder().disableHtmlEscaping().create().toJson(videoUploadResponse));
            }
        }.execute(new Void[0]);
    }

    private void cancelRecording() {
        // Stops the countdown so the bar does not keep shrinking after an early stop.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Stamped before the recorder is released; detectFrame uses it to bound sampling.
        recordStopTime = System.currentTimeMillis();
        releaseRecorder();
        recording = false;
        // Back to idle; whether scanning follows is the caller's choice (tryFinishRecording scans,
        // onPause does not).
        idle = true;
        progressView.setVisibility(View.INVISIBLE);
        recordText.setBackgroundDrawable(getResources().getDrawable(R.drawable.super_oval_light));
    }

    private boolean prepareRecorder() {
        if (camera == null) {
            return false;
        }
        mediaRecorder = new MediaRecorder();
        // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks it
        // again.
        camera.unlock();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // The low-quality profile is only a base: bitrate becomes 384 kbps, the frame becomes
        // videoSize, with H.264 in an MP4 container.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
        profile.videoBitRate = 384 * 1000;
        profile.videoFrameWidth = videoSize.width;
        profile.videoFrameHeight = videoSize.height;
        profile.videoCodec = MediaRecorder.VideoEncoder.H264;
        profile.fileFormat = MediaRecorder.OutputFormat.MPEG_4;
        mediaRecorder.setProfile(profile);
        // The path is the same on every recording, so each take replaces the last.
        videoPath = createOutputFile(VIDEO_TYPE).toString();
        mediaRecorder.setOutputFile(videoPath);
        mediaRecorder.setPreviewDisplay(videoView.getHolder().getSurface());
        // The product and modulo bind before the subtraction: orientation 270 gives 810 % 360 =
        // 90, so the hint is 270; orientation 90 gives 270, so the hint is 90.
        mediaRecorder.setOrientationHint(360 - cameraInfo.orientation * 3 % 360);
        try {
            mediaRecorder.prepare();
        } catch (Exception e) {
            Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder();
            releaseCamera();
            return false;
        }
        return true;
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            long duration = System.currentTimeMillis() - recordStartTime;
            // stop is called only after more than 2000 ms; shorter sessions go straight to reset.
            if (duration > 2000) {
                mediaRecorder.stop();
            }
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            // Gives the camera back to this app after the unlock in prepareRecorder.
            camera.lock();
        }
    }

    private static File createOutputFile(int type) {
        File outputFile = null;
        // The directory is under java.io.tmpdir and is created when missing; if creation fails,
        // null is returned.
        File mediaStorageDir = new File(System.getProperty("java.io.tmpdir"), "MyCameraApp");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The names are fixed, so every call for a type returns the same path.
        if (type == IMAGE_TYPE) {
            outputFile = new File(mediaStorageDir.getPath() + File.separator + "IMAGE.jpg");
        } else if (type == VIDEO_TYPE) {
            outputFile = new File(mediaStorageDir.getPath() + File.separator + "VIDEO.mp4");
        } else {
            return null;
        }
        // An earlier file is deleted so the recorder starts from an empty file.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        return outputFile;
    }

    /**
     * 根据 extraInfo 调整录制时间
     */
    private void updateRecordDuration() {
        int duration = 0;
        if (!AuthBuilder.extraInfo.isEmpty()) {
            // Integer division comes first: 30 characters give 30 / 4 = 7, so 7000 ms; 6
            // characters give 1000 ms, which is under the floor.
            duration = AuthBuilder.extraInfo.length() / 4 * 1000;
        }
        // The duration can only be raised above the 2000 ms default, never lowered.
        recordDurationMs = duration > recordDurationMs ? duration : recordDurationMs;
    }
}
