/*
 * Declares the roles of the trust-detail screen: a view with no added methods, a model returning
 * the server call for a message id, and a presenter that starts it.
 */
package com.tornefen.app.ui.activity.trustdetails;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface TrustDetailsContract {
    interface ContractView extends ActivityMvpView {}

    interface ContractModel extends Model
    {
        Observable<CommonResponse> fetchDetail(BigInteger  s);
    }

    interface ContractPresenter {
        void requestDetail(BigInteger  creditMessageId);
    }
}
