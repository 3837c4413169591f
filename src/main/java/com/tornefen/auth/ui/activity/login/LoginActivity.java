/*
 * Runs the login and registration screen: two panels, rlLogin and rlRoot, share one rootLayout and
 * are swapped by a two-half 3D flip, while clicks and form text are forwarded to the presenter.
 * The LoginView methods implemented here drive dialogs, navigation, analytics, the chat connection
 * and the countdown. Click streams come from RxView, are tied to the activity lifecycle and,
 * except the two type selectors, are throttled to one per 2 seconds. Registering is split:
 * btnRegister validates locally and opens the user-type chooser, and the register request itself
 * is sent when a UserTypeEvent arrives on RxBus. flipState tracks which half of the flip runs
 * next.
 */
package com.tornefen.auth.ui.activity.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.AuthActivityLoginBinding;
import com.tornefen.basic.auth.event.UserTypeEvent;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.Rotate3dAnimation;
import com.tornefen.http.constant.ResponseCodeEnum;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ActivityCollector;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView{
    /**
     * The two values serve both as the flipState marker and as the position handed to the flip
     * listener; FlipRunnable compares against them to pick the panel to show.
     */
    private static final int FLIP_STATE_FRONT_TO_BACK = 0 ;
    private static final int FLIP_STATE_BACK_TO_FRONT = 1 ;
    /**
     * Starts at BACK_TO_FRONT, so the first toggle rotates 0 to 90 degrees and ends by showing
     * rlRoot; each toggle switches it to the other value.
     */
    private int flipState = FLIP_STATE_BACK_TO_FRONT;
    /**
     * Holds the "code" intent extra, 0 when absent; handleIntent compares it with AUTH_FAILURE.
     */
    @Autowired(name = "code")
    public int mCode;
    /**
     * Set in createContentView and read by nearly every other method, so inflation must happen
     * before any view is touched.
     */
    private AuthActivityLoginBinding binding;

    /**
     * Created in initView with a 60-second span and 1-second ticks; only start() starts it and
     * only stop() resets it.
     */
    private CodeCountDownTimer codeTimer;

    @Override
    protected View createContentView() {
        // Inflated with a null parent and attach set to false; the returned root becomes the
        // activity content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_login, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Only the AUTH_FAILURE code raises a dialog; the null positive listener means the button
        // just dismisses it.
        if (mCode == ResponseCodeEnum.AUTH_FAILURE.getValue()) {
            new AlertDialog.Builder(this)
                    .setTitle(ResponseCodeEnum.AUTH_FAILURE.getText())
                    .setPositiveButton(R.string.auth_confirm, null)
                    .show();
        }
    }

    @Override
    protected void injectDependencies() {
        createComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        // Same color that toggleFlipCard restores whenever flipState returns to BACK_TO_FRONT.
        StatusBarUtils.setColor(this, Color.parseColor("#404652"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.authViewTitle.toolbar.setNavigationIcon(R.mipmap.auth_ic_arrow_back_white_24dp);
        // The title is set once here; the flip does not change it.
        binding.authViewTitle.tvTitle.setText(R.string.auth_register);
    }

    @Override
    protected void initView() {
        super.initView();
        codeTimer = new CodeCountDownTimer(60000, 1000);
        presenter.initState();
        // Ends any Umeng profile session at screen start; connectYoumeng signs a new one in with
        // the user type.
        MobclickAgent.onProfileSignOff();
        // This remove, finishAll, add order keeps this activity out of the collector while
        // finishAll runs and registers it again afterwards, so the finishAll in
        // onBackPressedSupport includes it.
        ActivityCollector.removeActivity(this);
        ActivityCollector.finishAll();
        ActivityCollector.addActivity(LoginActivity.this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar arrow flips the panels instead of leaving the screen.
        binding.authViewTitle.toolbar.setNavigationOnClickListener((view) -> toggleFlipCard());

        // The C and B selectors are mutually exclusive: each click selects one, deselects the
        // other and passes the chosen type to the presenter.
        RxView.clicks(binding.tvTypeC)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    binding.tvTypeC.setSelected(true);
                    binding.tvTypeB.setSelected(false);
                    presenter.setUserType(UserTypeEnum.TYPE_C);
                }, onError);

        RxView.clicks(binding.tvTypeB)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    binding.tvTypeC.setSelected(false);
                    binding.tvTypeB.setSelected(true);
                    presenter.setUserType(UserTypeEnum.TYPE_B);
                }, onError);

        // throttleFirst passes the first click and drops others for 2 seconds (clicks at 0, 800
        // and 2100 ms yield 0 and 2100); the checkbox filter runs after the throttle, so a click
        // while unchecked still opens a window that swallows a click made within 2 seconds of
        // checking.
        RxView.clicks(binding.tvRegister)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(click -> binding.cbRead.isChecked())
                .subscribe(click -> action2register(), onError);

        RxView.clicks(binding.tvPwdHave)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> action2login(), onError);

        // Phone and password text are passed as typed; no local check runs before the presenter
        // call.
        RxView.clicks(binding.btnLogin)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> presenter.login(binding.etPhone.getText().toString(), binding.etPassword.getText().toString()), onError);

        // Uses the registration phone field, not the login one; the button countdown begins only
        // when start() is called.
        RxView.clicks(binding.btnSendCode)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> presenter.sendVerificationCode(binding.etPhoneRegister.getText().toString()), onError);

        // This click only validates and opens the user-type chooser; the register request is made
        // later, when a UserTypeEvent arrives.
        RxView.clicks(binding.btnRegister)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> initRootView(), onError);

        RxView.clicks(binding.btnManagerRegister).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> isTopActivityShown(), onError);

        // Keeps btnRegister's enabled state and background in step with the agreement checkbox.
        binding.cbRead.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.btnRegister.setBackgroundResource(R.drawable.auth_btn_bg_selector);
            } else {
                binding.btnRegister.setBackgroundResource(R.drawable.auth_gray_bg);
            }
            binding.btnRegister.setEnabled(isChecked);
        });

        RxView.clicks(binding.tvRestPwd)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> action2reset(), onError);

        RxView.clicks(binding.tvRead)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> openUserAgreement(), onError);

        // Subscribed until DESTROY; every UserTypeEvent, whoever posts it, triggers
        // loginWithUserEvent and then a register call built from the current form fields.
        RxBus.getDefault().toObserverable(UserTypeEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object t) {
                        handleUserTypeEvent((UserTypeEvent) t);
                    }

                    public void handleUserTypeEvent(UserTypeEvent userTypeEvent) {
                        presenter.loginWithUserEvent(userTypeEvent);
                        // The invitation code and user type come from the event, not from
                        // etInvitationCode as in showWarning.
                        presenter.register(binding.etPhoneRegister.getText().toString(),
                                binding.etPwdRegister.getText().toString(),
                                binding.etPwd2Register.getText().toString(),
                                binding.etCodeRegister.getText().toString(),
                                userTypeEvent.getInvitation(),
                                userTypeEvent.getUserType());
                    }
        });

    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone format, empty
     * password, mismatch with the confirmation, length outside 6 to 20, isValidPassword, empty
     * code. For example "abc12" typed twice passes the first three and fails on length 5, while a
     * short mismatched password reports the mismatch. Only when all pass does it open the chooser.
     */
    private void initRootView() {
        if (!CUtils.isPhoneNum(binding.etPhoneRegister.getText().toString())) {
            toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
        } else if (TextUtils.isEmpty(binding.etPwdRegister.getText().toString())) {
            toast(CUtils.stringFromRes(R.string.auth_empty_pwd));
        } else if (!binding.etPwdRegister.getText().toString().equals(binding.etPwd2Register.getText().toString())) {
            toast(CUtils.stringFromRes(R.string.auth_pwd_not_pwd2));
        } else if (binding.etPwdRegister.getText().toString().length() < 6 ||
                binding.etPwdRegister.getText().toString().length() > 20) {
            toast(CUtils.stringFromRes(R.string.auth_pwd_short));
        } else if (!RequestUtils.isValidPassword(binding.etPwdRegister.getText().toString())) {
            toast(CUtils.stringFromRes(R.string.auth_pwd_easy));
        } else if (TextUtils.isEmpty(binding.etCodeRegister.getText().toString())) {
            toast(CUtils.stringFromRes(R.string.auth_empty_code));
        } else {
            ARouter.getInstance().build("/auth/ChooseUserType").navigation();
        }

    }

    /**
     * Navigates to /auth/managerregister and does nothing else.
     */
    private void isTopActivityShown() {
        ARouter.getInstance().build("/auth/managerregister").navigation();
    }

    /**
     * Confirming resubmits registration with the form fields, the etInvitationCode text and the
     * userType passed in; cancelling just closes the dialog.
     */
    @Override
    public void showWarning(String userType, String warning) {
        new AlertDialog.Builder(this)
                .setTitle(warning)
                .setPositiveButton(R.string.auth_confirm, (dialog, which) -> presenter.register(
                        binding.etPhoneRegister.getText().toString(),
                        binding.etPwdRegister.getText().toString(),
                        binding.etPwd2Register.getText().toString(),
                        binding.etCodeRegister.getText().toString(),
                        binding.etInvitationCode.getText().toString(),
                        userType
                ))
                .setNegativeButton(R.string.auth_cancel, null)
                .show();
    }

    /**
     * Offers only a cancel button, so the user can only dismiss it.
     */
    @Override
    public void showErrorWarning() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.auth_error_user_type)
                .setNegativeButton(R.string.auth_cancel, null)
                .show();
    }

    /**
     * Opens the shared web screen with the agreement URL from resources and a visible title bar.
     */
    private void openUserAgreement() {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", getString(R.string.auth_user_agreement_url))
                .withString("web_title_name", "用户使用协议")
                .withBoolean("web_title_show", true)
                .navigation();
    }

    /**
     * action2register and action2login both just toggle; which panel appears depends on flipState,
     * not on which method was called.
     */
    @Override
    public void action2register() {
        toggleFlipCard();
    }

    @Override
    public void action2login() {
        toggleFlipCard();
    }

    @Override
    public void connectYoumeng(String userType) {
        MobclickAgent.onProfileSignIn(userType);
    }

    /**
     * Connects only when the current process name equals the package name; in any other process
     * nothing happens and callback is never called. A bad token and any connect error both report
     * onError(null), while success passes the returned user id.
     */
    @Override
    public void connectRongyun(String token, CallBack<String> callback) {
        if (this.getApplicationInfo().packageName.equals(CoreApplication.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    callback.onError(null);
                }

                @Override
                public void onSuccess(String userid) {
                    callback.onSuccess(userid);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    callback.onError(null);
                }
            });
        }
    }

    @Override
    public void action2reset() {
        ARouter.getInstance().build("/app/resetpwd").navigation();
    }

    /**
     * Flips back after registration using the same toggle as the buttons.
     */
    @Override
    public void registerSuccessful() {
        toggleFlipCard();
    }

    @Override
    public void sendCodeSuccessful() {
        toast(R.string.auth_send_code_ok);
    }

    /**
     * start and stop are the countdown hooks; stop cancels the timer and restores the initial
     * button label.
     */
    @Override
    public void start() {
        codeTimer.start();
    }

    @Override
    public void stop() {
        codeTimer.resetSendCodeButton();
    }

    /**
     * The B and C outcomes open different destinations, and both finish this activity.
     */
    @Override
    public void bloginSuccessful() {
        action2main();
    }

    @Override
    public void cloginSuccessful() {
        openClientMain();
    }

    private void openClientMain() {
        ARouter.getInstance().build("/client/client").navigation();
        finish();
    }

    @Override
    public void action2main() {
        ARouter.getInstance().build("/app/main").navigation();
        finish();
    }


    /**
     * Starts the first half of the flip, turning rootLayout to the edge (+90 or -90 degrees), and
     * records the new state at once, before the animation ends; the status bar color switches with
     * it.
     */
    private void toggleFlipCard() {
        if (flipState == FLIP_STATE_BACK_TO_FRONT) {
            playFlipAnimation(FLIP_STATE_BACK_TO_FRONT, 0, 90);
            flipState = FLIP_STATE_FRONT_TO_BACK;
            StatusBarUtils.setColor(this, Color.parseColor("#FF4800"));
        } else {
            playFlipAnimation(FLIP_STATE_FRONT_TO_BACK, 0, -90);
            flipState = FLIP_STATE_BACK_TO_FRONT;
            StatusBarUtils.setColor(this, Color.parseColor("#404652"));
        }
    }

    /**
     * Makes rlRoot visible and rotates rootLayout about its center with depth 500 for 300 ms,
     * accelerating toward the edge; a width of 1080 gives centerX 540. The listener, given
     * position, runs the second half when this ends.
     */
    private void playFlipAnimation(int position, float start, float end) {
        binding.rlRoot.setVisibility(View.VISIBLE);
        final float centerX = binding.rootLayout.getWidth() / 2.0f;
        final float centerY = binding.rootLayout.getHeight() / 2.0f;
        final Rotate3dAnimation animation = new Rotate3dAnimation(
                this, start, end, centerX, centerY, 500.0f, true);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new FlipAnimationListener(position));
        binding.rootLayout.startAnimation(animation);
    }

    /**
     * Inverts each panel independently; the FlipRunnable posted just before it later sets both
     * visibilities explicitly.
     */
    private void toggleCardVisibility() {
        if (binding.rlLogin.getVisibility() == View.VISIBLE) {
            binding.rlLogin.setVisibility(View.GONE);
        } else {
            binding.rlLogin.setVisibility(View.VISIBLE);
        }
        if (binding.rlRoot.getVisibility() == View.VISIBLE) {
            binding.rlRoot.setVisibility(View.GONE);
        } else {
            binding.rlRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Second half of the flip: shows one panel, hides the other, and rotates rootLayout from the
     * edge back to 0 degrees while decelerating.
     */
    private void playSwapAnimation(RelativeLayout show, RelativeLayout hide, int start, int end) {
        float centerX = show.getWidth() / 2.0f;
        float centerY = show.getHeight() / 2.0f;

        // A panel that is GONE may report zero size; measure(0, 0) passes UNSPECIFIED specs so its
        // measured size is used for the pivot.
        if (centerX == 0 || centerY == 0) {
            show.measure(0, 0);
            centerX = (float) show.getMeasuredWidth() / 2.0f;
            centerY = (float) show.getMeasuredHeight() / 2.0f;
        }
        hide.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);

        // The pivot comes from show's size, but the animation runs on rootLayout.
        final Rotate3dAnimation animation = new Rotate3dAnimation(this, start, end, centerX, centerY, 500.0f, false);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        binding.rootLayout.startAnimation(animation);
    }

    /**
     * Maps the position of the finished first half to its second half: FRONT_TO_BACK shows rlLogin
     * from 90 degrees, BACK_TO_FRONT shows rlRoot from -90; any other value does nothing.
     */
    private final class FlipRunnable implements Runnable {
        private final int position;

        public FlipRunnable(int position) {
            this.position = position;
        }

        public void run() {
            if (position == FLIP_STATE_FRONT_TO_BACK) {
                playSwapAnimation(binding.rlLogin, binding.rlRoot, 90, 0);
            } else if (position == FLIP_STATE_BACK_TO_FRONT) {
                playSwapAnimation(binding.rlRoot, binding.rlLogin, -90, 0);
            }
        }
    }

    private final class FlipAnimationListener implements Animation.AnimationListener {
        private final int position;
        private FlipAnimationListener(int position) {
            this.position = position;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        /**
         * Posting defers the second half to a later pass of the main loop, so toggleCardVisibility
         * below runs first.
         */
        public void onAnimationEnd(Animation animation) {
            binding.rootLayout.post(new FlipRunnable(position));
            toggleCardVisibility();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Back does not call super; it finishes everything ActivityCollector tracks, and initView
     * added this activity to it.
     */
    @Override
    public void onBackPressedSupport() {
        ActivityCollector.finishAll();
    }

    /**
     * Drives the send-code button: disabled with a seconds countdown while running, re-enabled
     * when finished or reset.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setBackgroundResource(R.drawable.auth_bg_box_gray);
            // Integer division floors the remaining time, so 59400 ms shows 59.
            binding.btnSendCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // A natural finish shows auth_reset_send, while resetSendCodeButton restores
            // auth_sned_code.
            binding.btnSendCode.setText(R.string.auth_reset_send);
            binding.btnSendCode.setClickable(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.auth_bg_box_style);
        }

        /**
         * 重置获取验证码按钮为默认状态
         */
        private void resetSendCodeButton() {
            // Cancelling first stops any pending tick from disabling the button again after it is
            // restored.
            this.cancel();
            binding.btnSendCode.setText(R.string.auth_sned_code);
            binding.btnSendCode.setClickable(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.auth_bg_box_style);
        }
    }

}
