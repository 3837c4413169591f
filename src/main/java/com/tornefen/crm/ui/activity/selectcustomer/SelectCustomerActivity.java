/*
 * Lets the user pick customers from a list loaded from the server and returns the choice as an
 * OnSelectCustomerFinishEvent posted on RxBus. When singleSelect is 1, tapping a row posts that
 * one customer and closes the screen. Otherwise each tap toggles a row, the presenter keeps the
 * running selection, and the toolbar menu item posts the whole list. Every reload (first show,
 * pull-to-refresh, search) goes through the presenter, whose result arrives in showData and
 * replaces the adapter's backing list. The RecyclerView holds a LoadMoreWrapper around the
 * adapter, so change notifications go to the wrapper.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.event.OnSelectCustomerFinishEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.ActivitySelectCustomerBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.tornefen.crm.adapter.SelectCustomerAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/crm/selectcustomer")
public class SelectCustomerActivity extends BaseActivity<SelectCustomerPresenter> implements SelectCustomerContract.View2 {

    @Autowired(name = "select_customer_list")
    public Bundle mBundle;

    @Autowired(name = "select_customer_single")
    public int singleSelect; /*0:多选,1:单选*/

    @Autowired(name = "is_from_send_sms")
    public int isFromSendSms;

    @Autowired(name = "sms_content")
    public String mSmsContent;

    private ActivitySelectCustomerBinding binding;

    private SelectCustomerAdapter adapter;

    /**
     * Backing list shared by reference with the adapter; showData refills this same object so the
     * adapter sees new rows without being rebuilt.
     */
    private List<CustomerListDTO> customers;

    private ArrayList<String> selectedIds;

    /**
     * Customers preselected by the caller, read from mBundle; stays null when no bundle is passed,
     * and then reloads leave the presenter's selection untouched.
     */
    private ArrayList<CustomerListDTO> selectedCustomers;

    private LoadMoreWrapper loadMoreWrapper;
    private DefaultLoadingBinding loadingBinding;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectSelectCustomerActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_select_customer, null, false);
        // Inflated here, before initView runs, because initView needs its root view as the
        // load-more footer.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        selectedIds = new ArrayList<>();
        if (mBundle != null) {
            // Unchecked cast; a bundle without this key yields null, which reloadCustomers treats
            // as "no preselection".
            selectedCustomers = (ArrayList<CustomerListDTO>) mBundle.getSerializable("select_customer_list");
        }
        customers = new ArrayList<>();
        adapter = new SelectCustomerAdapter(activity, R.layout.crm_item_select_customer, customers,singleSelect);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A staggered grid with one span gives a single vertical column.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        reloadCustomers();
    }

    private void reloadCustomers() {
        // The presenter's selection is replaced by the caller's list on every reload. For example:
        // the caller passes A and the user then ticks B; after a pull-to-refresh the selection is
        // [A] again and B's row comes back unticked.
        binding.srlRoot.setRefreshing(true);
        if (selectedCustomers != null) {
            presenter.setSelectedCustomers(selectedCustomers);
        }
        presenter.loadCustomers(new BigInteger("0"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.includedTitle.title.setText(R.string.crm_select_customer);
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // The confirm menu is added only in multi-select mode; in single-select mode a row tap
        // finishes the screen instead.
        if (singleSelect != 1)
        binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_schedule_details_edit);
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxToolbar.navigationClicks(binding.includedTitle.toolbar).compose(bindToLifecycle()).subscribe(o -> {
            finish();
        }, onError);
        binding.srlRoot.setOnRefreshListener(() -> reloadCustomers());
        // Any menu item runs this; an empty selection shows a toast and keeps the screen open.
        binding.includedTitle.toolbar.setOnMenuItemClickListener(item -> {
            OnSelectCustomerFinishEvent event = new OnSelectCustomerFinishEvent();
            List<CustomerListDTO> selectCustomers = presenter.getSelectedCustomers();
            if (selectCustomers.isEmpty()) {
                toast("请选择客户");
            }else {
                event.setSelectCustomers(selectCustomers);
                RxBus.getDefault().post(event);
                finish();
            }
            return true;
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single-select mode returns the tapped row at once, without touching the
                // presenter's selection.
                if (singleSelect == 1){
                    finishWithCustomer(customers.get(position));
                }else {
                    // The flag is flipped on the row object first, and the presenter is then
                    // updated to match it. Removal matches by customer ID, so a preselected copy
                    // of the same customer also leaves the selection.
                    customers.get(position).setSelect(!customers.get(position).isSelect());
                    if (customers.get(position).isSelect()) {
                        presenter.addSelectedCustomer(customers.get(position));
                    } else {
                        presenter.removeSelectedCustomer(customers.get(position));
                    }
                    // Notified on the wrapper because that is the adapter attached to the
                    // RecyclerView.
                    loadMoreWrapper.notifyItemChanged(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // throttleFirst lets only the first tap in each 2000 ms window through; for example, taps
        // at 0 ms and 1500 ms run one search, and a tap at 2100 ms runs another.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.tvSearchBtn)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> searchCustomers(), onError);
        // Clears the search input when its right-hand drawable is tapped
        binding.etSearch.setOnTouchListener((v, event) -> {
            // getCompoundDrawables returns left, top, right and bottom, so index 2 is the
            // right-hand icon; with no icon, touches pass through untouched.
            Drawable drawable = binding.etSearch.getCompoundDrawables()[2];
            if (drawable == null) {
                return false;
            }
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            // A tap counts as on the icon when x exceeds width minus right padding minus icon
            // width. For example, 600 - 20 - 48 = 532. Returning false lets the EditText still
            // handle the touch.
            if (event.getX() > binding.etSearch.getWidth() - binding.etSearch.getPaddingRight() - drawable.getIntrinsicWidth()) {
                binding.etSearch.setText("");
            }
            return false;
        });
    }

    private void openSendSms() {
        if (presenter.getSelectedCustomers().size() <= 0){
            toast("您未选择客户");
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (CustomerListDTO selectedCustomer : presenter.getSelectedCustomers()) {
            builder.append(selectedCustomer.getCustomerId()).append(",");
        }
        ARouter.getInstance()
                .build("/crm/sendsms")
                .withString("customerids", String.valueOf(builder.substring(0, builder.length() - 1)))
                .withInt("customercount", presenter.getSelectedCustomers().size())
                .withString("sms_content", mSmsContent)
                .navigation();
    }

    /**
     * 单选完成
     * @param customerListDTO
     */
    private void finishWithCustomer(CustomerListDTO customerListDTO){
        // Single-select sets one customer on the event with setCustomerListDTO, whereas the
        // multi-select confirm sets a list with setSelectCustomers.
        OnSelectCustomerFinishEvent event = new OnSelectCustomerFinishEvent();
        event.setCustomerListDTO(customerListDTO);
        RxBus.getDefault().post(event);
        finish();
    }

    private void searchCustomers() {
        // The keyword is stored in the presenter's query, so later refreshes keep filtering by it
        // until the next search changes it.
        presenter.setSearchKeyword(binding.etSearch.getText().toString());
        presenter.loadCustomers(new BigInteger("0"));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The spinner is stopped here as well as in showData.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void showData(List<CustomerListDTO> customers) {
        binding.srlRoot.setRefreshing(false);
        // Cleared and refilled in place because the adapter holds this exact list object.
        this.customers.clear();
        this.customers.addAll(customers);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
