/*
 * Shows a filterable, pageable list of credit cards inside a swipe-to-refresh layout, with a
 * load-more footer and a full-screen popup for bank, annual fee and card theme filters. Filter
 * options arrive through showScreenList and card batches through showCreditCards. Each filter
 * choice passes the new criterion to the presenter and then reloads via reloadAfterFilter. The
 * refresh spinner doubles as shared state: while it shows, the next batch replaces the list and
 * the footer stays hidden. The canLoadMore flag lets a single load-more request through until
 * showWaitMore opens it again.
 */
package com.tornefen.app.ui.fragment.credit;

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
import com.tornefen.app.adapter.BankNamePopAdapter;
import com.tornefen.app.adapter.CreditAdapter;
import com.tornefen.app.adapter.FeePopAdapter;
import com.tornefen.app.adapter.ThemePopAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.DefaultLoadingBinding;
import com.tornefen.app.databinding.FragmentCreditBinding;
import com.tornefen.app.databinding.PopCreditCardFilterBinding;
import com.tornefen.basic.dto.CreditCardBankDTO;
import com.tornefen.basic.dto.CreditCardDTO;
import com.tornefen.basic.dto.ScreenListDTO;
import com.tornefen.basic.dto.SysDictDTO;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CreditFragment extends BaseFragment<CreditCardListPresenter> implements CreditContract.View2 {

    private FragmentCreditBinding binding;
    private CreditAdapter adapter;
    /**
     * The list given to CreditAdapter. showCreditCards clears or extends it, and card clicks read
     * from it by position.
     */
    private List<CreditCardDTO> creditCards;
    /**
     * Wraps the card adapter to add the loading footer. This wrapper is what the RecyclerView
     * holds, so change notifications go to it.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * The footer view, whose progress bar and text show the three load-more states.
     */
    private DefaultLoadingBinding loadingBinding;
    private PopupWindow filterPopup;
    private PopCreditCardFilterBinding filterBinding;
    private BankNamePopAdapter bankNameAdapter;
    private ThemePopAdapter themeAdapter;
    private FeePopAdapter feeAdapter;
    /**
     * Popup option lists. After showScreenList, index 0 of each holds an "all" entry followed by
     * the fetched options.
     */
    private List<CreditCardBankDTO> bankList;
    private List<SysDictDTO> themeList;
    private List<SysDictDTO> feeList;
    /**
     * "All" entries created once in initFilterData and re-inserted at index 0 by every
     * showScreenList.
     */
    private CreditCardBankDTO allBank;
    private SysDictDTO allTheme;
    /**
     * Index of the highlighted option in each list. They start at 0, matching the "all" entries,
     * which are created already selected.
     */
    private int selectedFeeIndex;
    private int selectedThemeIndex;
    private int selectedBankIndex;

    /**
     * Closed until showWaitMore opens it, and closed again as soon as one load-more request is
     * sent.
     */
    private boolean canLoadMore = false;


    public static CreditFragment newInstance() {
        CreditFragment fragment = new CreditFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three bindings are made here because initData, initViews and initListeners
        // dereference them. The popup content and footer are inflated unattached and placed into
        // the PopupWindow and LoadMoreWrapper later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit, container, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.default_loading, null, false);
        filterBinding = DataBindingUtil.inflate(inflater, R.layout.pop_credit_card_filter, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        setSwipeColor(binding.srlRoot);
        binding.viewTitle.tvTitle.setText(R.string.promote_credit);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.toolbar.inflateMenu(R.menu.menu_promote);
        // Needs filterBinding from createView, since the popup's content is its root view.
        initFilterPopup();
    }

    private void initFilterPopup() {
        // The popup fills the screen with the filter layout as its content.
        filterPopup = new PopupWindow(filterBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        filterPopup.setTouchable(true);
        // Outside touches do not close it. The flBottom click handler and the option handlers,
        // through reloadAfterFilter, call dismissFilterPopup instead.
        filterPopup.setOutsideTouchable(false);
    }


    @Override
    protected void initViews() {
        super.initViews();
        creditCards = new ArrayList<>();
        adapter = new CreditAdapter(context, R.layout.item_credit_card, creditCards);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One span, vertical, so the cards form a single column.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The wrapper is attached rather than the bare adapter, which is why showCreditCards
        // notifies loadMoreWrapper.
        binding.rvContent.setAdapter(loadMoreWrapper);
        // Must come before loadScreenList, because a later showScreenList callback fills the lists
        // and notifies the adapters created here.
        initFilterData();
        loadScreenList();
    }

    private void initFilterData() {
        bankList = new ArrayList<>();
        themeList = new ArrayList<>();
        feeList = new ArrayList<>();
        allBank = new CreditCardBankDTO();
        // The "all" bank carries id 0L, which filterByBank receives when position 0 is tapped.
        allBank.setCreditCardBankId(0L);
        allBank.setBankName("全部");
        // Created already selected so that it matches selectedBankIndex starting at 0.
        allBank.setIsSeleted(1);
        allTheme = new SysDictDTO();
        allTheme.setPrompt("全部");
        allTheme.setDictKey("0");
        allTheme.setIsSeleted(1);
        // showScreenList refills these same list objects in place and then notifies these
        // adapters.
        bankNameAdapter = new BankNamePopAdapter(context, R.layout.item_credit_pop_filter, bankList);
        themeAdapter = new ThemePopAdapter(context, R.layout.item_credit_pop_filter, themeList);
        feeAdapter = new FeePopAdapter(context, R.layout.item_credit_pop_filter, feeList);
        // Each option grid lays its choices out in three columns.
        filterBinding.rvFilterBank.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        filterBinding.rvFilterTheme.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        filterBinding.rvFilterFee.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        filterBinding.rvFilterBank.setAdapter(bankNameAdapter);
        filterBinding.rvFilterTheme.setAdapter(themeAdapter);
        filterBinding.rvFilterFee.setAdapter(feeAdapter);


    }

    private void loadScreenList() {
        // While the spinner is on, the first card batch replaces the list and the footer is
        // hidden.
        binding.srlRoot.setRefreshing(true);
        presenter.loadScreenList(new BigInteger("0"));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Back is not handled here; a BackEvent is posted on RxBus.
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> RxBus.getDefault().post(new BackEvent()));
        // Only the share item is acted on, but every item click is reported as handled.
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share) {
                presenter.shareCard();
            }
            return true;
        });
        // Pull-to-refresh uses the same path as a filter change, reloading with whatever criteria
        // the presenter already holds.
        binding.srlRoot.setOnRefreshListener(() -> reloadAfterFilter());
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // For example, after showWaitMore opens the gate, the first footer trigger sends
            // loadMore and closes it, so further triggers send nothing until showWaitMore runs
            // again. After onNoMoreData the gate stays closed.
            if (canLoadMore) {
                canLoadMore = false;
                presenter.loadMore();
            }
        });
        // Tapping flBottom is how the full-screen popup closes without a choice. The subscription
        // is disposed when the view is destroyed.
        RxView.clicks(filterBinding.flBottom)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(o -> dismissFilterPopup(), onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads all four share fields from the card at the clicked position in
                // creditCards.
                presenter.share(
                        creditCards.get(position).getCreditShareUrl(),
                        creditCards.get(position).getShareContent(),
                        creditCards.get(position).getShareTitle(),
                        creditCards.get(position).getShareImage());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Needs the three option adapters created in initFilterData during initViews.
        bindFilterEvents();

    }

    /**
     * Each header label opens the same popup and makes only its own option grid visible, hiding
     * the other two.
     */
    private void bindFilterEvents() {
        RxView.clicks(binding.tvAllBank).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(o -> {
              showFilterPopup();
              filterBinding.rvFilterBank.setVisibility(View.VISIBLE);
              filterBinding.rvFilterFee.setVisibility(View.GONE);
              filterBinding.rvFilterTheme.setVisibility(View.GONE);
          }, onError);
        RxView.clicks(binding.tvAnnuity).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(o -> {
              showFilterPopup();
              filterBinding.rvFilterBank.setVisibility(View.GONE);
              filterBinding.rvFilterFee.setVisibility(View.VISIBLE);
              filterBinding.rvFilterTheme.setVisibility(View.GONE);
          }, onError);
        RxView.clicks(binding.tvCardTheme).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(o -> {
              showFilterPopup();
              filterBinding.rvFilterBank.setVisibility(View.GONE);
              filterBinding.rvFilterFee.setVisibility(View.GONE);
              filterBinding.rvFilterTheme.setVisibility(View.VISIBLE);
          }, onError);
        bankNameAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // For example, with bank 0 ("all") selected, tapping position 2 sends bank 2's id,
                // reloads, marks 2 selected and 0 unselected, redraws both rows and stores 2.
                // Tapping 2 again does nothing.
                if (selectedBankIndex != position) {
                    // The criterion is handed to the presenter before reloadAfterFilter, so the
                    // reload already uses it.
                    presenter.filterByBank(bankList.get(position).getCreditCardBankId());
                    reloadAfterFilter();
                    bankList.get(position).setIsSeleted(1);
                    bankList.get(selectedBankIndex).setIsSeleted(0);
                    bankNameAdapter.notifyItemChanged(position);
                    bankNameAdapter.notifyItemChanged(selectedBankIndex);
                    selectedBankIndex = position;
                    // Position 0 is the "all" entry, so the header returns to its default label
                    // instead of showing the entry's name.
                    if (position == 0) {
                        binding.tvAllBank.setText(context.getString(R.string.all_bank));
                    } else {
                        binding.tvAllBank.setText(bankList.get(position).getBankName());
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        themeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Works the same way as the bank grid, but sends the option's dict value instead
                // of an id.
                if (selectedThemeIndex != position) {
                    presenter.filterByTheme(themeList.get(position).getDictValue());
                    reloadAfterFilter();
                    themeList.get(position).setIsSeleted(1);
                    themeList.get(selectedThemeIndex).setIsSeleted(0);
                    themeAdapter.notifyItemChanged(position);
                    themeAdapter.notifyItemChanged(selectedThemeIndex);
                    selectedThemeIndex = position;
                    if (position == 0) {
                        binding.tvCardTheme.setText(context.getString(R.string.card_theme));
                    } else {
                        // A specific theme shows its prompt text as the header label.
                        binding.tvCardTheme.setText(themeList.get(position).getPrompt());
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        feeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Fee selection follows the same swap, and position 0 restores the default annual
                // fee label.
                if (selectedFeeIndex != position) {
                    presenter.filterByFee(feeList.get(position).getDictValue());
                    reloadAfterFilter();
                    feeList.get(position).setIsSeleted(1);
                    feeList.get(selectedFeeIndex).setIsSeleted(0);
                    feeAdapter.notifyItemChanged(position);
                    feeAdapter.notifyItemChanged(selectedFeeIndex);
                    selectedFeeIndex = position;
                    if (position == 0) {
                        binding.tvAnnuity.setText(context.getString(R.string.annuity));
                    } else {
                        binding.tvAnnuity.setText(feeList.get(position).getPrompt());
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Turns the spinner on before requesting so that the incoming batch replaces the list. It
     * always passes a user id of zero and closes the popup.
     */
    private void reloadAfterFilter() {
        binding.srlRoot.setRefreshing(true);
        presenter.loadCreditCards(new BigInteger("0"));
        dismissFilterPopup();
    }


    /**
     * 显示筛选条件
     */
    @Override
    public void showScreenList(ScreenListDTO screenListDTO) {
        // Rebuilds all three lists from scratch, with an "all" entry first and then the fetched
        // options, so a repeated call does not duplicate entries.
        bankList.clear();
        themeList.clear();
        feeList.clear();
        bankList.add(allBank);
        themeList.add(allTheme);
        feeList.add(allTheme);
        bankList.addAll(screenListDTO.getCreditCardBank());
        themeList.addAll(screenListDTO.getThemeList());
        feeList.addAll(screenListDTO.getFeeList());
        bankNameAdapter.notifyDataSetChanged();
        themeAdapter.notifyDataSetChanged();
        feeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCreditCards(List<CreditCardDTO> creditCardDTOS) {
        // For example, with 10 cards shown, a load-more batch of 10 gives 20 cards, while a
        // refresh or filter batch of 10 leaves 10.
        if (binding.srlRoot.isRefreshing()) {
            creditCards.clear();
        }
        // Cleared only after the check above, because the spinner state is what that check reads.
        binding.srlRoot.setRefreshing(false);
        creditCards.addAll(creditCardDTOS);
        loadMoreWrapper.notifyDataSetChanged();
    }

    private void showFilterPopup() {
        // Anchored below the filter bar llFilter, offset 20 pixels down.
        filterPopup.showAsDropDown(binding.llFilter, 0, 20);
    }

    @Override
    public void dismissFilterPopup() {
        filterPopup.dismiss();
    }

    @Override
    public void onNoMoreData() {
        // Keeps the gate closed and turns the spinner off first, so updateLoadMoreView shows the
        // footer with the no-more text and no progress bar.
        canLoadMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_no_more);
        updateLoadMoreView();
    }

    @Override
    public void showHasMore() {
        // Shows the footer in its loading state and leaves canLoadMore unchanged.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.load_have_more);
        updateLoadMoreView();
    }

    @Override
    public void showWaitMore() {
        // Reopens the gate so that the next footer trigger sends exactly one loadMore.
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_wait_more);
        updateLoadMoreView();
    }

    private void updateLoadMoreView() {
        // The footer is hidden while the spinner runs, since the list is about to be replaced, and
        // shown otherwise.
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.rootLayout.setVisibility(View.GONE);
        } else {
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }
}
