/*
 * Implements the customer details model. Four remote calls go to CrmApi, each converting its query
 * object into a request map with RequestUtils.toMap. One local lookup reads an Area through the
 * injected DAO. Every remote call obtains a service for the API base URL from ClientManager and
 * returns the Observable without subscribing, so nothing is sent until the caller subscribes.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CustomerDetailsModelImpl
        implements CustomerDetailsContract.CustomerDetailsModel {

    @Inject
    protected AreaDaoImpl areaDao;

    /**
     * CustomerDetailsModelFactory calls this constructor and sets areaDao afterwards, so the field
     * is still null while the constructor runs.
     */
    @Inject
    public CustomerDetailsModelImpl() {

    }

    @Override
    public Observable<CommonResponse<CustomerDetailsDTO>> getCustomerDetails(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getCustomerById(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<String>> deleteCustomer(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).deleteCustomer(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<String>> followCustomer(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).checkRepeatCustomer(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<Integer>> getFollowState(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).queryFollowStatus(RequestUtils.toMap(query));
    }

    @Override
    public Area getAreaById(String id) {
        // The id must parse as a long; Long.valueOf throws NumberFormatException otherwise, null
        // included.
        return areaDao.loadAreaById(Long.valueOf(id));
    }

}
