/*
 * Shows a fixed layout for the "more" part of a customer's details. The fragment asks the fragment
 * component to inject it, inflates the layout through data binding and keeps the binding. Its
 * initData, initView and initListener steps only call the base class.
 */
package com.tornefen.crm.ui.fragment.customerdetailsmore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseFragment;
import com.tornefen.crm.databinding.CustomerDetailsMoreBinding;

public class CustomerDetailsMoreFragment extends BaseFragment<CustomerDetailsMorePresenter>
        implements CustomerDetailsMoreContract.View2 {

    private CustomerDetailsMoreBinding binding;

    /**
     * The arguments are always set to an empty Bundle, so they are not null even though the
     * fragment reads none.
     */
    public static CustomerDetailsMoreFragment newInstance() {
        CustomerDetailsMoreFragment fragment = new CustomerDetailsMoreFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().injectCustomerDetailsMoreFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.crm_fragment_customer_details_more, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
