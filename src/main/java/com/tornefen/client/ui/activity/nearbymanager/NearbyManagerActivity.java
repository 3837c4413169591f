/*
 * Shows a single-column list of nearby managers for the coordinates in lat and lon, loading it
 * through the presenter when the view is built and again on pull to refresh. The managers list is
 * handed to the adapter once, and showData refills that same list and notifies the wrapper around
 * the adapter. The toolbar search item opens another screen with the loaded list, and tapping a
 * row opens user details for that manager's user id.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.NearbyManagerAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.NearbyManagerBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/client/nearbymanager")
public class NearbyManagerActivity extends BaseActivity<NearbyManagerPresenter>implements NearbyManagerContract.View2{
    private NearbyManagerBinding binding;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Filled from the cur_lat extra; it stays 0.0 when the extra is absent, and that 0.0 is then
     * sent as the query latitude.
     */
    @Autowired(name = "cur_lat")
    public double lat;

    @Autowired(name = "cur_lon")
    public double lon;

    private NearbyManagerAdapter adapter;
    /**
     * Handed to the adapter when it is created; showData clears and refills this one object
     * instead of assigning a new list.
     */
    private ArrayList<LoanManagerLoactionDTO> managers;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_nearby_manager,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        binding.clientViewTitle.tvTitle.setText(R.string.client_nearby_manager);
        binding.clientViewTitle.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        binding.clientViewTitle.toolbar.inflateMenu(R.menu.client_menu_search);
    }

    @Override
    protected void initView() {
        super.initView();
        managers = new ArrayList<>();
        adapter = new NearbyManagerAdapter(activity, R.layout.client_item_nearby_manager,managers);
        // The RecyclerView is bound to the wrapper, not the adapter, so change notifications go to
        // loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        // One span in a vertical staggered grid lays the rows out as a single column.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        // The first load runs here, so lat and lon must already hold the extras and presenter must
        // already be injected.
        presenter.loadNearbyManagers(lat,lon);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        RxToolbar.navigationClicks(binding.clientViewTitle.toolbar).compose(bindToLifecycle())
                .subscribe(o-> onBackPressedSupport(),onError);
        RxToolbar.itemClicks(binding.clientViewTitle.toolbar).compose(bindToLifecycle())
                .filter(item->item.getItemId() == R.id.search)
                .subscribe(item->openSearchManager(),onError);
        // Pull to refresh sends the same coordinates again; the spinner stops when the request
        // ends, whether it succeeds or fails.
        binding.srlRoot.setOnRefreshListener(() -> {
                presenter.loadNearbyManagers(lat,lon);
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openUserDetails(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    // Opens the manager search screen with the currently loaded managers.
    private void openSearchManager(){
        // The managers list goes under the key data; ArrayList is Serializable, so putSerializable
        // accepts it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",managers);
        ARouter.getInstance().build("/client/SearchManager").with(bundle)
        .navigation();
    }

    private void openUserDetails(int position) {
        // The tapped position is used as an index into managers, and that manager's user id is
        // sent as friendId.
        ARouter.getInstance().build("/im/UserDetails").withObject("friendId", managers.get(position).getUserId()).navigation();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also clears the refresh indicator here, so it is reset even when showData is never
        // called.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void showData(List<LoanManagerLoactionDTO> loanManagerLoactionDTOS) {
        binding.srlRoot.setRefreshing(false);
        // Clearing first means each result replaces the old rows; an empty result leaves the list
        // empty.
        managers.clear();
        managers.addAll(loanManagerLoactionDTOS);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
