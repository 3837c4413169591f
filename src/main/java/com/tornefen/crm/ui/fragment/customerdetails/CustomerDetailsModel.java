/*
 * Data source for the customer form. The blank form definition is parsed from a bundled JSON
 * asset. Details, create, update and upload-token calls go to remote APIs at
 * UrlConfig.getApiUrl(). Area lookups are answered from the local database. Create and update
 * encrypt the flattened field map with a key read from ACache, and both fields are injected before
 * any call uses them.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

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

public class CustomerDetailsModel implements CustomerDetailsContract.Model {

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected AreaDaoImpl areaDao;

    @Inject
    public CustomerDetailsModel() {

    }

    @Override
    public Observable<CommonResponse<CustomerInitDTO>> loadInitData() {
        InputStream is = null;
        CommonResponse<CustomerInitDTO> response = new CommonResponse<>();
        try {
            // readLine strips line terminators, so the asset's lines are joined with no separator
            // before parsing.
            String res = "";
            StringBuffer sb = new StringBuffer();
            is = application.getAssets().open("coreCustomer.json");
            // InputStreamReader without a charset decodes with the platform default.
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String str = null;
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            res = sb.toString();

            response = CUtils.getGson().fromJson(res, new TypeToken<CommonResponse<CustomerInitDTO>>() {
            }.getType());
            // Returning from inside try still runs the finally block, which closes the asset
            // stream.
            return Observable.just(response);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.just(response);
    }

    @Override
    public Observable<CommonResponse<CustomerDetailsDTO>> fetchDetails(CustomerDetailsQuery customerDetailsQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getCustomerById(RequestUtils.toParams(customerDetailsQuery));
    }

    @Override
    public Area findArea(String areaId) {
        // Long.valueOf throws NumberFormatException for a null or non-numeric id, and nothing here
        // catches it.
        return areaDao.loadAreaById(Long.valueOf(areaId));
    }

    @Override
    public Observable<CommonResponse<CustomerDTO>> createCustomer(Map<String, String> params) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The key is fetched from ACache on every call rather than held in a field.
        String aesKey = ACache.get(application).getAsString("aesKey");
        // This removes customerId from the caller's own map, so a create request never carries it.
        // All remaining entries are serialized and encrypted into the single "params" value.
        params.remove("customerId");
        stringStringMap.put("params", CryptoUtils.encrypt(aesKey, RequestUtils.toParamString(params)));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).addCustomer(stringStringMap);

    }

    @Override
    public Observable<CommonResponse<String>> updateCustomer(Map<String, String> params) {
        Map<String, String> stringStringMap = new HashMap<>();
        String aesKey = ACache.get(application).getAsString("aesKey");
        // customerId is sent in plain and also stays inside the encrypted params, since this map
        // is not stripped.
        stringStringMap.put("customerId", params.get("customerId"));
        stringStringMap.put("params", CryptoUtils.encrypt(aesKey, RequestUtils.toParamString(params)));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).editCustomer(stringStringMap);
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> fetchQiniuToken() {
        // The upload token comes from PaymentApi, while the other remote calls use CrmApi; all go
        // through the same base URL.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).getQiniuToken();
    }


}
