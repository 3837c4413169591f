/*
 * Runs the shop's main screen: a one-column customer list that loads more results in pages, a
 * header the presenter fills, shortcut buttons routed through ARouter, and a popup that offers to
 * call a tapped customer. createContentView inflates three bindings. initData builds the popup,
 * and initView creates the adapters and requests the first page. initListener then wires clicks
 * onto the objects those two created, so it depends on both. The presenter answers through the
 * ShopCustomerView callbacks, which append to the shared customers list and set the footer state;
 * the hasMore flag decides whether reaching the footer asks for another page.
 */
package com.tornefen.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.tornefen.basic.shop.dto.TinyShopCustomerDTO;
import com.tornefen.basic.shop.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.shop.adapter.TinyShopCustomerAdapter;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.MainBinding;
import com.tornefen.shop.databinding.ShopPopPhoneCallBinding;
import com.tornefen.shop.ui.activity.common.ShopCustomerContract;
import com.tornefen.shop.ui.activity.common.ShopCustomerPresenterImpl;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * CheckResult is suppressed because every subscribe call here discards its Disposable. The
 * compose(bindToLifecycle()) or bindUntilEvent(DESTROY) stage on each stream is what ends those
 * subscriptions.
 */
@SuppressLint("CheckResult")
@Route(path = "/shop/main")
public class MainActivity extends BaseActivity<ShopCustomerPresenterImpl> implements ShopCustomerContract.ShopCustomerView {
    private MainBinding mainBinding;
    private PopupWindow phoneCallPopup;
    /**
     * Only setWaitMoreView sets this to true. While it is false, the load-more listener does
     * nothing, so reaching the footer requests no page.
     */
    private boolean hasMore = false;
    /**
     * Wraps customerAdapter and appends the loading footer. notifyAdapter and the refresh handler
     * send list changes through this wrapper rather than the inner adapter.
     */
    private LoadMoreWrapper loadMoreWrapper;
    private LoadingBinding loadingBinding;
    /**
     * This list is shared by reference with customerAdapter. notifyAdapter appends to it, refresh
     * events clear it, and item clicks index into it, so it must stay the instance the adapter was
     * built with.
     */
    private List<TinyShopCustomerDTO> customers;
    private TinyShopCustomerAdapter customerAdapter;
    /**
     * Content of phoneCallPopup. Its phoneText carries the number from the item click to the call
     * button.
     */
    private ShopPopPhoneCallBinding phoneCallBinding;

