/*
 * Data source for the loan details presenter. Each network method looks up a client for
 * UrlConfig.getApiUrl(), creates CrmApi or PaymentApi, and returns the call's Observable without
 * subscribing, leaving threading and errors to the caller. getAreaById reads the local area table
 * synchronously through areaDao. Both upload methods send one id in plain form and put the whole
 * input map, serialized and encrypted, into a "params" field, using the key stored under "aesKey"
 * in the application's ACache.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.CustomerLoanDetailsDTO;
import com.tornefen.basic.crm.dto.LoanInitDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.LoanDetailsQuery;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * 贷款详情
 *
 * ================================================
 */
public class LoanDetailsModel implements LoanDetailsContract.Model {

    /**
     * Used only as the context for ACache when reading the encryption key; set by field injection,
     * so it is null until injectMembers has run.
     */
    @ForApplication(name = "Application")
    @Inject protected CoreApplication application;
    @Inject protected AreaDaoImpl areaDao;

    @Inject
    public LoanDetailsModel() {}

    @Override
    public Observable<CommonResponse<LoanInitDTO>> loadLoanInit() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getLoanModuleInit();
    }

    @Override
    public Observable<CommonResponse<CustomerLoanDetailsDTO>> fetchLoanDetails(LoanDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getLoanInfoDetail(RequestUtils.buildParams(query));
    }

    /**
     * Long.valueOf throws NumberFormatException on a null or non-numeric id; for example, "42"
     * looks up 42L.
     */
    @Override
    public Area getAreaById(String id) {
        return areaDao.loadAreaById(Long.valueOf(id));
    }

    @Override
    public Observable<CommonResponse<String>> uploadCustomerInfo(Map<String, String> map) {
        // The outgoing map holds just two keys; the id copied from the input also remains inside
        // the encrypted payload.
        Map<String,String> param = new HashMap<>();

        String aesKey = ACache.get(application).getAsString("aesKey");

        param.put("customerId",map.get("customerId"));
        param.put("params", CryptoUtils.encrypt(aesKey,RequestUtils.serialize(map)));

        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).addLoanInfo(param);
    }

    @Override
    public Observable<CommonResponse<String>> uploadLoanInfo(Map<String, String> map) {

        Map<String,String> param = new HashMap<>();

        String aesKey = ACache.get(application).getAsString("aesKey");

        // Same shape as uploadCustomerInfo, but keyed by customerLoanInfoId and sent to
        // editLoanInfo.
        param.put("customerLoanInfoId",map.get("customerLoanInfoId"));
        param.put("params", CryptoUtils.encrypt(aesKey,RequestUtils.serialize(map)));

        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).editLoanInfo(param);
    }

    @Override
    public Observable<CommonResponse<CustomerDetailsDTO>> fetchCustomerDetails(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getCustomerById(RequestUtils.buildParams(query));
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> fetchQiNiuToken() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).getQiniuToken();
    }

}
