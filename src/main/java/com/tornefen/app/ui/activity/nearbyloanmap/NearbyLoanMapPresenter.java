/*
 * Drives the nearby loan map screen. It reverse-geocodes a map point into a place description and
 * loads nearby loan managers, common-use items, map notices and loan types through the model. It
 * also checks whether the first-use guide must be shown. Network requests pass through the base
 * class's lifecycle-bound IO transformer and main-thread transformer, and end in a package
 * observer that updates the view only while one is attached. Query objects are fields mutated
 * between calls, and NearbyManagersObserver fills the manager list that sendMessage and
 * getLoanManagers read.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.MapCommonUseQuery;
import com.tornefen.basic.client.query.MapNoticeQuery;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyLoanMapPresenter extends ActivityPresenter<NearbyLoanMapContract.View2,NearbyLoanMapModel>
    implements NearbyLoanMapContract.Presenter{
    /**
     * Created once per presenter; reverseGeocode installs a new result listener on every call
     * before starting the search.
     */
    private GeoCoder geoCoder = GeoCoder.newInstance();
    private PoiSearch poiSearch = PoiSearch.newInstance();
    /**
     * Reused across calls, so a loan type id stays in force. For example, setLoanTypeId(3)
     * followed by loadNearbyManagers sends type 3 with the new coordinates, until
     * reloadNearbyManagers sets it back to null.
     */
    private NearbyManagerQuery nearbyManagerQuery = new NearbyManagerQuery();
    private MapCommonUseQuery mapCommonUseQuery = new MapCommonUseQuery();
    private MapNoticeQuery mapNoticeQuery = new MapNoticeQuery();
    /**
     * Package-visible so NearbyManagersObserver can replace its contents; it stays empty until the
     * first successful manager load.
     */
    List<LoanManagerLoactionDTO> loanManagerList = new ArrayList();

    @Inject
    public NearbyLoanMapPresenter(){

    }

    @Override
    public void reverseGeocode(LatLng latLng) {
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null result, or any error code other than NO_ERROR, shows a fixed failure text
                // instead of the semantic description.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if(isViewAttached()){
                        getView().showPoiData(reverseGeoCodeResult.getSematicDescription());
                    }
                } else {
                    if(isViewAttached()){
                        getView().showPoiData("定位失败");
                    }
                }
            }
        });
        // The search is asynchronous and the result arrives later in the listener, by which time
        // the view may have detached; this is why the listener checks the view.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    @Override
    public void clearLocation() {
        // The request runs on the lifecycle-bound IO scheduler and delivers on the main thread,
        // where ClearLocationObserver notifies the view.
        this.model
                .clearLocation()
                .compose(applyIoSchedulerWithLifecycle())
                .compose(applyMainSchedulers())
                .subscribe(new ClearLocationObserver(this));
    }

    /**
     * No scheduler is applied here. The model reads the cache and emits through Observable.just,
     * so GuideCheckObserver runs on the calling thread before this method returns.
     */
    @Override
    public void checkGuide() {
        // an empty flag means the guide has not been marked as shown yet
        this.model
            .getGuideFlag("isGuide_c")
            .map(TextUtils::isEmpty)
            .subscribe(new GuideCheckObserver(this));
    }

    @Override
    public void loadNearbyManagers(LatLng latLng) {
        // These lines overwrite the shared query's coordinates while keeping any loan type filter
        // set earlier.
        nearbyManagerQuery.setLat(latLng.latitude);
        nearbyManagerQuery.setLon(latLng.longitude);
        // getData and getRows must not return null, because RxJava 2 turns a null map result into
        // an error and onNext is then never called.
        model
            .queryNearbyManagers(nearbyManagerQuery)
            .compose(applyIoSchedulerWithLifecycle())
            .map(CommonResponse::getData)
            .map(LoanManagerLocationListDTO::getRows)
            .compose(applyMainSchedulers())
            .subscribe(new NearbyManagersObserver(this));
    }

    @Override
    public void reloadNearbyManagers(LatLng latLng) {
        // Clearing the filter first means the reload sends the request without a loan type id.
        nearbyManagerQuery.setLoanTypeId(null);
        loadNearbyManagers(latLng);
    }

    @Override
    public void loadCommonUse() {
        // The query object is reused, and its type is set to the same fixed value before every
        // request.
        mapCommonUseQuery.setType("1");
        model
            .queryCommonUse(mapCommonUseQuery)
            .compose(applyIoSchedulerWithLifecycle())
            .map(CommonResponse::getData)
            .compose(applyMainSchedulers())
            .subscribe(new CommonUseObserver(this));
    }

    @Override
    public void loadMapNotice() {
        // A fresh query replaces the field, so content and group ids set earlier by sendMessage
        // are dropped; a sendMessage call made after this one writes into the new object.
        mapNoticeQuery = new MapNoticeQuery();
        model
            .queryMapNotice(mapNoticeQuery)
            .compose(applyIoSchedulerWithLifecycle())
            .map(CommonResponse::getData)
            .compose(applyMainSchedulers())
            .subscribe(new MapNoticeObserver(this));
    }

    @Override
    public void sendMessage(String content) {
        // Null or empty content leaves the query untouched.
        if (!TextUtils.isEmpty(content)) {
            this.mapNoticeQuery.setContent(content);
            StringBuilder uids = new StringBuilder();
            // This relies on a prior successful loadNearbyManagers. With an empty list, only a
            // toast is shown and no group id is set, although the content has already been stored.
            if (this.loanManagerList.isEmpty()) {
                if(isViewAttached()){
                    getView().toast("定位失败，不能发送消息");
                }
            } else {
                // recipients are the nearby managers' user ids, comma-separated
                for (LoanManagerLoactionDTO managerLoactionDTO : this.loanManagerList){
                    // Every id is followed by a comma, so user ids 7 and 9 produce the group id
                    // "7,9," with a trailing comma.
                    uids.append(managerLoactionDTO.getUserId()).append(",");
                }
                this.mapNoticeQuery.setGroupBid(uids.toString());
            }
        }
    }

    @Override
    public void loadLoanTypes() {
        // The response is unwrapped to its rows list before the main-thread switch, so
        // LoanTypesObserver receives a plain list.
        model
            .queryLoanTypes()
            .compose(applyIoSchedulerWithLifecycle())
            .map(CommonResponse::getData)
            .map(Rows::getRows)
            .compose(applyMainSchedulers())
            .subscribe(new LoanTypesObserver(this));
    }

    @Override
    public List<LoanManagerLoactionDTO> getLoanManagers() {
        // Returns the field itself, so callers see its contents change when later loads replace
        // them.
        return this.loanManagerList;
    }

    @Override
    public void setLoanTypeId(int loanTypeId){
        // The int is boxed into the query's loan type id and applies to every later
        // loadNearbyManagers call.
        this.nearbyManagerQuery.setLoanTypeId(loanTypeId);
    }

}
