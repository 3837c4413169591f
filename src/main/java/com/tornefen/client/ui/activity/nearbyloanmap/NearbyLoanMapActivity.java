/*
 * Shows a Baidu map centred on the user's position, with a marker for each nearby loan manager, a
 * message box, a list of common phrases, a scrolling notice list and two popups. A position comes
 * either from the Baidu LocationClient or from an OnLocationEvent on RxBus. The client's listener
 * posts one fix to locationHandler and then stops the client. Both paths store latitude and
 * longitude, recentre the map and ask the presenter for managers around that point. The presenter
 * answers through the View2 callbacks: each showLoanManagerData call adds one marker, records its
 * user id and loads its avatar, and the marker click listener reads these back to build an info
 * window.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import android.Manifest;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.client.event.OnLocationEvent;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.MapCommonUseAdapter;
import com.tornefen.client.adapter.MapLoanTypeAdapter;
import com.tornefen.client.databinding.LoanTypePopBinding;
import com.tornefen.client.databinding.MorePopBinding;
import com.tornefen.client.databinding.NearbyLoanBinding;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.view.CircleImageView;
import com.tornefen.core.view.GuideView.GuideView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Registers the screen with ARouter under this path, so other screens open it by path rather than
 * by class.
 */
@Route(path = "/client/nearbyloan")
public class NearbyLoanMapActivity extends BaseActivity<NearbyLoanMapPresenter> implements
        NearbyLoanMapContract.View2 {

    /**
     * Binding of the main layout; inflated in createContentView, and its root becomes the activity
     * content.
     */
    private NearbyLoanBinding binding;
    /**
     * Binding for the "more" menu popup; its root is the content of morePopupWindow.
     */
    private MorePopBinding morePopBinding;
    private PopupWindow morePopupWindow;
    /**
     * Binding for the loan type picker popup; its root is the content of loanTypePopupWindow and
     * holds the loan type list.
     */
    private LoanTypePopBinding loanTypePopBinding;
    private PopupWindow loanTypePopupWindow;
    /**
     * Map controller taken from the MapView in initData; every overlay, camera move and info
     * window goes through it.
     */
    private BaiduMap baiduMap;
    private float radius;
    /**
     * Last location data pushed to the map's own-location layer by locationHandler.
     */
    private MyLocationData mLocData;
    /** 最新一次的经纬度 */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * City of the latest fix or location event; passed to the switch-address screen.
     */
    private String currentCity;
    /**
     * Kept in a field so the guide's click listener can hide the same instance it belongs to.
     */
    private GuideView guideView;
    private List<String> textList;
    /**
     * Rebuilt from scratch on every setupNoticeViews call, one view per group of three notices.
     */
    private List<View> noticeViews;
    private List<MapCommonUseDTO> commonUseList;
    private MapCommonUseAdapter commonUseAdapter;
    private List<LoanTypeDTO> loanTypeList;
    private MapLoanTypeAdapter loanTypeAdapter;
    /**
     * Avatar bitmaps keyed by marker position; filled when Glide delivers an image and read when a
     * marker is clicked, so a marker clicked before its avatar loads shows no avatar in its info
     * window.
     */
    private Map<LatLng,Bitmap> avatarBitmaps;
    /**
     * User id for each marker position, written when the marker is added and read when its info
     * window is tapped.
     */
    private Map<LatLng,String> markerUserIds;
    private Double score = 0.0D;
    /**
     * Heading fed into MyLocationData; nothing in this class changes it from 0.
     */
    private int direction = 0;

    @Override
    protected void setupComponent() {
        // Builds the dependency component and injects this activity, which supplies presenter
        // before any other callback uses it.
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // All three layouts are inflated here, before initData and initView, because both popups
        // and their listeners need the pop bindings to exist.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.client_activity_nearby_loan, null, false);
        morePopBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.client_more_pop, null, false);
        loanTypePopBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.client_loantype_pop, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Hides the map's built-in zoom buttons; ivZoomBigger and ivZoomSmaller drive zoom
        // instead.
        binding.mapView.showZoomControls(false);
        baiduMap = binding.mapView.getMap();
        // When the cached "audit" value is exactly "1" a fixed title string is used; any other
        // value, including no cached value, uses the resource title.
        if ("1".equals(ACache.get(activity).getAsString("audit"))) {
            binding.title.setText("附近的人");
        } else {
            binding.title.setText(R.string.client_nearby_loan);
        }
        binding.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        binding.toolbar.inflateMenu(R.menu.client_menu_more);
        // Popups are built here because initEvents attaches click listeners to their content
        // views.
        initPopupWindows();
    }


    /**
     * Points a guide overlay at the message box, using an arrow image as its custom view; tapping
     * the overlay hides it.
     */
    private void buildGuideView() {
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.mipmap.client_mengchen_wenzijiantou);
        iv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
        guideView=GuideView.Builder.newInstance(this)
                .setTargetView(binding.etMessage)
                .setCustomGuideView(iv)
                .setDirection(GuideView.Position.TOP)
                .setShape(GuideView.Shape.RECTANGULAR)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnClickListener(() -> guideView.hide())
                .build();
        guideView.show();
    }


    /**
     * Both popups fill the screen, resize with the soft keyboard and share the same animation
     * style; only their content differs.
     */
    private void initPopupWindows() {
        morePopupWindow = new PopupWindow(morePopBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setupPopupWindow(morePopupWindow);

        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        morePopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        morePopupWindow.setAnimationStyle(R.style.shop_style);

        loanTypePopupWindow = new PopupWindow(loanTypePopBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setupPopupWindow(loanTypePopupWindow);

        loanTypePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        loanTypePopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        loanTypePopupWindow.setAnimationStyle(R.style.shop_style);

    }

    private void setupPopupWindow(PopupWindow popupWindow) {
        // An empty BitmapDrawable gives the popup a non-null background without drawing anything,
        // so the dim layout of the content shows through.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Touches outside do not dismiss the window; it closes only through the flBottom or cancel
        // clicks, or by switching popups.
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Lists and adapters are created before the presenter requests below, so the
        // showCommonUseData and showLoanType callbacks always have lists to fill.
        commonUseList = new ArrayList<>();
        commonUseAdapter = new MapCommonUseAdapter(activity,R.layout.client_item_map_common_use,commonUseList);
        binding.rvCommonUse.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        binding.rvCommonUse.setAdapter(commonUseAdapter);

        loanTypeList = new ArrayList<>();
        loanTypeAdapter = new MapLoanTypeAdapter(activity,R.layout.client_item_text,loanTypeList);
        loanTypePopBinding.rvLoanType.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        loanTypePopBinding.rvLoanType.setAdapter(loanTypeAdapter);

        presenter.requestLoanTypes();
        presenter.requestCommonUseData();

        // These maps must exist before startLocation, since a fix leads to showLoanManagerData,
        // which writes to them.
        avatarBitmaps = new HashMap<>();
        markerUserIds = new HashMap<>();

        // Enables the own-location layer that locationHandler feeds with setMyLocationData.
        baiduMap.setMyLocationEnabled(true);
        startLocation();
    }

    /**
     * GPS或网络定位是否已开启
     */
    public static final boolean isOPen(final Context context) {
        // Returns true when at least one of the GPS or network providers is enabled, and false
        // only when both are off.
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // GPS定位
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 网络定位
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * Removes every overlay, including the user's own marker, before asking for managers around
     * the stored coordinates; the presenter's replies then repopulate the map one marker at a
     * time.
     */
    private void refreshNearbyLoanManagers() {
        baiduMap.clear();
        presenter.requestNearbyManagers(new LatLng(latitude, longitude));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Each RxView subscription is bound to the lifecycle so it ends with the activity; errors
        // go to the shared onError handler.
        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle()).subscribe(o -> onBackPressedSupport(), onError);

        binding.toolbar.setOnMenuItemClickListener(item -> {
            showPopup(morePopupWindow);
            return true;
        });

        RxView.clicks(binding.ivLocation).compose(bindToLifecycle()).subscribe(o -> startLocation(), onError);

        RxView.clicks(binding.ivZoomBigger).compose(bindToLifecycle()).subscribe(o -> baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn()), onError);

        RxView.clicks(binding.ivZoomSmaller).compose(bindToLifecycle()).subscribe(o -> baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut()), onError);

        // throttleFirst keeps the first tap and ignores further taps within the next 2000 ms, so a
        // double tap cannot open a screen twice.
        RxView.clicks(binding.ivShutdown).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(o -> binding.rlMessageContent.setVisibility(View.GONE), onError);

        RxView.clicks(binding.tvManagers).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(o -> openNearbyManager(), onError);

        RxView.clicks(binding.tvAddress).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(o -> openSwitchAddress(), onError);

        // Location events from other screens, such as an address chosen on the switch-address
        // screen, recentre the map through locate.
        RxBus.getDefault().toObserverable(OnLocationEvent.class).compose(bindToLifecycle())
                .subscribe(event -> locate(event));

        RxView.clicks(morePopBinding.flBottom).compose(bindToLifecycle()).subscribe(o -> dismissPopup(morePopupWindow), onError);
        RxView.clicks(loanTypePopBinding.flBottom).compose(bindToLifecycle()).subscribe(o -> dismissPopup(loanTypePopupWindow), onError);

        // The "choose loan type" entry closes the more popup and opens the loan type popup in its
        // place.
        RxView.clicks(morePopBinding.tvChooseLoanType).compose(bindToLifecycle()).subscribe(o -> toggleMorePopup(), onError);

        RxView.clicks(morePopBinding.tvMassTextingHistory).compose(bindToLifecycle()).subscribe(o -> openMassTextHistory(), onError);

        RxView.clicks(morePopBinding.tvCancel).compose(bindToLifecycle()).subscribe(o -> dismissPopup(morePopupWindow), onError);

        RxView.clicks(binding.ivCommonUse).compose(bindToLifecycle()).subscribe(o -> toggleSearchPanel(), onError);

        RxView.clicks(binding.tvSend).compose(bindToLifecycle()).throttleFirst(2000,TimeUnit.MILLISECONDS).subscribe(o -> searchLoanManager(), onError);
        RxView.clicks(binding.etMessage).compose(bindToLifecycle()).throttleFirst(2000,TimeUnit.MILLISECONDS).subscribe(o -> binding.rvCommonUse.setVisibility(View.GONE), onError);
        // Swaps the common-phrase button for the send button while the message box has text, and
        // back when it is emptied.
        RxTextView.afterTextChangeEvents(binding.etMessage)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object t) {
                        if (!TextUtils.isEmpty(binding.etMessage.getText())) {
                            binding.ivCommonUse.setVisibility(View.GONE);
                            binding.tvSend.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivCommonUse.setVisibility(View.VISIBLE);
                            binding.tvSend.setVisibility(View.GONE);
                        }
                    }
                });

        // On a marker tap, inflates a fresh info window view, fills it from the manager DTO stored
        // in the marker's extra info and shows it just above the marker.
        baiduMap.setOnMarkerClickListener(marker -> {
            ViewGroup popupView = (ViewGroup) LayoutInflater.from(activity)
                    .inflate(R.layout.client_baidumap_info_window,null,false);
            TextView tvName = (TextView) popupView.findViewById(R.id.tv_name);
            TextView tvCompany = (TextView) popupView.findViewById(R.id.tv_company);
            TextView tvScore = (TextView) popupView.findViewById(R.id.tv_score);
            ImageView ivPartnerTag = (ImageView) popupView.findViewById(R.id.iv_partner_tag);
            ImageView ivVipTag = (ImageView) popupView.findViewById(R.id.iv_vip_tag);

            popupView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            CircleImageView ivAvantar = (CircleImageView) popupView.findViewById(R.id.civ_avantar);
            // Avatar comes from the cache filled by the Glide callback in showLoanManagerData;
            // null until that image has arrived.
            ivAvantar.setImageBitmap(avatarBitmaps.get(marker.getPosition()));
            // Any failure while reading the DTO, such as a missing bundle or a null credit score
            // unboxed in getCreditLevel, is printed and skipped, leaving the remaining views with
            // their layout defaults.
            try {
                LoanManagerLoactionDTO data = (LoanManagerLoactionDTO) marker.getExtraInfo().getSerializable("data");

                tvName.setText(StringUtils.null2Length0(data.getUserName()));
                tvCompany.setText(StringUtils.null2Length0(data.getCompanyName()));
                tvScore.setText(getCreditLevel(data.getCreditScore()));
                // A VIP status of 1 or 2 shows the VIP tag; null or any other value hides it.
                if (data.getVipStatus() != null && (data.getVipStatus().intValue() == 1 || data.getVipStatus().intValue() == 2)){
                    ivVipTag.setVisibility(View.VISIBLE);
                } else {
                    ivVipTag.setVisibility(View.GONE);
                }
                if (data.getIsCautionMoney() != null && data.getIsCautionMoney() == 1){
                    ivPartnerTag.setVisibility(View.VISIBLE);
                } else {
                    ivPartnerTag.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The marker position is converted to screen pixels, moved up 100 pixels and converted
            // back, so the info window sits above the marker icon instead of covering it.
            android.graphics.Point p = baiduMap.getProjection().toScreenLocation(marker.getPosition());
            //调整位置
            p.y=p.y-100;
            LatLng pp = baiduMap.getProjection().fromScreenLocation(p);
            //初始化infoWindow
            InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(popupView), pp, 0, () -> {
                String userId = markerUserIds.get(marker.getPosition());
                openUserDetail(userId);
                baiduMap.hideInfoWindow();
            });
            //显示infoWindow
            baiduMap.showInfoWindow(infoWindow);
            return false;
        });

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on empty map closes an open info window.
                baiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        commonUseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a common phrase sends its group content directly, without touching the
                // message box, and then hides the list.
                presenter.sendMessage(commonUseList.get(position).getGroupContent());
                binding.rvCommonUse.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        loanTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                loanTypePopupWindow.dismiss();
                // The chosen loan type is stored on the presenter before the request, so the new
                // search is filtered by it. The search uses the last known coordinates after
                // clearing existing markers.
                presenter.setLoanType(loanTypeList.get(position).getLoanTypeId());
                refreshNearbyLoanManagers();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Maps a credit score to a description by upper bounds: score ≤ 0, below 60, below 100, below
     * 200, below 300, otherwise the top band. For example, 150 passes the first three tests and
     * lands in the below-200 band. A null score throws on unboxing.
     */
    private String getCreditLevel(Double score) {
            String desc="";
            if(score<=0){
                desc="拉黑";
            }else if(score<60){
                desc="信用较差";
            }else if(score<100){
                desc="信用中等";
            }else if(score<200){
                desc="信用良好";
            }else if(score<300){
                desc="信用优秀";
            }else{
                desc="信用极好";
            }
            return desc;
    }

    private void openUserDetail(String userId) {
        // The user id goes in as an object extra under "friendId", which the target screen reads.
        ARouter.getInstance().build("/im/UserDetails").withObject("friendId", userId).navigation();
    }

    private void searchLoanManager() {
        // Sends whatever is in the message box; String.valueOf turns the box's text into a plain
        // string.
        presenter.sendMessage(String.valueOf(binding.etMessage.getText()));
    }

    private void toggleSearchPanel() {
        // Hides the soft keyboard first so the common-phrase list is not covered when it opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etMessage.getWindowToken(), 0);
        if (binding.rvCommonUse.getVisibility() == View.GONE) {
            binding.rvCommonUse.setVisibility(View.VISIBLE);
        } else {
            binding.rvCommonUse.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the more popup is showing, so the loan type popup can only be reached
     * from it.
     */
    private void toggleMorePopup() {
        if (morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
            showPopup(loanTypePopupWindow);
        }
    }

    /**
     * Guards dismiss with isShowing, so calls from several buttons on an already closed popup do
     * nothing.
     */
    private void dismissPopup(PopupWindow pw) {
        if (pw.isShowing()) {
            pw.dismiss();
        }
    }

    private void openNearbyManager() {
        // Passes the latest coordinates so the manager list screen can search around the same
        // point as the map.
        ARouter.getInstance().build("/client/nearbymanager")
                .withDouble("cur_lat",latitude)
                .withDouble("cur_lon",longitude)
                .navigation();
    }

    /**
     * Applies a position delivered by event: clears the map, places the user's own marker, zooms
     * to level 18 and requests managers there. If the event lacks latitude or longitude, it falls
     * back to a device fix through startLocation.
     */
    private void locate(OnLocationEvent event) {
        if (event.getLat() != null && event.getLon() != null) {
            currentCity = event.getCity();
            // Clearing happens before the own marker is added, so the marker survives; the manager
            // markers that arrive later are added on top.
            baiduMap.clear();
            LatLng current = new LatLng(event.getLat(), event.getLon());
            latitude = current.latitude;
            longitude = current.longitude;

            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.client_fujiandaikuan_wo_icon);
            OverlayOptions markerOptions = new MarkerOptions().icon(markerIcon)
                    .position(current);
            baiduMap.addOverlay(markerOptions);

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(current).zoom(18.0f);

            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            binding.tvAddress.setText(event.getAddress());
            presenter.requestNearbyManagers(current);
        } else {
            startLocation();
        }
    }

    /**
     * 进入切换地址界面
     */
    private void openSwitchAddress() {
        ARouter.getInstance().build("/client/switchaddress")
                .withString("current_city",currentCity)
                .navigation();
    }

    /**
     * Joins the user ids of the managers the presenter currently holds into one comma-separated
     * string, each id followed by a comma, and opens the mass-texting history with it. For
     * example, ids 7 and 9 give "7,9,"; no managers give an empty string.
     */
    private void openMassTextHistory() {
        dismissPopup(morePopupWindow);
        StringBuilder builder = new StringBuilder();
        // Iterates over a copy so the loop is unaffected if the presenter replaces or changes its
        // list meanwhile.
        List<LoanManagerLoactionDTO> copy = new ArrayList<>();
        copy.addAll(presenter.getManagers());
        for (LoanManagerLoactionDTO manager : copy) {
            builder.append(manager.getUserId());
            builder.append(",");
        }
        ARouter.getInstance().build("/client/masstexthostory").withString("group_bid", builder.toString()).navigation();
    }

    @Override
    protected void onDestroy() {
        // Stops the client first, so no new fix is posted while the map is torn down; after a fix,
        // stopLocation has already nulled the client, hence the null check.
        if (locationClient != null) {
            stopLocation();
        }
        baiduMap.setMyLocationEnabled(false);
        binding.mapView.onDestroy();
        // Drops any fix still queued on the handler, so handleMessage never touches the destroyed
        // map view.
        locationHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter whether to show the guide overlay; a positive answer comes back
        // through showGuide.
        presenter.checkGuide();
        // The Baidu MapView needs its lifecycle forwarded from onResume, onPause and onDestroy.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }


    @Override
    public void showPoiData(String result) {
        binding.tvAddress.setText(result);
    }


    @Override
    public void showLoanManagerData(LoanManagerLoactionDTO data) {
        // Managers whose latitude or longitude is empty get no marker; non-empty values are parsed
        // with Double.valueOf.
        if (!TextUtils.isEmpty(data.getLat()) && !TextUtils.isEmpty(data.getLon())) {
            final LatLng position = new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLon()));
            // Each marker gets its own inflated container, first turned into an icon without an
            // avatar and later reused when the avatar arrives.
            ViewGroup markerContainer = (ViewGroup) LayoutInflater.from(activity)
                    .inflate(R.layout.client_map_custom_marker, null,false);
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(markerContainer);
            OverlayOptions markerOptions = new MarkerOptions().position(position)
                    .icon(markerIcon).zIndex(9).draggable(true);
            final Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
            // The DTO is stored under "data" in the marker's extra bundle, which the marker click
            // listener casts back to build the info window.
            Bundle extras = new Bundle();
            extras.putSerializable("data", data);
            marker.setExtraInfo(extras);

            markerUserIds.put(position,data.getUserId());

            // The avatar loads asynchronously. When it arrives it is cached for the info window,
            // drawn into this marker's container, and the marker icon is regenerated from that
            // container.
            Glide.with(activity)
                    .load(data.getHeadImgUrl())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                            avatarBitmaps.put(position,resource);
                            CircleImageView ivAvantar = (CircleImageView) markerContainer.findViewById(R.id.civ_avantar);
                            ivAvantar.setImageBitmap(resource);
                            // 更新后的视图
                            BitmapDescriptor newMarkerIcon = BitmapDescriptorFactory.fromView(markerContainer);
                            marker.setIcon(newMarkerIcon);
                        }
                    });
        }
    }

    @Override
    public void showCommonUseData(List<MapCommonUseDTO> data) {
        commonUseList.clear();
        commonUseList.addAll(data);
        commonUseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMapNoticeData(List<MapNoticeDTO> data) {
        // After the notices are shown, emptying the message box also fires the text listener,
        // which switches the send button back to the common-phrase button.
        setupNoticeViews(data);
        binding.etMessage.setText("");
    }

    @Override
    public void showLoanType(List<LoanTypeDTO> data) {
        loanTypeList.clear();
        loanTypeList.addAll(data);
        loanTypeAdapter.notifyDataSetChanged();
    }


    @Override
    public void showGuide() {
        buildGuideView();
    }

    /**
     * Packs notices three per marquee view. With seven notices, the views start at indexes 0, 3
     * and 6; the last view holds one notice and hides its second row. With an empty list, the
     * marquee receives no views.
     */
    private void setupNoticeViews(List<MapNoticeDTO> data) {
        noticeViews = new ArrayList<>();
        for (int i = 0; i < data.size(); i += 3) {
            LinearLayout upView1 = (LinearLayout) LayoutInflater
                    .from(this).inflate(R.layout.client_item_up_view, null);
            TextView tvTime1 = (TextView) upView1.findViewById(R.id.tv_time1);
            TextView tvMessage1 = (TextView) upView1.findViewById(R.id.tv_message1);
            TextView tvTime2 = (TextView) upView1.findViewById(R.id.tv_time2);
            TextView tvMessage2 = (TextView) upView1.findViewById(R.id.tv_message2);
            TextView tvTime3 = (TextView) upView1.findViewById(R.id.tv_time3);
            TextView tvMessage3 = (TextView) upView1.findViewById(R.id.tv_message3);

            tvMessage1.setText(data.get(i).getNoticeContent());
            // Creation time in milliseconds is formatted as year-month-day hour:minute in the
            // device locale.
            tvTime1.setText(TimeUtils.millis2String(data.get(i).getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));

            if (data.size() > i + 1) {
                tvMessage2.setText(data.get(i + 1).getNoticeContent());
                tvTime2.setText(TimeUtils.millis2String(data.get(i + 1).getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
                if (data.size() > i + 2) {
                    tvMessage3.setText(data.get(i + 2).getNoticeContent());
                    tvTime3.setText(TimeUtils.millis2String(data.get(i + 2).getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
                } else {
                    upView1.findViewById(R.id.ll3).setVisibility(View.GONE);
                }
            } else {
                upView1.findViewById(R.id.ll2).setVisibility(View.GONE);
            }
            noticeViews.add(upView1);
        }
        binding.upMarqueeView.setViews(noticeViews);
    }

    private void showPopup(PopupWindow pw) {
        // Centred on the root view; since the popups are full-screen, this covers the whole
        // activity.
        pw.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }


    /** 位置信息 */
    LocationClient locationClient;
    /**
     * Message code that tags location fixes posted to locationHandler.
     */
    private static final Integer locationMessageWhat = 1111;
    boolean isFirstLocation = true;

    /**
     * Sets up the client with its listener on first use, sets the options each time, and starts it
     * only once location permission is granted. If permission is denied, a toast is shown and the
     * address field asks for manual location.
     */
    private void startLocation() {
        if (null == locationClient) {
            locationClient = new LocationClient(getApplicationContext());
            myListener = new LocationReceiver();
            locationClient.registerLocationListener(myListener);
        }

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll requests coordinates in Baidu's own latitude and longitude system, which the
        // Baidu map draws without conversion.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        // Asks for a fix every 1000 ms, but the listener stops the client after the first usable
        // result, so each startLocation yields one fix.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);

        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .compose(bindToLifecycle())
                .subscribe(isGranted -> {
                    if (isGranted) {
                        locationClient.start();
                    } else {
                        toast("定位失败,请检查定位权限");
                        binding.tvAddress.setText("请手动定位");
                    }
                });
    }

    /**
     * Unregisters and drops both client and listener, so the next startLocation starts from a
     * fresh client.
     */
    private void stopLocation() {
        locationClient.stop();
        locationClient.unRegisterLocationListener(myListener);
        locationClient = null;
        myListener = null;
    }

    /**
     * Handles a posted fix on the thread that created the activity. Only GPS, network or offline
     * fix types are accepted; anything else shows the location error instead.
     */
    private Handler locationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == locationMessageWhat) {
                BDLocation location = (BDLocation) msg.obj;
                // An accepted fix updates the address text, coordinates, radius and own-location
                // layer, zooms the camera to level 18, and then reloads managers around the new
                // point.
                if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation) {
                    currentCity = location.getCity();
                    String address = location.getLocationDescribe();
                    binding.tvAddress.setText(address);

                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    radius = location.getRadius();
                    currentCity = location.getCity();

                    mLocData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(direction).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                    baiduMap.setMyLocationData(mLocData);
                    isFirstLocation = false;
                    LatLng mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(mLatLng).zoom(18.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                    refreshNearbyLoanManagers();
                } else {
                    toast(R.string.client_location_error);
                    binding.tvAddress.setText(R.string.client_location_error);
                }
            }
        }
    };
    /**
     * Starts as a fresh listener and is replaced whenever startLocation creates a new client.
     */
    public LocationReceiver myListener = new LocationReceiver();

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            // A fix is forwarded only while the map view exists; after forwarding, the client is
            // stopped so at most one fix per start reaches the handler.
            if (null != location && binding.mapView != null) {
                locationHandler.sendMessage(locationHandler.obtainMessage(locationMessageWhat, location));
                stopLocation();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }

    }

}
