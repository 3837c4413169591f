/*
 * Fetches one page of loan targets from the CRM API. Each call builds a CrmApi service for the
 * configured API URL and sends the query after RequestUtils.toParams turns it into request
 * parameters.
 */
package com.tornefen.crm.ui.activity.target;

import com.tornefen.basic.crm.dto.TargetDTO;
import com.tornefen.basic.crm.query.TargetQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.crm.ui.activity.target.TargetContract.TargetModel;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TargetModelImpl implements TargetModel {

	@Inject
	public TargetModelImpl() {

	}

	@Override
	public Observable<CommonResponse<List<TargetDTO>>> queryTargets(TargetQuery query) {
		// The result is returned unsubscribed, so no request is sent until the presenter
		// subscribes to the chain.
		return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).listLoanTargets(RequestUtils.toParams(query));
	}

}
