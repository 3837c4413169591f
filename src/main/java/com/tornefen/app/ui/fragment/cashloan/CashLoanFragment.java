/*
 * Shows a pull-to-refresh list of cash loan offers with a paging footer, sort headers and a popup
 * of loan type filters, and hands every query change and load to CashLoanPresenter. A refresh
 * turns the swipe spinner on and asks the presenter to load from id zero. When the rows come back,
 * showLoans replaces the list if the spinner is on or the popup is open, and appends otherwise.
 * The footer state comes from showHasMoreData, showWaitMore and showNoMoreData, and the
 * canLoadMore flag lets only one load-more request start per full page.
 */
package com.tornefen.app.ui.fragment.cashloan;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tornefen.app.R;
import com.tornefen.app.adapter.CashLoanAdapter;
import com.tornefen.app.adapter.LoanTypeAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.DefaultLoadingBinding;
import com.tornefen.app.databinding.FragmentCashLoanBinding;
import com.tornefen.app.databinding.PopCashLoanFilter2Binding;
import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CashLoanFragment extends BaseFragment<CashLoanPresenter> implements CashLoanContract.CashLoanView {
    private FragmentCashLoanBinding binding;
    /**
     * Backing list shared with CashLoanAdapter; it is changed in place and the wrapper notified,
     * so the field must not be reassigned.
     */
    private List<CashLoanDTO> loans;
    private CashLoanAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private DefaultLoadingBinding loadingBinding;
    /**
     * Set true only by showWaitMore and cleared before each load-more call, so the footer trigger
     * starts at most one request until the next full page arrives.
     */
    private boolean canLoadMore = false;
    private PopupWindow popupWindow;
    private PopCashLoanFilter2Binding popupBinding;
    private List<LoanTypeFilterDTO> loanTypes;
    private LoanTypeAdapter loanTypeAdapter;
    /**
     * Index in loanTypes of the ticked filter; it starts at 0, so the first type counts as
     * selected before any tap.
     */
    private int selectedTypeIndex;

    /**
     * 返回一个fragment实例
     */
    public static CashLoanFragment newInstance() {
        CashLoanFragment fragment = new CashLoanFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The footer and popup bindings are inflated without a parent so they can be handed to the
        // LoadMoreWrapper and the PopupWindow later.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_cash_loan,container,false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.default_loading,null,false);
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.pop_cash_loan_filter2,null,false);

        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.srlRoot);

        binding.viewTitle.tvTitle.setText(R.string.promote_cash);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.toolbar.inflateMenu(R.menu.menu_promote);
        initPopupWindow();
    }

    private void initPopupWindow() {
        // Full-screen focusable popup; focus lets its inputs take the keyboard, and the dismiss
        // listener hides the soft input again.
        popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The RecyclerView gets the LoadMoreWrapper, which adds the footer after the adapter's
        // rows, so change notifications go to the wrapper.
        loans = new ArrayList<>();
        adapter = new CashLoanAdapter(context, R.layout.item_cash_loan,loans);
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);

        loanTypes = new ArrayList<>();
        loanTypeAdapter = new LoanTypeAdapter(context,R.layout.item_credit_pop_filter,loanTypes);
        // Three-column grid for the loan type chips.
        popupBinding.rvFilter.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        popupBinding.rvFilter.setAdapter(loanTypeAdapter);
        // The first page and the type list are both requested as soon as the views exist.
        refreshList();
        loadLoanTypes();
    }



    private void loadLoanTypes() {
        presenter.loadLoanTypes();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> RxBus.getDefault().post(new BackEvent()));
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.share){
                presenter.loadShareInfo();
            }
            return true;
        });
        binding.srlRoot.setOnRefreshListener(() -> refreshList());
        // The wrapper calls this when the footer comes into view; the flag is cleared first, so
        // repeat callbacks during the request are ignored.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if(canLoadMore){
                canLoadMore = false;
                presenter.loadMore();
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Uses the id and detail URL of the tapped row; position indexes loans directly.
                openPromoteDetails(loans.get(position).getCachLoansId(),loans.get(position).getCachLoansDetailUrl());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        loanTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on the already ticked type does nothing. Otherwise the type id goes into
                // the query, a reload starts and the popup closes, then the tick moves. For
                // example, going from 0 to 2 sets item 2 to 1 and item 0 to 0, redraws both rows
                // and records 2.
                if(selectedTypeIndex != position){
                    presenter.setLoanType(String.valueOf(loanTypes.get(position).getId()));
                    refreshAndDismiss();
                    loanTypes.get(position).setIsSeleted(1);
                    loanTypes.get(selectedTypeIndex).setIsSeleted(0);
                    loanTypeAdapter.notifyItemChanged(position);
                    loanTypeAdapter.notifyItemChanged(selectedTypeIndex);
                    selectedTypeIndex = position;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Any OnMainRefreshEvent on the bus reloads from the first page until the view is
        // destroyed.
        RxBus.getDefault().toObserverable(OnMainRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(onMainRefreshEvent -> refreshList(), onError);

        // Header clicks are throttled to one per two seconds, so a double tap cannot flip the sort
        // twice. The presenter picks the direction and calls back a sortBy method.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.rlLines)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    presenter.toggleMaxLoansSort();
                });

        com.jakewharton.rxbinding2.view.RxView.clicks(binding.rlLimit)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    presenter.toggleEarnedMoneySort();
                });

        // The default header resets the sort directly, without the presenter's toggle logic.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.rlDefault)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    sortByCreateTime();
                });

        com.jakewharton.rxbinding2.view.RxView.clicks(binding.rlAllFilter)
                .compose(bindToLifecycle())
                .throttleFirst(2000,TimeUnit.MILLISECONDS)
                .subscribe(v-> showPopup());

        this.bindPopupListeners();
    }

    /**
     * The reload starts before the popup closes; showLoans still replaces the rows because
     * refreshList has turned the spinner on.
     */
    private void refreshAndDismiss() {
        refreshList();
        dismissPopup();
    }

    /**
     * Navigates with ARouter to the details route, passing the URL as a string extra and the id as
     * an object extra.
     */
    private void openPromoteDetails(BigInteger id, String url) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/promotedetails")
                .withString("cachloans_url",url)
                .withObject("cachloans_id",id)
                .navigation();
    }

    private void bindPopupListeners() {
        popupWindow.setOnDismissListener(this::hideSoftInput);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideSoftInput();
            }
        });


        // A tap on the popup's bottom area closes it, throttled like the headers.
        com.jakewharton.rxbinding2.view.RxView.clicks(popupBinding.flBottom)
                .compose(bindToLifecycle())
                .throttleFirst(2000,TimeUnit.MILLISECONDS)
                .subscribe(v-> dismissPopup());
    }
    private void placeholder(){}


    private void showPopup() {
        // Anchored below the all-filter header, with a vertical offset of 10.
        popupWindow.showAsDropDown(binding.rlAllFilter,0,10);
    }

    @Override
    public void dismissPopup() {
        popupWindow.dismiss();
    }

    @Override
    public void showLoanTypes(List<LoanTypeFilterDTO> loanTypes) {
        // Copies into the list the adapter already holds, so the adapter's reference stays valid.
        this.loanTypes.clear();
        this.loanTypes.addAll(loanTypes);
        loanTypeAdapter.notifyDataSetChanged();
    }

    private void refreshList() {
        // Turning the spinner on first makes the next showLoans replace the rows instead of
        // appending.
        binding.srlRoot.setRefreshing(true);
        presenter.loadFromId(new BigInteger("0"));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void showLoans(List<CashLoanDTO> loans) {
        // Rows are replaced when the page came from a refresh or while the filter popup is open;
        // otherwise they are appended. The spinner is then turned off, so later pages append.
        if(binding.srlRoot.isRefreshing()){
            this.loans.clear();
        }
        if(popupWindow.isShowing()){
            this.loans.clear();
            dismissPopup();
        }
        binding.srlRoot.setRefreshing(false);
        this.loans.addAll(loans);
        // The wrapper is notified rather than the inner adapter, so the footer row is kept in
        // step.
        loadMoreWrapper.notifyDataSetChanged();

    }

    /**
     * Called for a short page or a failed request; canLoadMore stays false, so the footer no
     * longer starts loads.
     */
    @Override
    public void showNoMoreData() {

        canLoadMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_no_more);
        updateLoadMoreView();
    }

    /**
     * Called when any load starts; it does not change canLoadMore.
     */
    @Override
    public void showHasMoreData() {
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.load_have_more);
        updateLoadMoreView();
    }

    /**
     * Called after a full page; it re-arms canLoadMore so the next time the footer appears, the
     * following page is requested.
     */
    @Override
    public void showWaitMore() {
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_wait_more);
        updateLoadMoreView();
    }

    /**
     * The footer is hidden during a pull-to-refresh, so only one spinner shows.
     */
    private void updateLoadMoreView(){
        if(binding.srlRoot.isRefreshing()){
            loadingBinding.rootLayout.setVisibility(View.GONE);
        }else{
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets both header icons, sorts by createTime with order 0 (descending in the presenter's
     * constants), then reloads from the first page.
     */
    @Override
    public void sortByCreateTime() {
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_on_n);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_on_n);
        presenter.setSortField("createTime");
        presenter.setOrderBy(0);
        refreshList();
    }

    /**
     * Each sortBy method sets the two header icons, writes the field and direction into the
     * presenter's query and reloads from id zero; 1 is ascending and 0 is descending.
     */
    @Override
    public void sortByMaxLoansAsc() {
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_sorted_on_s);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_on_n);
        presenter.setSortField("maxLoans");
        presenter.setOrderBy(1);
        refreshList();
    }

    @Override
    public void sortByMaxLoansDesc() {
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_under_s);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_on_n);
        presenter.setSortField("maxLoans");
        presenter.setOrderBy(0);
        refreshList();
    }

    @Override
    public void sortByEarnedAsc() {
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_on_n);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_sorted_on_s);
        presenter.setSortField("earnedMoney");
        presenter.setOrderBy(1);
        refreshList();
    }

    @Override
    public void sortByEarnedDesc() {
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_on_n);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_under_s);
        presenter.setSortField("earnedMoney");
        presenter.setOrderBy(0);
        refreshList();
    }

}
