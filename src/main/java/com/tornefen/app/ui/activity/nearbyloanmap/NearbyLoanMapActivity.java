/*
 * Shows nearby loan managers on a Baidu map around the device's position. startLocation asks for
 * fine-location permission and starts a LocationClient. Its listener posts the first fix to the
 * main-thread handler and discards the client. handleLocationResult centres the map, clears old
 * markers and asks the presenter for the address and the managers, whose results come back through
 * the View2 callbacks. Clicks are RxView streams bound to the lifecycle. onDestroy drops pending
 * messages and stops the client before the map view is destroyed.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.jakewharton.rxbinding2.view.RxView;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.NearbyLoanBinding;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.dto.LoanTypeDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 附近贷款: the loan managers around the user's location on a map, their count, the map notices,
 * and the entries to the manager list, a new loan and clearing the user's own location.
 */
@Route(path = "/app/nearbyloan")
public class NearbyLoanMapActivity extends BaseActivity<NearbyLoanMapPresenter> implements NearbyLoanMapContract.View2 {
    /**
     * The message code that carries a location from the listener to the handler.
     */
    private static final int MSG_LOCATION = 1111;
    private NearbyLoanBinding binding;
    private BaiduMap baiduMap;
    /**
     * Null until the first startLocation, and null again after each fix; the next startLocation
     * then builds a new client.
     */
    private LocationClient locationClient;
    private LocationListener locationListener;

    /**
     * Location results are handed to the main thread before any view or map is touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other code are ignored.
            if (msg.what == MSG_LOCATION) {
                handleLocationResult((BDLocation) msg.obj);
            }
        }
    };

    @Override
    protected View createContentView() {
        // Inflated without a parent; the base activity receives the root view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_nearby_loan, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // The base setup runs first, then the map is configured and the loads begin.
        super.initViews();
        binding.titleText.setText(R.string.client_nearby_loan);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.mapView.showZoomControls(false);
        baiduMap = binding.mapView.getMap();
        // Turns on the map's own-location layer.
        baiduMap.setMyLocationEnabled(true);
        // These loads report through showCommonUseData, showMapNoticeData, showLoanType and
        // showGuide.
        presenter.loadCommonUse();
        presenter.loadMapNotice();
        presenter.loadLoanTypes();
        presenter.checkGuide();
        // Starts the first fix, which first requests the permission.
        startLocation();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        // Location and zoom clicks have no throttle, so each click acts.
        RxView.clicks(binding.locationIcon).compose(bindToLifecycle()).subscribe(o -> startLocation(), onError);
        RxView.clicks(binding.zoomBiggerIcon).compose(bindToLifecycle())
                .subscribe(o -> baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn()), onError);
        RxView.clicks(binding.zoomSmallerIcon).compose(bindToLifecycle())
                .subscribe(o -> baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut()), onError);
        // throttleFirst lets the first click pass and drops the rest for 2000 ms. Clicks at 0 s,
        // 1.5 s and 2.1 s fire at 0 s and 2.1 s.
        RxView.clicks(binding.shutdownIcon).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.clearLocation(), onError);
        RxView.clicks(binding.managersText).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> ARouter.getInstance().build("/app/nearbymanager").navigation(), onError);
        RxView.clicks(binding.createLoanButton).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> ARouter.getInstance().build("/app/loancreate").navigation(), onError);
    }

    private void handleLocationResult(BDLocation location) {
        // Only GPS, network and offline fixes count. Any other type shows the error in a toast and
        // in the address text, and leaves the map as it was.
        if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation
                && location.getLocType() != BDLocation.TypeOffLineLocation) {
            toast(R.string.location_error);
            binding.addressText.setText(R.string.location_error);
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The SDK's description is shown first. showPoiData writes the same field, so whichever
        // text arrives last is displayed.
        binding.addressText.setText(location.getLocationDescribe());
        // Centres on the fix at zoom 18.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18.0f).build()));
        // Clears the old markers before the reload, so markers from an earlier fix don't pile up
        // with the new ones.
        baiduMap.clear();
        presenter.reverseGeocode(latLng);
        presenter.reloadNearbyManagers(latLng);
    }

    @Override
    public void showPoiData(String content) {
        binding.addressText.setText(content);
    }

    @Override
    public void showNearByCount(String content) {
        binding.nearbyManagerCountText.setText(content);
    }

    /**
     * A manager without coordinates gets no marker.
     */
    @Override
    public void showLoanManagerData(LoanManagerLoactionDTO content) {
        // Only managers with both coordinates get a marker. A non-empty value that is not a number
        // makes Double.valueOf throw.
        if (!TextUtils.isEmpty(content.getLat()) && !TextUtils.isEmpty(content.getLon())) {
            LatLng position = new LatLng(Double.valueOf(content.getLat()), Double.valueOf(content.getLon()));
            // zIndex 9 sets this marker's drawing order among the map overlays.
            baiduMap.addOverlay(new MarkerOptions().position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.app_main_tab1)).zIndex(9));
        }
    }

    @Override
    public void showCommonUseData(List<MapCommonUseDTO> content) {
    }

    @Override
    public void showGuide() {
        binding.messageContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMapNoticeData(List<MapNoticeDTO> content) {
        // Builds one TextView per notice, in list order. An empty list sets no views.
        List<View> noticeViews = new ArrayList<>();
        for (MapNoticeDTO notice : content) {
            TextView textView = new TextView(activity);
            textView.setText(notice.getNoticeContent());
            noticeViews.add(textView);
        }
        binding.marqueeView.setViews(noticeViews);
    }

    @Override
    public void showLoanType(List<LoanTypeDTO> loanTypes) {
    }

    @Override
    public void clearLocationSuccessful() {
        toast("已清除位置信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume and pause forwarded to it.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops queued fixes first, so handleLocationResult can't run against a destroyed map.
        // Then the client is stopped, and the map view is destroyed before super.
        handler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.stop();
        }
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    private void startLocation() {
        // The client and listener are created together and registered once per client.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationListener = new LocationListener();
            locationClient.registerLocationListener(locationListener);
        }
        // Options are rebuilt on every call. bd09ll gives coordinates in Baidu's system, the
        // address and description feed the address text, and the 1000 ms scan span is cut short by
        // the listener after one fix.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        // The client starts only after permission is granted. Denial shows the same error as a
        // failed fix.
        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .compose(bindToLifecycle())
                .subscribe(granted -> {
                    if (granted) {
                        locationClient.start();
                    } else {
                        toast(R.string.location_error);
                        binding.addressText.setText(R.string.location_error);
                    }
                });
    }

    /**
     * Takes the first fix only, then stops the client.
     */
    public class LocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null result is ignored and the client keeps scanning.
            if (bdLocation != null) {
                // The SDK's callback thread only posts the fix, and the handler applies it.
                handler.sendMessage(handler.obtainMessage(MSG_LOCATION, bdLocation));
                locationClient.stop();
                locationClient.unRegisterLocationListener(locationListener);
                // Unregistering and dropping the client makes the next startLocation build and
                // register a new one.
                locationClient = null;
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }
}
