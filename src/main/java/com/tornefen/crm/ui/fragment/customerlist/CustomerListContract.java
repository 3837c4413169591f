/*
 * Defines the contract between the customer list fragment, its presenter and its model. The
 * presenter's setters collect filter and paging values, and loadData sends them through the
 * model's queryCustomers call. The view is then driven by three footer states (loading, more
 * available, end) plus showCustomers for each page of rows.
 */
package com.tornefen.crm.ui.fragment.customerlist;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.crm.base.mvp.FragmentView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface CustomerListContract {

    interface View2 extends FragmentView {

        /**
         * Receives one page of rows at a time; the implementation either appends them or replaces
         * the list when a refresh is pending.
         */
        void showCustomers(List<CustomerListDTO> customerList);

        void showLoadEnd();

        void showLoading();

        void showLoadMoreHint();

    }


    interface Model extends com.tornefen.crm.base.mvp.Model {

        Observable<CommonResponse<List<CustomerListDTO>>> queryCustomers(CustomerListQuery query);

    }

    interface Presenter {

        /**
         * In CustomerListPresenter this is the call that actually starts a request, so the other
         * setters must run before it.
         */
        void setMinId(BigInteger minId);

        void setSort(String sort);

        void setOrder(String order);

        void setTimeStart(String timeStart);

        void setTimeEnd(String timeEnd);

        void setPara(String para);

        void loadData();

        void setCustomerLevel(String customerLevel);

        void setCustomerTypes(String customerTypes);

        void setHasLoanInfo(String hasLoanInfo);

        void setIsSharePublic(String isSharePublic);
    }


}
