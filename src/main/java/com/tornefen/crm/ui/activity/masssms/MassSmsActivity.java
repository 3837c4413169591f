/*
 * Lists mass SMS templates with pull-to-refresh and a load-more footer, fed by MassSmsPresenter
 * through the View2 callbacks. Tapping a template remembers its content and opens customer
 * selection with it. When a selection-finished event arrives over RxBus, the remembered content,
 * the comma-joined customer ids and their count are passed to the send-SMS screen. The canLoadMore
 * flag, dataList and the loading footer are shared between the listeners and the view callbacks,
 * so footer state and paging stay in step.
 */
package com.tornefen.crm.ui.activity.masssms;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.dto.MassSmsListDTO;
import com.tornefen.basic.crm.event.OnSelectCustomerFinishEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.MassSmsListAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.tornefen.crm.databinding.MassSmsBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/masssms")
public class MassSmsActivity extends BaseActivity<MassSmsPresenter> implements MassSmsContract.View2 {


    private MassSmsBinding binding;

    private MassSmsListAdapter adapter;

    private List<MassSmsListDTO> dataList;

    private LoadMoreWrapper loadMoreWrapper;

    private DefaultLoadingBinding loadingBinding;

    /**
     * Set on item tap and read later by action2sendSms, because the selection event carries
     * customers but no text.
     */
    private String smsContent;
    /**
     * 为真的时候，表示可以自动加载更多数据
     */
    private boolean canLoadMore = false;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectMassSmsActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_mass_sms, null, false);
        // Inflated without a parent; its root becomes the load-more footer in initView, and the
        // footer-state methods switch its progress bar and text.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleInclude.tvTitle.setText(R.string.crm_mass_sms_title);
        binding.titleInclude.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleInclude.toolbar.inflateMenu(R.menu.crm_menu_mysms);
        setSwipeColor(binding.swipeRefresh);
    }

    @Override
    protected void initView() {
        super.initView();
        dataList = new ArrayList<>();
        adapter = new MassSmsListAdapter(activity, R.layout.crm_item_mass_sms_list, dataList);
        // The wrapper, not the bare adapter, is attached and notified, so the footer is shown
        // after the items.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One span in vertical orientation gives a single-column list.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(loadMoreWrapper);
        // Requests the first page once the list is wired; showList appends it to the still empty
        // dataList.
        presenter.refresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.titleInclude.toolbar.setNavigationOnClickListener(view -> finish());
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.refresh());
        binding.titleInclude.toolbar.setOnMenuItemClickListener(item -> {
            openMySms();
            return true;
        });
        // Relies on initView having created loadMoreWrapper and adapter. The gate is closed before
        // loadMore and reopened only by setWaitMoreView, so repeated footer callbacks cannot send
        // overlapping requests.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (canLoadMore) {
                canLoadMore = false;
                presenter.loadMore();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                smsContent = dataList.get(position).getSmsContent();
                openSelectCustomer(dataList.get(position).getSmsContent());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Bound to the activity lifecycle; each selection event received while this screen lives
        // opens the send screen.
        RxBus.getDefault().toObserverable(OnSelectCustomerFinishEvent.class)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    action2sendSms(result);
                }, onError);

    }

    private void action2sendSms(OnSelectCustomerFinishEvent result) {
        // For customers 5 and 9 the builder holds "5,9,"; the substring drops the trailing comma
        // to give "5,9", with count 2.
        StringBuilder ids = new StringBuilder();
        for (CustomerListDTO customerListDTO : result.getSelectCustomers()) {
            ids.append(customerListDTO.getCustomerId());
            ids.append(",");
        }
        ARouter.getInstance()
                .build("/crm/sendsms")
                .withString("customerids", String.valueOf(ids.substring(0, ids.length() - 1)))
                .withInt("customercount", result.getSelectCustomers().size())
                .withString("sms_content", smsContent)
                .navigation();
    }


    private void openMySms() {
        ARouter.getInstance()
                .build("/crm/mysms")
                .navigation();
    }


    private void openSelectCustomer(String smContent) {
        ARouter.getInstance()
                .build("/crm/selectcustomer")
                .withInt("is_from_send_sms", 1)
                .withString("sms_content", smContent)
                .navigation();

    }


    @Override
    public void showList(List<MassSmsListDTO> list) {
        // A swipe refresh reset minId to 0, so its result replaces the old rows; any other page is
        // a continuation and is appended.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
            dataList.clear();
        }
        dataList.addAll(list);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the swipe spinner whenever the base class ends its loading state.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setNoMoreView() {
        // Closing the gate stops automatic loading until a later full page reopens it.
        canLoadMore = false;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多了...");
        updateLoadingVisibility();
    }

    @Override
    public void setHaveMoreView() {
        // canLoadMore is left unchanged: the load-more listener closed the gate when it sent the
        // request.
        loadingBinding.pbLoad.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
        updateLoadingVisibility();
    }

    @Override
    public void setWaitMoreView() {
        // Reopens the gate so the next footer callback can request the following page.
        canLoadMore = true;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
        updateLoadingVisibility();
    }

    /**
     * 更新loading的可见性
     */
    private void updateLoadingVisibility() {
        // During a swipe refresh the footer is hidden so two loading indicators are not shown
        // together.
        if (binding.swipeRefresh.isRefreshing()) {
            loadingBinding.rootLayout.setVisibility(View.GONE);
        } else {
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

}
