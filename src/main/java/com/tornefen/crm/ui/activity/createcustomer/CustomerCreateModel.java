/*
 * Supplies the data behind the customer create and edit screen: a starting form setup read from a
 * bundled JSON asset, customer details and an upload token fetched from the API, area lookups from
 * the local database, and encrypted save and update requests. The network methods return the API's
 * Observables directly, and the two asset-free ones need no injected state. The application and
 * areaDao fields are set by member injection after the constructor runs. loadCustomerInit,
 * findArea, saveCustomer and updateCustomer all read one of those fields, so injection must finish
 * before they are called.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.client.dto.CustomerInitDTO;
import com.tornefen.basic.crm.dto.CustomerDTO;
import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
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
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CustomerCreateModel implements CreateCustomerContract.Model {

    @Inject
    public CustomerCreateModel() {
    }

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected AreaDaoImpl areaDao;

    @Override
    public Observable<CommonResponse<CustomerInitDTO>> loadCustomerInit() {
        // Starts as an empty response so that a read or parse failure still emits a value instead
        // of an error.
        CommonResponse<CustomerInitDTO> commonResponse = new CommonResponse<>();
        InputStream inputStream = null;
        try {
            StringBuffer stringBuffer = new StringBuffer();
            inputStream = application.getAssets().open("coreCustomer.json");
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Lines are joined without separators; JSON treats line breaks as whitespace, so
            // parsing is unaffected.
            while ((line = br.readLine()) != null) {
                stringBuffer.append(line);
            }
            // The anonymous TypeToken keeps the full generic type, so Gson builds a
            // CustomerInitDTO inside the response instead of a plain map.
            commonResponse = CUtils.getGson().fromJson(stringBuffer.toString(), new TypeToken<CommonResponse<CustomerInitDTO>>() {
            }.getType());
            return Observable.just(commonResponse);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.just(commonResponse);
        } finally {
            // Runs on both the success and failure paths; closing the asset stream releases the
            // reader chain wrapped around it.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Observable<CommonResponse<CustomerDetailsDTO>> loadCustomerDetails(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .getCustomerById(RequestUtils.toParams(query));
    }

    @Override
    public Area findArea(String area) {
        // The id arrives as text, e.g. "110000" becomes 110000L; a non-numeric value makes
        // Long.valueOf throw NumberFormatException, which is not caught here.
        return areaDao.loadAreaById(Long.valueOf(area));
    }

    @Override
    public Observable<CommonResponse<CustomerDTO>> saveCustomer(Map<String, String> map) {
        Map<String,String> paramMap=new HashMap<>();
        String aesKey=ACache.get(application).getAsString("aesKey");
        // Removes the key from the caller's own map, so a new customer is sent without an id and
        // the caller sees the map changed.
        map.remove("customerId");
        // The whole map is serialized to JSON and encrypted with the cached key, then sent as the
        // single "params" field.
        paramMap.put("params",CryptoUtils.encrypt(aesKey,RequestUtils.toJson(map)));
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .addCustomer(paramMap);
    }

    @Override
    public Observable<CommonResponse<String>> updateCustomer(Map<String, String> map) {
        Map<String,String> paramMap=new HashMap();
        String aesKey=ACache.get(application).getAsString("aesKey");
        // The id is sent in plain text beside the encrypted params and also stays inside them,
        // since this method leaves the map unchanged.
        paramMap.put("customerId",map.get("customerId"));
        paramMap.put("params",CryptoUtils.encrypt(aesKey,RequestUtils.toJson(map)));
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .editCustomer(paramMap);
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> loadQiNiuToken() {
        // Takes no parameters and, unlike the save and update calls, sends nothing encrypted.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(PaymentApi.class)
                .getQiniuToken();
    }
}
