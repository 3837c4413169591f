/*
 * Shows a shop's products in a refreshable, paged list and lets the user switch into a selection
 * mode to delete several products at once. Rows are drawn by ProductAdapter, which is wrapped by
 * EmptyWrapper for the empty placeholder and then by LoadMoreWrapper for the footer, so list
 * notifications go to the outer wrapper. A load starts by turning the swipe spinner on and asking
 * the presenter for start 0. The presenter answers with notifyAdapter and then one footer setter,
 * and the spinner state tells notifyAdapter whether to replace or append. Swipe gestures, RxBus
 * refresh events and a successful delete all lead to loadProducts.
 */
package com.tornefen.shop.ui.activity.productmanager;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.basic.shop.event.OnProductManagerRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.adapter.ProductAdapter;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.ProductManagerBinding;
import com.tornefen.shop.databinding.ShopListEmptyBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The Disposables returned by the Rx subscriptions below are not kept, because each chain ends
 * through bindToLifecycle; the suppression covers the resulting unused-result warning.
 */
@SuppressLint("CheckResult")
@Route(path = "/shop/productManager")
public class ProductManagerActivity extends BaseActivity<ProductManagerPresenter> implements ProductManagerContract.View2 {
    private ProductManagerBinding binding;
    private LoadingBinding loadingBinding;
    private ShopListEmptyBinding emptyBinding;
    /**
     * Filled by notifyAdapter and read by index in the item click handler.
     */
    private List<ProductDTO> products;
    private ProductAdapter adapter;
    private EmptyWrapper emptyWrapper;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * True while the menu is in selection mode; it decides whether a tap toggles a check or opens
     * the product.
     */
    private boolean editing;
    /**
     * Gates the load-more callback; only setWaitMoreView sets it to true, which happens after a
     * full page arrives.
     */
    private boolean hasMore = false;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }


    @Override
    protected void setStatusBarColor() {
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected View createContentView() {
        // All three bindings are inflated with no parent and left unattached; only this root
        // becomes the content view, and the other two roots are handed to the wrappers in
        // initView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_product_manager, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_list_empty, null, false);

        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.title.setText("产品管理");
        binding.toolbar.inflateMenu(R.menu.shop_order_manager);
        // The empty-state text is two lines joined by WebConstants.LINE_SEPARATOR.
        String description = "你的店铺产品空空如也" + WebConstants.LINE_SEPARATOR + "快点新增吧";
        emptyBinding.descriptionText.setText(description);


        setSwipeColor(binding.swipeRefresh);
    }

    @Override
    protected void initView() {
        super.initView();

        products = new ArrayList<>();

        adapter = new ProductAdapter(activity, R.layout.shop_item_product, products);
        emptyWrapper = new EmptyWrapper<>(adapter);
        // A staggered grid with one vertical span lays rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The value -1 is MATCH_PARENT for both width and height, so the empty view fills the list
        // area; the params type matches the layout manager.
        emptyBinding.getRoot().setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(-1, -1));
        emptyWrapper.setEmptyView(emptyBinding.getRoot());
        loadMoreWrapper = new LoadMoreWrapper<>(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // Only the outermost wrapper is attached to the RecyclerView, so positions and
        // notifications pass through both wrappers.
        binding.recyclerView.setAdapter(loadMoreWrapper);

        loadProducts();
    }

    @Override
    protected void initListener() {
        super.initListener();

        RxToolbar.navigationClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);

        // The menu item switches between normal mode and delete-selection mode
        RxToolbar.itemClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(item -> {
                    // The item's current title acts as the mode state; tapping flips the title,
                    // the editing flag and which of the add and delete buttons is visible.
                    if ("编辑".equals(item.getTitle())) {
                        item.setTitle("完成");
                        editing = true;
                        binding.tvAdd.setVisibility(View.GONE);
                        binding.tvDelete.setVisibility(View.VISIBLE);
                    } else {
                        item.setTitle("编辑");
                        editing = false;
                        binding.tvAdd.setVisibility(View.VISIBLE);
                        binding.tvDelete.setVisibility(View.GONE);
                    }
                    // Checks are cleared on every mode switch so a selection never carries over,
                    // and a full rebind redraws every row in the new mode.
                    adapter.setSelectMode(editing);
                    adapter.clearChecked();
                    loadMoreWrapper.notifyDataSetChanged();
                }, onError);

        com.jakewharton.rxbinding2.view.RxView.clicks(binding.tvAdd)
                .compose(bindToLifecycle())
                .subscribe(o -> openCreateProduct(), onError);

        com.jakewharton.rxbinding2.view.RxView.clicks(binding.tvDelete)
                .compose(bindToLifecycle())
                .subscribe(o -> presenter.deleteSelected(adapter), onError);

        RxSwipeRefreshLayout.refreshes(binding.swipeRefresh)
                .compose(bindToLifecycle())
                .subscribe(o -> loadProducts(), onError);

        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // Footer callbacks do nothing unless the last page was full, which stops repeat
            // requests after the end of the list or while a load is in flight.
            if (hasMore) {
                presenter.loadMore();
            }
        });

        RxBus.getDefault().toObserverable(OnProductManagerRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(object -> loadProducts(), onError);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (editing) {
                    adapter.toggleChecked(position);
                    loadMoreWrapper.notifyItemChanged(position);
                } else {
                    // The position is used directly as an index into products.
                    openProductDetail(products.get(position).getShopProductId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    private void openProductDetail(BigInteger productId) {
        ARouter.getInstance()
                .build("/shop/productDetails")
                .withObject("data",productId)
                .navigation();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Any finished base loading also stops the swipe spinner.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setNoMoreView() {
        // End of list: the spinner stops, the progress bar hides and the footer shows only the
        // no-more text.
        hasMore = false;
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多数据了...");
        updateLoadingVisibility();
    }


    @Override
    public void setWaitMoreView() {
        hasMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingVisibility();
    }

    @Override
    public void setHaveMoreView() {
        // Cleared while a page request is running, so footer callbacks during the load do not
        // start a second request.
        hasMore = false;
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingVisibility();
    }

    private void updateLoadingVisibility() {
        // The footer is hidden while the swipe spinner shows, so only one loading indicator is
        // visible at a time.
        if (binding.swipeRefresh.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyAdapter(List<ProductDTO> products) {
        // A running spinner means loadProducts started this load, so the list is replaced;
        // otherwise the page is appended. For example, 20 rows plus a load-more page of 5 gives 25
        // rows.
        if (binding.swipeRefresh.isRefreshing())
            this.products.clear();
        // Stopped before the presenter calls a footer setter, so updateLoadingVisibility then
        // shows the footer.
        binding.swipeRefresh.setRefreshing(false);
        this.products.addAll(products);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccessful() {
        adapter.clearChecked();
        // Selection mode stays on after the reload; only the checks are cleared.
        loadProducts();
    }


    private void openCreateProduct() {
        ARouter.getInstance()
                .build("/shop/createProduct")
                .navigation();
    }

    private void loadProducts() {
        // Set before the request so that notifyAdapter clears the old rows instead of appending to
        // them.
        binding.swipeRefresh.setRefreshing(true);
        presenter.loadFrom(new BigInteger("0"));
    }

}
