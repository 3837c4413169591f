/*
 * Keeps one CustomerListQuery that setSearchStr and setFollowOnly change, and search sends it
 * through the model. Results are unwrapped from their response, delivered on the main thread, and
 * shown only while the view is attached.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.crm.base.mvp.ActivityPresenter;

import java.util.List;

import javax.inject.Inject;

public class SearchCustomerPresenter extends ActivityPresenter<SearchCustomerContract.View2, SearchCustomerModel>
        implements SearchCustomerContract.Presenter {
    /**
     * Shared by all searches, so a value set once stays until it is overwritten.
     */
    private CustomerListQuery customerListQuery = new CustomerListQuery();

    @Inject
    public SearchCustomerPresenter() {
    }

    @Override
    public void search() {
        model.getCustomerList(customerListQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(response -> response.getData())
                .compose(observeOnMainThread())
                .subscribe(new EmptyDefaultObserver<List<CustomerListDTO>>() {
                    @Override
                    public void onNext(List<CustomerListDTO> list) {
                        if(isViewAttached()){
                            getView().showData(list);
                        }
                    }
                });
    }

    @Override
    public void setSearchStr(String s) {
        customerListQuery.setSearchStr(s);
    }

    @Override
    public void setFollowOnly() {
        // Sets isFollow to 1; nothing here sets it back.
        customerListQuery.setIsFollow(1);
    }
}
