/*
 * Shows one transfer's details and lets the recipient accept it. initView asks the presenter to
 * load the transfer by mOrdernumber, and the presenter then calls the setters here to fill the
 * icon, amount, state text, notices and time. Pressing the accept button calls
 * presenter.receiveRed, whose outcome arrives as receiveSuccessful, setReceiveStatus or
 * setOutOfDateStatus. Each of those first writes a state value into the chat message's extra
 * through updateMessageStates and then updates or closes the screen. The load and the accept read
 * mOrdernumber, and every extra write uses mMessageId, so both need values from the intent first.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.im.R;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.TransferAccountDetailsActivityBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.concurrent.TimeUnit;

/**
 * ARouter opens this screen under this path, and the three fields below are filled from intent
 * extras with the same names.
 */
@Route(path = "/im/TransferAccountDetails")
public class TransferAccountDetailsActivity extends BaseActivity<TransferAccountDetailsPresenter> implements TransferAccountDetailsContract.View2 {

    @Autowired(name = "target_id")
    public String mTargetId;
    @Autowired(name = "ordernumber")
    public String mOrdernumber;
    /**
     * The field is a boxed Integer, but it is filled from getIntExtra with default 0, so a missing
     * extra gives 0 rather than null and updateMessageStates then targets message id 0.
     */
    @Autowired(name = "message_id")
    public Integer mMessageId;


    /**
     * Created in createContentView; handleSavedState, initListener and all the setters reach views
     * through it.
     */
    private TransferAccountDetailsActivityBinding binding;

    @Override
    protected void injectComponent() {
        // The presenter that initView and initListener call is obtained through this component
        // injection.
        createActivityComponent().injectTransferAccountDetails(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and without attaching, so the returned root view is the whole
        // screen content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_transfer_account_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        // Sets up the included title bar; clicks on its navigation icon are handled in
        // initListener.
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.includedTitle.title.setText(R.string.core_transfer_account_details);
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts the detail load; the presenter's result drives the setters below and also
        // rewrites the message extra to match the server state.
        presenter.getRedInformation(mOrdernumber);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Navigation clicks behave like back, and bindToLifecycle ends the subscription with the
        // activity's lifecycle.
        RxToolbar.navigationClicks(binding.includedTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);

        // throttleFirst passes a click and drops any more for 2000 ms. For example, taps at 0 ms
        // and 800 ms send one receive request, and a tap at 2100 ms sends a second one.
        RxView.clicks(binding.putInButton)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.receiveRed(mOrdernumber), onError);

    }

    @Override
    public void setStateImgRes(int resId) {
        binding.transferStateIcon.setImageResource(resId);
    }

    @Override
    public void setInfoMoney(String money) {
        binding.amountText.setText(money);
    }

    @Override
    public void setStateDec(String dec) {
        binding.stateDescText.setText(dec);
    }

    /**
     * Shows the notice along with its text, so callers need no separate step to make it visible.
     */
    @Override
    public void setNotifyMe(String content) {
        binding.notifyMeText.setText(content);
        binding.notifyMeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNotifyHe(String content) {
        // This is the only place in this activity that makes the accept button visible, so the
        // button appears only when the presenter takes the recipient's waiting branch.
        binding.notifyHeText.setText(content);
        binding.notifyHeText.setVisibility(View.VISIBLE);
        binding.putInButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTime(String dec) {
        binding.timeText.setText(dec);
        binding.timeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void receiveSuccessful() {
        // Extra "1" marks the message as received. The toast and UI change run once the message
        // store has answered, whether or not the update was stored.
        updateMessageStates("1", new CallBack<Message>() {
            @Override
            public void onSuccess(Message message) {
                ToastUtils.showShort("收款成功");
                showReceivedStatus();
            }

            // The server has already accepted the receive, so the screen still shows it.
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort("收款成功");
                showReceivedStatus();
            }
        });
    }

    /**
     * Switches the screen to the received state locally, without reloading from the server. It
     * sets the success icon and the received text, hides the button and the recipient notice, and
     * appends a receive-time line to the existing time text. For example, the line "transfer time:
     * T1" becomes that line, a separator, and then the receive time.
     */
    private void showReceivedStatus() {

        setStateImgRes(R.mipmap.im_transfer_ok);
        setStateDec("已收钱");

        binding.putInButton.setVisibility(View.GONE);
        binding.notifyHeText.setVisibility(View.GONE);
        // The receive time comes from the device clock at this moment, not from the server.
        setTime(binding.timeText.getText() + WebConstants.LINE_SEPARATOR + "收钱时间：" + TimeUtils.millis2String(System.currentTimeMillis()));
    }

    /**
     * Called when the server reports the transfer as already received. It writes "1" to the
     * message extra, then shows a toast and closes the screen on both callback paths.
     */
    @Override
    public void setReceiveStatus() {
        updateMessageStates("1", new CallBack<Message>() {
            @Override
            public void onSuccess(Message message) {
                ToastUtils.showShort("转账已经接收过咯");
                onBackPressedSupport();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort("转账已经接收过咯");
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void updateMessageStates(String states, CallBack<Message> callBack) {

        // setMessageExtra returns a Boolean. Only on true is the message re-read and posted on the
        // Rong event bus so other views refresh. Otherwise the callback's onError is invoked.
        RongIMClient.getInstance().setMessageExtra(mMessageId, states, new RongIMClient.ResultCallback() {

            @Override
            public void onSuccess(Object o) {
                // The result is unboxed straight from Boolean, and false goes to the else branch
                // below.
                boolean isUpdated = (Boolean) o;
                if (isUpdated)
                    RongIMClient.getInstance().getMessage(mMessageId, new RongIMClient.ResultCallback() {
                        @Override
                        public void onSuccess(Object message) {
                            Message mMessage = (Message) message;
                            RongContext.getInstance().getEventBus().post(mMessage);
                            if (callBack != null) callBack.onSuccess(mMessage);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // The Rong error code is wrapped in a Throwable whose message is the
                            // code's string form.
                            if (callBack != null) callBack.onError(new Throwable(String.valueOf(errorCode)));
                        }
                    });
                else if (callBack != null)
                    callBack.onError(new IllegalStateException("message extra not updated"));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Covers a failed write, as distinct from a write that reported false.
                if (callBack != null) callBack.onError(new Throwable(String.valueOf(errorCode)));
            }
        });
    }

    /**
     * Called when the server reports the transfer as expired. It writes "2", the same value the
     * presenter uses for any state other than waiting or received, and closes the screen whatever
     * the write result.
     */
    @Override
    public void setOutOfDateStatus() {
        updateMessageStates("2", new CallBack<Message>() {
            @Override
            public void onSuccess(Message message) {
                ToastUtils.showShort("已过期");
                onBackPressedSupport();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort("已过期");
                onBackPressedSupport();
            }
        });
    }
}
