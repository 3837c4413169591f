/*
 * Supplies the create-order screen's data: a loan-init response parsed from a bundled JSON asset,
 * area lookups from the local database, and order, customer and upload-token calls through remote
 * APIs. The asset path is a chain on the io scheduler that turns the file name into text and then
 * into a typed response. The remote methods build a client for the API base URL on each call and
 * return the API's observable unchanged. loadLoanInit and getAreaByCode read the injected fields,
 * so members must be injected before they are called.
 */
package com.tornefen.crm.ui.activity.createorder;

import android.content.res.AssetManager;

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
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;

public class CreateOrderRepository implements CreateOrderContract.CreateOrderModel {


    /**
     * Read only by getAreaByCode.
     */
    @Inject
    protected AreaDaoImpl areaDao;

    /**
     * Read only by loadLoanInit, which uses it for its AssetManager.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    /**
     * Leaves both fields null, so a bare instance throws NullPointerException from loadLoanInit or
     * getAreaByCode until its members are injected.
     */
    @Inject
    public CreateOrderRepository(){

    }

    // Reads the bundled loan init JSON from the assets and parses it into a response
    @Override
    public Observable<CommonResponse<LoanInitDTO>> loadLoanInit(){
        // observeOn moves the two flatMap steps, and with them the asset read and parsing, onto an
        // io thread.
        return Observable.just("coreNewLoan.json")
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull String fileName) throws Exception {
                        // Lines are appended without separators, so newlines are dropped; JSON
                        // allows whitespace between tokens, so the parse is unaffected.
                        StringBuffer sb = new StringBuffer();
                        AssetManager am = application.getAssets();
                        // If the asset is missing, open throws IOException, which reaches the
                        // subscriber as onError.
                        InputStream inputStream = am.open(fileName);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }

                        return Observable.just(sb.toString());
                    }
                })
                .flatMap(new Function<String, ObservableSource<CommonResponse<LoanInitDTO>>>() {
                    @Override
                    public ObservableSource<CommonResponse<LoanInitDTO>> apply(@NonNull String s) throws Exception {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // fills the data as LoanInitDTO.
                        Type type = new TypeToken<CommonResponse<LoanInitDTO>>() {
                        }.getType();
                        CommonResponse<LoanInitDTO> loanInitDTO=  CUtils.getGson().fromJson(s,type);
                        // An empty asset makes Gson return null, and Observable.just rejects null
                        // with a NullPointerException.
                        return Observable.just(loanInitDTO);
                    }
                });
    }

    @Override
    public Observable<CommonResponse<OrderDetailsDTO>> queryOrderDetails(OrderDetailsQuery query) {
        // RequestUtils flattens the query object into the parameter map the endpoint takes.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .queryLoanDemandOrder(RequestUtils.toParams(query));
    }

    @Override
    public Area getAreaByCode(String code) {
        // The code must be a decimal number, for example "110000" becomes 110000L; null or
        // non-numeric text makes Long.valueOf throw NumberFormatException.
        return areaDao.loadAreaById(Long.valueOf(code));
    }

    @Override
    public Observable<CommonResponse<String>> saveOrder(Map<String, String> map) {
        // The caller's map is sent as is.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .addLoanDemandOrder(map);
    }

    @Override
    public Observable<CommonResponse<String>> updateOrder(Map<String, String> map) {
        // Updates go to the addNoticeTime endpoint, not to addLoanDemandOrder.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .addNoticeTime(map);
    }

    @Override
    public Observable<CommonResponse<CustomerDetailsDTO>> queryCustomerDetails(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .getCustomerById(RequestUtils.toParams(query));
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> fetchQiniuToken() {
        // The token comes from PaymentApi, on the same base URL as the CRM calls.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class)
                .getQiniuToken();
    }
}
