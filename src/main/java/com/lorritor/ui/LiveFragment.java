/*
 * Runs a camera-based liveness check and then submits an identity-auth request. Front-camera
 * preview frames go to FVSdk, which prompts a random three-action sequence, reports each action's
 * result and then the round's overall result. The fragment voices and shows each prompt, marks
 * finished steps, and uploads a snapshot for each successful action. On overall success it uploads
 * the final frame and sends a request whose endpoint depends on the "mode" argument. Shared state
 * links the callbacks: actionLog and durationLog fill per round, livingRecords and photoMap are
 * serialized into requests, and livingCount counts rounds. Calls run in order: onAttach loads
 * sounds and builds the SDK, surfaceCreated opens the camera, and the start button enables frame
 * feeding.
 */
package com.lorritor.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorritor.R;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.envelope.HttpClient;
import com.lorritor.envelope.TaskManager;
import com.lorritor.util.AppLogger;
import com.lorritor.util.IdValidator;
import com.lorritor.util.ParamsHelper;
import com.lorritor.util.PermissionUtil;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.FileResponse;
import com.lorritor.model.IdCardAuthResponse;
import com.lorritor.model.LivenessRequest;
import com.lorritor.model.TextPair;
import com.lorritor.model.TranscodeResponse;
import com.evvemex.capture.FVSdk;
import com.google.gson.Gson;
import com.hotvision.utility.PreviewSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveFragment extends BaseFragment {
    /**
     * Values compared against the server's flag_idcheck and sent back as flag_oper; FLAG_ENABLED
     * and FLAG_ENABLED_ALT share the value "1".
     */
    private static final String FLAG_ENABLED = "1";
    private static final String FLAG_DISABLED = "0";
    private static final String FLAG_ID_CHECKED = "2";
    private static final String FLAG_ID_UNCHECKED = "0";
    private static final String FLAG_ENABLED_ALT = "1";

    private ImageView tipIcon;
    private ImageView maskImage;
    private TextView tipText;
    private TextView tipLongText;
    private TextView timerText;
    private TextView authPassButton;
    /**
     * Set by the start button and cleared after a successful round; preview frames reach the SDK
     * only while it is true.
     */
    boolean livingStarted = false;
    /**
     * One-shot flag set after each round result, so the next processed frame goes to
     * processLivingFrame with true, after which it is cleared.
     */
    boolean pendingFrameFlag = false ;
    /**
     * Time the start button was tapped; submitLiveness and submitSeparateAuth turn the elapsed
     * time into whole seconds for second_living.
     */
    private long startTimeMillis;
    private PreviewSize previewSize;
    /**
     * Three step indicators, selected one by one as actions succeed and all cleared on a failure.
     */
    private TextView[] stepTexts;
    private SurfaceHolder surfaceHolder;
    private SurfaceView surfaceView;
    private View focusView;
    private View tipView;
    private String mode;
    private Camera camera;
    /**
     * Number of succeeded actions in the current round minus one: -1 before any success, 0 to 2
     * after one to three successes, and back to -1 on a failure.
     */
    private int currentStep = -1;
    /**
     * The current round's three actions, rebuilt by generateActionSequence at init and after every
     * round result.
     */
    private ArrayList<FVSdk.LivingAction> actionSequence;
    private SoundPool soundPool;
    private int soundStart;
    private int soundLeft;
    private int soundRight;
    private int soundShake;
    private int soundRestart;
    private int soundSmile;
    private int soundLast;
    private int soundBlink;
    private int soundGood;
    private int soundSuccess;
    /**
     * Guards the start sound so onResume or onPermissionsGranted plays it at most once; set early
     * when the input form is shown, so the start sound plays only after the input is accepted or
     * verified.
     */
    private boolean started;
    private String idName;
    private String idNumber;
    private String photoFilename;
    /**
     * Frames with a timestamp before this value are dropped. 0 means not yet armed: the first
     * frame after start sets it 3000 ms ahead, which matches the three-second countdown. Each
     * round result pushes it 1000 ms past the current time.
     */
    private long previewDelayUntil = 0;
    private FVSdk faceSdk;
    /**
     * Rounds finished since the last submit; sent as timer_living and reset to 0 in
     * submitLiveness.
     */
    private int livingCount = 0;
    /**
     * One TextPair per finished round, built from that round's action log and duration log;
     * serializeRequest sends the list as timer_active.
     */
    private ArrayList<TextPair> livingRecords = new ArrayList<>();
    /**
     * Ordinals of the prompted actions, appended as digits with no separator, e.g. ordinals 1, 4,
     * 0 give "140".
     */
    private StringBuilder actionLog = new StringBuilder();
    /**
     * Milliseconds from each prompt to its result, comma separated, e.g. "3120,2540,4010".
     */
    private StringBuilder durationLog = new StringBuilder();
    /**
     * Stream returned by the last SoundPool.play; playSound and the voice toggle stop it.
     */
    private int streamId;
    /**
     * Sound id of the last played sound; playSound uses it to let the restart sound play on
     * instead of being stopped.
     */
    private int currentSoundId;
    /**
     * True until the first prompt; showTip then swaps the focus view for the tip view and sets the
     * mask image.
     */
    private boolean showingFirstTip = true;
    /**
     * Stops openCamera from opening a second camera while one is previewing; releaseCamera clears
     * it.
     */
    private boolean cameraStarted = false;
    /**
     * Time the current action was prompted; feeds durationLog and the 10 s and 13 s thresholds in
     * updateTimeoutTip.
     */
    private long lastActionTime;
    // 11: no action pending, 10: long tip already shown
    private int currentActionOrdinal = 11;
    /**
     * Set when a round ends without all three steps passing. The SDK's next onLivingAction prompt
     * is then swallowed, because nextActionRunnable shows the first action of the new sequence
     * after 2 s.
     */
    private boolean skipNextPrompt;
    private Handler handler;
    /**
     * Reads actionSequence at run time, so it shows the first action of whichever sequence was
     * generated last.
     */
    private Runnable nextActionRunnable = new Runnable() {
        @Override
        public void run() {
            showAction(actionSequence.get(0));
        }
    };
    /**
     * Maps an action ordinal as a string to the uploaded snapshot filename; serializeRequest sends
     * it as photo_active.
     */
    private JSONObject photoMap = new JSONObject();
    /**
     * Set when the final auth succeeds, so a recreated surface does not reopen the camera.
     */
    private boolean authSucceeded = false;
    /**
     * flag_oper for the separate-auth flow: set from the server's flag_idcheck in
     * verifySimpleUser, or to "1" by the pass button.
     */
    private String flagOper;

    /**
     * The mode string decides, in initViews, whether names are collected first, and in
     * submitLiveness which endpoint receives the result.
     */
    public static LiveFragment newInstance(String s) {
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putString("mode", s);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.super_fragment_live, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * Binds the views, wires the surface callback and the voice toggle, and runs the mode-specific
     * id checks. In auth_simple and identify_special, a missing name or number shows the input
     * form, and invalid preset values finish the activity. auth_separate_simple does the same but
     * verifies valid preset values with the server first. Other modes go straight to detection.
     */
    private void initViews(final View rootView) {
        final View startButton = rootView.findViewById(R.id.tv_start);
        final View startMask = rootView.findViewById(R.id.v_start);
        timerText = (TextView) rootView.findViewById(R.id.tv_timer);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Frames start reaching the SDK only after this tap; the 3 s warmup in the preview
                // callback overlaps the 3-2-1 countdown.
                livingStarted = true;
                startMask.setVisibility(View.GONE);
                startTimeMillis = System.currentTimeMillis();
                startCountdown(timerText);
            }
        });
        stepTexts = new TextView[]{
                (TextView) rootView.findViewById(R.id.tv_step_1),
                (TextView) rootView.findViewById(R.id.tv_step_2),
                (TextView) rootView.findViewById(R.id.tv_step_3)
        };
        tipView = rootView.findViewById(R.id.v_tip);
        focusView = rootView.findViewById(R.id.tv_focus);
        authPassButton = (TextView) rootView.findViewById(R.id.btn_auth_pass);
        tipIcon = (ImageView) rootView.findViewById(R.id.iv_tip);
        maskImage = (ImageView) rootView.findViewById(R.id.iv_mask);
        tipText = (TextView) rootView.findViewById(R.id.tv_tip);
        tipLongText = (TextView) rootView.findViewById(R.id.tv_tip_long);

        surfaceView = (SurfaceView) rootView.findViewById(R.id.surface);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // After a successful auth, a recreated surface must not restart the camera or
                // detection.
                if (authSucceeded) return;
                AppLogger.log("surfaceCreated");
                holder.setKeepScreenOn(true);
                openCamera(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                AppLogger.log("surfaceChanged");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                AppLogger.log("surfaceDestroyed");
                // The camera previews into this holder, so it is released with the surface;
                // cameraStarted is cleared so the next surfaceCreated can reopen it.
                releaseCamera();
            }
        });
        // Modes other than the three checked below skip name collection entirely.
        mode = getArguments().getString("mode");
        if ("auth_simple".equals(mode) || "identify_special".equals(mode)) {
            idName = AuthBuilder.idName;
            idNumber = AuthBuilder.idNo;
            if (TextUtils.isEmpty(idName) || TextUtils.isEmpty(idNumber)) {
                // Marking started here keeps onResume from playing the start sound over the input
                // form.
                started = true;
                showInputForm(rootView);
            } else if (!validateInputs()) {
                activity.finish();
            }
        } else if ("auth_separate_simple".equals(mode)) {
            idName = AuthBuilder.idName;
            idNumber = AuthBuilder.idNo;
            if (TextUtils.isEmpty(idName) || TextUtils.isEmpty(idNumber)) {
                started = true;
                showInputForm(rootView);
            } else if (validateInputs()) {
                // The server check runs before detection; its success plays the start sound and
                // may show the pass button.
                verifySimpleUser();
            } else {
                // invalid params
                activity.finish();
            }
        }
        // The right button toggles the voice prompts that playSound checks. Turning voice off also
        // stops the stream that is playing.
        activity.setRightButton(null,
                AuthBuilder.livenessEnabled ? R.drawable.super_voice_enable : R.drawable.super_voice_disable,
                new SuperActivity.RightButtonListener() {
                    @Override
                    public void onRightButtonClick() {
                        AuthBuilder.livenessEnabled = !AuthBuilder.livenessEnabled;
                        activity.setRightButton(null,
                                AuthBuilder.livenessEnabled ? R.drawable.super_voice_enable : R.drawable.super_voice_disable);
                        if (!AuthBuilder.livenessEnabled && soundPool != null) {
                            soundPool.stop(streamId);
                        }
                    }
                });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Created in onAttach on the main thread, so the delayed start sound and
        // nextActionRunnable run there.
        handler = new Handler();
        // Up to 10 simultaneous streams on the ring stream; the ten prompt sounds are loaded here
        // and played by id through playSound.
        soundPool = new SoundPool(10, AudioManager.STREAM_RING, 5);
        soundStart = soundPool.load(getActivity(), R.raw.face_mp3_start, 1);
        soundLeft = soundPool.load(getActivity(), R.raw.face_mp3_zuozhuantou, 1);
        soundRight = soundPool.load(getActivity(), R.raw.face_mp3_youzhuantou, 1);
        soundShake = soundPool.load(getActivity(), R.raw.face_mp3_yaoyaotou, 1);
        soundRestart = soundPool.load(getActivity(), R.raw.face_mp3_restart, 1);
        soundSmile = soundPool.load(getActivity(), R.raw.face_mp3_weixiao, 1);
        soundLast = soundPool.load(getActivity(), R.raw.face_mp3_last, 1);
        soundBlink = soundPool.load(getActivity(), R.raw.face_mp3_zhayan, 1);
        soundGood = soundPool.load(getActivity(), R.raw.face_mp3_good, 1);
        soundSuccess = soundPool.load(getActivity(), R.raw.face_mp3_success, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // This runs on every load completion, ten times in all. Only the first call builds
                // the FVSdk and its action sequence.
                if (faceSdk == null) {
                    initFaceSdk();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start sound is delayed 1 s after the first resume, and is skipped when initViews
        // already set started.
        if (!started) {
            started = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playSound(soundStart, 1, 1, 1, 0, 1f);
                }
            }, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a pending first-action prompt so it does not fire while the fragment is paused; it
        // is not reposted on resume.
        handler.removeCallbacks(nextActionRunnable);
    }

    @Override
    public void onPermissionsGranted() {
        // openCamera returned early while permissions were requested, so it is retried with the
        // holder it saved.
        openCamera(surfaceHolder);
        if (!started) {
            started = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playSound(soundStart, 1, 1, 1, 0, 1f);
                }
            }, 1000);
        }
    }

    /**
     * Plays only when AuthBuilder.livenessEnabled is true. Before playing, it stops the previous
     * stream unless that stream was the restart sound, so the restart prompt can overlap the next
     * one. The arguments go straight to SoundPool.play; callers pass full volume, priority 1, no
     * loop and rate 1.
     */
    private void playSound(int sound, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        if (AuthBuilder.livenessEnabled) {
            if (currentSoundId != soundRestart) {
                soundPool.stop(streamId);
            }
            currentSoundId = sound;
            streamId = soundPool.play(sound, leftVolume, rightVolume, priority, loop, rate);
        }
    }

    /**
     * Builds the SDK once, from the first sound-load callback. It starts custom-mode detection in
     * high safe mode with 20000 ms and 2000 ms arguments, queues the first action sequence, then
     * registers the callbacks that drive the UI.
     */
    private void initFaceSdk() {
        FVSdk.SafeMode mode = FVSdk.SafeMode.FVSafeHighMode;
        faceSdk = new FVSdk();
        faceSdk.init(activity, "FVSDK_LICENSE_KEY_PLACEHOLDER");
        faceSdk.startLivingDetection(mode,  20000L, 2000L, FVSdk.LivingMode.FVLivingCustomedMode);
        generateActionSequence();
        faceSdk.setLivingCallback(new FVSdk.LivingCallback() {
            @Override
            public void onLivingFinished(FVSdk fvSdk, boolean b) {

            }

            @Override
            public void onLivingProgress(FVSdk fvSdk, int i, Rect rect) {

            }

            @Override
            public void onLivingFaceLocated(FVSdk fvSdk, Rect rect, Point point, Point point1) {

            }

            // The SDK asks for the next action; prompts flagged as delayed are ignored, and one
            // prompt is skipped right after a round that ended early.
            @Override
            public void onLivingAction(FVSdk fvSdk, FVSdk.LivingAction livingAction, boolean delay) {
                AppLogger.log("onBeginLiving:" + livingAction.toString() + " delay: " + delay);
                if (!delay) {
                    if (skipNextPrompt) {
                        skipNextPrompt = false;
                    } else {
                        showAction(livingAction);
                    }
                }
            }

            // Called when one action ends. It logs the elapsed time since the prompt, hides the
            // long tip, and either advances a step or resets the steps. A success plays a sound
            // based on the new step count and uploads the frame for that action. A failure plays
            // the restart sound.
            @Override
            public void onLivingActions(FVSdk fvSdk, FVSdk.LivingAction livingAction,
                                    FVSdk.LivingAction livingAction1, boolean result, final byte[] data) {
                AppLogger.log("onEndLiving:" + livingAction.toString() + " succeed : " + result);
                // Callbacks that arrive after the fragment is detached or the activity is
                // finishing are ignored.
                if (isAdded() && !getActivity().isFinishing()) {
                    if (durationLog.length() != 0) {
                        durationLog.append(",");
                    }
                    durationLog.append(System.currentTimeMillis() - lastActionTime);
                    // Hiding the long tip and clearing currentActionOrdinal are posted to the
                    // view's thread, so the timeout tip stops for the action that just ended.
                    tipLongText.post(new Runnable() {
                        @Override
                        public void run() {
                            tipLongText.setVisibility(View.GONE);
                            currentActionOrdinal = 11;
                        }
                    });
                    // Worked case: from currentStep -1, a success makes it 0, which plays the good
                    // sound and shows the step-1 success text. The third success makes it 2, which
                    // plays the success sound.
                    if (result) {
                        setCurrentStep(currentStep + 1);
                        if (currentStep == 0) {
                            playSound(soundGood, 1, 1, 1, 0, 1f);
                            tipText.setText(R.string.super_tip_step_1_succeed);
                        } else if (currentStep == 1) {
                            playSound(soundLast, 1, 1, 1, 0, 1f);
                            tipText.setText(R.string.super_tip_step_2_succeed);
                        } else {
                            playSound(soundSuccess, 1, 1, 1, 0, 1f);
                            tipText.setText(R.string.super_tip_step_3_succeed);
                        }
                        tipIcon.setImageResource(R.drawable.super_ic_right);
                        uploadActionPhoto(livingAction, data);
                    } else {
                        playSound(soundRestart, 1, 1, 1, 0, 1f);
                        // currentStep still counts the earlier successes, so 0 means the second
                        // action failed and -1, in the else branch, means the first one did.
                        if (currentStep == 0) {
                            tipText.setText(R.string.super_tip_step_2_failed);
                        } else if (currentStep == 1) {
                            tipText.setText(R.string.super_tip_step_3_failed);
                        } else {
                            tipText.setText(R.string.super_tip_step_1_failed);
                        }
                        setCurrentStep(-1);
                        tipIcon.setImageResource(R.drawable.super_ic_wrong);
                        tipIcon.setBackgroundResource(R.drawable.super_oval_bright);
                    }
                }
            }

            // Called when a round ends. It counts the round, archives and clears the logs, and
            // queues a fresh action sequence. A successful round with frame data submits auth and
            // stops the camera. Any round that did not reach the third-step success text instead
            // restarts prompting after 2 s.
            @Override
            public void onLivingResult(FVSdk fvSdk, final FVSdk.LivingResult livingResult, final byte[] data) {
                AppLogger.log("onFinishLiving:" + livingResult.toString());
                if (isAdded() && !getActivity().isFinishing()) {
                    livingCount++;
                    // Gives the user 1000 ms before the next round's frames are processed.
                    previewDelayUntil = System.currentTimeMillis() + 1000;
                    // The logs are handed to a TextPair and then emptied, so the next round starts
                    // with empty logs.
                    livingRecords.add(new TextPair(actionLog, durationLog));
                    actionLog.delete(0, actionLog.length());
                    durationLog.delete(0, durationLog.length());
                    // A new random sequence is queued for every round, including the successful
                    // one, so a retry never reuses the previous order.
                    generateActionSequence();

                    if (livingResult == FVSdk.LivingResult.FVLivingSucceed && data != null) {
                        submitAuth(data);
                        releaseCamera();
                        livingStarted = false;
                    }
                    // Marks the next processed frame, which is passed to processLivingFrame with
                    // true.
                    pendingFrameFlag = true;

                    // The tip still shows the third-step success text only when all three actions
                    // passed. Otherwise the new first action is shown by nextActionRunnable, and
                    // the SDK's own next prompt is swallowed through skipNextPrompt.
                    if (!tipText.getText().equals(getString(R.string.super_tip_step_3_succeed))) {
                        skipNextPrompt = true;
                        handler.removeCallbacks(nextActionRunnable);
                        handler.postDelayed(nextActionRunnable, 2000);
                    }
                }
            }
        });
    }

    /**
     * Records the prompted action for the timeout tip and the logs, then plays its sound and shows
     * its tip. An action outside these five is logged but shows nothing.
     */
    private void showAction(FVSdk.LivingAction action) {
        if (isAdded() && !getActivity().isFinishing()) {
            currentActionOrdinal = action.ordinal();
            lastActionTime = System.currentTimeMillis();
            // The ordinal is appended for every prompt, including re-prompts after a failure, so a
            // round's log can hold more than three digits.
            actionLog.append(action.ordinal());
            if (action == FVSdk.LivingAction.FVLivingBlink) {
                showTip(getString(R.string.super_face_blink), R.drawable.super_ic_live_blink);
                playSound(soundBlink, 1, 1, 1, 0, 1f);
            } else if (action == FVSdk.LivingAction.FVLivingSmile) {
                playSound(soundSmile, 1, 1, 1, 0, 1f);
                showTip(getString(R.string.super_face_smile), R.drawable.super_ic_live_smile);
            } else if (action == FVSdk.LivingAction.FVLivingShake) {
                playSound(soundShake, 1, 1, 1, 0, 1f);
                showTip(getString(R.string.super_shake), R.drawable.super_ic_live_shake);
            } else if (action == FVSdk.LivingAction.FVLivingFaceToLeft) {
                playSound(soundLeft, 1, 1, 1, 0, 1f);
                showTip(getString(R.string.super_face_left), R.drawable.super_ic_live_left);
            } else if (action == FVSdk.LivingAction.FVLivingFaceToRight) {
                playSound(soundRight, 1, 1, 1, 0, 1f);
                showTip(getString(R.string.super_face_right), R.drawable.super_ic_live_right);
            }
        }
    }

    /**
     * Shows a prompt text and icon. The first call also replaces the focus view with the tip view
     * and sets the mask image. Animated icons are started so the gesture plays.
     */
    private void showTip(String s, int drawableId) {
        if (isAdded() && !getActivity().isFinishing()) {
            if (showingFirstTip) {
                showingFirstTip = false;
                tipView.setVisibility(View.VISIBLE);
                focusView.setVisibility(View.GONE);
                maskImage.setImageResource(R.drawable.super_mask);
            }
            // A prompt containing "45" has its characters at indices 4 to 6 drawn 1.5 times
            // larger, so such a string must be at least seven characters long or setSpan throws.
            if (s.contains("45")) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(s);
                ssb.setSpan(new RelativeSizeSpan(1.5f), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipText.setText(ssb);
            } else {
                tipText.setText(s);
            }

            tipIcon.setImageResource(drawableId);
            tipIcon.setBackgroundResource(R.drawable.super_oval_light);
            // After setImageResource the drawable is new, so an AnimationDrawable is started each
            // time a prompt is shown.
            Drawable d = tipIcon.getDrawable();
            if (d instanceof AnimationDrawable) {
                ((AnimationDrawable) d).start();
            }
        }
    }

    /**
     * Builds a random three-action sequence with no repeats and passes it to the SDK. Step 1 picks
     * blink or smile; the one not picked joins left, right and shake for step 2; step 3 picks from
     * the remaining three. Example: key 1 gives smile, leaving [blink, left, right, shake]; key 3
     * gives shake, leaving [blink, left, right]; key 2 gives right, so the sequence is [smile,
     * shake, right] before shuffling.
     */
    private void generateActionSequence() {
        ArrayList<FVSdk.LivingAction> actions = new ArrayList<>(5);
        actions.add(FVSdk.LivingAction.FVLivingBlink);
        actions.add(FVSdk.LivingAction.FVLivingSmile);
        Random random = new Random();
        actionSequence = new ArrayList<>(3);
        // step 1
        int key = random.nextInt(2);
        // Removing the picked action keeps it from being chosen again, which is why the three
        // actions are always distinct.
        actionSequence.add(actions.get(key));
        actions.remove(key);
        // step 2
        actions.add(FVSdk.LivingAction.FVLivingFaceToLeft);
        actions.add(FVSdk.LivingAction.FVLivingFaceToRight);
        actions.add(FVSdk.LivingAction.FVLivingShake);
        // Four candidates remain here: the unpicked blink or smile plus the three head movements.
        key = random.nextInt(4);
        actionSequence.add(actions.get(key));
        actions.remove(key);
        // step 3
        key = random.nextInt(3);
        // Three candidates remain here, so the index stays within 0 to 2.
        actionSequence.add(actions.get(key));
        // Shuffling means blink or smile is not always first; the swaps below then rearrange any
        // shake that is directly followed by a head turn.
        Collections.shuffle(actionSequence);
        // avoid a head turn right after a shake
        if (actionSequence.get(0) == FVSdk.LivingAction.FVLivingShake
                && (actionSequence.get(1) == FVSdk.LivingAction.FVLivingFaceToLeft
                || actionSequence.get(1) == FVSdk.LivingAction.FVLivingFaceToRight)) {
            // Example: [shake, left, blink] becomes [shake, blink, left]. Step 1 always adds blink
            // or smile, so at most two head movements appear and the third element cannot be a
            // turn.
            FVSdk.LivingAction tmp = actionSequence.get(1);
            actionSequence.set(1, actionSequence.get(2));
            actionSequence.set(2, tmp);
        } else if (actionSequence.get(1) == FVSdk.LivingAction.FVLivingShake
                && (actionSequence.get(2) == FVSdk.LivingAction.FVLivingFaceToLeft
                || actionSequence.get(2) == FVSdk.LivingAction.FVLivingFaceToRight)) {
            // Example: [smile, shake, right] becomes [right, shake, smile], moving the turn ahead
            // of the shake.
            FVSdk.LivingAction tmp = actionSequence.get(0);
            actionSequence.set(0, actionSequence.get(2));
            actionSequence.set(2, tmp);
        }

        // Per-action timeouts and durations are index-aligned with actionSequence: each action
        // gets 20000 ms, and the first has a 0 ms duration while the others have 2000 ms.
        List<Long> timeouts = new ArrayList<>();
        timeouts.add(20000L);
        timeouts.add(20000L);
        timeouts.add(20000L);
        List<Long> duration = new ArrayList<>();
        duration.add(0L);
        duration.add(2000L);
        duration.add(2000L);
        // Replaces whatever sequence the SDK was running, which is how each round after
        // onLivingResult starts fresh.
        faceSdk.startLivingActions(actionSequence, timeouts, duration);
    }

    /**
     * Scales the view from 1x to 3x on both axes over 1000 ms.
     */
    private AnimatorSet createCountdownAnimation(TextView tv) {
        ObjectAnimator xy = ObjectAnimator.ofFloat(tv, View.SCALE_X, 1.0f, 3.0f);
        ObjectAnimator yy = ObjectAnimator.ofFloat(tv, View.SCALE_Y, 1.0f, 3.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(xy, yy);
        set.setDuration(1000);
        return set;
    }

    /**
     * Chains three 1 s animations through their end listeners, showing "3", "2" and "1" in turn,
     * then hides the view about 3 s after the tap.
     */
    private void startCountdown(final TextView tv) {
        tv.setText("3");
        AnimatorSet set1 = createCountdownAnimation(tv);
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tv.setText("2");
                AnimatorSet set2 = createCountdownAnimation(tv);
                set2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        tv.setText("1");
                        AnimatorSet set3 = createCountdownAnimation(tv);
                        set3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                tv.setVisibility(View.GONE);
                            }
                        });
                        set3.start();
                    }
                });
                set2.start();
            }
        });
        set1.start();
    }

    /**
     * Inflates the hidden name and id form over the camera view. Because a ViewStub can be
     * inflated only once, this runs at most once per view tree.
     */
    private void showInputForm(View containerView) {
        ViewStub viewStub = (ViewStub) containerView.findViewById(R.id.view_stub);
        final View inputForm = viewStub.inflate();
        // consume clicks so they do not reach the views below
        inputForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The name and id number are trimmed, then checked in order: empty fields, then id number
        // format, then name. Only the first failure is shown.
        final EditText nameEdit = (EditText) inputForm.findViewById(R.id.et_name);
        final EditText idEdit = (EditText) inputForm.findViewById(R.id.et_id);
        inputForm.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idNumber = idEdit.getText().toString().trim();
                idName = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(idName)) {
                    Toast.makeText(activity, R.string.super_invalid_input, Toast.LENGTH_LONG).show();
                } else if (!IdValidator.isValidIdNo(idNumber)) {
                    Toast.makeText(activity, R.string.super_invalid_id_no_input, Toast.LENGTH_LONG).show();
                } else if (!IdValidator.isValidName(idName)) {
                    Toast.makeText(activity, R.string.super_invalid_id_name_input, Toast.LENGTH_LONG).show();
                } else {
                    // Accepted values are written back to AuthBuilder, because the requests read
                    // the id fields from there and not from this fragment.
                    AuthBuilder.idName = idName;
                    AuthBuilder.idNo = idNumber;
                    inputForm.setVisibility(View.GONE);
                    // In separate mode the server check runs now, and its success plays the start
                    // sound; other modes start the voice prompt immediately.
                    if ("auth_separate_simple".equals(mode)) {
                        verifySimpleUser();
                    } else {
                        playSound(soundStart, 1, 1, 1, 0, 1f);
                    }
                }
            }
        });
    }

    /**
     * Clears cameraStarted first so a later openCamera can reopen. The preview callback is removed
     * before stopping so no frame reaches a released camera, and the field is nulled so a second
     * call does nothing.
     */
    private void releaseCamera() {
        cameraStarted = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * -1 deselects all indicators; otherwise it selects only the indicator at the given index and
     * leaves earlier ones selected, so the index must stay between 0 and 2.
     */
    private void setCurrentStep(int step) {
        currentStep = step;
        if (currentStep == -1) {
            for (int i = 0; i < stepTexts.length; i++) {
                stepTexts[i].setSelected(false);
            }
        } else {
            stepTexts[currentStep].setSelected(true);
        }
    }

    /**
     * Opens the front camera if there is one, or else camera 0, and sizes the surface to a 4:3
     * preview. It then starts an NV21 preview whose frames go to the SDK once detection has
     * started. Any exception releases the partly opened camera and shows an error toast.
     */
    private void openCamera(final SurfaceHolder holder) {
        surfaceHolder = holder;
        // The holder is saved before the permission check so onPermissionsGranted can call back
        // with it.
        if (PermissionUtil.requestMissingPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 100)) {
            return;
        }
        // Guards against opening a second camera when both surfaceCreated and onPermissionsGranted
        // reach this point.
        if (cameraStarted) return;

        Camera mCamera = null;
        try {
            // The first camera reporting front-facing is opened; cameraInfo then still holds that
            // camera's data for the orientation below.
            int n = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < n; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mCamera = Camera.open(i);
                    break;
                }
            }
            if (mCamera == null) {
                mCamera = Camera.open(0);
                mCamera.setDisplayOrientation(cameraInfo.orientation);
            } else {
                // The front camera's display rotation is set as 360 minus the sensor orientation,
                // e.g. 270 gives 90.
                mCamera.setDisplayOrientation(360 - cameraInfo.orientation);
            }
            mCamera.setPreviewDisplay(holder);

            Camera.Parameters params = mCamera.getParameters();
            List<Camera.Size> previewSizeList = params.getSupportedPreviewSizes();
            // Sorting by ascending width makes the loop below pick the smallest qualifying size.
            Collections.sort(previewSizeList, new Comparator<Camera.Size>() {
                @Override
                public int compare(Camera.Size lhs, Camera.Size rhs) {
                    return lhs.width - rhs.width;
                }
            });
            // Example: supported 320x240, 640x480 and 800x600 are sorted by width, and 640x480 is
            // the first with width at least 640 and 640*3 equal to 480*4, so it is chosen.
            for (Camera.Size size : previewSizeList) {
                if (size.width >= 640 && size.width * 3 == size.height * 4) {
                    // we set the smallest 4:3 preview size with a width of 640 or bigger
                    previewSize = new PreviewSize(size.width, size.height);
                    break;
                }
            }
            // With no 4:3 size of width at least 640, the camera's current preview size is used.
            if (previewSize == null) {
                Camera.Size size = params.getPreviewSize();
                previewSize = new PreviewSize(size.width, size.height);
            }
            RelativeLayout.LayoutParams surfaceParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
            // Sets the view height to its width times preview width over preview height. For
            // example, a 1080 px wide view with 640x480 becomes 1440 px tall.
            surfaceParams.height = (int) (surfaceView.getWidth() * (previewSize.width / (previewSize.height * 1.0)));
            surfaceView.setLayoutParams(surfaceParams);
            params.setPreviewSize(previewSize.width, previewSize.height);
            // NV21 frames are passed unchanged to processLivingFrame along with the chosen
            // previewSize.
            params.setPreviewFormat(ImageFormat.NV21);
            mCamera.setParameters(params);
            mCamera.startPreview();
            cameraStarted = true;

            // Captured as final so the preview callback can pass the same sensor orientation with
            // every frame.
            final int orientation = cameraInfo.orientation;

            mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // Frames are ignored until the start button is tapped and again after a
                    // successful round.
                    if (livingStarted) {
                        // The first frame after start only arms the 3 s warmup and is not
                        // processed.
                        if (previewDelayUntil == 0) {
                            previewDelayUntil = System.currentTimeMillis() + 3000;
                        } else if (System.currentTimeMillis() - previewDelayUntil >= 0) {
                            if (pendingFrameFlag) {
                                faceSdk.processLivingFrame(data, previewSize, orientation, true);
                                pendingFrameFlag = false;
                            } else {
                                faceSdk.processLivingFrame(data, previewSize, orientation, false);
                            }
                            updateTimeoutTip();
                        }
                    }
                }
            });
            // The field is set only after the preview has fully started, so releaseCamera never
            // sees a half-configured camera.
            camera = mCamera;
        } catch (Exception e) {
            e.printStackTrace();
            // The local mCamera is released here because the field was not yet assigned when the
            // exception was thrown.
            if (mCamera != null) {
                mCamera.release();
            }
            Toast.makeText(activity, R.string.super_error_camera, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a longer hint when an action goes unanswered. Example: a smile is prompted at t0. At
     * 10.0 s the smile hint appears and the state becomes 10. At 13.0 s the hint is hidden and the
     * state becomes 11, so nothing more shows until the next prompt. Any other action gets the
     * blink hint.
     */
    private void updateTimeoutTip() {
        if (isAdded() && !getActivity().isFinishing()) {
            if (currentActionOrdinal != 11) {
                // State 10 means the hint is already on screen, so only the 13 s hide check
                // applies.
                if (currentActionOrdinal == 10 && System.currentTimeMillis() - lastActionTime > 13000) {
                    tipLongText.setVisibility(View.GONE);
                    currentActionOrdinal = 11;
                } else if (System.currentTimeMillis() - lastActionTime > 10000 && !tipLongText.isShown()) {
                    tipLongText.setVisibility(View.VISIBLE);
                    if (currentActionOrdinal == FVSdk.LivingAction.FVLivingSmile.ordinal()) {
                        tipLongText.setText(R.string.super_tip_smile);
                        currentActionOrdinal = 10;
                    } else if (currentActionOrdinal != 10) {
                        tipLongText.setText(R.string.super_tip_blink);
                        currentActionOrdinal = 10;
                    }
                }
            }
        }
    }

    /**
     * Uploads the frame of a successful action in the background and records the returned filename
     * under the action's ordinal in photoMap. The upload is skipped once the map holds more than
     * two entries or already has that ordinal.
     */
    public void uploadActionPhoto(final FVSdk.LivingAction livingAction, final byte[] file) {
        // The guard reads photoMap when the upload starts, but entries are added only when an
        // upload completes.
        if (photoMap.length() <= 2) {
            if (!photoMap.has(String.valueOf(livingAction.ordinal()))) {
                new AsyncTask<Void, Void, BaseResponse>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        TaskManager.getInstance().addTask(this);
                    }

                    @Override
                    protected BaseResponse doInBackground(Void... params) {
                        HashMap<String, String> extraParams = new HashMap<>();
                        ParamsHelper.INSTANCE.putParams(extraParams, activity);
                        return HttpClient.INSTANCE.sendFile(file, extraParams);
                    }

                    @Override
                    protected void onPostExecute(BaseResponse response) {
                        // A result that arrives after the fragment is detached is dropped and
                        // leaves photoMap unchanged.
                        if (isAdded() && !getActivity().isFinishing()) {
                            super.onPostExecute(response);
                            if (response.isSuccess()) {
                                Gson gson = new Gson();
                                FileResponse result = gson.fromJson(response.toJson(), FileResponse.class);
                                try {
                                    photoMap.put(String.valueOf(livingAction.ordinal()), result.filename);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Shows loading, cycles three progress texts 1 s apart while the fragment stays visible, and
     * uploads the final frame. An upload failure finishes with the response JSON. On success,
     * identify_special first uploads its reference data through submitSpecialIdentify; every other
     * mode goes straight to submitLiveness with the frame's filename.
     */
    public void submitAuth(final byte[] file) {
        activity.toggleLoading(true);
        activity.setProgress(getString(R.string.super_tip_process_0));
        // The staged texts are posted on a view so they run on the UI thread; isVisible stops them
        // once the fragment is hidden.
        tipLongText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (LiveFragment.this.isVisible()) {
                    activity.setProgress(getString(R.string.super_tip_process_1));
                    tipLongText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (LiveFragment.this.isVisible()) {
                                activity.setProgress(getString(R.string.super_tip_process_2));
                            }
                        }
                    }, 1000);
                }
            }
        }, 1000);
        // Each task is registered with TaskManager in onPreExecute, before its network call
        // begins.
        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                TaskManager.getInstance().addTask(this);
            }

            @Override
            protected BaseResponse doInBackground(Void... params) {
                HashMap<String, String> extraParams = new HashMap<>();
                ParamsHelper.INSTANCE.putParams(extraParams, activity);
                return HttpClient.INSTANCE.sendFile(file, extraParams);
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (isAdded() && !getActivity().isFinishing()) {
                    if (!response.isSuccess()) {
                        activity.setProgress("");
                        activity.toggleLoading(false);
                        finishWithResult(response.toJson());
                    } else {
                        Gson gson = new Gson();
                        FileResponse result = gson.fromJson(response.toJson(), FileResponse.class);
                        // mode is read here with equals on the field, so this path expects a
                        // non-null mode.
                        if (mode.equals("identify_special")) {
                            submitSpecialIdentify(result.filename);
                        } else {
                            submitLiveness(result.filename);
                        }
                    }
                }
            }
        }.execute();
    }

    /**
     * Uploads the bytes of AuthBuilder.returnUrl through sendFile and keeps the returned filename
     * as photoFilename. submitLiveness then sends it as photo_user in the identify_special
     * request, along with the living frame's filename.
     */
    private void submitSpecialIdentify(final String photo) {
        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                TaskManager.getInstance().addTask(this);
            }

            @Override
            protected BaseResponse doInBackground(Void... params) {
                HashMap<String, String> extraParams = new HashMap<>();
                ParamsHelper.INSTANCE.putParams(extraParams, activity);
                return HttpClient.INSTANCE.sendFile(AuthBuilder.returnUrl.getBytes(), extraParams);
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (isAdded() && !getActivity().isFinishing()) {
                    if (!response.isSuccess()) {
                        activity.setProgress("");
                        activity.toggleLoading(false);
                        finishWithResult(response.toJson());
                    } else {
                        Gson gson = new Gson();
                        FileResponse result = gson.fromJson(response.toJson(), FileResponse.class);
                        photoFilename = result.filename;
                        submitLiveness(photo);
                    }
                }
            }
        }.execute();
    }

    /**
     * Sends the merchant id, id number and name to the separate-auth check before detection
     * starts. On success it plays the start sound, stores the token, and sets flagOper to "2" when
     * flag_idcheck is "1" or to "0" otherwise. On failure it only hides the loading indicator.
     */
    private void verifySimpleUser() {
        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                TaskManager.getInstance().addTask(this);
                activity.toggleLoading(true);
            }

            @Override
            protected BaseResponse doInBackground(Void... params) {
                LivenessRequest request = new LivenessRequest();
                request.user_id = AuthBuilder.merchantId;
                request.id_no = AuthBuilder.idNo;
                request.id_name = AuthBuilder.idName;
                return HttpClient.INSTANCE.simpleAuthUser(activity, serializeRequest(request));
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (!isAdded() || getActivity().isFinishing()) {
                    return;
                }
                activity.toggleLoading(false);
                Gson gson = new Gson();
                TranscodeResponse result = gson.fromJson(response.toJson(), TranscodeResponse.class);
                if (result.isSuccess()) {
                    playSound(soundStart, 1, 1, 1, 0, 1f);
                    activity.token = result.token;
                    if (FLAG_ENABLED.equals(result.flag_idcheck)) {
                        flagOper = FLAG_ID_CHECKED;
                    } else {
                        flagOper = FLAG_ID_UNCHECKED;
                    }
                    // When the server reports "0", a pass button appears, and tapping it submits
                    // flag "1" through submitSeparateAuth without waiting for detection.
                    if (result.flag_idcheck.equals(FLAG_ID_UNCHECKED)) {
                        authPassButton.setVisibility(View.VISIBLE);
                        authPassButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                flagOper = FLAG_ENABLED_ALT;
                                submitSeparateAuth(flagOper);
                            }
                        });
                    }
                }
            }
        }.execute();
    }

    /**
     * Sends a separate-auth request with the given flag. With flag "1" the body is plain Gson JSON
     * without timing fields, timer_active or photo_active; any other flag adds those through
     * serializeRequest. Success and unrecognized errors finish the activity, and code "500006"
     * switches to the upload screen.
     */
    private void submitSeparateAuth(final String flag) {
        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                TaskManager.getInstance().addTask(this);
                activity.toggleLoading(true);
            }

            @Override
            protected BaseResponse doInBackground(Void... params) {
                LivenessRequest request = new LivenessRequest();
                request.user_id = AuthBuilder.merchantId;
                request.token = activity.token;
                request.id_no = AuthBuilder.idNo;
                request.id_name = AuthBuilder.idName;
                request.flag_oper = flag;
                request.info_order = AuthBuilder.userCode;
                String data;
                // FLAG_ENABLED_ALT is the value the pass button sends.
                if (flag.equals(FLAG_ENABLED_ALT)) {
                    Gson gson = new Gson();
                    data = gson.toJson(request);
                } else {
                    request.second_living = String.valueOf((int) ((System.currentTimeMillis() - startTimeMillis) / 1000));
                    request.timer_living = String.valueOf(livingCount);
                    data = serializeRequest(request);
                }
                return HttpClient.INSTANCE.simpleAuthSeparate(activity, data);
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (isAdded() && !getActivity().isFinishing()) {
                    activity.toggleLoading(false);
                    if (response.isSuccess()) {
                        activity.onFinish(response.toJson());
                    } else if ("500006".equals(response.ret_code)) {
                        Gson gson = new Gson();
                        IdCardAuthResponse result = gson.fromJson(response.toJson(), IdCardAuthResponse.class);
                        activity.token = result.token;
                        AuthBuilder.orderId = result.oid_authorder;
                        Toast.makeText(getActivity(), response.getRet_msg(), Toast.LENGTH_LONG).show();
                        activity.showUpload("auth_simple");
                    } else {
                        activity.onFinish(response.toJson());
                    }
                }
            }
        }.execute();
    }

    /**
     * Builds the final request from the living frame's filename, the id fields, elapsed seconds
     * and the round count, and routes it by mode. Only a success marks the auth as done. For
     * auth_simple, auth_separate_simple and identify_special, code "500006" leads to the upload
     * screen; every other result finishes the activity.
     */
    public void submitLiveness(final String frame) {
        new AsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                TaskManager.getInstance().addTask(this);
            }

            @Override
            protected BaseResponse doInBackground(Void... params) {
                LivenessRequest request = new LivenessRequest();
                request.user_id = AuthBuilder.merchantId;
                request.token = activity.token;
                request.photo_living = frame;
                request.id_no = AuthBuilder.idNo;
                request.id_name = AuthBuilder.idName;
                request.info_order = AuthBuilder.userCode;
                // Integer division truncates, e.g. 47800 ms after the start tap gives "47".
                request.second_living = String.valueOf((int) ((System.currentTimeMillis() - startTimeMillis) / 1000));
                request.timer_living = String.valueOf(livingCount);
                // The count is reset in the background task right after it is read, so the next
                // attempt counts its rounds from zero.
                livingCount = 0;

                BaseResponse response;
                // Each mode has its own endpoint and extra fields; any mode not named here goes to
                // superAuth, which adds flag_R "1" when strictMode is set.
                if ("auth_simple".equals(mode)) {
                    request.url_notify = AuthBuilder.signKey;
                    request.mobile_auth = AuthBuilder.token;
                    response = HttpClient.INSTANCE.simpleAuth(activity, serializeRequest(request));
                } else if ("auth_separate_simple".equals(mode)) {
                    request.url_notify = AuthBuilder.signKey;
                    request.mobile_auth = AuthBuilder.token;
                    request.flag_oper = flagOper;
                    response = HttpClient.INSTANCE.simpleAuthSeparate(activity, serializeRequest(request));
                } else if ("identify".equals(mode)) {
                    response = HttpClient.INSTANCE.superIdentify(activity, serializeRequest(request));
                } else if ("identify_special".equals(mode)) {
                    request.url_notify = AuthBuilder.signKey;
                    request.flag_grid = AuthBuilder.notifyUrl;
                    request.photo_user = photoFilename;
                    response = HttpClient.INSTANCE.superIdentifySpecial(activity, serializeRequest(request));
                } else {
                    if (AuthBuilder.strictMode) {
                        request.flag_R = "1";
                    }
                    response = HttpClient.INSTANCE.superAuth(activity, serializeRequest(request));
                }
                return response;
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (isAdded() && !getActivity().isFinishing()) {
                    activity.toggleLoading(false);
                    activity.setProgress("");
                    AppLogger.log("superAuth response:" + response.toJson());
                    // Round records are cleared after every response, so a later submit reports
                    // only the rounds that came after it.
                    livingRecords.clear();
                    if (response.isSuccess()) {
                        authSucceeded = true;
                        activity.onFinish(response.toJson());
                    } else {
                        // The "500006" handling applies only in these three modes; in the others
                        // the response finishes the activity like any other error.
                        if ("500006".equals(response.ret_code) && ("auth_simple".equals(mode)
                                || "auth_separate_simple".equals(mode) || "identify_special".equals(mode))) {
                            Gson gson = new Gson();
                            IdCardAuthResponse result = gson.fromJson(response.toJson(), IdCardAuthResponse.class);
                            activity.token = result.token;
                            AuthBuilder.orderId = result.oid_authorder;
                            Toast.makeText(getActivity(), response.getRet_msg(), Toast.LENGTH_LONG).show();
                            activity.showUpload("auth_simple");
                        } else {
                            activity.onFinish(response.toJson());
                        }
                    }
                }
            }
        }.execute();
    }

    /**
     * Serializes the request with Gson and then adds timer_active, an array built from
     * livingRecords, and photo_active, the ordinal-to-filename map. If building the JSON object
     * fails, the plain Gson JSON is returned without those two fields.
     */
    private String serializeRequest(LivenessRequest request) {
        String requestJson = null;
        Gson gson = new Gson();
        requestJson = gson.toJson(request);
        try {
            JSONObject jsonObject = new JSONObject(requestJson);
            // livingRecords is converted to JSON with Gson and parsed back into a JSONArray, so it
            // can sit inside the org.json object.
            String actions = gson.toJson(livingRecords);
            jsonObject.put("timer_active", new JSONArray(actions));
            jsonObject.put("photo_active", photoMap);
            requestJson = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Never returns null, because requestJson is set from gson.toJson before the try block.
        return requestJson;
    }

    private void finishWithResult(String result) {
        activity.onFinish(result);
    }

    /**
     * Checks the id number first and then the name, showing a toast for the first failure; returns
     * true only when both pass.
     */
    public boolean validateInputs() {
        if (!IdValidator.isValidIdNo(idNumber)) {
            Toast.makeText(getActivity(), R.string.super_invalid_id_no_params, Toast.LENGTH_LONG).show();
            return false;
        }
        if (!IdValidator.isValidName(idName)) {
            Toast.makeText(getActivity(), R.string.super_invalid_id_name_params, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Resets the SDK only if a sound load finished and created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (faceSdk != null) {
            faceSdk.reset();
        }
    }
}
