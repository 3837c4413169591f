/*
 * Declares the three roles of the select-customer screen. The view receives a loaded customer
 * list. The presenter loads customers and owns the running selection and search keyword. The model
 * turns a CustomerListQuery into an observable server response.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface SelectCustomerContract {

    interface View2 extends ActivityView {

        void showData(List<CustomerListDTO> customers);
    }

    interface Presenter {

        void loadCustomers(BigInteger id);

        void setSelectedCustomers(List<CustomerListDTO> selectedCustomers);

        void addSelectedCustomer(CustomerListDTO customerListDTO);

        void removeSelectedCustomer(CustomerListDTO customerListDTO);

        List<CustomerListDTO> getSelectedCustomers();

        void setSearchKeyword(String keyword);
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {

        Observable<CommonResponse<List<CustomerListDTO>>> queryCustomers(CustomerListQuery query);
    }

}
