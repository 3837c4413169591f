/*
 * Receives JSON action messages from a web page and turns each one into a native step on the UI
 * thread. A step is a route navigation, an RxBus event, a payment activity started for result, a
 * phone call after a permission check, or a fragment added to the host. superjsCallByData parses
 * the message once to read its action string and picks a private handler. That handler parses the
 * same raw JSON again with a TypeToken for its own payload type. Every handler shares the
 * constructor's Context, which several of them cast to Activity or AppCompatActivity.
 */
package com.tornefen.core.component.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.bean.JsActionEntity;
import com.tornefen.basic.bean.LoanDetailsEntity;
import com.tornefen.basic.bean.PayEntity;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.event.OnActionOrderEvent;
import com.tornefen.basic.event.OnActionTabEvent;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.R;
import com.tornefen.core.component.MemberBuyFragment;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.core.view.x5web.JsFunctionListener;
import com.tornefen.http.constant.SendSMSEnum;
import com.tornefen.share.entity.ShareEntity;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.Type;

/**
 * Listener for the web view's script bridge; the interface callback does nothing here, and the
 * real dispatch goes through superjsCallByData.
 */
public class MyWebViewJavaScriptFunction implements JsFunctionListener {

    /**
     * Kept for the object's whole life; superjsCallByData, action2pay and action2call cast it to
     * Activity and action2showMemberDialog to AppCompatActivity, so any other Context type fails
     * with ClassCastException.
     */
    private Context mContext;

