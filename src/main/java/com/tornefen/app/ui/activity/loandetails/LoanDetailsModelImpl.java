/*
 * Supplies the loan details screen's data. Order details and order grabbing are remote calls
 * returned as Observables, built from a query's params, while area lookups read the local area DAO
 * synchronously.
 */
package com.tornefen.app.ui.activity.loandetails;

import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoanDetailsModelImpl implements LoanDetailsContract.LoanDetailsModel {
    @Inject
    public LoanDetailsModelImpl() {
    }

    @Override
    public Observable<CommonResponse<OrderDTO>> getOrderDetails(OrderDetailsQuery query) {
        // A client for the API URL and a MainApi proxy are obtained on each call, and the query is
        // turned into a parameter map by RequestUtils.buildParams; grabOrder follows the same
        // path.
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getOrderDetail(RequestUtils.buildParams(query));
    }

    /**
     * Set by field injection after construction, so getAreaById works only on an instance obtained
     * through injection, not on one made with new.
     */
    @Inject
    protected AreaDaoImpl areaDao;
    @Override
    public Area getAreaById(Long districtId) {
        return areaDao.loadAreaById(districtId);
    }

    @Override
    public Observable<CommonResponse<String>> grabOrder(OrderDetailsQuery query) {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .receiveOrder(RequestUtils.buildParams(query));
    }
}
