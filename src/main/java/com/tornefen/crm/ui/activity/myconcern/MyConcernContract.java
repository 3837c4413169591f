/*
 * Defines the MVP contract for the list screen. View2 holds the callbacks the presenter uses to
 * hand over rows and set footer state. Presenter holds paging and the filter and sort fields, and
 * Model holds the network query.
 */
package com.tornefen.crm.ui.activity.myconcern;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MyConcernContract {
    /**
     * Implemented by MyConcernActivity; the footer methods also control whether more pages may be
     * requested.
     */
    interface View2 extends ActivityView {

        /**
         * Rows for one page; the view decides whether they replace or extend the current list.
         */
        void showData(List<CustomerListDTO> customers);

        void hidePopupWindow();

        void setNoMoreView();

        void setHaveMoreView();

        void setWaitMoreView();

    }

    interface Presenter {
        /**
         * refresh restarts from the first page, while loadNextPage continues from the saved
         * cursor.
         */
        void refresh();

        void loadNextPage();

        void setSort(String order, String sort);

        void setCustomerLevel(String customerLevel);

        void setCustomerTypes(String customerTypes);

        void setHasLoanInfo(String hasLoanInfo);

        void setIsSharePublic(String isSharePublic);

        void setTimeStart(String timeStart);

        void setTimeEnd(String timeEnd);

        String getCustomerLevel();

        String getCustomerTypes();

        String getHasLoanInfo();

        String getIsSharePublic();

        String getTimeStart();

        String getTimeEnd();
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        /**
         * Takes the whole query and emits the server's response wrapper around the customer list.
         */
        Observable<CommonResponse<List<CustomerListDTO>>> queryCustomers(CustomerListQuery params);
    }
}
