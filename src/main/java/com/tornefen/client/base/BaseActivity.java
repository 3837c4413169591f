/*
 * Wraps each subclass's content view in a shared root layout and runs a fixed chain of setup
 * hooks. It owns a loading dialog that can be toggled directly, by fragments, or by the
 * "showLoading" and "hideLoading" broadcasts. While resumed, it listens on the RxBus for share
 * events and shows a share fragment for each event it lets through. Presenter injection and
 * attach/detach come from MvpActivity through super.onCreate.
 */
package com.tornefen.client.base;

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
import com.tornefen.client.R;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.ShareEventConverter;
import com.tornefen.share.ShareFragment;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseActivity<T extends ActivityPresenter> extends MvpActivity<T>
		implements ActivityView {

	private FrameLayout rootLayout;

	protected com.tornefen.core.view.LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ARouter fills its annotated fields from the launch intent before super.onCreate, so
		// those values exist when the presenter attaches and the setup hooks run.
		ARouter.getInstance().inject(this);

		super.onCreate(savedInstanceState);
		loadingDialog = com.tornefen.core.view.LoadingDialog.create(this,getResources().getString(R.string.loading),true,null);
		// setContentView is overridden below, so this call also applies the status bar color; it
		// must come before initRootLayout, which looks up fl_root in this layout.
		setContentView(R.layout.client_activity_base);
		registerLoadingReceiver();
		initRootLayout();
		// Index 0 puts the subclass view beneath any children the base layout already holds in
		// fl_root, because FrameLayout draws later children on top.
		rootLayout.addView(createContentView(), 0);
		// The hooks run in this order: intent, data, views, listeners; each one does nothing
		// unless a subclass overrides it.
		processIntent(getIntent());
		initData(savedInstanceState);
		initView();
		initEvents();
	}

	private void initRootLayout() {
		rootLayout = (FrameLayout) findViewById(R.id.fl_root);
	}

	protected void processIntent(Intent intent) {}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	protected abstract View createContentView();

	protected void initData(Bundle savedInstanceState) {
	}

	protected void initView() {
	}


	protected void initEvents() {
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		setStatusBar();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingReceiver != null) {
			unregisterReceiver(loadingReceiver);
		}
	}

	protected void setStatusBar() {
		if (!isFullscreen()) {
			StatusBarUtils.setColor(this, Color.parseColor("#FF4800"));
		}
	}

	protected boolean isFullscreen() {
		final WindowManager.LayoutParams attrs = getWindow().getAttributes();
		// FLAG_FULLSCREEN is the single bit 1024, so the masked value is either 0 or 1024, and the
		// test is true only when the flag is set.
		return ((attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024);

	}

	@Override
	public void backgroundAlpha(float f) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = f;
		getWindow().setAttributes(lp);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}

	protected void hideKeyboard(View v) {

		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
		}
	}

	public void setSwipeColor(SwipeRefreshLayout swipe_container){
		swipe_container.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
				android.R.color.holo_green_light, android.R.color.holo_orange_light);
	}
	
	public boolean isKeyboardShown(View rootView) {
	    final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 100;

	    Rect r = new Rect();
	    rootView.getWindowVisibleDisplayFrame(r);
	    DisplayMetrics dm = rootView.getResources().getDisplayMetrics();

	    /* heightDiff = rootView height - status bar height (r.top) - visible frame height (r.bottom - r.top) */
	    int heightDiff = rootView.getBottom() - r.bottom;

	    /* Threshold size: dp to pixels, multiply with display density */
	    boolean isKeyboardShown = heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;

	    // Example: at density 3 the threshold is 300 px, so a root bottom of 1920 and a
	    // visible-frame bottom of 1200 give 720 and report the keyboard as shown.
	    return isKeyboardShown;
	}

	@Override
	public void showLoading() {
		loadingDialog.show();
	}

	@Override
	public void showLoading(String tip) {
		loadingDialog.setMessage(tip);
		loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		// Dismissal is posted to the UI thread so the receiver and fragments can call this from
		// any thread; the isShowing check skips a dialog that is already gone.
		runOnUiThread(() -> {
			if (loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
		});


	}

	@Override
	public void toast(String str) {

		activity.runOnUiThread( () -> CUtils.showMsg(str));
	}

	@Override
	public void toast(int msgId) {

		activity.runOnUiThread( () ->CUtils.showMsg(msgId));
	}


	/**
	 * 绑定OnShareEnventBus事件
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Binding to PAUSE keeps the subscription only from each onResume to the next onPause.
		// throttleFirst passes one event and drops the rest for 2000 ms, so events at 0, 500 and
		// 2100 ms give shares at 0 and 2100.
		RxBus.getDefault().toObserverable(OnShareEvent.class)
				.compose(bindUntilEvent(ActivityEvent.PAUSE))
				.throttleFirst(2000, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::action2share);
	}

	public void action2share( OnShareEvent onShareEvent ){
		Bundle args = new Bundle();
		args.putSerializable("share",ShareEventConverter.toShareInfo(onShareEvent));
		ShareFragment shareFragment = ShareFragment.newInstance(args);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fl_share,shareFragment)
				.commit();
	}

	/**
	 * 是否为顶部Activity
 	 * @return
     */
	private boolean isTopActivity(){

		// Compares simple class names only, so this is true for any instance of the top activity's
		// class, and also true when no top activity is known.
		return   ActivityUtils.getTopActivity() == null ?
				  true :  ActivityUtils.getTopActivity().getClass().getSimpleName().equals(activity.getClass().getSimpleName());
	}

	private BroadcastReceiver loadingReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			// Only the activity that matches the top one reacts, so other registered activities
			// ignore the broadcast.
			if (isTopActivity()) {
				if (action.equals("showLoading"))
					showLoading();
				else if (action.equals("hideLoading"))
					hideLoading();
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
