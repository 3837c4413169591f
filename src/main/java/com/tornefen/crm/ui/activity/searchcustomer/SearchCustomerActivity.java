/*
 * Customer search screen. Tapping a toolbar menu item sends the toolbar text to the presenter and
 * starts a search; results come back through showData into a list the adapter shares. Tapping a
 * result opens the customer details route with that customer's id. A launch value of 1 for
 * search_concern_customer limits searches to followed customers.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.CustomerListAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivitySearchCustomerBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/seachcustomer")
public class SearchCustomerActivity extends BaseActivity<SearchCustomerPresenter> implements SearchCustomerContract.View2 {
    /**
     * Set from the launching intent; 1 means followed customers only, and any other value,
     * including the default 0, means all.
     */
    @Autowired(name = "search_concern_customer")
    public int concernCustomer;

    private CrmActivitySearchCustomerBinding binding;
    private CustomerListAdapter adapter;
    /**
     * The same list instance the adapter shows. showData changes it in place, so the adapter sees
     * the new rows.
     */
    private List<CustomerListDTO> customerList;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectSearchCustomerActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_search_customer, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.crmSearchTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.crmSearchTitle.toolbar.inflateMenu(R.menu.crm_menu_search);
    }

    @Override
    protected void initView() {
        super.initView();
        customerList = new ArrayList<>();
        adapter = new CustomerListAdapter(activity, R.layout.crm_item_customer_list, customerList);
        // A single vertical span, so results show as one column.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.crmSearchTitle.toolbar.setNavigationOnClickListener(v -> finish());
        binding.crmSearchTitle.toolbar.setOnMenuItemClickListener(item -> {
            // Any menu item starts a search. The follow filter is set before the query, so it
            // applies to this search and every later one.
            if (concernCustomer==1){
                presenter.setFollowOnly();
            }
            presenter.setSearchStr(binding.crmSearchTitle.title.getText().toString());
            presenter.search();
            return true;
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes customerList directly; this holds because showData refills that
                // list before notifying the adapter.
                openCustomerDetails(customerList.get(position).getCustomerId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
    }

    private void openCustomerDetails(BigInteger customerId) {
        ARouter.getInstance()
                .build("/crm/customerdetails")
                .withObject("customer_details_id",customerId)
                .navigation();
    }

    @Override
    public void showData(List<CustomerListDTO> list) {
        // Replaces rather than appends, so each search shows only its own results. Refilling the
        // shared list keeps the adapter's reference valid.
        customerList.clear();
        customerList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