    @Override
    protected void injectDependencies() {
        // Supplies presenter, which initView and most click handlers use.
        createActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Only mainBinding's root becomes the content view. The other two bindings are inflated
        // without a parent because initView adds loadingBinding as the list footer and
        // initPhoneCallPopup uses phoneCallBinding as the popup content.
        mainBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_main, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        phoneCallBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_pop_phone_call, null, false);
        return mainBinding.getRoot();
    }

    @Override
    protected void setStatusBarColor() {
        // Hides the navigation bar and sets the status bar color to ARGB 0, which is fully
        // transparent; initData then pushes the toolbar down so it does not sit under the status
        // bar.
        BarUtils.setNavBarVisibility(activity, false);
        BarUtils.setStatusBarColor(activity, 0x00000000, true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPhoneCallPopup();
        mainBinding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        mainBinding.toolbar.inflateMenu(R.menu.shop_preview);
        // Because the status bar is transparent, this adds the status bar height as a top margin
        // on the toolbar.
        BarUtils.addMarginTopEqualStatusBarHeight(mainBinding.toolbar);
        // Two-line text for the empty-list view, joined with the shared line separator constant.
        // It is shown when the presenter makes rlEmptyData visible.
        String dec = "产品越多分享越多" + WebConstants.LINE_SEPARATOR + "客户申请的就越多哦";
        mainBinding.tvEmptyDec.setText(dec);
    }

    /**
     * Builds the phone-call popup. It must run before initListener, because bindPopupActions
     * sets a dismiss listener on phoneCallPopup.
     */
    private void initPhoneCallPopup() {
        int screenWidth = ScreenUtils.getScreenWidth();
        // The width is the screen width less 100dp and the height is 160dp. For example, on a
        // 1080px-wide screen at density 3, the popup is 1080 - 300 = 780px wide and 480px high.
        phoneCallPopup = new PopupWindow(phoneCallBinding.getRoot(), screenWidth - DensityUtils.dp2px(activity, 100.0F), DensityUtils.dp2px(activity, 160.0F));
        configurePopup(phoneCallPopup);
        phoneCallPopup.setAnimationStyle(R.style.shop_style);
    }

    /**
     * Applies the focus and touch flags to the given popup, with outside touches disabled.
     */
    private void configurePopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // The list must exist before the adapter is built, because the adapter receives this
        // reference and renders from it.
        customers = new ArrayList<>();
        customerAdapter = new TinyShopCustomerAdapter(activity, R.layout.shop_item_tiny_shop_customer, customers);
        // A staggered grid with one span lays the customers out as a single vertical column.
        mainBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        loadMoreWrapper = new LoadMoreWrapper(customerAdapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // The RecyclerView gets the wrapper, not customerAdapter, so the footer follows the last
        // customer row.
        mainBinding.recyclerView.setAdapter(loadMoreWrapper);
        // Requests the first page. DEFAULT_PAGE_INDEX is 0 and is turned into a BigInteger through
        // its string form. Data comes back through notifyAdapter and the footer-state callbacks.
        presenter.loadMore(new BigInteger(ShopConstants.DEFAULT_PAGE_INDEX + ""));

    }

    @Override
    protected void initListener() {
        super.initListener();
        bindPopupActions();
        RxToolbar.navigationClicks(mainBinding.toolbar).compose(bindToLifecycle()).subscribe(aVoid -> onBackPressedSupport(), onError);
        // Only the preview menu item opens the shop's web page; every other item id is filtered
        // out.
        RxToolbar.itemClicks(mainBinding.toolbar).compose(bindToLifecycle()).filter(menuItem -> menuItem.getItemId() == R.id.preview).subscribe(aVoid -> openWebHome(), onError);
        // Runs when the footer is reached. While the footer shows the no-more or have-more state,
        // hasMore is false and nothing is requested. Only in the wait-more state does this call
        // presenter.loadData.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (hasMore) {
                presenter.loadData();
            }
        });
        customerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Stores the tapped customer's mobile number in the popup text. callPhone later
                // reads the number back from that text.
                phoneCallBinding.phoneText.setText(customers.get(position).getMobile());
                showPopupWindow(phoneCallPopup);
            }
        });
        RxView.clicks(mainBinding.tvSetting).compose(bindToLifecycle()).subscribe(o -> action2shopSetting(), onError);
        RxView.clicks(mainBinding.tvShare).compose(bindToLifecycle()).subscribe(o -> action2share(presenter.prepareShareEvent()), onError);
        RxView.clicks(mainBinding.tvCertification).compose(bindToLifecycle()).subscribe(o -> openUserPage(), onError);
        RxView.clicks(mainBinding.tvOrderManager).compose(bindToLifecycle()).subscribe(o -> openOrderManager(), onError);
        RxView.clicks(mainBinding.tvProductManager).compose(bindToLifecycle()).subscribe(o -> openProductManager(), onError);
        RxView.clicks(mainBinding.tvTradeManager).compose(bindToLifecycle()).subscribe(o -> openTradeManager(), onError);
        // This stream stays subscribed until the activity is destroyed. The list is cleared and
        // the wrapper notified before page 0 is reloaded, so the new results are not appended
        // after stale rows. The null check only skips the clear; the reload still runs.
        RxBus.getDefault().toObserverable(OnMainRefreshEvent.class).compose(this.<OnMainRefreshEvent>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(o -> {
            if (customers != null) {
                customers.clear();
                loadMoreWrapper.notifyDataSetChanged();
            }
            presenter.loadMore(new BigInteger(ShopConstants.DEFAULT_PAGE_INDEX + ""));
        }, onError);
    }

    /**
     * Opens the core web screen and passes the presenter's shop URL under the key web_home_url.
     */
    private void openWebHome() {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", presenter.getShopUrl())
                .navigation();
    }

    private void openTradeManager() {
        ARouter.getInstance().build("/shop/tradeManager").navigation();
    }


    private void openProductManager() {
        ARouter.getInstance().build("/shop/productManager").navigation();
    }

    private void openOrderManager() {
        ARouter.getInstance().build("/shop/orderManager").navigation();
    }


    /**
     * Any dismissal restores the window alpha to 1, which undoes the 0.4 dim set in
     * showPopupWindow. leftText only dismisses the popup. rightText dials the trimmed number that
     * onItemClick put into phoneText.
     */
    private void bindPopupActions() {
        phoneCallPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        RxView.clicks(phoneCallBinding.leftText).compose(bindToLifecycle()).subscribe(o -> phoneCallPopup.dismiss(), onError);
        RxView.clicks(phoneCallBinding.rightText).compose(bindToLifecycle()).subscribe(o -> callPhone(phoneCallBinding.phoneText.getText().toString().trim()), onError);
    }

    /**
     * Asks for CALL_PHONE when the call button is clicked, because PhoneUtils.call starts the call
     * directly. A denial shows a toast instead of dialing. The popup is dismissed after either
     * result.
     */
    private void callPhone(final String phone) {
        mRxPermissions.request(Manifest.permission.CALL_PHONE)
                .compose(bindToLifecycle())
                .subscribe(granted -> {
                    if (granted) {
                        PhoneUtils.call(phone);
                    } else {
                        ToastUtils.showShort("请允许app拨打电话");
                    }
                    phoneCallPopup.dismiss();
                });
    }


    private void openUserPage() {
        ARouter.getInstance().build("/app/user").withInt("pos_show", 1).navigation();
    }

    @Override
    public void uploadShopImg(String url) {
        // Loads into a SimpleTarget and sets the drawable on civUserIcon by hand. showImage
        // ignores the animation argument, so the image appears without a transition.
        Glide.with(activity).load(url).placeholder(R.mipmap.core_b_default_avantar).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transitions) {
                showImage(resource, transitions);
            }

            public void showImage(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transitions) {
                mainBinding.civUserIcon.setImageDrawable(resource);
            }
        });
    }

    @Override
    public void setAddress(String address) {
        mainBinding.tvAddress.setText(address);
    }


    @Override
    public void notifyAdapter(List<TinyShopCustomerDTO> dataList) {
        // Appends one page and replaces nothing, so a fresh load needs the list cleared first, as
        // the refresh handler does. An empty list adds no rows but still notifies the wrapper; a
        // null list makes addAll throw.
        customers.addAll(dataList);
        loadMoreWrapper.notifyDataSetChanged();

    }

    /**
     * No-more state: the footer shows text without the spinner, and hasMore stops further
     * load-more requests.
     */
    @Override
    public void setNoMoreView() {
        hasMore = false;
        loadingBinding.root.setVisibility(View.VISIBLE);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
    }

    /**
     * Have-more state: the footer shows the spinner and the have-more text. hasMore is false, so
     * reaching the footer requests nothing while this state is shown.
     */
    @Override
    public void setHaveMoreView() {
        hasMore = false;
        loadingBinding.root.setVisibility(View.VISIBLE);
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
    }

    /**
     * Wait-more state: this is the only state that sets hasMore to true. The next time the footer
     * is reached, the listener calls presenter.loadData.
     */
    @Override
    public void setWaitMoreView() {
        hasMore = true;
        loadingBinding.root.setVisibility(View.VISIBLE);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
    }


    @Override
    public void action2shopSetting() {
        ARouter.getInstance().build("/shop/tinyshopsetting")
                .navigation();
    }

    @Override
    public void showDataListView(int visibility) {
        mainBinding.recyclerView.setVisibility(visibility);
    }

    @Override
    public void showNotifyView(int visibility) {
        mainBinding.rlNotify.setVisibility(visibility);
    }

    @Override
    public void showEmptyView(int visibility) {
        mainBinding.rlEmptyData.setVisibility(visibility);
    }

    @Override
    public void setNofityDec(String val) {
        mainBinding.tvNotify.setText(val);
    }


    /**
     * Centers the popup over the root view and dims the window to 0.4 alpha. The dismiss listener
     * set in bindPopupActions brings the alpha back to 1.
     */
    private void showPopupWindow(final PopupWindow popupWindow) {
        popupWindow.showAtLocation(mainBinding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

}
