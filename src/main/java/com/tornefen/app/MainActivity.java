package com.tornefen.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.MainActivityBinding;
import com.tornefen.app.databinding.DialogActivityBinding;
import com.tornefen.app.ui.activity.main.MainContract;
import com.tornefen.app.ui.activity.main.MainPresenterImpl;
import com.tornefen.app.ui.activity.main.Tab4Fragment;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListFragment;
import com.tornefen.app.ui.fragment.crm.CRMFragment;
import com.tornefen.app.ui.fragment.mine.MineFragment;
import com.tornefen.basic.client.event.OnLocationEvent;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.event.OnActionOrderEvent;
import com.tornefen.basic.event.OnActionTabEvent;
import com.tornefen.basic.im.event.OnUnReadMessageCountEvent;
import com.tornefen.core.component.FromApiEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.component.web.WebFragment;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.service.FileDownloadService;
import com.tornefen.core.view.BottomBar;
import com.tornefen.core.view.BottomBarTab;
import com.tornefen.core.view.GuideView.GuideView;
import com.tornefen.http.constant.ResponseCodeEnum;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.ActivityCollector;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Home screen with a bottom tab bar; audited users get four tabs and unaudited users five, and the
 * meaning of each fragments slot depends on which set was built.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity<MainPresenterImpl> implements MainContract.MainView {
    private MainActivityBinding mainBinding;
    private DialogActivityBinding dialogBinding;
    private GuideView guideView;
    private PopupWindow popupWindow;
    private BottomBarTab messageTab;
    private String currentCity;
    /**
     * Five slots so the unaudited layout fits; in the audited layout slot Five stays null.
     */
    private me.yokeyword.fragmentation.ISupportFragment[] fragments = new me.yokeyword.fragmentation.ISupportFragment[5];
    private Long timeoutMillis = 3000L;
    /**
     * Passed to loadMultipleRootFragment as the first visible tab, and updated on every tab
     * switch.
     */
    private int currentTab = MainTabConstants.TAB_INDEX_DEFAULT; //默认主页
    private static final int MSG_LOCATION = 1111;
    private static final int MSG_HIDE_DIALOG = 0;
    public static final int FIRST = 0;//首页tab
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOUR = 3;
    public static final int Five = 4;
    /**
     * Runs on the main thread, so the location callback posts its result here before any view is
     * touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOCATION:
                    handleLocationResult((BDLocation) msg.obj);
                    break;
                case MSG_HIDE_DIALOG:
                    hideActivityDialog();
                    break;

            }
        }
    };

    /**
     * Only GPS, network and offline fixes count as success; any other location type is shown as an
     * error and the presenter is not updated.
     */
    private void handleLocationResult(BDLocation msg) {
        if (msg.getLocType() != BDLocation.TypeGpsLocation && msg.getLocType() != BDLocation.TypeNetWorkLocation && msg.getLocType() != BDLocation.TypeOffLineLocation) {
            toast(R.string.location_error);
            mainBinding.tvAddress.setText(R.string.location_error);
        } else {
            currentCity = msg.getCity();
            mainBinding.tvAddress.setText(msg.getLocationDescribe());
            presenter.updateLocation(msg.getLatitude(), msg.getLongitude());
        }

    }

    @Override
    protected View createContentView() {
        // The popup layout is inflated here as well, because setupPopupWindow and bindPopupEvents
        // need dialogBinding before the popup is ever shown.
        mainBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_main, null, false);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_activity, null, false);
        return mainBinding.getRoot();
    }

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        if (isAudited()) {
            initAuditedTabs(savedInstanceState);
        } else {
            initUnauditedTabs(savedInstanceState);
        }
        mainBinding.title.setText(R.string.main_home);
        setupPopupWindow();
    }

    /**
     * True only when the cached "audit" value is exactly "1"; a missing value counts as unaudited.
     */
    private boolean isAudited() {
        String asString = ACache.get(activity).getAsString("audit");
        return "1".equals(asString);
    }

    /**
     * 已通过审核的用户展示的Tab页
     */
    private void initAuditedTabs(Bundle savedInstanceState) {
        messageTab = new BottomBarTab(activity, R.mipmap.app_main_tab2, R.mipmap.app_main_tab2_select, getString(R.string.main_tab_2));
        mainBinding.bottomBar
                .addTab(new BottomBarTab(activity, R.mipmap.app_main_tab1, R.mipmap.app_main_tab1_select, getString(R.string.main_tab_1)))
                .addTab(messageTab)
                .addTab(new BottomBarTab(activity, R.mipmap.app_main_tab3, R.mipmap.app_main_tab3_select, getString(R.string.main_tab_3)))
                .addTab(new BottomBarTab(activity, R.mipmap.app_main_tab5, R.mipmap.app_main_tab5_select, getString(R.string.main_tab_5)));
        // On first creation the fragments are built and loaded; after recreation the existing ones
        // are looked up by class instead, so none are added twice.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("web_home_url", presenter.getIndexUrl());
            bundle.putString("web_title_name", getString(R.string.main_home));
            bundle.putBoolean("web_title_show", true);
            bundle.putBoolean("web_title_jump", true);
            fragments[FIRST] = WebFragment.create(bundle);
            fragments[SECOND] = ConversationListFragment.newInstance();
            fragments[THIRD] = CRMFragment.newInstance();
            // tab4Bundle is built but never passed on in this layout.
            Bundle tab4Bundle = new Bundle();
            tab4Bundle.putString("web_home_url", presenter.getSharedUrl());
            tab4Bundle.putBoolean("web_title_jump", true);
            // The order of the fragments in the array must match the order of the tabs added
            // above, because the tab position is used directly as the array index.
            fragments[FOUR] = MineFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_tab_container, currentTab, fragments[FIRST], fragments[SECOND], fragments[THIRD], fragments[FOUR]);
        } else {
            fragments[FIRST] = findFragment(WebFragment.class);
            fragments[SECOND] = findFragment(ConversationListFragment.class);
            fragments[THIRD] = findFragment(CRMFragment.class);
            fragments[FOUR] = findFragment(MineFragment.class);
        }
    }

    /**
     * 未经过审核的底部Tab页
     */
    private void initUnauditedTabs(Bundle savedInstanceState) {
        messageTab = new BottomBarTab(activity, R.mipmap.app_main_tab2, R.mipmap.app_main_tab2_select, getString(R.string.main_tab_2));
        mainBinding.bottomBar
                .addTab(new BottomBarTab(activity, R.mipmap.app_main_tab1, R.mipmap.app_main_tab1_select, getString(R.string.main_tab_1)))
                .addTab(messageTab)
                .addTab(new BottomBarTab(activity, R.mipmap.app_main_tab4, R.mipmap.app_main_tab4, getString(R.string.main_tab_4)))
                .addTab(new BottomBarTab(activity, R.mipmap.app_main_tab3, R.mipmap.app_main_tab3_select, getString(R.string.main_tab_3)))
                .addTab(new BottomBarTab(activity, R.mipmap.app_main_tab5, R.mipmap.app_main_tab5_select, getString(R.string.main_tab_5)));
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("web_home_url", presenter.getIndexUrl());
            bundle.putString("web_title_name", getString(R.string.main_home));
            bundle.putBoolean("web_title_show", true);
            bundle.putBoolean("web_title_jump", true);
            fragments[FIRST] = WebFragment.create(bundle);
            fragments[SECOND] = ConversationListFragment.newInstance();
            // Here CRM sits in slot FOUR and Tab4Fragment in slot THIRD, matching the tab order
            // below, where the third tab is the coin page.
            fragments[FOUR] = CRMFragment.newInstance();
            Bundle tab4Bundle = new Bundle();
            tab4Bundle.putString("web_home_url", presenter.getCoinUrl());
            tab4Bundle.putBoolean("web_title_jump", true);
            fragments[THIRD] = Tab4Fragment.newInstance(tab4Bundle);
            fragments[Five] = MineFragment.newInstance();
            // All five fragments are loaded, so the bar positions 0 to 4 map to slots 0 to 4.
            loadMultipleRootFragment(R.id.fl_tab_container, currentTab, fragments[FIRST], fragments[SECOND], fragments[THIRD], fragments[FOUR], fragments[Five]);
        } else {
            fragments[FIRST] = findFragment(WebFragment.class);
            fragments[SECOND] = findFragment(ConversationListFragment.class);
            fragments[FOUR] = findFragment(CRMFragment.class);
            fragments[THIRD] = findFragment(Tab4Fragment.class);
            fragments[Five] = findFragment(MineFragment.class);
        }
    }

    /**
     * 新手引导蒙层
     */
    private void showGuideOverlay() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.b_mengchen_wenzijiantou);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        // The overlay points at the location text; dismissing it hides the guide.
        guideView = GuideView.Builder
                .newInstance(this)
                .target(mainBinding.tvAddress)
                .customView(imageView)
                .direction(GuideView.Direction.BOTTOM)
                .shape(GuideView.Shape.RECTANGULAR)
                .maskColor(getResources().getColor(R.color.shadow))
                .onDismiss(() -> guideView.hide())
                .build();
        guideView.show();
    }

    /**
     * 对弹出层的初始化
     */
    private void setupPopupWindow() {
        Point point = CUtils.getPoint();
        // The popup fills the whole screen, with its size taken from CUtils.getPoint.
        popupWindow = new PopupWindow(dialogBinding.getRoot(), point.x, point.y);
        // Giving the popup a background lets it react to back and outside touches on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The user type is written before anything else runs, so later code that reads it sees
        // type B.
        ACache.get(activity).put("curr_user_type", UserTypeEnum.TYPE_B.getDesc());
        // This activity is taken out of the collector before finishAll and added back afterwards,
        // so it is the only activity that survives.
        ActivityCollector.removeActivity(this);
        ActivityCollector.finishAll();//关闭所有活动
        ActivityCollector.addActivity(this);
        presenter.checkAppVersion();
        presenter.loadHomeData();
        presenter.bindAlias();
        presenter.loadUnreadCount();
        startLocation();
    }

    /**
     * Returns true when either the GPS or the network provider is enabled.
     */
    public static final boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps||network) {
            return true;
        }
        return false;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        bindPopupEvents();
        mainBinding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                currentTab = position;
                // For unaudited users, tab position 2 does not switch fragments. The bar is reset
                // to the previous tab and the coin web page opens instead. In the audited layout,
                // position 2 is the CRM tab and switches normally.
                if (position == 2 && !isAudited()) {
                    mainBinding.bottomBar.setCurrentItem(prePosition);
                    openWebHome();
                } else {
                    showHideFragment(fragments[position], fragments[prePosition]);
                }
                hidePopupIfShowing();
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        RxView.clicks(mainBinding.rlIm)
                .compose(bindToLifecycle())
                .subscribe(o -> connectIm(), onError);
        RxView.clicks(mainBinding.tvAddress)
                .compose(bindToLifecycle())
                .subscribe(o -> openSwitchAddress(), onError);
        // The three create-loan entry points share the same 2 s throttle and the same action.
        RxView.clicks(mainBinding.actionA)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    hidePopupIfShowing();
                    action2createLoanByInput();
                }, onError);
        RxView.clicks(mainBinding.llAdd)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    hidePopupIfShowing();
                    action2createLoanByInput();
                }, onError);
        RxView.clicks(mainBinding.fabBtn)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    hidePopupIfShowing();
                    action2createLoanByInput();
                }, onError);
        RxView.clicks(mainBinding.actionB)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .compose(mRxPermissions.ensure(Manifest.permission.CAMERA))
                .filter(aBoolean -> {
                    hidePopupIfShowing();
                    if (!aBoolean) showCameraPermissionDialog();
                    return aBoolean;
                })
                .subscribe(aBoolean -> openCaptureScanner(), onError);
        RxBus.getDefault()
                .toObserverable(FromApiEvent.class)
                .compose(bindToLifecycle())
                .filter(fromApiEvent -> fromApiEvent.getCodeEnum() == ResponseCodeEnum.AUTH_FAILURE)
                .subscribe(fromApiEvent -> openLogin(fromApiEvent.getCodeEnum()), onError);
        RxBus.getDefault()
                .toObserverable(OnActionOrderEvent.class)
                .compose(bindToLifecycle())
                .subscribe(onActionOrderEvent -> dealOrderAction(onActionOrderEvent), onError);
        RxBus.getDefault()
                .toObserverable(OnActionTabEvent.class)
                .compose(bindToLifecycle())
                .subscribe(onActionTabEvent -> dealTabAction(onActionTabEvent), onError);
        RxBus.getDefault()
                .toObserverable(OnUnReadMessageCountEvent.class)
                .compose(bindToLifecycle())
                .subscribe(onUnReadMessageCountEvent -> setUnReadCount(onUnReadMessageCountEvent.getCount()), onError);
        // This subscription has no error handler, unlike the others.
        RxBus.getDefault()
                .toObserverable(OnLocationEvent.class)
                .compose(bindToLifecycle())
                .subscribe(onLocationEvent -> setAddress(onLocationEvent));
    }

    /**
     * 打开第三个tab对应的网页
     */
    private void openWebHome() {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", presenter.getCoinUrl())
                .navigation();
    }

    /**
     * 跳转到指定的tab页面，是Tab4Fragment时加载指定url
     */
    private void dealTabAction(OnActionTabEvent onActionTabEvent) {
        // The event position is used straight as an array index, so it must be in range for the
        // active layout, from 0 to 3 or from 0 to 4. An unused slot gives null and skips the URL
        // load.
        if (fragments[onActionTabEvent.getPosition()] instanceof Tab4Fragment) {
            ((Tab4Fragment) fragments[onActionTabEvent.getPosition()]).openUrl(onActionTabEvent.getRemark());
        }
        resetActivityStack();
        mainBinding.bottomBar.setCurrentItem(onActionTabEvent.getPosition());
    }

    /**
     * 设置位置信息
     */
    private void setAddress(OnLocationEvent onLocationEvent) {
        // An empty address retries the location lookup if a provider is on, and otherwise asks the
        // user to set the location by hand.
        if(TextUtils.isEmpty(onLocationEvent.getAddress())){
            if(isOPen(activity)){
                startLocation();
            }else{
                toast("定位失败,请打开GPS");
                mainBinding.tvAddress.setText("请手动定位");
            }
        }else{
        mainBinding.tvAddress.setText(onLocationEvent.getAddress());
        presenter.updateLocation(onLocationEvent.getLat(), onLocationEvent.getLon());}
    }

    /**
     * 连接Im服务器
     */
    private void connectIm() {
        ConversationManager.getInstance().openConversationList(activity);
    }

    /**
     * 打开切换城市的的页面
     */
    private void openSwitchAddress() {
        ARouter.getInstance()
                .build("/app/switchaddress")
                .withString("current_city", currentCity)
                .navigation();
    }

    @Override
    public void setUnReadCount(int count) {
        // The badge text shows "99+" above 99. A count of zero or less hides it, while the tab
        // still receives the raw count.
        messageTab.setUnreadCount(count);
        if (count <= 0) {
            mainBinding.tvUnread.setText(String.valueOf(0));
            mainBinding.tvUnread.setVisibility(View.GONE);
        } else {
            mainBinding.tvUnread.setVisibility(View.VISIBLE);
            if (count > 99) {
                mainBinding.tvUnread.setText("99+");
            } else {
                mainBinding.tvUnread.setText(String.valueOf(count));
            }
        }
    }

    @Override
    public void showGuide() {
        showGuideOverlay();
    }

    /**
     * 切换到第二个tab页
     */
    private void dealOrderAction(OnActionOrderEvent onActionOrderEvent) {
        resetActivityStack();
        // Position 1 is the conversation tab in both layouts.
        mainBinding.bottomBar.setCurrentItem(1);
    }

    /**
     * 重置活动堆栈，回到首页
     */
    private void resetActivityStack() {
        ActivityCollector.removeActivity(activity);
        ActivityCollector.finishAll();
        ActivityCollector.addActivity(activity);
    }

    private void bindPopupEvents() {
        RxView.clicks(dialogBinding.cancelImage)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> popupWindow.dismiss());
        RxView.clicks(dialogBinding.homeActivityImage)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> openEventDetails());
        // Dismissing the popup in any way restores the full background alpha of 1 that showPopupAd
        // dimmed to 0.4.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * 打开活动页面
     */
    private void openEventDetails() {
        popupWindow.dismiss();
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", presenter.getActivityUrl())
                .withString("web_title_name", getString(R.string.events_details))
                .withBoolean("web_title_show", true)
                .navigation();
    }

    private void openCaptureScanner() {
        ARouter.getInstance().build("/zxing/capture").navigation();
    }

    private void openLogin(ResponseCodeEnum data) {
        ARouter.getInstance()
                .build("/auth/login")
                .withInt("code", data.getValue())
                .navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.checkAuthentication();
        presenter.checkGuide();
    }

    private void showCameraPermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.request_camera)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void action2createLoanByInput() {
        ARouter.getInstance()
                .build("/app/loancreate")
                .navigation();
    }

    @Override
    public void showDialogForAuthentication() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.notify_authentication)
                .setPositiveButton(R.string.confirm, (dialog, which) -> openUserPage())
                .show();
    }

    @Override
    public void showUpdateDialog() {
        TextView textView = new TextView(activity);
        textView.setText(presenter.getAppVersion().getUpdateContent());
        new AlertDialog.Builder(this)
                .setTitle(R.string.have_new)
                .setView(textView)
                .setPositiveButton(R.string.confirm, (dialog, which) -> downloadUpdate())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void loadHomeImgUrl(String url) {
        Glide.with(activity)
                .load(url)
                .into(new GlideDrawableImageViewTarget(dialogBinding.homeActivityImage) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        super.onResourceReady(resource, animation);
                        // The advert popup appears only after its image has loaded, so a failed
                        // load never shows an empty popup.
                        showPopupAd();
                    }
                });
    }

    private void showPopupAd() {
        popupWindow.showAtLocation(mainBinding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    /**
     * 隐藏弹窗
     */
    @Override
    public void hideActivityDialog() {
        popupWindow.dismiss();
    }

    /**
     * 绑定别名
     *
     * @param alias 别名
     */
    @Override
    public void setAlias(String alias) {
        JPushInterface.setAlias(activity, alias, (code, msg, arg) -> Logger.e("setAlias = " + alias));
    }

    @Override
    public void showMustUpdateDialog() {
        TextView textView = new TextView(activity);
        textView.setText(presenter.getAppVersion().getUpdateContent());
        // This forced-update dialog has no cancel button and ignores outside touches.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.have_new)
                .setView(textView)
                .setPositiveButton(R.string.confirm, (dialog, which) -> downloadUpdate())
                .show().setCanceledOnTouchOutside(false);
    }

    private void openUserPage() {
        ARouter.getInstance()
                .build("/app/user")
                .withInt("pos_show", 1)
                .navigation();
    }

    private void hidePopupIfShowing() {
        if (mainBinding.fabMenu.isExpanded()) {
            mainBinding.fabMenu.collapse();
        }
    }

    private void downloadUpdate() {
        String downloadUrl = presenter.getAppVersion().getDownloadUrl();
        String appName = presenter.getAppVersion().getAppName();
        Intent downloadService = new Intent(activity, FileDownloadService.class);
        downloadService.putExtra("download_url", downloadUrl);
        downloadService.putExtra("title", appName);
        activity.startService(downloadService);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.setLocOption(null);
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // A second back press within 2000 ms exits the process; otherwise it only shows a hint and
        // records the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            toast(getString(R.string.again_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finishAllActivities();
            System.exit(0);
        }
    }

    private void finishAllActivities() {
        ActivityCollector.finishAll();
    }

    private long lastBackPressTime = 0;
    private LocationClient locationClient;
    private MainLocationListener locationListener;

    public class MainLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only the first non-null fix is used. The client is then stopped and released, so the
            // next startLocation builds a new one.
            if (bdLocation != null) {
                handler.sendMessage(handler.obtainMessage(MSG_LOCATION, bdLocation));
                stopLocation();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    private void stopLocation() {
        locationClient.stop();
        locationClient.setLocOption(null);
        locationClient.unRegisterLocationListener(locationListener);
        locationClient = null;
        locationListener = null;
    }

    private void startLocation() {
        // The client is reused if one still exists, and the options are reset on every call.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationListener = new MainLocationListener();
            locationClient.registerLocationListener(locationListener);
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        // The scan span is 1000 ms, but the listener stops the client after the first result.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        // Location starts only once the permission is granted; on denial the user is asked to set
        // the location by hand.
        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .compose(bindToLifecycle())
                .subscribe(granted -> {
                    if (granted) {
                        locationClient.start();
                    } else {
                        toast("定位失败,请检查定位权限");
                        mainBinding.tvAddress.setText("请手动定位");
                    }

                });
    }
}
