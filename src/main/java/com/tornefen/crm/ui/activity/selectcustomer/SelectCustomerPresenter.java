/*
 * Keeps the user's selected customers and one search query across list loads, and loads customers
 * through the model. fetchCustomers sends the query, unwraps the response's list, marks each
 * customer whose ID is already selected, gathers them back into one list and hands it to the view
 * if it is still attached. The activity seeds and edits the selection through the set, add and
 * remove methods. getSelectedCustomers returns this live list rather than a copy.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SelectCustomerPresenter extends ActivityPresenter<SelectCustomerContract.View2, SelectCustomerModel> implements SelectCustomerContract.Presenter {

    /**
     * The current selection, not the loaded page; loaded rows are marked against it by customer
     * ID.
     */
    private List<CustomerListDTO> customers;

    private CustomerListQuery query;

    @Inject
    public SelectCustomerPresenter() {
        customers = new ArrayList<>();
        // One query object reused for every load, so a keyword set by setSearchKeyword persists
        // until replaced.
        query = new CustomerListQuery();
    }

    @Override
    public void loadCustomers(BigInteger id) {
        fetchCustomers(id);
    }

    @Override
    public void setSelectedCustomers(List<CustomerListDTO> selectedCustomers) {
        customers.clear();
        customers.addAll(selectedCustomers);
    }

    @Override
    public void addSelectedCustomer(CustomerListDTO customerListDTO) {
        // Appends without a duplicate check; the activity calls this only when a row has just
        // turned selected.
        customers.add(customerListDTO);
    }

    @Override
    public void removeSelectedCustomer(CustomerListDTO customerListDTO) {
        // Removes every entry with a matching ID, not just the first, using the iterator so
        // removal during iteration is allowed.
        Iterator<CustomerListDTO> iterator = customers.iterator();
        while (iterator.hasNext()) {
            CustomerListDTO next = iterator.next();
            if (next.getCustomerId().equals(customerListDTO.getCustomerId())) {
                iterator.remove();
            }
        }
    }

    @Override
    public List<CustomerListDTO> getSelectedCustomers() {
        return customers;
    }

    @Override
    public void setSearchKeyword(String keyword) {
        query.setSearchStr(keyword);
    }

    private void fetchCustomers(BigInteger id) {
        model.queryCustomers(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .flatMap(Observable::fromIterable)
                .map(customerListDTO -> {
                    // Marks loaded rows that match the selection, so preselected or earlier-ticked
                    // customers appear ticked after a reload.
                    if (containsCustomer(customers, customerListDTO)) {
                        customerListDTO.setSelect(true);
                    }
                    return customerListDTO;
                })
                .toList()
                .flatMapObservable(Observable::just)
                .compose(observeOnMainThread())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        showData((List<CustomerListDTO>) o);
                    }

                    public void showData(List<CustomerListDTO> customers) {
                        // A response that arrives after the view detaches is dropped.
                        if (isViewAttached()) {
                            getView().showData(customers);
                        }
                    }
                });
    }

    private boolean containsCustomer(List<CustomerListDTO> customers, CustomerListDTO customerListDTO) {
        // Linear scan by customer ID equality; with 50 loaded rows and 10 selected, the map step
        // makes up to 500 comparisons.
        for (CustomerListDTO customer : customers) {
            if (customer.getCustomerId().equals(customerListDTO.getCustomerId())) {
                return true;
            }
        }
        return false;
    }

}
