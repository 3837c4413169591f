/*
 * Drives the customer list screen. loadData fetches the shop info, keeps it and copies its share
 * texts into the share event, then requests one page of customers with the reused query, and
 * finally updates the view. The query's row number acts as the paging cursor: onNext moves it to
 * the last row returned, and loadMore overwrites it before reloading. The auth status from the
 * customer response decides whether the list or a verification notice is shown. The share texts
 * and URL are set only by loadData.
 */
package com.tornefen.shop.ui.activity.common;

import android.view.View;

import com.tornefen.basic.constant.AuthEnum;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.shop.dto.TinyShopCustomerDTO;
import com.tornefen.basic.shop.dto.TinyShopDTO;
import com.tornefen.basic.shop.query.TintShopCustomerQuery;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.ex.ResultException;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class ShopCustomerPresenterImpl extends ActivityBasePresenter<ShopCustomerContract.ShopCustomerView,ShopCustomerModelImpl> implements ShopCustomerContract.ShopCustomerPresenter {
     /**
      * A full page holds this many rows; a shorter page means the list has ended.
      */
     int pageSize =20; //每页展示数量
     /**
      * One query object is reused for every request, so its row number carries over between calls.
      */
     TintShopCustomerQuery query =new TintShopCustomerQuery();
     /**
      * Set from each customer response and read in onNext to choose between the notice and the
      * list.
      */
     String authStatus;
     TinyShopDTO shopInfo;
    /**
     * Created once in the constructor and filled by loadData; prepareShareEvent replaces it with
     * the model's return value.
     */
    private OnShareEvent shareEvent;

    @Inject
    public ShopCustomerPresenterImpl() {
       shareEvent= new OnShareEvent();
    }

    @Override
    public void loadMore(BigInteger rowNum) {
         query.setRowNum(rowNum);
        this.loadData();
    }
    @Override
    public void loadData () {
        // A response with null data ends the stream with an error here, because RxJava 2 rejects
        // null values, so the call lands in onError.
        model.getShopInfo()
                .compose(composeIoWithLifecycle())
                .map(CommonResponse::getData)
                .flatMap(new Function<TinyShopDTO, Observable<CommonResponse<List<TinyShopCustomerDTO>>>>() {
                    @Override
                    public Observable<CommonResponse<List<TinyShopCustomerDTO>>> apply(TinyShopDTO shopDTO) {
                         // Kept for onNext, which uses it to set the header image and the address.
                         shopInfo = shopDTO;
                         shareEvent.setTitle(shopDTO.getShareTitle());
                         shareEvent.setSubTitle(shopDTO.getShareContent());
                         shareEvent.setShareImgUrl(shopDTO.getShareImgUrl());
                         shareEvent.setShareUrl(shopDTO.getShareUrl());
                        // The customer call starts only after the shop info arrives, so a failed
                        // shop request never queries customers.
                        return model.getCustomers(query);
                    }
                })
                .map(new Function<CommonResponse<List<TinyShopCustomerDTO>>, List<TinyShopCustomerDTO>>() {

                    @Override
                    public List<TinyShopCustomerDTO> apply(CommonResponse<List<TinyShopCustomerDTO>> listCommonResponse) {
                        authStatus=listCommonResponse.getAuthStatus();
                        return listCommonResponse.getData();
                    }
                })
                .compose(composeMainThread())
                .subscribe(new ActivityErrorObserver<List<TinyShopCustomerDTO>>() {
                    @Override
                    public void onStart() {
                        if(isViewAttached()){
                            getView().setHaveMoreView();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()){
                            getView().setNoMoreView();
                        }
                        // Error code 412 sends the view to shop settings; any other error only
                        // shows the no-more footer.
                        if(e instanceof ResultException){
                            if ((((ResultException) e).getErrCode()== 412)){
                                if(isViewAttached()){
                                    getView().action2shopSetting();
                                }
                            }
                        }
                    }
                    @Override
                    public void onNext(List<TinyShopCustomerDTO> shopCustomerDTOS) {
                        // All view updates are skipped if the view detached while the request was
                        // running.
                        if(isViewAttached()){
                            if(shopInfo !=null){
                                getView().uploadShopImg(shopInfo.getHeadImgUrl());
                                //更新地址
                                updateAddress( model.getArea( shopInfo.getProId()),
                                        model.getArea(shopInfo.getCityId()),
                                        model.getArea(shopInfo.getAreaId()));
                            }
                            // The cursor becomes the last row's number; for example, a page whose
                            // last row has rowNum 40 leaves 40 in the query. An empty page resets
                            // it to 0.
                            if(shopCustomerDTOS.isEmpty()){
                                //没有更多
                                query.setRowNum(new BigInteger("0"));
                            }else {
                                query.setRowNum(shopCustomerDTOS.get(shopCustomerDTOS.size()-1).getRowNum());
                            }
                            // A page of exactly 20 rows shows the wait-for-more footer and 0 to 19
                            // rows show the no-more footer, so a final page of exactly 20 needs
                            // one more, empty request before the list ends.
                            if(shopCustomerDTOS.size()==pageSize){
                                //继续
                                getView().setWaitMoreView();
                            }else{
                                //没有更多
                                getView().setNoMoreView();
                            }
                            // Failed or initial auth hides the list and shows a notice. The notice
                            // is a count line such as 3 customers having applied, or a prompt when
                            // the page is empty, followed by a line asking the user to finish
                            // real-name verification. The empty view is left unchanged here.
                            if(AuthEnum.AUTH_FAIL.getValues().equals(authStatus) ||
                                    AuthEnum.AUTH_INIT.getValues().equals(authStatus)){
                                String str = "";
                                if(shopCustomerDTOS.size()>0){
                                    str = "已有" + shopCustomerDTOS.size() + "个客户申请";
                                }else{
                                    str= "产品越多分享越多，客户申请的就越多哦";
                                }
                                str = str + WebConstants.LINE_SEPARATOR;
                                str = str + "完成实名认证就能查看哦";
                                getView().setNofityDec(str);
                                getView().showDataListView(View.GONE);
                                getView().showNotifyView(View.VISIBLE);
                            }else{
                                // With auth passed, an empty page shows the empty view and a
                                // non-empty page shows the list.
                                if(shopCustomerDTOS.isEmpty()){
                                    getView().showDataListView(View.GONE);
                                    getView().showEmptyView(View.VISIBLE);
                                }else{
                                    getView().showDataListView(View.VISIBLE);
                                    getView().showEmptyView(View.GONE);
                                }
                                getView().showNotifyView(View.GONE);
                            }
                            getView().notifyAdapter(shopCustomerDTOS);
                        }
                    }
                });
    }
    /**
     * Appends the area names after the label with no separator and skips null areas; for example,
     * province and district present with a null city give label plus province plus district.
     */
    final void updateAddress(Area province, Area city, Area district) {
        String content = "服务区域：";
        if (null != province) {
            content += province.getAreaName();
        }
        if (null != city) {
            content += city.getAreaName();
        }
        if (null != district) {
            content += district.getAreaName();
        }
        if (isViewAttached()) {
            getView().setAddress( content);
        }
    }


    @Override
    public String getShopUrl() {
        // Returns the share URL copied from the last shop info that loadData received.
        return shareEvent.getShareUrl();
    }

    @Override
    public OnShareEvent prepareShareEvent() {
        // fillShareEvent sets the base URL again and adds the cached device id, token and device
        // key where present.
        shareEvent.setBaseUrl(UrlConfig.getApiUrl());
        shareEvent = model.fillShareEvent(shareEvent);
        return  shareEvent;
    }
}
