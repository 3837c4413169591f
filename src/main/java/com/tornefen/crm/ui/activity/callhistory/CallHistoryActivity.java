/*
 * Shows a paged list of call records with pull-to-refresh and a load-more footer, and runs a
 * pay-then-call flow for a chosen record. The presenter feeds each page into notifyAdapter and
 * then sets the footer through setHaveMoreView, setWaitMoreView or setNoMoreView. The waitMore
 * flag decides whether the footer may ask for the next page. An OnCallEvent starts an order
 * request, addOrderSuccess opens a payment screen with request code 100, and a successful payment
 * asks the presenter for a phone number, which setVirtualNumberAndCall passes to the next screen.
 */
package com.tornefen.crm.ui.activity.callhistory;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.tornefen.basic.crm.dto.CallRecordDTO;
import com.tornefen.basic.crm.event.OnCallEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.CallRecordsAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivityCallHistoryBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/callhistory")
public class CallHistoryActivity extends BaseActivity<CallHistoryPresenter> implements CallHistoryContract.CallHistoryViewContract {

    private CrmActivityCallHistoryBinding binding;
    private CallRecordsAdapter adapter;
    /**
     * Handed to the adapter in initView; notifyAdapter clears and refills this same list rather
     * than replacing it.
     */
    private List<CallRecordDTO> records;
    private LoadMoreWrapper loadMoreWrapper;
    private LoadingBinding loadingBinding;
    /**
     * Set both by a call event and by an item click, and read when the payment result arrives, so
     * the one set last is the customer whose number is requested.
     */
    private BigInteger customerId;
    /**
     * True only after the presenter reports a full page; the load-more listener clears it before
     * requesting, so reaching the footer again does nothing until another full page arrives.
     */
    private boolean waitMore = false;


    @Override
    protected void injectDependencies() {
        getActivityComponent().injectCallHistoryActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_call_history, null, false);
        // The loading footer is inflated detached here so initView can give its root to the
        // load-more wrapper.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.crmViewTitle.tvTitle.setText("拨打记录");
        binding.crmViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        setSwipeColor(binding.srlRoot);
    }

    @Override
    protected void initView() {
        super.initView();
        records = new ArrayList<>();
        adapter = new CallRecordsAdapter(activity, R.layout.crm_item_call_history, records);
        // The wrapper, not the adapter, is set on the RecyclerView, so list changes are signalled
        // through loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One vertical span gives a single-column list.
        binding.rvContent.setLayoutManager((new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)));
        binding.rvContent.setAdapter(loadMoreWrapper);
        reloadRecords();
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxToolbar.navigationClicks(binding.crmViewTitle.toolbar).compose(bindToLifecycle()).subscribe(o -> onBackPressedSupport(), onError);
        RxSwipeRefreshLayout.refreshes(binding.srlRoot).compose(bindToLifecycle()).subscribe(o -> reloadRecords(), onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openCustomerDetails(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Clearing the flag before the request keeps repeated footer triggers from sending
        // duplicate page requests while one is in flight.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (waitMore) {
                waitMore = false;
                presenter.loadNextPage();
            }
        });
        // The event carries a list position; the record there supplies the customer id kept for
        // the payment result and the public id sent to requestOrder, which leads to
        // addOrderSuccess.
        RxBus.getDefault().toObserverable(OnCallEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    customerId = records.get(event.getPosition()).getCustomerId();
                    presenter.requestOrder(records.get(event.getPosition()).getCustomerPublicId());
                }, onError);
    }

    // Reloads the list from the first page
    private void reloadRecords() {
        // Refreshing must be on before the request: notifyAdapter reads it to replace rather than
        // append rows, and updateLoadingVisibility hides the footer meanwhile.
        binding.srlRoot.setRefreshing(true);
        // A zero cursor makes the presenter fetch from the first page.
        presenter.loadRecords(new BigInteger("0"));
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe indicator so it does not keep spinning once base loading ends.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void setNoMoreView() {
        waitMore = false;
        // Refreshing is cleared before updateLoadingVisibility so the no-more footer becomes
        // visible, also after a failed first load.
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateLoadingVisibility();
    }

    @Override
    public void setWaitMoreView() {
        waitMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingVisibility();
    }

    @Override
    public void setHaveMoreView() {
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingVisibility();
    }

    // Hides the load-more view while the list is refreshing
    private void updateLoadingVisibility() {
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyAdapter(List<CallRecordDTO> records) {
        // Checked before refreshing is switched off below: a first load or refresh drops the old
        // rows, while a next page appends. Example: with 30 rows shown, a refresh bringing 20
        // leaves 20; a later full page makes 40.
        if (binding.srlRoot.isRefreshing()) {
            this.records.clear();
        }
        binding.srlRoot.setRefreshing(false);
        this.records.addAll(records);
        loadMoreWrapper.notifyDataSetChanged();
    }


    private void openCustomerDetails(int position) {
        // Kept so a payment result that follows uses this customer unless a call event replaces
        // it.
        customerId = records.get(position).getCustomerId();
        ARouter.getInstance().build("/crm/infodetails")
                .withObject("customer_public_id", records.get(position).getCustomerPublicId())
                .navigation();
    }


    @Override
    public void addOrderSuccess(String orderNumber, String money) {
        // The order number becomes the payment id and the money the price; body and subject are
        // fixed texts.
        startPayment("商品详情", "商品", orderNumber, money);
    }

    @Override
    public void setVirtualNumberAndCall(String phone) {
        // The order number comes from the presenter, which stored it when the order response
        // arrived.
        ARouter.getInstance().build("/crm/openseafeedback")
                .withString("customer_phone", phone)
                .withString("customer_order_num", presenter.getOrderNumber())
                .navigation();
    }

    private void startPayment(String body, String subject, String customerPayId, String price) {
        Intent intent = new Intent();
        intent.putExtra("body", body);
        intent.putExtra("subject", subject);
        intent.putExtra("price", price);
        intent.putExtra("customer_pay_id", customerPayId);
        // The implicit intent is limited to this app by both a package category and setPackage;
        // request code 100 is matched in onActivityResult.
        intent.setAction("self.intent.action.pay");
        intent.addCategory("self.intent.category.customer");
        intent.addCategory(AppUtils.getAppPackageName());
        intent.setPackage(AppUtils.getAppPackageName());
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the payment screen started in startPayment is handled;
        // other request codes and cancelled results are ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            Bundle extras = data.getExtras();
            if (extras.getBoolean("result")) {
                toast("付款成功");
                // The phone lookup happens only after payment succeeds, using the customer id
                // stored when the call or click happened.
                presenter.requestVirtualNumber(customerId);
            } else {
                // A non-empty message from the payment screen is shown instead of the generic
                // failure toast.
                String extra = data.getStringExtra("extra");
                if (TextUtils.isEmpty(extra)) {
                    toast("付款失败");
                } else {
                    toast(extra);
                }
            }
        }

    }
}
