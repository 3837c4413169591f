/*
 * Implements the loan screen's data access. Each remote call builds a CrmApi or PaymentApi client
 * from ClientManager for UrlConfig.getApiUrl() and returns that call's Observable, while
 * getAreaById reads the injected AreaDaoImpl. Save and update serialize the whole parameter map to
 * JSON and encrypt it with the aesKey held in ACache, keeping one id in plain form beside it.
 * CreateLoanModelInjector must set the application and areaDao fields before any save, update or
 * area lookup.
 */
package com.tornefen.crm.ui.activity.createloan;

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

public class CreateLoanModel implements CreateLoanContract.Model {


    /**
     * Used by ACache.get in saveLoanInfo and updateLoanInfo; stays null until injection runs,
     * because the constructor sets nothing.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected AreaDaoImpl areaDao;

    /**
     * Empty constructor; CreateLoanModelProvider fills the fields afterwards through member
     * injection.
     */
    @Inject
    public CreateLoanModel() {

    }

    @Override
    public Observable<CommonResponse<LoanInitDTO>> loadLoanInit() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .getLoanModuleInit();
    }

    @Override
    public Observable<CommonResponse<CustomerLoanDetailsDTO>> loadLoanDetails(LoanDetailsQuery loanDetailsQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .getLoanInfoDetail(RequestUtils.toQueryMap(loanDetailsQuery));
    }

    @Override
    public Area getAreaById(String parentId) {
        // Long.valueOf throws NumberFormatException for a null or non-numeric id: "110000" becomes
        // 110000L, while "abc" fails.
        return areaDao.loadAreaById(Long.valueOf(parentId));
    }

    @Override
    public Observable<CommonResponse<String>> saveLoanInfo(Map<String, String> loanParams) {
        Map<String, String> newMap = new HashMap<>();
        // The encryption key is read from the application's ACache under the name aesKey, so the
        // request uses whatever that cache holds.
        String aesKey = ACache.get(application).getAsString("aesKey");
        // customerId travels unencrypted next to the encrypted blob; if the input map lacks it,
        // the stored value is null.
        newMap.put("customerId", loanParams.get("customerId"));
        // Every entry, customerId included, is serialized into one JSON string and encrypted into
        // the single params field.
        newMap.put("params", CryptoUtils.encrypt(aesKey, RequestUtils.toJson(loanParams)));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .addLoanInfo(newMap);
    }

    @Override
    public Observable<CommonResponse<String>> updateLoanInfo(Map<String, String> loanParams) {
        Map<String, String> newMap = new HashMap<>();
        String aesKey = ACache.get(application).getAsString("aesKey");
        // Same wrapping as saveLoanInfo, but the plain id is customerLoanInfoId and the request
        // goes to editLoanInfo.
        newMap.put("customerLoanInfoId", loanParams.get("customerLoanInfoId"));
        newMap.put("params", CryptoUtils.encrypt(aesKey, RequestUtils.toJson(loanParams)));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .editLoanInfo(newMap);
    }

    @Override
    public Observable<CommonResponse<CustomerDetailsDTO>> loadCustomerDetails(CustomerDetailsQuery customerDetailsQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .getCustomerById(RequestUtils.toQueryMap(customerDetailsQuery));
    }


    @Override
    public Observable<CommonResponse<QiNiuDTO>> loadQiNiuConfig() {
        // The only call that uses PaymentApi instead of CrmApi.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(PaymentApi.class)
                .getQiniuToken();
    }
}
