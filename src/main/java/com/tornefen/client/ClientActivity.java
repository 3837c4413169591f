package com.tornefen.client;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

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
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.event.ShouldShowMemberDialogEvent;
import com.tornefen.basic.im.event.OnUnReadMessageCountEvent;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.ClientBinding;
import com.tornefen.client.databinding.DialogClientBinding;
import com.tornefen.client.ui.activity.client.ClientModule;
import com.tornefen.client.ui.activity.client.ClientView;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListFragment;
import com.tornefen.client.ui.fragment.extraserver.ExtraServerFragment;
import com.tornefen.client.ui.fragment.my.MyFragment;
import com.tornefen.core.component.FromApiEvent;
import com.tornefen.core.component.MemberBuyFragment;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.component.web.WebFragment;
import com.tornefen.core.view.BottomBar;
import com.tornefen.core.view.BottomBarTab;
import com.tornefen.http.constant.ResponseCodeEnum;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.ActivityCollector;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

/**
 * ARouter route that other modules use to open this screen.
 */
@Route(path = "/client/client")
public class ClientActivity extends BaseActivity<ClientModule> implements ClientView.Ui {

    /**
     * Tab positions, which double as indexes into fragments and into the bottom bar. The audit
     * layout fills only FIRST to THIRD, so FORTH stays null there.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FORTH = 3;

    private static final int initialTab = FIRST;

    private ClientBinding binding;
    private DialogClientBinding dialogBinding;
    private PopupWindow popupWindow;

    private BottomBarTab messageTab;

    private Long delayMillis = 3000l;

    private LocationClient locationClient;
    private LocationListener locationListener;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_client, null, false);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_client, null, false);
        return binding.getRoot();
    }

    /**
     * A message with what 0 dismisses the activity popup; any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    hideActivityDialog();
                    break;
            }
        }
    };

    /**
     * Sized for the four-tab layout; in audit mode slot FORTH is left null.
     */
    private me.yokeyword.fragmentation.ISupportFragment[] fragments = new me.yokeyword.fragmentation.ISupportFragment[4];
    private int currentTab = FIRST;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The cached audit value "1" selects the three-tab layout; any other value, or none, gives
        // four tabs.
        if ("1".equals(ACache.get(activity).getAsString("audit"))) {
            setupAuditTabs(savedInstanceState);
        } else {
            setupDefaultTabs(savedInstanceState);
        }
        // Built after the tabs; the popup fills the size returned by CUtils.getPoint().
        initPopupWindow();
    }

    private void initPopupWindow() {
        Point point = CUtils.getPoint();
        popupWindow = new PopupWindow(dialogBinding.getRoot(), point.x, point.y);
        // A non-null background lets the focusable popup take the back key and dismiss on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Marks the current user as type C before the screen loads its data.
        ACache.get(activity).put("curr_user_type", UserTypeEnum.TYPE_C.getDesc());
        // Removing itself first keeps finishAll from finishing this activity. It then remains the
        // only tracked activity.
        ActivityCollector.removeActivity(this);
        ActivityCollector.finishAll();
        ActivityCollector.addActivity(this);
        presenter.loadHomeData();
        presenter.loadUserInfo();
        initLocation();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // popupWindow must already exist, because this sets its dismiss listener.
        bindPopupAndUnreadCount();
        binding.bottomBar
                .setOnTabSelectedListener(
                        new BottomBar.OnTabSelectedListener() {
                            @Override
                            public void onTabUnselected(int index) {

                            }

                            @Override
                            public void onTabSelected(int index, int oldIndex) {
                                currentTab = index;
                                // Bottom bar indexes follow the order tabs were added, which
                                // matches the fragments order.
                                showHideFragment(fragments[index], fragments[oldIndex]);
                            }

                            @Override
                            public void onTabReselected(int index) {

                            }
                        });

        // Only AUTH_FAILURE responses send the user to login; the subscription ends with the
        // activity lifecycle.
        RxBus.getDefault().toObserverable(FromApiEvent.class)
                .compose(bindToLifecycle())
                .filter(fromApiEvent -> fromApiEvent.getCodeEnum() == ResponseCodeEnum.AUTH_FAILURE)
                .subscribe(
                        fromApiEvent ->
                                navigateToLogin(fromApiEvent.getCodeEnum()), onError);
    }

    private void bindPopupAndUnreadCount() {
        RxView.clicks(dialogBinding.ivClose)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> popupWindow.dismiss());
        RxView.clicks(dialogBinding.ivHomeImage)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    openEventDetails();
                });
        // Undoes the 0.4 dimming applied in showPopupWindow.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        RxBus.getDefault()
                .toObserverable(OnUnReadMessageCountEvent.class)
                .compose(bindToLifecycle())
                .subscribe(
                        (OnUnReadMessageCountEvent onUnReadMessageCountEvent) ->
                                setUnReadCount(onUnReadMessageCountEvent.getCount()), onError);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed on every resume and disposed on pause, so subscriptions never stack and the
        // member dialog appears only while this screen is in the foreground.
        RxBus.getDefault()
                .toObserverable(ShouldShowMemberDialogEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        (ShouldShowMemberDialogEvent event) -> showMemberDialog(), onError);
    }

    @Override
    public void setUnReadCount(int unReadCount) {
        // messageTab is created by setupAuditTabs or setupDefaultTabs, so initData must run before
        // any count arrives.
        messageTab.setUnreadCount(unReadCount);
    }

    private void navigateToLogin(ResponseCodeEnum responseCodeEnum) {
        ARouter.getInstance()
                .build("/auth/login")
                .withInt("code", responseCodeEnum.getValue())
                .navigation();
    }

    private void openEventDetails() {
        popupWindow.dismiss();
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", presenter.getEventUrl())
                .withString("web_title_name", getString(R.string.event_details))
                .withBoolean("web_title_show", true)
                .navigation();
    }

    private void setupAuditTabs(Bundle savedInstanceState) {
        // Audit layout has three tabs and no ExtraServerFragment, so MyFragment sits at THIRD.
        messageTab = new BottomBarTab(activity, R.mipmap.client_main_tab_2, R.mipmap.client_main_select_tab_2, getString(R.string.clinet_main_tab_2));
        binding.bottomBar
                .addItem(new BottomBarTab(activity, R.mipmap.client_main_tab_1, R.mipmap.client_main_select_tab_1, getString(R.string.clinet_main_tab_1)))
                .addItem(messageTab)
                .addItem(new BottomBarTab(activity, R.mipmap.client_main_tab_4, R.mipmap.client_main_select_tab_4, getString(R.string.clinet_main_tab_4)));
        // On a fresh start the fragments are created here. After a restore the fragment manager
        // has recreated them, so they are looked up by class instead of being added a second time.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("web_home_url", presenter.getHomeUrl());
            bundle.putString("web_title_name", getString(R.string.core_app_name));
            bundle.putBoolean("web_title_show", true);
            bundle.putBoolean("web_title_jump", true);
            fragments[FIRST] = WebFragment.create(bundle);
            fragments[SECOND] = ConversationListFragment.newInstance();
            fragments[THIRD] = MyFragment.newInstance();
            // currentTab is still FIRST here, so the web home tab is shown first.
            loadMultipleRootFragment(
                    R.id.fl_tab_container,
                    currentTab,
                    fragments[FIRST],
                    fragments[SECOND],
                    fragments[THIRD]);
        } else {
            fragments[FIRST] = findFragment(WebFragment.class);
            fragments[SECOND] = findFragment(ConversationListFragment.class);
            fragments[THIRD] = findFragment(MyFragment.class);
        }
    }

    private void setupDefaultTabs(Bundle savedInstanceState) {
        messageTab = new BottomBarTab(activity, R.mipmap.client_main_tab_2, R.mipmap.client_main_select_tab_2, getString(R.string.clinet_main_tab_2));
        binding.bottomBar
                .addItem(new BottomBarTab(activity, R.mipmap.client_main_tab_1, R.mipmap.client_main_select_tab_1, getString(R.string.clinet_main_tab_1)))
                .addItem(messageTab)
                .addItem(new BottomBarTab(activity, R.mipmap.client_main_tab_3, R.mipmap.client_main_select_tab_3, getString(R.string.clinet_main_tab_3)))
                .addItem(new BottomBarTab(activity, R.mipmap.client_main_tab_4, R.mipmap.client_main_select_tab_4, getString(R.string.clinet_main_tab_4)));
        // Same restore rule as the audit layout: create on a fresh start, look up by class after a
        // restore.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("web_home_url", presenter.getHomeUrl());
            bundle.putString("web_title_name", getString(R.string.core_app_name));
            bundle.putBoolean("web_title_show", true);
            bundle.putBoolean("web_title_jump", true);
            fragments[FIRST] = WebFragment.create(bundle);
            fragments[SECOND] = ConversationListFragment.newInstance();
            fragments[THIRD] = ExtraServerFragment.newInstance();
            fragments[FORTH] = MyFragment.newInstance();
            loadMultipleRootFragment(
                    R.id.fl_tab_container,
                    currentTab,
                    fragments[FIRST],
                    fragments[SECOND],
                    fragments[THIRD],
                    fragments[FORTH]);
        } else {
            fragments[FIRST] = findFragment(WebFragment.class);
            fragments[SECOND] = findFragment(ConversationListFragment.class);
            fragments[THIRD] = findFragment(ExtraServerFragment.class);
            fragments[FORTH] = findFragment(MyFragment.class);
        }
    }

    private long lastBackPressTime = 0L;

    @Override
    public void onBackPressedSupport() {
        // A second press within 2000 ms exits. For example, a press at t=0 shows the toast, a
        // press at t=1500 exits, and a press at t=2500 shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            toast(getString(R.string.client_again_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Finishes every tracked activity, then ends the process.
            exitApp();
            System.exit(0);
        }
    }

    private void exitApp() {
        ActivityCollector.finishAll();
    }

    @Override
    public void loadHomeImgUrl(String url) {
        // The popup opens only once the image is ready; if loading fails, it never appears.
        Glide.with(activity)
                .load(url)
                .into(
                        new GlideDrawableImageViewTarget(dialogBinding.ivHomeImage) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                super.onResourceReady(resource, animation);
                                showPopupWindow();
                            }
                        });
    }

    private void showMemberDialog() {
        // commitAllowingStateLoss lets the dialog be added even after state has been saved.
        // executePendingTransactions then runs the add at once instead of later.
        MemberBuyFragment fragment = MemberBuyFragment.create(new Bundle());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(fragment, fragment.getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private void showPopupWindow() {
        // Shows the popup centred over the whole content view and dims the window behind it.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    @Override
    public void hideActivityDialog() {
        popupWindow.dismiss();
    }

    private void initLocation() {
        // The client and listener are created and registered only once; the options are rebuilt on
        // every call.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationListener = new LocationListener();
            locationClient.registerLocationListener(locationListener);
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        // Asks for a fix every 1000 ms, but the listener stops the client after its first non-null
        // result.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        // Location starts only if the permission is granted; a denial shows a toast instead.
        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    if (s) locationClient.start();
                    else toast("定位失败,请检查定位权限");
                });
    }

    /**
     * Inner, not static, so it can reach presenter, locationClient and the activity.
     */
    public class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bDLocation) {
            if (bDLocation != null) {
                // Only these three location types count as a success. Both outcomes are posted to
                // the UI thread before touching the presenter or views.
                if (bDLocation.getLocType() == 61 || bDLocation.getLocType() == 161 || bDLocation.getLocType() == 66)
                    activity.runOnUiThread(
                            () -> presenter.onLocationReceived(bDLocation.getLatitude(), bDLocation.getLongitude()));
                else activity.runOnUiThread(() -> ClientActivity.this.toast(R.string.client_location_error));
                // Stops after any non-null result, success or error; a null result leaves the
                // client running.
                locationClient.stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
