/*
 * Two-step manager registration screen. The first panel (rlRoot) collects phone, passwords and SMS
 * code, and switch2Next swaps in the second panel (rlRoot2), which collects name, company and
 * invitation code for submitRegister. Button clicks are throttled and bound to the activity
 * lifecycle. A company picked on another screen comes back over RxBus as an OnCompanyChooseEvent.
 * The presenter controls the SendCodeTimer countdown through start and stop, and on success the
 * activity finishes and opens the login route.
 */
package com.tornefen.auth.ui.activity.managerregister;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.AuthActivityManagerRegisterBinding;
import com.tornefen.basic.event.OnCompanyChooseEvent;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/managerregister")
public class ManagerRegisterActivity extends BaseActivity<ManagerRegisterPresenter> implements ManagerRegisterContract.ManagerView{

    private AuthActivityManagerRegisterBinding binding;
    /**
     * Created in initView before presenter.onViewReady, so it already exists when the presenter
     * can first call start or stop.
     */
    private SendCodeTimer timer;

    @Override
    protected void injectDependencies() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_manager_register, null, false);
        return binding.getRoot();
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtils.setColor(this, Color.parseColor("#FF4800"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.authViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.authViewTitle.tvTitle.setText(R.string.auth_register);
        // Each panel has its own toolbar. The second toolbar's back arrow returns to the first
        // panel instead of closing the screen (see initListener).
        binding.authViewTitle2.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.authViewTitle2.tvTitle.setText(R.string.auth_register);
    }

    @Override
    protected void initView() {
        super.initView();
        // Counts down 60 000 ms in 1 000 ms ticks. The send button stays locked during the count
        // and is reopened by onFinish or resetButton.
        timer = new SendCodeTimer(60 * 1000, 1000);
        presenter.onViewReady();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.authViewTitle.toolbar.setNavigationOnClickListener(view -> finish());
        binding.authViewTitle2.toolbar.setNavigationOnClickListener(view -> switchBackToFirst());
        // throttleFirst keeps only the first tap in each 2 000 ms window; for example, taps at 0
        // ms and 1 500 ms send one request. bindToLifecycle ends the subscription with the
        // activity, so no click reaches the presenter after teardown.
        RxView.clicks(binding.btnSendCode).compose(this.bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(click ->{
            presenter.sendRegisterCode(binding.etPhoneRegister.getText().toString());
        },onError);
        RxView.clicks(binding.btnNext).compose(this.bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(click ->{
            presenter.submitPhoneCheck(binding.etPhoneRegister.getText().toString(),
                    binding.etPwdRegister.getText().toString(),
                    binding.etPwd2Register.getText().toString(),
                    binding.etCodeRegister.getText().toString());
        },onError);
        RxView.clicks(binding.tvCompanyRegister).compose(this.bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(click ->{
            openCompanyChoose();
        },onError);
        // Reads the step-one inputs again from their now hidden fields, together with the name and
        // invitation code.
        RxView.clicks(binding.btnManagerRegister2).compose(this.bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(click ->{
            presenter.submitRegister(binding.etPhoneRegister.getText().toString(),
                    binding.etPwdRegister.getText().toString(),
                    binding.etPwd2Register.getText().toString(),
                    binding.etCodeRegister.getText().toString(),
                    binding.etNameRegister.getText().toString(),
                    binding.etInvitationCode.getText().toString());
        },onError);
        // The company choice comes back from the /app/companychoose route as an event. setCompany
        // shows the company name and passes its id to the presenter.
        RxBus.getDefault().toObserverable(OnCompanyChooseEvent.class).compose(this.bindToLifecycle()).subscribe(event -> setCompany(event),onError);
        // The agreement checkbox controls the final button. Checking it enables the button with
        // the selector background; unchecking it disables the button and turns it gray.
        binding.cbRead2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                binding.btnManagerRegister2.setBackgroundResource(R.drawable.auth_btn_bg_selector);
            }else {
                binding.btnManagerRegister2.setBackgroundResource(R.drawable.auth_gray_bg);
            }
            binding.btnManagerRegister2.setEnabled(isChecked);
        });
    }

    private void setCompany(OnCompanyChooseEvent event){
        binding.tvCompanyRegister.setText(event.getCompanyName());
        presenter.setCompanyId(event.getCompanyId());
    }

    private void openCompanyChoose(){
        ARouter.getInstance().build("/app/companychoose").navigation();
    }

    /**
     * Shows the first panel again without clearing any field.
     */
    private void switchBackToFirst(){
        binding.rlRoot.setVisibility(View.VISIBLE);
        binding.rlRoot2.setVisibility(View.GONE);
    }

    @Override
    public void sendCodeSuccessful() {
        toast(R.string.auth_send_code_ok);
    }

    @Override
    public void start() {
        timer.start();
    }

    /**
     * Called when sending fails. It cancels the countdown and restores the send button at once.
     */
    @Override
    public void stop() {
        timer.resetButton();
    }

    @Override
    public void registerSuccessful() {
        finish();
        navigateToLogin();
    }

    @Override
    public void switch2Next() {
        binding.rlRoot.setVisibility(View.GONE);
        binding.rlRoot2.setVisibility(View.VISIBLE);
    }

    private void navigateToLogin(){
        ARouter.getInstance().build("/auth/login").navigation();
    }


    /**
     * An inner class, so its callbacks can update the send-code button through the enclosing
     * activity's binding.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval){
            super(millisInFuture,countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the count ends, the button shows the resend text, whereas resetButton restores
            // the original send text.
            binding.btnSendCode.setText(R.string.auth_reset_send);
            binding.btnSendCode.setClickable(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.auth_bg_box_style);
        }

        private void resetButton(){
            // cancel stops further ticks, so onTick cannot lock the button again after it has been
            // restored.
            cancel();
            binding.btnSendCode.setText(R.string.auth_sned_code);
            binding.btnSendCode.setClickable(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.auth_bg_box_style);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick locks the button again and shows the whole seconds left, using integer
            // division. For example, 59 600 ms shows 59秒.
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setBackgroundResource(R.drawable.auth_bg_box_gray);
            binding.btnSendCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
