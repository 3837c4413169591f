/*
 * Shows one tab of the user's loan demands as a growing list that the presenter fills a page at a
 * time. The demand state comes from the "status" argument and is handed to the presenter before
 * the first request. Every later request comes from the load-more footer. Two things gate
 * requests: the loading flag stops requests from overlapping, and a short page hides the footer
 * spinner, which stops further requests for good.
 */
package com.tornefen.client.ui.fragment.myloan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.MyLoanListAdapter;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.databinding.ClientDefaultLoadingBinding;
import com.tornefen.client.databinding.FragmentMyLoanBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of 我的借款: the loan demands of the demand state in its "status" argument (0 all), in a
 * single-column list with a load-more footer.
 */
public class MyLoanFragment extends BaseFragment<MyLoanFragmentPresenter> implements  MyLoanContract.MyLoanView{

    private FragmentMyLoanBinding binding;

    private List<OrderHistoryDTO> loans;
    /**
     * True while a page is asked for, so that the footer asks for one page at a time.
     */
    private boolean loading = false;
    private int demandState;
    private ClientDefaultLoadingBinding loadingBinding;
    private MyLoanListAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    public static MyLoanFragment newInstance(Bundle args) {
        MyLoanFragment fragment = new MyLoanFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        demandState = bundle.getInt("status", 0);
    }
    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.client_fragment_my_loan,container,false);
        // The footer view is inflated here but only attached in loadData, where it becomes the
        // wrapper's load-more view; showLoans later edits its spinner and text.
        loadingBinding = DataBindingUtil.inflate(inflater, R.layout.client_default_loading,container,false);
        return binding.getRoot();
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

    }
    @Override
    protected void loadData() {
        super.loadData();
        // This list is shared with the adapter, so showLoans appends to it in place and then
        // notifies the wrapper rather than the inner adapter.
        loans = new ArrayList<>();
        adapter = new MyLoanListAdapter(context,R.layout.client_item_my_loan,loans);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A one-column vertical staggered grid lays the items out as a plain vertical list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        // The state must be set first, because loadLoans sends the presenter's query and the query
        // carries the state.
        presenter.setDemandState(demandState);
        loadLoans();
    }

    private void loadLoans() {
        // Set before the request, so a footer callback that arrives in the meantime is ignored.
        loading = true;
        presenter.loadLoans();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The footer asks for the next page while its spinner shows, that is while pages are full.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (!loading && loadingBinding.pbLoad.getVisibility() == View.VISIBLE) {
                loadLoans();
            }
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also cleared here, so a request that ends through this callback rather than through
        // showLoans does not leave the footer blocked.
        loading = false;
    }

    @Override
    public void showLoans(List<OrderHistoryDTO> data, boolean hasMore) {
        loading = false;
        loans.addAll(data);
        // A short page ends paging; for example, 13 rows out of 20. The spinner is hidden and the
        // no-more text is shown, and the listener's visibility check then skips any further load.
        if (!hasMore) {
            loadingBinding.pbLoad.setVisibility(View.GONE);
            loadingBinding.loadingText.setText(R.string.client_load_no_more);
        }
        loadMoreWrapper.notifyDataSetChanged();
    }
}
