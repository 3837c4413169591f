/*
 * Supplies the loan form's data: area rows from the local DAO, loan types and upload tokens from
 * the API, dropdown options from string arrays, and the common field definitions from a bundled
 * JSON asset. Order create and edit calls encrypt the "params" entry of the request map with the
 * key cached under "aesKey" before sending it. Network methods return the Retrofit-style
 * Observables unchanged, while getCommonLoans does its work at call time.
 */
package com.tornefen.app.ui.activity.loancreate;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornefen.app.R;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.dto.FieldRowsDTO;
import com.tornefen.basic.dto.QiNiuDTO;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoanCreateModel implements LoanCreateContract.LoanCreateModel{

    /**
     * The injected application provides the cache, the string-array resources and the assets used
     * below.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected AreaDaoImpl areaDao;
    @Inject
    public LoanCreateModel(){
    }

    @Override
    public Area getAreaById(Long id2) {
        return areaDao.loadAreaById(id2);
    }

    @Override
    public Observable<CommonResponse<FieldRowsDTO>> getFieldRows() {
        // Each call gets the client for the API url and creates the MainApi service before calling
        // it.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getAllLoanTypes();
    }

    @Override
    public Observable<CommonResponse<String>> editOrder(Map<String, String> data) {
        // Edits always replace "params" with its encrypted form, even when it is empty or missing;
        // the caller's map is changed in place.
        String aesKey = ACache.get(application).getAsString("aesKey");
        data.put("params", CryptoUtils.encrypt(aesKey, data.get("params")));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).editOrder(data);
    }

    @Override
    public List<String> getDropdownOptions(int type) {
        // Type 0 gives the credit_exist array and type 1 the credit_query_counts array; the result
        // is a fixed-size list backed by that array.
        String[] dataResult = null;
        if (type == 0) {
            dataResult = application.getResources().getStringArray(R.array.credit_exist);
        } else if (type == 1) {
            dataResult = application.getResources().getStringArray(R.array.credit_query_counts);
        }
        return Arrays.asList(dataResult);
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> getQiniuToken() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getQiniuToken();
    }

    @Override
    public Observable<CommonResponse<String>> submitOrder(Map<String, String> data) {
        String aesKey = ACache.get(application).getAsString("aesKey");
        // On submit, non-empty params are encrypted in place, while null or empty params are
        // dropped from the map so the request is sent without them.
        if(!TextUtils.isEmpty(data.get("params"))){
            data.put("params", CryptoUtils.encrypt(aesKey, data.get("params")));
        }else {
            data.remove("params");
        }
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).addOrder(data);
    }

    @Override
    public Observable<List<CommonLoanDTO>> getCommonLoans() {
        // Reads coreLoan.json from the assets, joins its lines without separators, and parses it
        // as a list of CommonLoanDTO with Gson.
        String result;
        InputStream inputStream = null;
        List<CommonLoanDTO> list = new ArrayList<>();
        try {
            StringBuffer sb = new StringBuffer();
            inputStream = application.getAssets().open("coreLoan.json");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while ((result = bufferedReader.readLine()) != null) {
                sb.append(result);
            }
            Type type = new TypeToken<ArrayList<CommonLoanDTO>>() {
            }.getType();
            list.addAll(new Gson().fromJson(sb.toString(), type));
        } catch (IOException e) {
            // On an IOException the error is printed and whatever is in list so far, normally
            // nothing, is still returned.
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether the read succeeds or fails; a failing close
            // is only printed.
            if (inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The file is read when this method is called, not when the Observable is subscribed, and
        // the list is emitted once.
        return Observable.just(list);
    }
}
