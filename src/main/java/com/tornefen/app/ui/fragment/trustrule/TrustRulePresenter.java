/*
 * Requests the trust rules for one module. It builds a fresh query, unwraps the response to its
 * data list and passes it to the view on the main scheduler. Rows are delivered only while the
 * view is attached.
 */
package com.tornefen.app.ui.fragment.trustrule;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.TrustRuleDTO;
import com.tornefen.basic.query.TrustRuleQuery;
import com.tornefen.http.CommonResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter层
 */

public class TrustRulePresenter extends FragmentPresenter<TrustRuleContract.TrustRuleViewApi,TrustRuleModel>
    implements TrustRuleContract.TrustRulePresenterApi
{

    @Inject
    public TrustRulePresenter(){}

    @Override
    public void loadRules(String module) {
        // A new query for each call, so nothing carries over between loads.
        TrustRuleQuery q = new TrustRuleQuery();
        q.setRuleModule(module);
        model.queryRules(q)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new FragmentRequestObserver<List<TrustRuleDTO>>() {
                    @Override
                    public void onNext(List<TrustRuleDTO> value) {
                        handleRules((List<TrustRuleDTO>) value);
                    }

                    // Left empty, replacing whatever FragmentRequestObserver does when the request
                    // starts.
                    @Override
                    public void onStart() {
                    }

                    public void handleRules(List<TrustRuleDTO> rows){
                        // Skips delivery when the view has gone, so no rows reach a detached
                        // fragment.
                        if(isViewAttached()){
                            getView().showRules(rows);
                        }
                    }
                });
    }
}
