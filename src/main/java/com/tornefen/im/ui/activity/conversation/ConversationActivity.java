/*
 * Chat screen for one conversation. It embeds the IM library's conversation fragment for a target,
 * passes typing-status callbacks and outgoing messages to the presenter, and runs a popup where a
 * frequently used phrase is edited and then saved or sent. The presenter drives the view back
 * through contract methods such as enterFragment, showPopupWindow, popDismiss and the notify
 * banners. typingHandler turns typing codes into title changes, quickSend links the popup's
 * buttons to popDismiss, and the listeners registered in initListener are removed again in
 * onDestroy.
 */
package com.tornefen.im.ui.activity.conversation;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.MenuRes;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.tornefen.basic.im.event.AddOftenUseEvent;
import com.tornefen.basic.im.event.OnUserRemarkChangeEvent;
import com.tornefen.basic.im.event.TextMessageEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.component.im.IConversationFragment;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.im.plugins.redpacket.RedPacketMessage;
import com.tornefen.core.im.plugins.transferaccount.TransferAccountMessage;
import com.tornefen.core.view.ProgressDialog;
import com.tornefen.im.R;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.AddOftenUseBinding;
import com.tornefen.im.binding.ConversationBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.ActivityCollector;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

/**
 * im 会话 界面 集成 融云 聊天布局
 */
