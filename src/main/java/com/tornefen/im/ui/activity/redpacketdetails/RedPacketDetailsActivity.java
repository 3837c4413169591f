/*
 * Shows the details of one red packet. The launch extras choose which text blocks are visible, and
 * initView asks the presenter to fetch the packet by order number. The presenter then calls the
 * set methods back to fill in the icon, remark, state line, amount and notice. A toolbar back
 * click closes the screen. updateMessageStates writes a state string into the local chat message's
 * extra through RongIMClient and, on success, reloads that message and posts it on the RongContext
 * event bus.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tornefen.core.component.CallBack;
import com.tornefen.im.R;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.ImActivityRedPacketDetailsBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 红包详情页
 */
@Route(path = "/im/RedPacketDetails")
public class RedPacketDetailsActivity extends BaseActivity<RedPacketDetailsPresenterImpl> implements RedPacketDetailsContract.RedPacketDetailsView{

    private ImActivityRedPacketDetailsBinding binding;

    @Autowired(name = "ordernumber")
    public String mOrderNumber;

    @Autowired(name = "remark")
    public String mRemark;

    @Autowired(name = "red_show_type")
    public boolean type;

    /**
     * Local id of the chat message that carried the packet; updateMessageStates uses it both to
     * write the extra and to reload the message.
     */
    @Autowired(name = "message_id")
    public Integer mMessageId;

    @Override
    protected void injectComponent() {
        createActivityComponent().injectRedPacketDetails(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_red_packet_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleBar.title.setText("红包详情");

        // When type is true, the number row and the state description are shown and the money and
        // notice texts are hidden, so setRedState and setNotify only have a visible effect when
        // type is false.
        if(type){
            binding.llNumber.setVisibility(View.VISIBLE);
            binding.tvStateDec.setVisibility(View.VISIBLE);
            binding.tvMoneyDec.setVisibility(View.GONE);
            binding.tvNotifyDec.setVisibility(View.GONE);
        }else {
            binding.llNumber.setVisibility(View.GONE);
            binding.tvStateDec.setVisibility(View.GONE);
            binding.tvMoneyDec.setVisibility(View.VISIBLE);
            binding.tvNotifyDec.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // This is the screen's only network request; its results arrive later through the setter
        // methods below.
        presenter.requestDetails(mOrderNumber);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // bindToLifecycle ends the click subscription with the activity's lifecycle, and errors
        // from the stream go to onError.
        RxToolbar.navigationClicks(binding.titleBar.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(),onError);
    }

    @Override
    public void setUserIcon(Uri fileUri) {
        Glide.with(activity).load(fileUri)
                .into(binding.ivUserIcon);
    }

    @Override
    public void setRemark(String remark) {
        // A non-empty remark from the launch extras takes priority over the server's text; if the
        // extra is null or empty, the server's remark is shown.
        if(TextUtils.isEmpty(mRemark)){
            binding.tvRemark.setText(remark);
        }else {
            binding.tvRemark.setText(mRemark);
        }
    }

    @Override
    public void setRedState(String text) {
        binding.tvMoneyDec.setText(text);
    }

    @Override
    public void setAccount(String account) {
        binding.tvAmount.setText(account);
    }

    @Override
    public void setNotify(String notify) {
        binding.tvNotifyDec.setText(notify);
    }

    @Override
    public void updateMessageStates(String state, CallBack<Message> callback) {


        // The message is reloaded only when setMessageExtra reports true; a false result or an
        // error ends the call silently, and the callback is never invoked.
        RongIMClient.getInstance().setMessageExtra(mMessageId, state, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                            RongIMClient.getInstance().getMessage(mMessageId, new RongIMClient.ResultCallback<Message>() {
                                    @Override
                                    public void onSuccess(Message message) {
                                            // Posting the reloaded Message lets listeners on the
                                            // Rong event bus see the new extra; the optional
                                            // callback then receives the same object.
                                            RongContext.getInstance().getEventBus().post(message);
                                            if (callback != null) {
                                                    callback.onSuccess(message);
                                                }
                                        }

                                    // A failed reload is ignored, so the caller's callback hears
                                    // nothing about it.
                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                });
                        }
                }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                }
        });
    }
}
