/*
 * Model for the loan-failed screen that sends the failed-loan reason to the server.
 */
package com.tornefen.app.ui.activity.loanfailed;

import com.tornefen.app.ui.activity.loanfailed.LoanFailedContract.Model;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoanFailedModel implements Model {


  @Inject
  public LoanFailedModel() {
  }

  @Override
  public Observable<CommonResponse<String>> requestSubmitReason(OrderDetailsQuery q) {
    // Creates a client for the configured API URL on each call, builds the MainApi service, and
    // sends the query converted to a map as the loan-failed report.
    return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).reportLoanFailed(RequestUtils.toMap(q));
  }
}
