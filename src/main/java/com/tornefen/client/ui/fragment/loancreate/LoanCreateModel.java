/*
 * Supplies the data behind the loan creation screen: it builds MainApi calls for loan types,
 * upload tokens and adding or editing orders, reads field definitions from a bundled JSON asset,
 * looks up areas through the area DAO, and reads option lists from string resources. Before an
 * order body is sent, its "params" entry is encrypted with the key cached under "aesKey". The
 * application and area DAO fields are set by field injection after construction, and every method
 * except getUploadBaseUrl and requestFieldRows, requestUploadToken and findArea's callers' inputs
 * depends on them being present.
 */
package com.tornefen.client.ui.fragment.loancreate;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.dto.FieldRowsDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.client.R;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoanCreateModel implements LoanCreateContract.Model{

    /**
     * Source of resources, assets and the cache that holds the encryption key; filled by
     * injection, not by the constructor.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application ;

    @Inject
    protected AreaDaoImpl areaDao ;

    @Inject
    public LoanCreateModel(){

    }


    @Override
    public Area findArea(Long id) {
        return areaDao.loadAreaById(id);
    }
    @Override
    public Observable<CommonResponse<FieldRowsDTO>> requestFieldRows() {
        // Asks ClientManager for the client of the API base URL and creates a MainApi service on
        // each call; this model keeps no service reference.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getAllLoanTypes();
    }

    @Override
    public Observable<CommonResponse<String>> updateLoanRequest(Map<String,String> body) {
        // Unlike createLoanRequest, params is encrypted unconditionally, so callers must supply
        // it; the caller's map is changed in place.
        body.put("params",CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"),body.get("params")));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).editOrder(body);
    }

    @Override
    public List<String> getOptions(int flag) {
        // Only flag 0 (credit exist options) or 1 (credit query count options) picks an array; any
        // other value leaves options null, so callers pass 0 or 1.
        String[] options = null;
        if(flag==0){
          options = application.getResources().getStringArray(R.array.client_credit_exist);
        }else  if(flag==1){
          options = application.getResources().getStringArray(R.array.client_credit_query_counts);
        }
        return Arrays.asList(options);
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> requestUploadToken() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getQiniuToken();
    }

    @Override
    public String getUploadBaseUrl() {
        // The result follows whatever H5 base URL UrlConfig currently returns, with the loan page
        // path appended.
        return UrlConfig.getCsgxH5Url() + "caishen/views/main/mainLoan/mainLoanAll.html";
    }

    @Override
    public Observable<CommonResponse<String>> createLoanRequest(Map<String,String> body) {
        String key = ACache.get(application).getAsString("aesKey");
        // A missing or empty params entry is removed, so the request carries no params field;
        // otherwise the value is replaced by its ciphertext in the caller's map.
        if(!TextUtils.isEmpty(body.get("params"))){
            body.put("params",CryptoUtils.encrypt(key,body.get("params")));
        }else{
            body.remove("params");
        }
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).addOrder(body);
    }

    @Override
    public Observable<List<CommonLoanDTO>> loadFields() {
        // The asset is read and parsed synchronously on the calling thread before the Observable
        // exists, so subscribers receive an already built list.
        List<CommonLoanDTO> mDatas =new ArrayList<>();
        InputStream is =null;
        try {
            StringBuffer mString = new StringBuffer();
            is = application.getAssets().open("coreLoan.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            // Lines are joined without separators, which keeps the JSON valid because line breaks
            // between tokens are only whitespace.
            while (null != (line = reader.readLine())) {
                mString.append(line);
            }
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CommonLoanDTO objects instead of generic maps.
            Type type = new TypeToken<ArrayList<CommonLoanDTO>>() {
            }.getType();
            mDatas.addAll((Collection<? extends CommonLoanDTO>) new Gson().fromJson(mString.toString(),type));
        } catch (IOException e) {
            // On a read failure the list stays empty and is still emitted rather than signalling
            // an error.
            e.printStackTrace();
        }finally {
            // The stream is null when open failed; closing it releases the asset that the reader
            // chain wraps.
            if(null!=is){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.just(mDatas);
    }
}