    public MyWebViewJavaScriptFunction(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Request code given to startActivityForResult in action2pay, so the host activity's
     * onActivityResult must check for 111 to recognise the payment result.
     */
    public static final Integer REQUESTCODE_PAY= 111;

    @Override
    public void onJsFunctionCalled(String tag) {

    }

    /**
     * Expects JSON with an action field and an optional data payload, for example
     * {"action":"action2tab","data":2}, which is routed to action2tab; an unknown or null action
     * matches no branch and is silently ignored.
     */
    public void superjsCallByData(final String data) {
        Logger.d(data);
        try {
            ((Activity) mContext).runOnUiThread(() -> {
                try {
                // Gson returns null for null or empty input, so getAction then throws; that error
                // and any malformed JSON both end in the inner catch, and nothing is shown to the
                // user.
                JsActionEntity jsActionEntity = CUtils.getGson().fromJson(data, JsActionEntity.class);
                final String act =  jsActionEntity.getAction();
                // Action strings are compared case-sensitively and must match exactly as written,
                // including "action2Order", "acion2resetPayPwd" and "acion2blackList".
                if ("action2mycustomer".equals(act)) {
                    action2mycustomer();
                } else if ("action2sea".equals(act)) {
                    action2sea();
                } else if ("action2Order".equals(act)) {
                    action2order(data);
                } else if ("action2events".equals(act)) {
                    action2events();
                } else if ("action2promote".equals(act)) {
                    action2promote(data);
                } else if ("action2share".equals(act)) {
                    action2share(data);
                } else if ("action2LoanDetails".equals(act)) {
                    action2LoanDetails(data);
                } else if ("action2nearByloan".equals(act)) {
                    action2nearByloan();
                } else if ("action2recommended".equals(act)) {
                    action2recommended();
                } else if ("action2borrowingTools".equals(act)) {
                    action2borrowingTools();
                } else if("action2cashLoan".equals(act)) {
                    action2cashLoan(data);
                } else if("action2call".equals(act)) {
                    action2call(data);
                } else if("action2CPromote".equals(act)) {
                    action2CPromote();
                } else if("action2advice".equals(act)) {
                    action2advice();
                } else if ("action2nearByLoanMap".equals(act)) {
                    action2nearByLoanMap();
                } else if("action2pay".equals(act)) {
                    action2pay(data);
                } else if ("action2diy".equals(act)) {
                    action2diy();
                } else if ("action2tab".equals(act)) {
                    action2tab(data);
                } else if ("action2focus".equals(act)) {
                    action2focus();
                } else if ("startPrivateConversation".equals(act)) {
                    startPrivateConversation(data);
                } else if ("action2promoteCode".equals(act)) {
                    action2promoteCode();
                } else if ("action2ticketList".equals(act)) {
                    action2ticketList();
                } else if ("action2showMemberDialog".equals(act)) {
                    action2showMemberDialog();
                }else if ("acion2resetPayPwd".equals(act)) {
                    acion2resetPayPwd();
                }else if ("acion2blackList".equals(act)) {
                    acion2blackList();
                }else if ("action2nextWeb".equals(act)) {
                    action2nextWeb(data);
                }else if ("action2shop".equals(act)) {
                    action2shop();
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void action2shop() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/shop/main")
                .navigation();
    }

    /**
     * The data payload is a URL string passed as web_home_url to the web route with the title bar
     * shown, so a page can open another page in a new web screen.
     */
    private void action2nextWeb(String data) {
        Type type = new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/core/web")
                .withString("web_home_url",jsActionEntity.getData())
                .withBoolean("web_title_show",true)
                .navigation();
    }

    /**
     * Creates MemberBuyFragment with an empty Bundle and adds it by tag only, with no container
     * view; the tag is not checked first, so repeated calls add more instances.
     */
    private void action2showMemberDialog() {
        Bundle bundle = new Bundle();
        MemberBuyFragment memberBuyFragment  = MemberBuyFragment.create(bundle);
        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(memberBuyFragment,memberBuyFragment.getClass().getName());
        // commitAllowingStateLoss avoids the IllegalStateException that commit would throw after
        // the activity saved its state, at the cost of losing the transaction if the activity is
        // restored.
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the pending add at once rather than on the next main-loop pass, so the fragment is
        // attached before this method returns.
        fragmentManager.executePendingTransactions();
    }

    private void action2ticketList() {

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/client/TicketList")
                .navigation();
    }

    private void action2promoteCode() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/zxing/PromoteCode")
                .navigation();
    }

    private void acion2blackList() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/blackList")
                .navigation();
    }



    /**
     * Reads the cached user type; only a value equal to TYPE_B's description goes to the
     * pay-password screen, while any other value, including null when nothing is cached, goes to
     * SMS verification with the pay-password SMS type.
     */
    private void acion2resetPayPwd() {
        String type = ACache.get(mContext).getAsString("curr_user_type");
        if(UserTypeEnum.TYPE_B.getDesc().equals(type)){
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/app/paypwd")
                    .navigation();
        }else{
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/auth/verifyCode")
                    .withObject("sms_type",(Object) SendSMSEnum.SMS_PAY_PASSWORD)
                    .navigation();

        }
    }

    /**
     * The data payload is the id of the user to chat with, handed to ConversationManager with the
     * shared Context.
     */
    private void startPrivateConversation(String data) {
        Type type = new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        ConversationManager.getInstance().startPrivateChat(mContext, jsActionEntity.getData());
    }

    private void action2focus() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/im/foucs").navigation();
    }

    /**
     * The data payload is an integer tab position and remark is a path appended to the H5 base
     * URL; a remark "/a" gives base+"/a", and a missing remark gives base+"null" through string
     * concatenation.
     */
    private void action2tab(String data) {
        Type type = new TypeToken<JsActionEntity<Integer>>(){}.getType();
        JsActionEntity<Integer>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        OnActionTabEvent onActionTabEvent = new OnActionTabEvent();
        onActionTabEvent.setPosition(jsActionEntity.getData());
        onActionTabEvent.setRemark(UrlConfig.getCsgxH5Url()+jsActionEntity.getRemark());
        // Posted on RxBus rather than navigated, so whichever screen subscribes to
        // OnActionTabEvent switches the tab.
        RxBus.getDefault().post(onActionTabEvent);
    }

    private void action2diy() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/diy").navigation();
    }

    /**
     * Builds an implicit Intent from the PayEntity payload; null string fields become "" through
     * null2Length0, but a missing data object throws and is caught in superjsCallByData.
     */
    private void action2pay(String data) {
        Type type = new TypeToken<JsActionEntity<PayEntity>>(){}.getType();
        JsActionEntity<PayEntity>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        Intent intent = new Intent();
        // body and subject are always sent empty; only the price, ids, product fields and remark
        // come from the page.
        intent.putExtra("body", "");
        intent.putExtra("subject", "");
        intent.putExtra("price",StringUtils.null2Length0(jsActionEntity.getData().getPrice()));
        intent.putExtra("unit", "元");
        intent.putExtra("customer_pay_id", StringUtils.null2Length0(jsActionEntity.getData().getPayId()));
        intent.putExtra("pay_type", jsActionEntity.getData().getPayType());
        intent.putExtra("key_product", StringUtils.null2Length0(jsActionEntity.getData().getProductKey()));
        intent.putExtra("type_product", StringUtils.null2Length0(jsActionEntity.getData().getProductType()));
        intent.putExtra("remark", StringUtils.null2Length0(jsActionEntity.getRemark()));

        // The intent resolves only to an activity whose filter declares this action and both
        // categories, one of which is this app's package name.
        intent.setAction("self.intent.action.pay");
        intent.addCategory("self.intent.category.customer");
        intent.addCategory(AppUtils.getAppPackageName());

        ((Activity)mContext).startActivityForResult(intent, REQUESTCODE_PAY);
    }

    private void action2nearByLoanMap() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/nearbyloan").navigation();
    }

    /**
     * Opens the same /client/loancreate route as action2recommended.
     */
    private void action2advice() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/client/loancreate")
                .navigation();
    }

