/*
 * Base for MVP screens that hosts the subclass's content view inside a shared root layout, runs a
 * fixed chain of setup hooks in onCreate and gives presenters a loading dialog, toasts and
 * status-bar styling. Loading can also be driven app-wide through "showLoading" and "hideLoading"
 * broadcasts, which only the activity currently on top acts on. While the screen is resumed, it
 * listens for share events on the RxBus and shows them in a share fragment. The receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.tornefen.im.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.ShareEventConverter;
import com.tornefen.core.view.LoadingDialog;
import com.tornefen.im.R;
import com.tornefen.im.base.mvp.ActivityView;
import com.tornefen.im.base.mvp.RxActivityPresenter;
import com.tornefen.share.ShareFragment;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 使用MVP模式的Activity的基类
 */
public abstract class BaseActivity<T extends RxActivityPresenter> extends MvpActivity<T> implements ActivityView {

    /**
     * Built in onCreate after super.onCreate, so the loading methods must not be called before
     * that.
     */
    protected LoadingDialog loadingDialog;
    private FrameLayout rootLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 路由参数注入
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        loadingDialog = LoadingDialog.create(this, getResources().getString(R.string.loading), true, null);
        // This goes through the overridden setContentView, which also applies the status bar
        // color; the fl_root lookup below needs this layout to be set first.
        setContentView(R.layout.im_activity_base);
        registerLoadingReceiver();
        initRootLayout();
        // Index 0 puts the subclass content first among fl_root's children, so later children are
        // drawn on top of it.
        rootLayout.addView(createContentView(),0);
        // The hooks run in a fixed order: intent, then saved state, then views, then listeners, so
        // each one can use what the one before set up.
        handleIntent(getIntent());
        handleSavedState(savedInstanceState);
        initView();
        initListener();
    }

    private void initRootLayout(){
        rootLayout = (FrameLayout)findViewById(R.id.fl_root);
    }

    protected abstract View createContentView();
    protected void handleIntent(Intent intent){

    }
    /**
     * Only replaces the stored intent so later getIntent calls see it; handleIntent is not called
     * again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyStatusBarColor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingReceiver!=null){
            unregisterReceiver(loadingReceiver);
        }

    }

    protected void handleSavedState(Bundle savedInstanceState){

    }

    protected void initView(){

    }

    protected void initListener(){

    }

    protected void applyStatusBarColor() {
        if (!isStatusBarTranslucent()) {
            StatusBarUtils.setColor(BaseActivity.this, Color.parseColor("#FF4800"));
        }
    }

    /**
     * Returns true only when the window's FLAG_FULLSCREEN bit is set; in that case
     * applyStatusBarColor leaves the status bar alone.
     */
    protected boolean isStatusBarTranslucent() {
        return ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * 关闭软件盘
     */
    protected void hideSoftKeyboard(View view) {
        InputMethodManager manager = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (manager.isActive()) {
            manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public void setSwipeColor(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    /**
     * 判断键盘是否打开
     */
    public boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * metrics.density;
    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showLoading(String txt) {
        loadingDialog.setLoadingText(txt);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissal is posted to the UI thread, so the broadcast receiver and callers on other
        // threads can call this.
        runOnUiThread(() -> {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void toast(String txt) {
        // Uses the activity field set in MvpActivity.onCreate.
        activity.runOnUiThread(() -> CUtils.showMsg(txt));
    }

    @Override
    public void toast(int resId) {
        activity.runOnUiThread(() -> CUtils.showMsg(resId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 分享Event的事件流订阅
        RxBus.getDefault().toObserverable(OnShareEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::action2share);
    }


    public void action2share(OnShareEvent share) {
        Bundle args = new Bundle();
        args.putSerializable("share", ShareEventConverter.toShareInfo(share));
        ShareFragment fragment = ShareFragment.newInstance(args);
        // replace keeps at most one share fragment in fl_share; a new event swaps out the previous
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_share, fragment).commit();
    }


    /**
     * Returns true when no top activity is known. Otherwise it compares simple class names, so any
     * instance of the same class counts as on top.
     */
    private boolean isCurrentTopActivity() {
        return ActivityUtils.getTopActivity() == null?true:
                ActivityUtils.getTopActivity().getClass().getSimpleName().equals(this.activity.getClass().getSimpleName());
    }

    /**
     * Ignores both actions unless this activity is on top, so broadcasts reach only the visible
     * screen.
     */
    private BroadcastReceiver loadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(isCurrentTopActivity()){
                if(action.equals("showLoading")){
                    showLoading();
                }else if(action.equals("hideLoading")){
                    hideLoading();
                }
            }
        }
    };

    private void registerLoadingReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("showLoading");
        filter.addAction("hideLoading");
        registerReceiver(loadingReceiver, filter);
    }
}
