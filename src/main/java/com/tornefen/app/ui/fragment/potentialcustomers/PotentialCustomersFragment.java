/*
 * Lists nearby potential customers for the position saved in the fragment's state and reloads them
 * on pull-to-refresh. The position is read in restoreState, then used by initViews for the first
 * request and by each refresh. Every result replaces the whole list, and tapping a row opens that
 * entry's user details screen.
 */
package com.tornefen.app.ui.fragment.potentialcustomers;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.adapter.PotentialCustomersAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentPotentialCustomersBinding;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class PotentialCustomersFragment extends BaseFragment<PotentialCustomersPresenter> implements PotentialCustomersContract.View2 {


    private FragmentPotentialCustomersBinding binding;
    private List<LoanManagerLoactionDTO> customers;
    private PotentialCustomersAdapter adapter;

    /**
     * Both default to 0 when the state bundle lacks cur_lat or cur_lon, and they keep Java's
     * default of 0 if restoreState never runs.
     */
    private double latitude;
    private double longitude;
    private LoadMoreWrapper loadMoreWrapper;

    public static PotentialCustomersFragment newInstance(Bundle arg){
        PotentialCustomersFragment fragment = new PotentialCustomersFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected void restoreState(Bundle state) {
        super.restoreState(state);
        latitude = state.getDouble("cur_lat",0);
        longitude = state.getDouble("cur_lon",0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),R.layout.app_fragment_potential_customers, container,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.swipeRefresh);

    }

    @Override
    protected void initViews() {
        super.initViews();
        customers = new ArrayList<>();
        adapter = new PotentialCustomersAdapter(context, R.layout.app_item_nearby_manager, customers);
        // The RecyclerView holds the wrapper, so showCustomers notifies it rather than the inner
        // adapter; no load-more view or listener is set on it here.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1,  StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        // Uses the restored position; the list above must already exist, since showCustomers fills
        // it.
        presenter.loadNearby(latitude,longitude);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Each swipe gesture re-requests with the same saved position; bindToLifecycle ends the
        // subscription with the fragment's lifecycle.
        RxSwipeRefreshLayout.refreshes(binding.swipeRefresh)
                .compose(bindToLifecycle())
                .subscribe(o -> presenter.loadNearby(latitude,longitude));

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openChat(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Looks up the tapped row in customers and routes to /im/UserDetails with its user id as
     * friendId, so the position must match the list the adapter shows.
     */
    private void openChat(int position) {
        ARouter.getInstance().build("/im/UserDetails")
                .withObject("friendId",customers.get(position).getUserId())
                .navigation();

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner when the base loading state is hidden.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showCustomers(List<LoanManagerLoactionDTO> data) {
        binding.swipeRefresh.setRefreshing(false);
        // The list is cleared and refilled in place because the adapter holds this same list
        // object; an empty result leaves the screen empty.
        customers.clear();
        customers.addAll(data);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