public class ConversationActivity extends BaseActivity<ConversationPresenter>
        implements ConversationContract.ConversationView {

    /**
     * Message codes typingHandler acts on: 0 asks the presenter to reload data, while 1 and 2 set
     * the text-typing and voice-typing titles.
     */
    public static final int SET_TARGET_ID_TITLE         = 0;
    public static final int SET_TEXT_TYPING_TITLE       = 1;
    public static final int SET_VOICE_TYPING_TITLE      = 2;

    private ConversationBinding mainBinding;

    /**
     * Created in handleSavedState; showLoading and hideLoading ignore calls made while it is still
     * null.
     */
    private ProgressDialog loadingDialog2;
    /**
     * Null until enterFragment runs. onBackPressedSupport guards against that, while
     * isLocationSharing needs enterFragment to have run.
     */
    private IConversationFragment conversationFragment;
    private SendMessageListener sendListener;
    private AddOftenUseBinding addOftenUseBinding;
    private PopupWindow popupWindow;
    /**
     * Set to true by the popup's save button and to false by its send button; popDismiss posts the
     * text as a TextMessageEvent only while it is false.
     */
    private boolean quickSend;

    /**
     * Built with the activity, so it dispatches on the thread that constructed it. The callback
     * returns true for every code, unknown ones included, so those are consumed silently.
     */
    private Handler typingHandler = new Handler(message -> {
        switch (message.what) {
            case SET_TARGET_ID_TITLE:
                presenter.loadData();
                break;
            case SET_TEXT_TYPING_TITLE:
                setTitle(getResources().getString(R.string.im_text_title));
                break;
            case SET_VOICE_TYPING_TITLE:
                setTitle(getResources().getString(R.string.im_voice_title));
                break;
            default:
                break;
        }
        return true;
    });


    @Override
    protected void injectComponent() {
        createActivityComponent().injectConversation(this);
    }


    @Override
    protected View createContentView() {
        // Both layouts are inflated unattached. Only the conversation layout becomes the content
        // view; the phrase layout is later wrapped by popupWindow.
        mainBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.im_activity_conversation,null,false);
        addOftenUseBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.im_pop_add_often_use,null,false);
        return mainBinding.getRoot();
    }


    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        loadingDialog2 = new ProgressDialog(activity);
        mainBinding.titleInclude.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);

        // Builds popupWindow around the phrase layout. bindPopupEvents and showPopupWindow
        // dereference it, so this must happen before they run.
        isCurrentTopActivity();
    }

    @Override
    public void inflateMenu(@MenuRes int res) {
        // The menu is skipped when the cached "audit" value is exactly "1"; a missing value or
        // anything else inflates it. showLoanNotify checks the same flag.
        if (!"1".equals(ACache.get(activity).getAsString("audit"))) {
            mainBinding.titleInclude.toolbar.inflateMenu(res);
        }
    }

    private void isCurrentTopActivity() {
        Point p = CUtils.getPoint();
        // Popup width is the reported screen width minus a 30dp margin in pixels. If p.x is 1080
        // and dp2px returns 90, the popup is 990 px wide; its height wraps its content.
        popupWindow = new PopupWindow(addOftenUseBinding.getRoot(), p.x- DensityUtils.dp2px(activity,30.0f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Being focusable, together with INPUT_METHOD_NEEDED and ADJUST_RESIZE, lets the phrase
        // EditText receive the soft keyboard and the popup resize around it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setAnimationStyle(R.style.shop_style);
    }


    @Override
    public void showLoading() {
        // Skips show when the dialog is already visible, so overlapping requests don't re-show it;
        // hideLoading dismisses unconditionally.
        if (loadingDialog2 != null && !loadingDialog2.isShowing()) {
            loadingDialog2.show();
        }

    }

    @Override
    public void hideLoading() {
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // The presenter reads the conversation target from the intent before any listener that
        // uses presenter.getUserId is set up.
        presenter.handleIntent(getIntent());
        // initListener registers this instance with RongIM, so it has to exist before that.
        sendListener = new SendMessageListener();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Registered statically on RongIMClient, so it stays set beyond this activity unless
        // cleared, which onDestroy does. typingHandler is handed over so the presenter can route
        // title changes through it.
        RongIMClient.setTypingStatusListener((type, targetId, list) ->
                presenter.showTyping(typingHandler,type,targetId,list));
        mainBinding.titleInclude.toolbar.setNavigationOnClickListener(v -> {
            exitme();
        });
        // Returns true for every item, so ids other than request and details are consumed without
        // any action.
        mainBinding.titleInclude.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.request) {
                openLoanCreate();
            } else if (item.getItemId() == R.id.details) {
                openUserDetails();
            }
            return true;
        });
        // Click and RxBus subscriptions here are bound to the activity lifecycle, so they end with
        // it; failures go to the inherited onError consumer.
        RxView.clicks(mainBinding.rlFriendNotify).compose(bindToLifecycle()).subscribe(o -> {
            openUserDetails();
        },onError);

        RxView.clicks(mainBinding.rlLoanNotify).compose(bindToLifecycle()).subscribe(o -> {
            openLoanDetails();
        },onError);

        RongIM.getInstance().setSendMessageListener(sendListener);
        // Add-phrase events posted on RxBus are forwarded to the presenter while this screen
        // lives.
        RxBus.getDefault().toObserverable(AddOftenUseEvent.class).compose(bindToLifecycle()).subscribe(addOftenUseEvent -> {
            presenter.onAddOftenUse(addOftenUseEvent);

        },onError);
        // After 500 ms without further edits, the EditText content is read again and trimmed
        // (rather than taken from the event), and updateTextCount runs. debounce emits on RxJava's
        // computation scheduler, hence the switch to the main thread before touching views.
        RxTextView.afterTextChangeEvents(addOftenUseBinding.etInput).debounce(500,TimeUnit.MILLISECONDS).compose(bindToLifecycle()).
                map(textEvent -> addOftenUseBinding.etInput.getText().toString().trim()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(s -> updateTextCount(s),onError);

        bindPopupEvents();
        // A remark change posted elsewhere makes the presenter refresh the shown history.
        RxBus.getDefault().toObserverable(OnUserRemarkChangeEvent.class).compose(bindToLifecycle()).subscribe(onUserRemarkChangeEvent -> {
            presenter.refreshHistory();
        },onError);

        RxBus.getDefault().toObserverable(RedPacketMessage.class).compose(bindToLifecycle()).subscribe(message -> {
            // A red packet message is wrapped as a private-conversation message addressed to the
            // targetId query parameter of the launching intent's data Uri. It is then passed to
            // presenter.onMessageSent, the same path SendMessageListener uses, so the intent must
            // carry that Uri.
            presenter.onMessageSent(Message.obtain(getIntent().getData().getQueryParameter("targetId"), Conversation.ConversationType.PRIVATE, message));
        },onError);


        RxBus.getDefault().toObserverable(TransferAccountMessage.class).compose(bindToLifecycle()).subscribe(message -> {
            // Transfer messages take the same route as red packets above.
            presenter.onMessageSent(Message.obtain(getIntent().getData().getQueryParameter("targetId"), Conversation.ConversationType.PRIVATE, message));
        },onError);



    }

    private void updateTextCount(String charSequence) {

        // The limit is parsed from the im_often_length text minus its first character, so a text
        // of "/120" gives 120; if parsing throws, 120 is used instead.
        final String lengthText = getString(R.string.im_often_length);
        String substring = lengthText.substring(1);
        try {
            int maxLen =Integer.parseInt(substring);
            // At or below the limit the label gets the normal colour, above it the abnormal one;
            // the length counted is that of the trimmed text.
            if (charSequence.length() <= maxLen) {
                addOftenUseBinding.tvOftenLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                addOftenUseBinding.tvOftenLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }

        } catch (Exception e) {

            if (charSequence.length() <= 120) {
                addOftenUseBinding.tvOftenLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                addOftenUseBinding.tvOftenLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }

        }finally {
            // Runs on both paths. For example, 5 characters with a label text of "/120" display as
            // "5/120".
            addOftenUseBinding.tvOftenLength.setText(charSequence.length() + lengthText);
        }


    }

    private void openLoanDetails() {
        // The order id comes from the tag showLoanNotify stores on the banner; order_from is fixed
        // at 3.
        ARouter.getInstance().build("/app/loandetails").withInt("order_from",3).
                withObject("order_id",mainBinding.rlLoanNotify.getTag()).navigation();
    }

    private void openLoanCreate() {

        ARouter.getInstance().build("/client/loancreate").withString("title",getString(R.string.im_recommended_title)).
                withObject("target_id",presenter.getUserId()).navigation();
    }

    private void openUserDetails() {
        ARouter.getInstance().build("/im/UserDetails").withObject("friendId",presenter.getUserId()).navigation();
    }

    private void bindPopupEvents() {
        // Dismissal by any path restores the full background alpha that showPopupWindow lowered to
        // 0.4.
        popupWindow.setOnDismissListener(
                () -> backgroundAlpha(1f));
        // throttleFirst passes only the first click in each 2 s window, so rapid taps don't submit
        // the text twice. Both buttons hide the keyboard and give the untrimmed text to
        // presenter.handleText, differing only in the quickSend value they set.
        RxView.clicks(addOftenUseBinding.tvSave).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(o -> {
            KeyboardUtils.hideSoftInput(activity);
            presenter.handleText(addOftenUseBinding.etInput.getText().toString());
            quickSend = true;
        },onError);
        RxView.clicks(addOftenUseBinding.tvSent).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(o -> {
            KeyboardUtils.hideSoftInput(activity);
            presenter.handleText(addOftenUseBinding.etInput.getText().toString());
            quickSend = false;
        },onError);
    }


    @Override
    public void setTitle(String title) {
        mainBinding.titleInclude.title.setText(title);
    }

    @Override
    protected void onDestroy() {
        // Drops pending typing messages so none run after destruction, then clears the global send
        // and typing listeners set in initListener before the base class tears down.
        typingHandler.removeCallbacksAndMessages(null);
        RongIM.getInstance().setSendMessageListener(null);
        sendListener = null;
        RongIMClient.setTypingStatusListener(null);
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 501 from any started activity finishes every activity tracked by
        // ActivityCollector.
        if (resultCode == 501) {
            ActivityCollector.finishAll();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Unread counts are cleared only when the fragment exists and does not consume the press
        // itself; super is not called, and no other action is taken here.
        if (conversationFragment != null && !conversationFragment.onBackPressed()) {
            presenter.clearUnread();
        }
    }

    @Override
    public void enterFragment(Conversation.ConversationType conversationType, String mTargetId) {

        conversationFragment = IConversationFragment.create();

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();

        conversationFragment.setUri(uri);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, conversationFragment);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of it not being restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void action2Bmain() {
        // Opens the main route, then finishes all activities tracked by ActivityCollector;
        // action2Cmain follows the same pattern.
        ARouter.getInstance().build("/app/main").navigation();
        ActivityCollector.finishAll();
    }

    @Override
    public void action2Cmain() {
        ARouter.getInstance().build("/client/client").navigation();
        ActivityCollector.finishAll();
    }

    @Override
    public void action2login() {
        ARouter.getInstance().build("/auth/login").navigation();
    }

    @Override
    public void exitme() {
        finish();
    }

    @Override
    public boolean isLocationSharing() {
        // If location is being shared, shows the quit dialog and returns true; otherwise returns
        // false without any UI.
        if (conversationFragment.isLocationSharing()) {
            conversationFragment.showQuitLocationSharingDialog(this);
            return true;
        }
        return false;
    }

    @Override
    public void showPopupWindow(String content) {
        // Prefills the phrase text, centres the popup over the conversation layout and dims the
        // background to 0.4.
        addOftenUseBinding.etInput.setText(content);
        popupWindow.showAtLocation(mainBinding.getRoot(), Gravity.CENTER,0,0);
        backgroundAlpha(0.4f);
    }

    @Override
    public void popDismiss(String content) {
        // Dismisses only if showing, so repeated calls are harmless. It then posts the content as
        // a TextMessageEvent unless the save button set quickSend.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if(!quickSend){
            TextMessageEvent textMessageEvent = new TextMessageEvent();
            textMessageEvent.setContent(content);
            RxBus.getDefault().post(textMessageEvent);
        }

    }

    @Override
    public void showFriendNotify() {
        mainBinding.rlFriendNotify.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoanNotify(BigInteger orderId, String orderImg, String orderDesc) {
        // Hidden under the same audit flag as the menu; the order id stored as the tag is what
        // openLoanDetails sends.
        if (!"1".equals(ACache.get(activity).getAsString("audit"))) {
            mainBinding.rlLoanNotify.setVisibility(View.VISIBLE);
            mainBinding.rlLoanNotify.setTag(orderId);

            Glide.with(activity).load(orderImg).into(mainBinding.ivLoan);
            mainBinding.tvLoanDec.setText(orderDesc);
        }
    }


    private class SendMessageListener implements RongIM.OnSendMessageListener {

        @Override
        public Message onSend(Message message) {
            // Each outgoing message is handed to presenter.onMessageSent, the same entry used for
            // red packet and transfer messages.
            presenter.onMessageSent(message);
            return null;
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            return false;
        }
    }
}