    private void action2CPromote() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/client/promotelist")
                .navigation();
    }

    /**
     * The data payload is the phone number; CALL_PHONE is requested through RxPermissions on the
     * host Activity before dialling.
     */
    private void action2call(String data) {

        Type type = new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String>  jsActionEntity = CUtils.getGson().fromJson(data, type);

        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);

        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(s -> {
                    // s is the grant result: true dials the number through PhoneUtils, false shows
                    // a short toast saying the permission is missing.
                    if (s) {
                        PhoneUtils.call(jsActionEntity.getData());
                    } else {
                        ToastUtils.showShort(R.string.core_no_call_permission);
                    }
                });
    }

    /**
     * The data payload string is passed through unchanged as the loan_type extra of the cash-loan
     * route.
     */
    private void action2cashLoan(String data) {
        Type type = new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/client/cashLoan")
                .withString("loan_type",jsActionEntity.getData())
                .navigation();
    }

    private void action2borrowingTools() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/client/borrowingTools")
                .navigation();
    }

    private void action2recommended() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/client/loancreate")
                .navigation();
    }

    private void action2nearByloan() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/client/nearbyloan")
                .navigation();
    }


    /**
     * orderFrom arrives as a string and is parsed to int, so "2" becomes 2; a non-numeric or null
     * value throws NumberFormatException, which is caught upstream, and no navigation happens.
     */
    private void action2LoanDetails(String data) {
        Type type = new TypeToken<JsActionEntity<LoanDetailsEntity>>(){}.getType();
        JsActionEntity<LoanDetailsEntity>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/loandetails")
                .withString("order_id",
                        ((LoanDetailsEntity)jsActionEntity.getData()).getOrderId())
                .withInt("order_from",
                        Integer.parseInt(((LoanDetailsEntity)jsActionEntity.getData()).getOrderFrom()))
                .navigation();

    }

    /**
     *                  'title':'shareTitle',//分享内容标题
     'subTitle':'shareDesc',//分享内容简述
     'shareUrl':'shareUrl',//分享内容的链接
     'shareImgUrl':'shareImgUrl'//分享内容的缩略图

     */
    private void action2share(String data) {
        // Copies the page's share fields into an OnShareEvent and posts it on RxBus, so a
        // subscriber elsewhere performs the actual share.
        Type type = new TypeToken<JsActionEntity<ShareEntity>>(){}.getType();
        JsActionEntity<ShareEntity>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        ShareEntity shareEntity = jsActionEntity.getData();
        OnShareEvent shareEvent = new OnShareEvent();
        shareEvent.setTitle(shareEntity.getTitle());
        shareEvent.setSubTitle(shareEntity.getSubTitle());
        shareEvent.setShareUrl(shareEntity.getShareUrl());
        shareEvent.setShareImgUrl(shareEntity.getShareImgUrl());

        // Cached values are read through the application context, not mContext; deviceId and token
        // are set only when the cache holds non-empty strings, otherwise the event fields keep
        // their defaults.
        String deviceId = ACache.get(Utils.getApp()).getAsString("deviceId");
        if(!TextUtils.isEmpty(deviceId)){
            shareEvent.setDeviceId(deviceId);
        }
        String token = ACache.get(Utils.getApp()).getAsString("token");
        if(!TextUtils.isEmpty(token)){
            shareEvent.setToken(token);
        }
        String deviceKey = ACache.get(Utils.getApp()).getAsString("deviceKey");
        if(!TextUtils.isEmpty(deviceKey)){
            shareEvent.setDeviceId(deviceId);
        }
        // The API base URL is always attached so the share handler knows which server the token
        // belongs to.
        shareEvent.setBaseUrl(UrlConfig.getApiUrl());
        RxBus.getDefault().post(shareEvent);
    }

    /**
     * The data payload string is forwarded unchanged as the "data" extra of the promote route.
     */
    private void action2promote(String data) {
        Type type = new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/promote")
                .withString("data", jsActionEntity.getData())
                .navigation();
    }

    /**
     * 我的活动
     */
    private void action2events() {
        // Opens the events route; takes no payload.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/events").navigation();
    }

    /**
     * The data payload names an order action, which is wrapped in OnActionOrderEvent and posted on
     * RxBus for the screen that subscribes to it.
     */
    private void action2order(final String data) {
        Type type = new TypeToken<JsActionEntity<String>>(){}.getType();
        JsActionEntity<String>  jsActionEntity = CUtils.getGson().fromJson(data, type);
        OnActionOrderEvent onActionOrderEvent = new OnActionOrderEvent();
        onActionOrderEvent.setAction(jsActionEntity.getData());
        RxBus.getDefault().post(onActionOrderEvent);
    }

    /**
     * 去公海
     */
    private void action2sea() {
        // Opens the CRM open-sea route; takes no payload.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/crm/opensea").navigation();
    }

    /**
     * 我的客户
     */
    private void action2mycustomer() {
        // Opens the CRM customer list route; takes no payload.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/crm/mycustomer").navigation();
    }
}
