/*
 * Supplies the data for the customer info screen. The detail, virtual number and order calls go to
 * the API client built for the configured API url. The order request is first turned to JSON and
 * encrypted with the key cached under aesKey, then sent as a single params field. The init data,
 * which holds field definitions and modules, is read from a bundled asset and wrapped in an
 * Observable. Area names come from the local area table.
 */
package com.tornefen.crm.ui.activity.infodetails;

import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.client.dto.CustomerInitDTO;
import com.tornefen.basic.crm.dto.InfoDetailsDTO;
import com.tornefen.basic.crm.dto.OpenSeaOrderDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.InfoDetailsQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.CrmApi;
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

public class InfoDetailsModelImpl implements InfoDetailsContract.InfoDetailsModel {
    @ForApplication(name ="Application")
    @Inject
    protected CoreApplication application;
    @Inject
    protected AreaDaoImpl areaDao;

    @Inject
    public InfoDetailsModelImpl() {
    }

    @Override
    public Area loadArea(String code) {
        // Long.valueOf throws NumberFormatException for a non-numeric code, and fillAreaNames in
        // the presenter catches it for each id.
        return areaDao.loadAreaById(Long.valueOf(code));
    }

    @Override
    public Observable<CommonResponse<OpenSeaOrderDTO>> addOrder(InfoDetailsQuery query) {
        Map<String,String> params=new HashMap<>();
        String json = RequestUtils.toJson(query);
        String aesKey = ACache.get(application).getAsString("aesKey");
        // The whole query travels encrypted under the single key params, while the other calls
        // send the query fields as plain params.
        String string = CryptoUtils.encrypt(aesKey, json);
        params.put("params",string);
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .addOpenSeaOrder(params);
    }

    @Override
    public Observable<CommonResponse<InfoDetailsDTO>> getInfoDetails(InfoDetailsQuery query) {
       return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getOpenSeaInfoDetail(RequestUtils.toParams(query));
    }

    @Override
    public Observable<CommonResponse<String>> getVirtualNumber(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).requestAxbCall(RequestUtils.toParams(query));
    }

    @Override
    public Observable<CommonResponse<CustomerInitDTO>> getCustomerInitData() {

        // Starts as an empty response, so a missing or unreadable asset still yields one emission,
        // though its data is null.
        CommonResponse<CustomerInitDTO> commonResponse = new CommonResponse<>();
        InputStream in = null;
        try {
            StringBuffer bb=new StringBuffer();
            /** 找到我们的json文件 **/
            in = application.getAssets().open("coreCustomer.json");
            BufferedReader br=new BufferedReader(new InputStreamReader(in));
            String str;

            // Lines are joined without separators, which keeps valid JSON intact because line
            // breaks between tokens are only whitespace.
            while((str=br.readLine())!=null){
                bb.append(str);
            }
            commonResponse = CUtils.getGson().fromJson(bb.toString(), new TypeToken<CommonResponse<CustomerInitDTO>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The asset has already been read on the calling thread by this point, so the Observable
        // only emits the finished result.
        return Observable.just(commonResponse);
    }
}
