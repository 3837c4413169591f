/*
 * Serves the shop settings presenter with three remote ShopApi calls, to add, edit and fetch the
 * shop, and one local lookup of an Area by id through the injected area DAO. Each remote call gets
 * a client for the configured API base URL and creates the API interface again.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import com.tornefen.basic.shop.dto.TinyShopDTO;
import com.tornefen.basic.shop.query.TinyShopSettingQuery;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TinyShopSettingModel implements TinyShopSettingContract.Model {
    /**
     * Set by the members injector after construction, not by the constructor, so findAreaById only
     * works on instances that went through that injector.
     */
    @Inject
    public AreaDaoImpl areaDao;

    @Inject
    public TinyShopSettingModel() {
    }

    @Override
    public Observable<CommonResponse> addShop(TinyShopSettingQuery tinyShopSettingQuery) {
        // RequestUtils.toMap turns the query into a map before it is sent; add and edit differ
        // only in the API method they call.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .addShopInfo(RequestUtils. toMap(tinyShopSettingQuery));
    }

    @Override
    public Observable<CommonResponse> editShop(TinyShopSettingQuery tinyShopSettingQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .editShopInfo(RequestUtils. toMap(tinyShopSettingQuery));
    }


    @Override
    public Observable<CommonResponse<TinyShopDTO>> getTinyShop() {
        // Takes no arguments; the response carries a TinyShopDTO for the current shop.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .getShopInfo();
    }

    @Override
    public Area findAreaById(Long areaId) {
        // Whatever the DAO returns for the id, including for an id it does not know, is passed
        // back unchanged.
        return areaDao.loadAreaById(areaId);
    }
}
