/*
 * Base screen for activities that place a subclass-supplied content view inside a shared frame
 * layout, show a loading dialog on request, and open a share panel when share events arrive.
 * onCreate first runs the MvpActivity setup through super, which injects and attaches the
 * presenter. It then builds the dialog, sets the base layout, registers a broadcast receiver for
 * the loading actions and inserts the content view. Last, it calls the handleIntent, initData,
 * initViews and initListeners hooks in that order. While resumed, it listens on RxBus for
 * OnShareEvent and swaps a ShareFragment into the share container. The receiver is kept from
 * onCreate until onDestroy.
 */
package com.tornefen.zxing.base;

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
import com.tornefen.share.ShareFragment;
import com.tornefen.zxing.R;
import com.tornefen.zxing.base.mvp.ActivityMvpView;
import com.tornefen.zxing.base.mvp.ActivityPresenter;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseActivity<T extends ActivityPresenter> extends MvpActivity<T> implements ActivityMvpView {

    protected LoadingDialog loadingDialog;

    /**
     * Reacts to the showLoading and hideLoading broadcast actions only when this activity's class
     * is the one on top, so stacked screens do not all open dialogs at once.
     */
    private BroadcastReceiver loadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (isTopActivity()) {
                if (action.equals("showLoading")) {
                    showLoading();
                } else if (action.equals("hideLoading")) {
                    hideLoading();
                }
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Router-supplied fields are injected before super.onCreate, so they are already set when
        // initInjector and the later hooks run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The dialog must exist before the receiver is registered, because a broadcast that
        // arrives right after registration calls showLoading on it.
        loadingDialog = LoadingDialog.createDialog(this,getResources().getString(R.string.loading),true,null);
        // This goes through the setContentView override below, so the status bar color is applied
        // right after the base layout is set.
        setContentView(R.layout.zxing_activity_base);
        registerLoadingReceiver();
        findRootView();
        // Index 0 puts the subclass view beneath any children the base layout already places in
        // fl_root.
        flRoot.addView(getContentView(),0);
        // Runs before initData, so subclasses can read extras into fields before they use them.
        handleIntent(getIntent());

        initData(savedInstanceState);
        initViews();
        initListeners();
    }

    private FrameLayout flRoot;
    private void findRootView() {
        flRoot = (FrameLayout) findViewById(R.id.fl_root);
    }

    protected abstract View getContentView();

    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent, so later getIntent calls see the new one; handleIntent
        // is not called again.
        setIntent(intent);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       if(loadingReceiver != null){
           unregisterReceiver(loadingReceiver);
       }
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void applyStatusBar() {
        // Skipped when FLAG_FULLSCREEN is set on the window, so fullscreen screens get no colored
        // bar.
        if (!isFullScreen()){
            StatusBarUtils.setColor(this, Color.parseColor("#FF4800"));
        }


    }

    protected boolean isFullScreen() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Masks the window flags and checks whether the fullscreen bit is set.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN)
            return true;
        return false;
    }


    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added after the alpha change, and nothing in this class clears it
        // again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method reports that it is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }


    public void setSwipeColor(SwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

   /**
    * Treats the keyboard as open when the root view reaches more than 100 dp below the visible
    * display frame. Example: at density 3.0 the threshold is 300 px, and a keyboard covering 800
    * px gives heightDiff 800, so the method returns true.
    */
   public boolean isKeyboardShown(View rootView) {
       final int softKeyboardHeight = 100;
       Rect r = new Rect();
       rootView.getWindowVisibleDisplayFrame(r);
       DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
       int heightDiff = rootView.getBottom() - r.bottom;
       return heightDiff > softKeyboardHeight * dm.density;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showLoading(String msg) {
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
      // Dismissal is posted to the UI thread, so hideLoading can be called from other threads;
      // nothing happens when the dialog is not showing.
      runOnUiThread(() -> {
          if(loadingDialog.isShowing()){
              loadingDialog.dismiss();
          }
      });

    }

    @Override
    public void toast(String msg) {
        // Uses the activity field set in MvpActivity.onCreate and posts the toast to the UI
        // thread.
        activity.runOnUiThread(()-> CUtils.showMsg( msg));
    }

    @Override
    public void toast(int msgId) {
        activity.runOnUiThread(()->CUtils.showMsg( msgId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new subscription is made on every resume, and bindUntilEvent(PAUSE) disposes of it on
        // pause. throttleFirst passes the first event and drops any others in the next 2000 ms, so
        // a double tap opens one share panel. observeOn moves the handling to the main thread for
        // the fragment transaction.
        RxBus.getDefault()
                .toObserverable(OnShareEvent.class) // rxbus
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::action2share);

    }

    /**
     * Converts the event to share info under the key share, then replaces whatever fragment is in
     * fl_share with a new ShareFragment.
     */
    public void action2share(OnShareEvent event){
        Bundle args = new Bundle();
        args.putSerializable("share", ShareEventConverter.toShareInfo(event));
        ShareFragment f = ShareFragment.newInstance(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_share,f)
                .commit();
    }

    private boolean isTopActivity(){
      // Returns true when no top activity is known; otherwise it compares simple class names only.
      return ActivityUtils.getTopActivity() == null ? true :ActivityUtils.getTopActivity().getClass().getSimpleName().equals(activity.getClass().getSimpleName());
    }

    /**
     * Registers for both action strings; the matching unregister happens in onDestroy.
     */
    private void registerLoadingReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("showLoading");
        filter.addAction("hideLoading");
        registerReceiver(loadingReceiver,filter);
    }


}
