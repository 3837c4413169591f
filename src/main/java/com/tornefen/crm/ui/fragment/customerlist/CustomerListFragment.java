/*
 * Shows a paged, pull-to-refresh list of customers and hands every query change to the presenter.
 * Each reload (first open, swipe, or an RxBus event) follows the same order: show the refresh
 * spinner, set refreshPending, set the filter fields, then call setMinId(0), which starts the
 * request. The presenter replies through showLoading, showCustomers and then either
 * showLoadMoreHint or showLoadEnd. Two flags shared by these callbacks tie it together:
 * refreshPending makes the next page replace the list instead of extending it, and canLoadMore
 * gates the load-more footer so only one page request runs at a time.
 */
package com.tornefen.crm.ui.fragment.customerlist;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.event.OnCustomerDeleteListRefreshEvent;
import com.tornefen.basic.crm.event.OnCustomerListRefreshEvent;
import com.tornefen.basic.crm.event.OnModifyCustomerEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.CustomerListAdapter;
import com.tornefen.crm.base.BaseFragment;
import com.tornefen.crm.databinding.CustomerListBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerListFragment extends BaseFragment<CustomerListPresenter> implements CustomerListContract.View2 {


    /**
     * binding
     */
    private CustomerListBinding binding;
    /**
     * Separate binding for the load-more footer; its root is handed to loadMoreWrapper, and the
     * footer callbacks change its spinner and text.
     */
    private DefaultLoadingBinding loadingBinding;

    private String fragmentType;//管理的类型
    private CustomerListAdapter adapter;
    /**
     * The same list instance is given to the adapter, so showCustomers edits it in place and then
     * notifies the wrapper.
     */
    private List<CustomerListDTO> customers;
    private LoadMoreWrapper loadMoreWrapper;
    private EmptyWrapper emptyWrapper;
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    /**
     * Set to true only by showLoadMoreHint, and set back to false when the footer fires or the
     * load ends, so at most one next-page request is in flight.
     */
    private boolean canLoadMore = false;
    /**
     * Marks that the next showCustomers result is a fresh first page, so the old rows must be
     * cleared first.
     */
    private boolean refreshPending = false;

    private PopupWindow datePopup;
    private TimePickerView pickerView;

    public static CustomerListFragment newInstance(Bundle bundle) {
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().injectCustomerListFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts are inflated with no parent; initView needs them, so it depends on this
        // having run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_fragment_customer_list, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        try {
            fragmentType = arguments.getString("customer_list_fragment_type");
        } catch (Exception e) {

        }

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        setSwipeColor(binding.refreshLayout);
        initPopup();
    }

    private void initPopup() {
        Point point = CUtils.getPoint();
        pickerView = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY_HOURS);
        // The popup is as wide as point.x and 210 dp tall, converted to pixels for this device.
        datePopup = new PopupWindow(pickerView.rootView, point.x, DensityUtils.dp2px(context, 210.0F));
        configurePopup(datePopup);
    }

    private void configurePopup(PopupWindow datePopup) {
        datePopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        datePopup.setFocusable(true);
        datePopup.setTouchable(true);
        datePopup.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        customers = new ArrayList<>();
        adapter = new CustomerListAdapter(context, R.layout.crm_item_customer_list, customers);
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.crm_customer_list_empty_view);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A staggered grid with one vertical span lays rows out as a single column.
        binding.contentList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The RecyclerView gets loadMoreWrapper, not the raw adapter, so that wrapper is the one
        // to notify after data changes.
        binding.contentList.setAdapter(loadMoreWrapper);
        // Starts the first load as soon as the list is wired, which is why customers and the
        // wrappers must exist before this call.
        requestFirstPage();
    }

    private void requestFirstPage() {
        binding.refreshLayout.setRefreshing(true);
        refreshPending = true;
        // The "new" type always asks for newest-first by creation time with the fixed para value;
        // other types keep whatever the query already holds.
        if ("new".equals(fragmentType)) {
            presenter.setSort("createTime");//排序字段
            presenter.setOrder("desc");//排序类型
            presenter.setPara("yuejie");
        }
        // Resetting the cursor to 0 asks for the first page, and in the presenter this call also
        // fires the request.
        presenter.setMinId(new BigInteger("0"));
    }

    /**
     * Copies every filter from the event into the presenter's query, so filters set here stay in
     * effect for later reloads until another event replaces them.
     */
    private void sortRequest(OnCustomerListRefreshEvent event) {
        binding.refreshLayout.setRefreshing(true);
        refreshPending = true;
        presenter.setSort(event.getSort());
        presenter.setOrder(event.getOrder());
        presenter.setCustomerLevel(event.getCustomerLevel());
        presenter.setCustomerTypes(event.getCustomerTypes());
        presenter.setIsSharePublic(event.getIsSharePublic());
        presenter.setHasLoanInfo(event.getHasLoanInfo());
        presenter.setTimeStart(event.getTimeStart());
        presenter.setTimeEnd(event.getTimeEnd());
        presenter.setMinId(new BigInteger("0"));
    }

    /**
     * Outside the "new" type only sort and order come from the event, so level, type and time
     * filters from an earlier sortRequest stay as they were.
     */
    private void deleteRequest(OnCustomerDeleteListRefreshEvent event) {
        binding.refreshLayout.setRefreshing(true);
        refreshPending = true;
        if ("new".equals(fragmentType)) {
            presenter.setSort("createTime");//排序字段
            presenter.setOrder("desc");//排序类型
            presenter.setPara("yuejie");
        } else {
            presenter.setSort(event.getSort());//排序字段
            presenter.setOrder(event.getOrder());//排序
        }
        presenter.setMinId(new BigInteger("0"));
    }

    /**
     * Keeps all current filters and only rewinds the cursor, so a swipe refresh repeats the same
     * query from the start.
     */
    private void reloadList() {
        binding.refreshLayout.setRefreshing(true);
        refreshPending = true;
        presenter.setMinId(new BigInteger("0"));
    }

    private void refreshRequest(OnModifyCustomerEvent event) {
        binding.refreshLayout.setRefreshing(true);
        refreshPending = true;
        presenter.setMinId(new BigInteger("0"));
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(() -> {
            reloadList();
        });
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // Stops the footer from fetching after the last page, after an error or while a page
            // loads, when canLoadMore is false.
            if (canLoadMore) {
                canLoadMore = false;
                presenter.loadData();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is used as an index into customers to get the id to open.
                toCustomerDetails(customers.get(position).getCustomerId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Each subscription is bound until DESTROY_VIEW, so events stop reaching this fragment
        // once its view is gone and the list is not touched afterwards.
        RxBus.getDefault().toObserverable(OnCustomerListRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> sortRequest(event), onError);
        RxBus.getDefault().toObserverable(OnCustomerDeleteListRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> deleteRequest(event), onError);
        RxBus.getDefault().toObserverable(OnModifyCustomerEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> refreshRequest(event), onError);
        initPickerListeners();
    }

    /**
     * 按创建时间降序
     */
    private void requestByCreateTime() {
        binding.refreshLayout.setRefreshing(true);
        refreshPending = true;
        presenter.setSort("createTime");//排序字段
        presenter.setOrder("desc");//排序类型
        presenter.setMinId(new BigInteger("0"));
    }

    private void toCustomerDetails(BigInteger customerId) {
        // Opens the customer details route through ARouter and passes the customer id under the
        // "customer_details_id" key.
        ARouter.getInstance()
                .build("/crm/customerdetails")
                .withObject("customer_details_id", (Object) customerId)
                .navigation();
    }

    private void initPickerListeners() {
        // Dismissing the date popup always restores full background alpha.
        datePopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A chosen time is only shown as a toast of the formatted date before the popup
                // closes; nothing is sent to the presenter.
                toast(TimeUtils.date2String(date));
                datePopup.dismiss();
            }

            @Override
            public void onCancel() {
                datePopup.dismiss();
            }
        });
    }

    private void showPopup(PopupWindow popup) {
        popup.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }


    @Override
    public void showCustomers(List<CustomerListDTO> customerList) {
        // Only the first page after a reload clears the list; later pages take the else path and
        // are appended.
        if (refreshPending) {
            binding.refreshLayout.setRefreshing(false);
            refreshPending = false;
            customers.clear();
        }
        customers.addAll(customerList);
        loadMoreWrapper.notifyDataSetChanged();
    }


    // The load-more footer is hidden while pull-to-refresh is running
    private void updateLoadingView() {
        if (binding.refreshLayout.isRefreshing()) {
            loadingBinding.rootLayout.setVisibility(View.GONE);
        } else {
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used both for a short last page and after a request error. In both cases it clears
     * refreshPending, so after an error the old rows stay and the next page is appended to them.
     */
    @Override
    public void showLoadEnd() {
        canLoadMore = false;
        binding.refreshLayout.setRefreshing(false);
        refreshPending = false;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        // The "new" type shows a fixed end text; the other types show a generic "no more" text.
        if ("new".equals(fragmentType)) {
            loadingBinding.loadingText.setText("只显示7天内新增的客户");
        } else {
            loadingBinding.loadingText.setText("没有更多了...");
        }
        updateLoadingView();
    }

    /**
     * Called from the observer's onStart before rows arrive; it shows the spinner, but the footer
     * stays hidden while the swipe spinner runs.
     */
    @Override
    public void showLoading() {
        loadingBinding.pbLoad.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
        updateLoadingView();
    }

    /**
     * Fires when a full page came back, so the footer can ask for the next page.
     */
    @Override
    public void showLoadMoreHint() {
        canLoadMore = true;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
        updateLoadingView();
    }

}
