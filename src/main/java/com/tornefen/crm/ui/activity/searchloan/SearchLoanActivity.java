/*
 * Shows a searchable list of customer loans. The toolbar's menu item sends the typed text to the
 * presenter's search, the presenter later calls showData with the result, and tapping a row opens
 * the loan details screen for that row's loan id. The list that the adapter renders is the same
 * object that showData refills, so the rows change once the wrapper is notified. The hooks must
 * run with createContentView first, then initView, then initListener, because each reads fields
 * set by the one before.
 */
package com.tornefen.crm.ui.activity.searchloan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.LoanManageAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.ActivitySearchLoanBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/searchloan")
public class SearchLoanActivity extends BaseActivity<SearchLoanPresenter> implements SearchLoanContract.View2 {

    private ActivitySearchLoanBinding binding;

    private DefaultLoadingBinding loadingBinding;

    private LoanManageAdapter adapter;

    private LoadMoreWrapper loadMoreWrapper;

    /**
     * Backing list shared with the adapter. showData replaces its contents in place rather than
     * swapping the reference, so the adapter keeps reading the same list.
     */
    private List<LoanDTO> loans;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectSearchLoanActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_search_loan, null, false);
        // Footer view for the load-more wrapper. It is inflated here but only attached to the list
        // in initView.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.crm_fanhui_icon);
        binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_search);
    }

    @Override
    protected void initView() {
        super.initView();
        loans = new ArrayList<>();
        adapter = new LoanManageAdapter(activity, R.layout.crm_item_loan_management, loans);
        // The RecyclerView is given this wrapper, not the adapter, so refreshes must be signalled
        // on the wrapper.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A single-column vertical staggered grid, which lays the rows out like a plain vertical
        // list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.includedTitle.toolbar.setNavigationOnClickListener(view -> finish());
        // Any menu item starts a search with the current field text. Returning true marks the
        // click as handled.
        binding.includedTitle.toolbar.setOnMenuItemClickListener(item -> {
            presenter.search(String.valueOf(binding.includedTitle.etSearch.getText()));
            return true;
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is used directly as an index into loans, so it relies on the click
                // position matching the adapter's row index.
                openLoanDetails(loans.get(position).getCustomerLoanInfoId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 打开贷款明细界面
     *
     * @param loanId 贷款id
     */
    private void openLoanDetails(BigInteger loanId) {
        // The id is passed as an object extra under the key id_biginteger, so the details route
        // must read that same key.
        ARouter.getInstance()
                .build("/crm/loandetails")
                .withObject("id_biginteger", loanId)
                .navigation();
    }

    @Override
    public void showData(List<LoanDTO> loans) {
        // Clearing and then adding keeps the instance the adapter holds. An empty result leaves
        // the list empty.
        this.loans.clear();
        this.loans.addAll(loans);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
