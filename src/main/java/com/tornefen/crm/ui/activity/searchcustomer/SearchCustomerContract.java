/*
 * Contract for the search screen. The view shows a list of customers, and the presenter takes a
 * search string and a follow-only flag before searching. The model returns, for a query, an
 * Observable of the customer list wrapped in a CommonResponse.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SearchCustomerContract {
    interface View2 extends ActivityView {
        void showData(List<CustomerListDTO> list);
    }

    interface Presenter {
        void setSearchStr(String searchStr);

        void setFollowOnly();

        void search();
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<List<CustomerListDTO>>> getCustomerList(CustomerListQuery customerListQuery);
    }
}
