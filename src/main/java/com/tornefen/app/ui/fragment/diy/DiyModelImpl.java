/*
 * Fetches one page of DIY items by turning the DiyQuery into a request map and calling
 * listPromoteBusiness on the MainApi client built for the configured API URL. The class keeps no
 * state of its own.
 */
package com.tornefen.app.ui.fragment.diy;

import com.tornefen.app.ui.fragment.diy.DiyContract.DiyModel;
import com.tornefen.basic.dto.DiyDTO;
import com.tornefen.basic.query.DiyQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DiyModelImpl implements DiyModel {
	
	@Inject
	public DiyModelImpl(){}

	@Override
	public Observable<CommonResponse<List<DiyDTO>>> queryDiy(DiyQuery query) {
		return ClientManager.getClient(UrlConfig.getApiUrl())
				.create(MainApi.class)
				.listPromoteBusiness(RequestUtils.toMap(query));
	}


}
