/*
 * Shows a pull-to-refresh list of cash loans with load-more paging, a full-screen filter popup of
 * loan-type and amount options, and sort buttons. Each choice goes to the presenter, and the
 * fragment draws what comes back. createView makes the bindings, initViews sets the labels and
 * popup, and loadData builds the adapters and requests the first page. bindListeners dereferences
 * loanAdapter and loadMoreWrapper, so loadData must run before it. Every filter or sort change
 * sets presenter state and reloads from id zero; showLoans then clears or appends based on the
 * refresh flag and the popup's visibility.
 */
package com.tornefen.client.ui.fragment.loan;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.client.R;
import com.tornefen.client.adapter.LoanAdapter;
import com.tornefen.client.adapter.LoanTypeAdapter;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.databinding.ClientDefaultLoadingBinding;
import com.tornefen.client.databinding.CashLoanFilter2PopBinding;
import com.tornefen.client.databinding.FragmentLoanBinding;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoanFragment extends BaseFragment<LoanListPresenter> implements LoanContract.View2 {
    private FragmentLoanBinding binding;
    /**
     * The list instance is held by loanAdapter, so it is refilled in place and never replaced
     * after loadData.
     */
    private List<CashLoanDTO> loans;
    private LoanAdapter loanAdapter;
    /**
     * Wraps loanAdapter and adds loadingBinding's root as a footer; notify this wrapper, not
     * loanAdapter, after the list changes.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Becomes true only in showWaitingMore; while false, the load-more listener ignores the list
     * reaching its footer.
     */
    private boolean hasMore = false;

    private ClientDefaultLoadingBinding loadingBinding;
    private PopupWindow filterPopup;
    private CashLoanFilter2PopBinding filterBinding;

    private List<LoanTypeFilterDTO> typeFilters;
    private LoanTypeAdapter typeAdapter;
    private List<LoanTypeFilterDTO> amountFilters;
    private LoanTypeAdapter amountAdapter;

    /**
     * Positions of the selected entries in typeFilters and amountFilters; both start at 0,
     * matching the first entry marked by default.
     */
    private int typeIndex;
    private int amountIndex;

    /**
     * Loan type id as text, from the arguments or the last tapped type; when non-empty,
     * reloadLoans passes it to the presenter before each load.
     */
    private String loanType;

    public static LoanFragment newInstance(String loanType) {
        LoanFragment fragment = new LoanFragment();
        Bundle args = new Bundle();
        // The "loan_type" key must match the one read in parseArguments.
        args.putString("loan_type", loanType);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isFirstLoad = true;

    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // Gives null if the key is absent; every later check uses TextUtils.isEmpty, which treats
        // null as empty.
        loanType = bundle.getString("loan_type");
    }

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.client_fragment_loan, container, false);
        // Inflated without a parent because this root becomes the load-more footer; the next
        // binding's root becomes the popup content.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_default_loading, null, false);
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_pop_cash_loan_filter2, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.clientViewTitle.toolbar.setVisibility(View.GONE);
        binding.tvLoanType.setText("所有贷款类型");
        binding.tvAmountRange.setText("金额不限");

        setupPopup();
    }

    private void setupPopup() {
        // The popup covers the whole screen; flBottom, showLoans and showNoMoreData close it.
        filterPopup = new PopupWindow(filterBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));

        filterPopup.setTouchable(true); // 设置PopupWindow可触摸
        filterPopup.setOutsideTouchable(false); // 非PopupWindow区域是否可触摸
    }

    @Override
    protected void loadData() {
        super.loadData();
        loans = new ArrayList<>();
        loanAdapter = new LoanAdapter(context, R.layout.client_item_cash_loan, loans);
        loadMoreWrapper = new LoadMoreWrapper(loanAdapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());


        // A staggered grid with one column lays the loans out as a plain vertical list; the filter
        // lists below use three columns.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);

        typeFilters = new ArrayList<>();
        typeAdapter = new LoanTypeAdapter(context, R.layout.client_item_credit_pop_filter, typeFilters);
        filterBinding.rvLoanTypeFilter.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        filterBinding.rvLoanTypeFilter.setAdapter(typeAdapter);

        amountFilters = new ArrayList<>();
        amountAdapter = new LoanTypeAdapter(context, R.layout.client_item_credit_pop_filter, amountFilters);
        filterBinding.rvAmountFilter.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        filterBinding.rvAmountFilter.setAdapter(amountAdapter);

        // Requests the first page, then asks the presenter for the default sorts.
        reloadLoans();

        loadSortDefaults();
    }


    /**
     * Turning the spinner on first matters: showLoans sees isRefreshing and drops the old rows
     * instead of appending to them.
     */
    private void reloadLoans() {
        binding.srlRoot.setRefreshing(true);
        //有指定贷款类型时按该类型筛选
        if (!TextUtils.isEmpty(loanType)) {
            presenter.selectLoanType(loanType);
        }
        // Id zero asks for the first page.
        presenter.loadLoans(new BigInteger("0"));
    }

    private void loadSortDefaults() {
        presenter.sortByMaxLoansAsc();
        presenter.sortByMaxLoanTermDesc();
    }


    @Override
    protected void bindListeners() {
        super.bindListeners();

        binding.clientViewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share) {
                presenter.fillShareEvent();
            }
            return true;
        });

        binding.srlRoot.setOnRefreshListener(() -> reloadLoans());
        // Fires when the footer comes into view; the hasMore guard keeps it from requesting a page
        // unless showWaitingMore allowed it.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (hasMore) {
                presenter.loadMore();
            }
        });


        // Both filter labels open the same popup and show only their own list inside it; the
        // subscriptions end when the view is destroyed.
        RxView.clicks(binding.tvLoanType)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(o -> {
                    showPopup();
                    filterBinding.rvLoanTypeFilter.setVisibility(View.VISIBLE);
                    filterBinding.rvAmountFilter.setVisibility(View.GONE);
                }, onError);

        RxView.clicks(binding.tvAmountRange)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(o -> {
                    showPopup();
                    filterBinding.rvLoanTypeFilter.setVisibility(View.GONE);
                    filterBinding.rvAmountFilter.setVisibility(View.VISIBLE);
                }, onError);


        loanAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes loans directly; the footer sits past the last row, so
                // tapped positions line up with the list.
                openCashLoanWeb(loans.get(position).getCachLoansId(),
                                loans.get(position).getCachLoansDetailUrl(),
                                loans.get(position).getShareLink());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the entry that is already selected does nothing. Example: typeIndex 0
                // and a tap on 2 mark entry 2 with 1 and entry 0 with 0, redraw both rows, set
                // typeIndex to 2 and show entry 2's name. The reload runs while the popup is open,
                // so showLoans clears the list and closes the popup.
                if (typeIndex != position) {
                    // Stored so that a later pull-to-refresh applies the same type again.
                    loanType = String.valueOf(typeFilters.get(position).getId());
                    presenter.selectLoanType(loanType);
                    presenter.loadLoans(new BigInteger("0"));
                    typeFilters.get(position).setIsSeleted(1);
                    typeFilters.get(typeIndex).setIsSeleted(0);
                    typeAdapter.notifyItemChanged(position);
                    typeAdapter.notifyItemChanged(typeIndex);
                    typeIndex = position;
                    binding.tvLoanType.setText(typeFilters.get(position).getName());
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        amountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (amountIndex != position) {
                    // The amount choice is not kept in the fragment; reloadLoans reapplies only
                    // loanType, so the amount choice is held only by the presenter.
                    presenter.selectAmountType(String.valueOf(amountFilters.get(position).getId()));
                    presenter.loadLoans(new BigInteger("0"));
                    amountFilters.get(position).setIsSeleted(1);
                    amountFilters.get(amountIndex).setIsSeleted(0);
                    amountAdapter.notifyItemChanged(position);
                    amountAdapter.notifyItemChanged(amountIndex);
                    amountIndex = position;
                    binding.tvAmountRange.setText(amountFilters.get(position).getName());
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //收到刷新事件后重新加载列表
        RxBus.getDefault().toObserverable(OnMainRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(onMainRefreshEvent -> reloadLoans(), onError);

        // throttleFirst lets the first tap through and drops further taps for 2000 ms.
        RxView.clicks(binding.rlLines)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    presenter.openLoanCalc();
                });


        // rlLimit sends the reset to the presenter, while rlDefault calls this fragment's
        // sortByCreateTime directly.
        RxView.clicks(binding.rlLimit)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    presenter.sortByCreateTime();
                });
        RxView.clicks(binding.rlDefault)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    sortByCreateTime();
                });

        //自定义筛选
        RxView.clicks(binding.rlAllFilter)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    showPopup();
                });

        bindPopupEvents();
    }

    private void openCashLoanWeb(BigInteger cachLoansId, String cachLoansDetailUrl, String shareLink) {
        // Opens the cash-loan web route with the detail url, share link and loan id under the keys
        // that route reads.
        ARouter.getInstance()
                .build("/client/cashweb")
                .withString("cachloans_url", cachLoansDetailUrl)
                .withString("cachloans_link_url", shareLink)
                .withObject("cachloans_id", cachLoansId)
                .navigation();
    }

    private void bindPopupEvents() {
        // Hides the soft keyboard whenever the popup closes, whatever closed it.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                hideSoftInput();
            }
        });

        RxView.clicks(filterBinding.flBottom)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    dismissPopup();
                });
    }


    private void emptyHook() {
    }

    private void showPopup() {
        // Below API 24 the y offset is relative to the anchor; from 24 on this code places the
        // popup at a screen y built from the anchor's screen y and height. Example: anchor at
        // y 300, height 120 gives a y of 430.
        if (Build.VERSION.SDK_INT < 24) {
            filterPopup.showAsDropDown(binding.rlFilter2, 0, 10);
        } else {
            int[] location = new int[2];
            binding.rlFilter2.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            filterPopup.showAtLocation(binding.rlFilter2, Gravity.NO_GRAVITY, x, y + 10 + binding.rlFilter2.getHeight());
        }
    }

    @Override
    public void sortByCreateTime() {
        // Sets both sort icons to the neutral image, then sorts by createTime with order 0 and
        // reloads.
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_on_n);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_on_n);

        presenter.setSortField("createTime");
        presenter.setSortOrder(0);
        reloadLoans();
    }

    @Override
    public void dismissPopup() {
        filterPopup.dismiss();
    }


    @Override
    public void showLoanTypes(List<LoanTypeFilterDTO> loanTypeFilters) {
        // Refills the list in place because typeAdapter holds this instance.
        typeFilters.clear();
        typeFilters.addAll(loanTypeFilters);
        // With a preset type, marks the entry whose id matches it and moves typeIndex and the
        // label to it. Example: loanType "5" and ids 1, 5, 9 select index 1. If nothing matches,
        // no entry is marked and typeIndex stays as it was.
        if (!TextUtils.isEmpty(loanType)) {
            for (LoanTypeFilterDTO item : typeFilters) {
                if (loanType.equals(String.valueOf(item.getId()))) {
                    item.setIsSeleted(1);
                    typeIndex = typeFilters.indexOf(item);
                    binding.tvLoanType.setText(item.getName());
                }
            }

        } else {
            if (!typeFilters.isEmpty()) {
                // Without a preset type, the first entry is marked, which matches the starting
                // typeIndex of 0.
                typeFilters.get(0).setIsSeleted(1);
            }
        }

        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAmountTypes(List<LoanTypeFilterDTO> amountTypeFilters) {
        amountFilters.clear();
        // Always marks the first amount entry and leaves amountIndex unchanged.
        amountFilters.addAll(amountTypeFilters);
        if (!amountFilters.isEmpty()) {
            amountFilters.get(0).setIsSeleted(1);
        }
        amountAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, so a failed or finished request does not leave
        // it spinning.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void showLoans(List<CashLoanDTO> recommends) {
        // Clears when a refresh started this load, or when the popup is open, which means a filter
        // change inside it. Otherwise the rows are a load-more page and are appended.
        if (binding.srlRoot.isRefreshing()) {
            loans.clear();
        }

        if (filterPopup.isShowing()) {
            loans.clear();
            dismissPopup();
        }

        // Runs after both checks, because the first check relies on the spinner still being on.
        binding.srlRoot.setRefreshing(false);

        loans.addAll(recommends);

        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showNoMoreData() {
        if (filterPopup.isShowing()) {
            dismissPopup();
        }
        // Turns off load-more requests and shows the no-more text without the progress bar.
        hasMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.client_load_no_more);
        // The spinner was just stopped, so the footer shows its final text.
        updateLoadingVisibility();
    }

    @Override
    public void showHasMoreData() {
        // Shows the progress bar with the have-more text but leaves hasMore false, so the listener
        // still sends no request until showWaitingMore runs.
        hasMore = false;
        loadingBinding.pbLoad.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.client_load_have_more);

        updateLoadingVisibility();
    }

    @Override
    public void showWaitingMore() {
        // The only place that sets hasMore to true, so only this state allows loadMore.
        hasMore = true;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.client_load_wait_more);
        updateLoadingVisibility();
    }

    private void updateLoadingVisibility() {
        // Hides the footer while the top spinner runs, so two loading indicators never appear at
        // once.
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.llRoot.setVisibility(View.GONE);
        } else {
            loadingBinding.llRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sortByMaxLoansDesc() {
        // In each sort method ivLines marks the amount sort and ivLimit the term sort. The
        // sorted_on_s image goes with order 1 (descending), under_s with order 0 (ascending), and
        // on_n with the sort that is not active.
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_sorted_on_s);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_on_n);

        presenter.setSortField("maxLoans");
        presenter.setSortOrder(1);
        reloadLoans();
    }

    @Override
    public void sortByMaxLoansAsc() {
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_under_s);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_on_n);

        presenter.setSortField("maxLoans");
        presenter.setSortOrder(0);
        reloadLoans();
    }

    @Override
    public void sortByMaxLoanTermDesc() {
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_on_n);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_sorted_on_s);

        presenter.setSortField("maxLoanTerm");
        presenter.setSortOrder(1);
        reloadLoans();
    }

    @Override
    public void sortByMaxLoanTermAsc() {
        binding.ivLines.setImageResource(R.mipmap.btn_promotion_on_n);
        binding.ivLimit.setImageResource(R.mipmap.btn_promotion_under_s);

        presenter.setSortField("maxLoanTerm");
        presenter.setSortOrder(0);
        reloadLoans();
    }

}
