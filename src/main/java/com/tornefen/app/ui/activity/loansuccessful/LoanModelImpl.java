/*
 * Supplies the screen's data: two option lists read from string-array resources through the
 * injected application, and two server calls on a client built for the configured API address. The
 * list methods dereference context, so the injector must have filled it before either runs.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import com.tornefen.app.R;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LoanModelImpl implements LoanContract.LoanModel {

    @Inject @ForApplication(name = "Application")
    protected CoreApplication context;

    @Inject
    public LoanModelImpl() {
    }

    @Override
    public List<String> getRefundTypes() {
        // Arrays.asList wraps the resource array in a fixed-size list; the activity copies the
        // entries into its own list instead of altering this one.
        return Arrays.asList(context.getResources().getStringArray(R.array.type_refund));
    }

    @Override
    public List<String> getOkOptions() {
        return Arrays.asList(context.getResources().getStringArray(R.array.isOK));
    }

    @Override
    public Observable<CommonResponse<String>> submitOrder(OrderDetailsQuery orderQuery) {
       // The query is turned into request parameters at call time, so it must already hold every
       // field the presenter set, including the voucher address.
       return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
               .reportLoanSuccess(RequestUtils.toRequestParams(orderQuery));
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> getQiniuToken() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getQiniuToken();
    }
}
