/*
 * Fetches the template list by building a CrmApi client for the configured API URL and sending the
 * query's fields, converted to a map, to listSmsTemplates.
 */
package com.tornefen.crm.ui.activity.masssms;

import com.tornefen.basic.crm.dto.MassSmsListDTO;
import com.tornefen.basic.crm.query.MassSmsListQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MassSmsRepository implements MassSmsContract.Repository {

    @Inject
    public MassSmsRepository() {
    }

    @Override
    public Observable<CommonResponse<List<MassSmsListDTO>>> getMassSmsList(MassSmsListQuery query) {
        // The client is requested on every call; the query is read at call time, so its current
        // minId is the one sent.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .listSmsTemplates(RequestUtils.toMap(query));
    }
}
