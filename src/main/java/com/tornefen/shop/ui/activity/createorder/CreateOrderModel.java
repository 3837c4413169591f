/*
 * Supplies the data for the order-creation screen as the Model of CreateOrderContract.
 * Loan-initialisation settings come from a bundled JSON asset that is parsed off the calling
 * thread. Areas are looked up synchronously in the local area DAO. Order, customer and
 * upload-token calls are passed to the remote CRM and payment APIs and returned as Observables.
 * The application and DAO fields are filled by field injection after the empty constructor runs,
 * so queryLoanInit and queryArea need injection to finish first.
 */
package com.tornefen.shop.ui.activity.createorder;

import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.LoanInitDTO;
import com.tornefen.basic.crm.dto.OrderDetailsDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.OrderDetailsQuery;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import javax.inject.Inject;

public class CreateOrderModel implements CreateOrderContract.Model{

    @Inject
    public CreateOrderModel(){

    }
    /**
     * Used only to open the bundled asset in queryLoanInit; it stays null until the members
     * injector runs.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected AreaDaoImpl areaDao;

    @Override
    public Observable<CommonResponse<LoanInitDTO>> queryLoanInit() {
        // Observable.just emits the file name on the subscribing thread, and observeOn then moves
        // the asset read and JSON parse below it onto the IO scheduler. An IOException from
        // opening or reading the asset reaches subscribers as onError.
        return Observable.just("coreShopLoan.json")
                .observeOn(Schedulers.io())
                .flatMap(fileName -> {
                    StringBuffer buffer=new StringBuffer();
                    InputStream is=application.getAssets().open(fileName);
                    BufferedReader reader=new BufferedReader(new InputStreamReader(is));
                    String line;
                    // Lines are joined without their line breaks, so the result is one unbroken
                    // string of JSON.
                    while ((line=reader.readLine())!=null){
                        buffer.append(line);
                    }
                    return Observable.just(buffer.toString());
                }).flatMap(jsonStr->{
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                    // LoanInitDTO inside the CommonResponse.
                    CommonResponse<LoanInitDTO> result= CUtils.getGson().fromJson(jsonStr,new TypeToken<CommonResponse<LoanInitDTO>>(){}.getType());
                    return Observable.just(result);
                });
    }

    @Override
    public Observable<CommonResponse<OrderDetailsDTO>> queryOrderDetails(OrderDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(CrmApi.class).queryLoanDemandOrder(RequestUtils.toParams(query));
    }

    @Override
    public Area queryArea(String id) {
        // A null or non-numeric id makes Long.valueOf throw NumberFormatException, and the lookup
        // blocks the caller's thread.
        return areaDao.loadAreaById(Long.valueOf(id));
    }

    @Override
    public Observable<CommonResponse<String>> createOrder(Map<String,String> order) {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(CrmApi.class).addLoanDemandOrder(order);
    }

    @Override
    public Observable<CommonResponse<String>> updateOrder(Map<String, String> order) {
        // The map goes to the addNoticeTime endpoint as it is.
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(CrmApi.class).addNoticeTime(order);
    }

    @Override
    public Observable<CommonResponse<CustomerDetailsDTO>> queryCustomerDetails(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(CrmApi.class).getCustomerById(RequestUtils.toParams(query));
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> queryQiniuToken() {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(PaymentApi.class).getQiniuToken();
    }
}
