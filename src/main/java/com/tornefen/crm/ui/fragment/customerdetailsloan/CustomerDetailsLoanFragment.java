/*
 * Shows one customer's loans in a single-column list and opens a loan's details route when a row
 * is tapped. handleArguments reads the customer id from the "customer_id" argument. initView
 * builds the loans list, adapter and load-more wrapper, then calls loadData. loadData gives the id
 * to the presenter and asks it to load. The presenter answers through showLoans, which refills
 * that same list and notifies the wrapper. Each OnLoanListRefreshEvent on the RxBus runs loadData
 * again until the view is destroyed.
 */
package com.tornefen.crm.ui.fragment.customerdetailsloan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.event.OnLoanListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.CustomerLoanAdapter;
import com.tornefen.crm.base.BaseFragment;
import com.tornefen.crm.databinding.CustomerDetailsLoanBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CustomerDetailsLoanFragment extends BaseFragment<CustomerDetailsLoanPresenter>
        implements CustomerDetailsLoanContract.View {

    private CustomerDetailsLoanBinding binding;

    /**
     * 客户ID
     */
    private BigInteger customerId;

    /**
     * Footer view placed on the load-more wrapper in initView; showLoans removes it once a result
     * arrives.
     */
    private DefaultLoadingBinding loadingBinding;

    private CustomerLoanAdapter adapter;
    /**
     * Backing list handed to the adapter and indexed by item clicks; it is only assigned in
     * initView, and showLoans changes its contents in place.
     */
    private List<LoanDTO> loans;
    private LoadMoreWrapper loadMoreWrapper;


    private boolean loaded = false;

    /**
     * Callers should put the customer id in args as a Serializable BigInteger under "customer_id",
     * which handleArguments reads.
     */
    public static CustomerDetailsLoanFragment newInstance(Bundle args) {
        CustomerDetailsLoanFragment fragment = new CustomerDetailsLoanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().injectCustomerDetailsLoanFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.crm_fragment_customer_details_loan, container, false);
        // Inflated with no parent because it becomes the wrapper's footer rather than part of the
        // fragment layout.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }


    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);

        try {
            // A missing key yields null. A null bundle or a value that is not a BigInteger throws,
            // the exception is caught, and customerId keeps its current value, which is null on a
            // new fragment.
            customerId = (BigInteger) bundle.getSerializable("customer_id");

        } catch (Exception ignore) {

        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        loans = new ArrayList<>();
        adapter = new CustomerLoanAdapter(context, R.layout.crm_item_customer_loan, loans);
        // The wrapper wraps the adapter and carries the footer view; the RecyclerView is bound to
        // the wrapper, not to the adapter directly.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());


        // A staggered grid with one span lays the rows out as a plain vertical list.
        binding.rvContent.setLayoutManager(
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        binding.rvContent.setAdapter(loadMoreWrapper);

        loadData();
    }

    /**
     * The id is set before every load because the presenter's query keeps whatever id it was last
     * given; a null id is passed on unchanged.
     */
    private void loadData() {
        presenter.setCustomerId(customerId);
        presenter.loadLoans();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on adapter having been created in initView. The click position is used directly
        // as an index into loans.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openLoanDetails(loans.get(position).getCustomerLoanInfoId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Reload whenever the loan list is reported as changed
        RxBus.getDefault()
                .toObserverable(OnLoanListRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> loadData(), onError);
    }

    /**
     * Opens the "/crm/loandetails" route through ARouter and passes the loan id as an object extra
     * under "id_biginteger".
     */
    private void openLoanDetails(BigInteger loanId) {
        ARouter.getInstance()
                .build("/crm/loandetails")
                .withObject("id_biginteger", loanId)
                .navigation();
    }

    @Override
    public void showLoans(List<LoanDTO> loans) {
        // Clearing and then adding keeps the same list instance that the adapter was built with;
        // an empty result leaves no rows.
        this.loans.clear();
        this.loans.addAll(loans);
        // The whole list has arrived, so the loading footer is taken away.
        loadMoreWrapper.setLoadMoreView(null);
        // The wrapper is notified because the RecyclerView's adapter is the wrapper.
        loadMoreWrapper.notifyDataSetChanged();


    }
}
