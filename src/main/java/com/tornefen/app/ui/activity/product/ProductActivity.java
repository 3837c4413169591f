/*
 * Shows the user's products as a paged list with pull-to-refresh, an empty-state view and a footer
 * that loads more. The adapter is wrapped twice: EmptyWrapper shows emptyView when there are no
 * items, and LoadMoreWrapper adds loadingView as a footer and fires the load-more callback. The
 * first page is requested from row 0 when the views are built, on every pull-to-refresh and on
 * every ProductChangeEvent posted to RxBus. The presenter answers with notifyAdapter and then one
 * of the footer state methods, and isWaitingMore gates load-more so each page is requested once.
 */
package com.tornefen.app.ui.activity.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.adapter.ProductAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityProductBinding;
import com.tornefen.app.databinding.AppProductEmptyListBinding;
import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.basic.event.ProductChangeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.LoadingBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于展示产品列表的视图层
 */
@Route(path = "/app/product")
public class ProductActivity extends BaseActivity<ProductPresenter> implements ProductContract.View2 {
    private ActivityProductBinding binding;                //包含RecyclerView的视图
    private LoadingBinding loadingView;                    //加载loading视图
    private AppProductEmptyListBinding emptyView;          //没有数据空加载布局
    private EmptyWrapper emptyWrapper;                     //将空白视图布局和RecyclerView包装成一个视图
    private LoadMoreWrapper loadMoreWrapper;               //包含空视图和RecyclerView的视图的包装类,该类可以在最底部增加一个脚步局来加载更多数据
    private ProductAdapter adapter;                        //RecyclerView的适配器
    /**
     * The same list instance is given to ProductAdapter, so it is changed in place and never
     * replaced.
     */
    private List<ProductDTO> productList;                  //数据集合
    /**
     * Set to true only by setWaitMoreView after a full page. Cleared just before each load-more
     * request and by setNoMoreView.
     */
    private boolean isWaitingMore = false;                 //标识是否可以请求更多,true可以请求更多,false不能加载更多

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_product, null, false);
        loadingView = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        emptyView = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_product_empty_list, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.appViewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.appViewTitle.title.setText(R.string.mine_product);
        binding.appViewTitle.toolbar.inflateMenu(R.menu.app_add_product);
        setSwipeColor(binding.refreshLayout);
    }

    @Override
    protected void initViews() {
        super.initViews();
        productList = new ArrayList<>();
        adapter = new ProductAdapter(activity, R.layout.app_item_product, productList);
        emptyWrapper = new EmptyWrapper<>(adapter);
        // A staggered grid with one vertical column lays the items out as a plain list.
        binding.contentList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The empty view gets full-size layout params of the grid's own type, so it fills the list
        // area when shown.
        emptyView.getRoot().setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT));
        emptyWrapper.setEmptyView(emptyView.getRoot());
        // The footer wrapper goes around the empty wrapper, so loadMoreWrapper is the adapter set
        // on the list and the one that gets notified.
        loadMoreWrapper = new LoadMoreWrapper<>(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingView.getRoot());
        binding.contentList.setAdapter(loadMoreWrapper);
        // Starts the first load as soon as the list is wired up.
        loadFirstPage();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //toolbar的返回按钮点击事件
        RxToolbar.navigationClicks(binding.appViewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(ignored -> onBackPressedSupport(), onError);

       //toolbar的menu的点击事件
        RxToolbar.itemClicks(binding.appViewTitle.toolbar)
                .compose(bindToLifecycle())
                .filter(menuItem -> menuItem.getItemId() == R.id.add)
                .subscribe(menuItem -> {
                    openProductCreate();
                });

        //滑动列表，控制底部自动加载数据
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // The flag is cleared before the presenter is called, so repeated scroll callbacks
            // while a page is loading send only one request; two callbacks before the response
            // give one loadMore.
            if (isWaitingMore) {
                isWaitingMore = false;
                presenter.loadMore();
            }
        });

        //添加下拉刷新监听,加载第一页数据
        RxSwipeRefreshLayout.refreshes(binding.refreshLayout)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    // A pull restarts from row 0. notifyAdapter then replaces the list because the
                    // layout is still marked as refreshing.
                    loadFirstPage();
                }, onError);

        //每一个列表子项单击事件
        adapter.setOnItemClickListener((new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is used directly as an index into productList.
                openProductEdit(productList.get(position).getProductId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        }));

        //空布局加载View的单击事件
        RxView.clicks(emptyView.tvAddProduct).compose(bindToLifecycle()).subscribe(ignored -> {
            openProductCreate();
        }, onError);
        // Any ProductChangeEvent reloads the list from the first page.
        RxBus.getDefault().toObserverable(ProductChangeEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    loadFirstPage();
                }, onError);
    }

    /**
     * 填充适配器
     */
    @Override
    public void notifyAdapter(List<ProductDTO> data) {
        // Refreshing is checked before setRefreshing(false) below, so a first-page or pull reload
        // replaces the list while a load-more appends. With 20 items shown, a refresh returning 5
        // leaves 5, but a load-more returning 5 leaves 25.
        if (binding.refreshLayout.isRefreshing()) {
            productList.clear();
        }
        binding.refreshLayout.setRefreshing(false);
        productList.addAll(data);
        // Notifies the outermost wrapper so the empty view and footer are worked out again along
        // with the items.
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * 跳转到新增界面
     */
    private void openProductCreate() {
        ARouter.getInstance()
                .build("/app/productCreate")
                .navigation();
    }
    /**
     * 打开产品新增编辑页面
     * 
     * @param id
     *            需要编辑的产品id
     */
    private void openProductEdit(BigInteger id) {
        // Uses the same route as openProductCreate; only the product_id extra sets the edit case
        // apart.
        ARouter.getInstance()
                .build("/app/productCreate")
                .withObject("product_id", (Object) id)
                .navigation();
    }
    /**
     * 隐藏下拉刷新
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * 没有更多数据
     */
    @Override
    public void setNoMoreView() {
        // Blocks further load-more callbacks and stops the refresh spinner, so
        // updateFooterVisibility always shows the footer here, with the no-more text.
        isWaitingMore = false;
        binding.refreshLayout.setRefreshing(false);
        loadingView.progressBar.setVisibility(View.GONE);
        loadingView.loadingText.setText(R.string.core_load_no_more);
        updateFooterVisibility();
    }

    /**
     * 有更多数据
     */
    @Override
    public void setHaveMoreView() {
        // Does not stop refreshing. The presenter calls this when a request starts, so during a
        // first-page load the footer stays hidden.
        loadingView.progressBar.setVisibility(View.VISIBLE);
        loadingView.loadingText.setText(R.string.core_load_have_more);
        updateFooterVisibility();
    }

    /**
     * 等待加载更多数据
     */
    @Override
    public void setWaitMoreView() {
        // Re-arms the load-more listener and shows the wait text in the footer without a spinner.
        isWaitingMore = true;
        loadingView.progressBar.setVisibility(View.GONE);
        loadingView.loadingText.setText(R.string.core_load_wait_more);
        updateFooterVisibility();
    }

    /**
     * 下拉刷新时隐藏加载更多视图,否则显示
     */
    private void updateFooterVisibility() {
        // While a pull-to-refresh is running, the top spinner is the only indicator, so the footer
        // is hidden.
        if (binding.refreshLayout.isRefreshing()) {
            loadingView.root.setVisibility(View.GONE);
        } else {
            loadingView.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载第一页数据
     */
    private void loadFirstPage() {
        // Turning refreshing on first is what makes notifyAdapter clear the old list when this
        // page arrives.
        binding.refreshLayout.setRefreshing(true);
        presenter.loadFromRowNum(new BigInteger("0"));
    }
}
