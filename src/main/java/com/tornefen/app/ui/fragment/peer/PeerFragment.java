package com.tornefen.app.ui.fragment.peer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;
import com.tornefen.app.adapter.NearbyManagerAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.PeerBinding;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a single-column list of managers near a stored coordinate and reloads it on
 * pull-to-refresh. restoreState reads the coordinate from a bundle, initViews connects the list to
 * the adapter and asks the presenter for data, and the presenter answers through showManagers.
 * showManagers refills the managers list that the adapter also holds. Tapping a row opens a
 * user-details route keyed by that row's user id.
 */
public class PeerFragment extends BaseFragment<PeerPresenterImpl> implements PeerContract.PeerView{

    /**
     * Coordinates sent with every nearby request, including refreshes. They stay 0 unless
     * restoreState finds stored values.
     */
    private double currentLat;
    private double currentLon;

    public static PeerFragment newInstance(Bundle bundle){
        PeerFragment fragment = new PeerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // A missing key gives 0, so without stored values the request is made for the point (0,
        // 0).
        currentLat = bundle.getDouble("cur_lat",0);
        currentLon = bundle.getDouble("cur_lon",0);
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    private PeerBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_fragment_peer, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        setSwipeColor(binding.swipeRefresh);
    }

    private NearbyManagerAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private List<LoanManagerLoactionDTO> managers;

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter keeps this same list instance. showManagers therefore changes it in place;
        // if the field were reassigned, the adapter would keep showing the old list.
        managers = new ArrayList<>();
        adapter = new NearbyManagerAdapter(context,R.layout.app_item_nearby_manager, managers);
        // The RecyclerView holds the load-more wrapper rather than the bare adapter, so change
        // notifications go to the wrapper.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        // A span count of 1 with vertical orientation makes the staggered grid behave as a plain
        // vertical list.
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layout);
        binding.recyclerView.setAdapter(loadMoreWrapper);

        // Initial load. The swipe listener repeats this exact call with the same coordinates.
        presenter.requestNearby(currentLat,currentLon);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each swipe gesture re-requests the same coordinates. bindToLifecycle ends the
        // subscription with the fragment lifecycle.
        RxSwipeRefreshLayout.refreshes(binding.swipeRefresh)
                .compose(bindToLifecycle())
                .subscribe(o->{
                    presenter.requestNearby(currentLat,currentLon);
                });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openUserDetails(position);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * position indexes managers directly. This matches the row order because the adapter shows
     * that same list.
     */
    private void openUserDetails(int position) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().
                build("/im/UserDetails").
                withObject("friendId", managers.get(position).getUserId()).
                navigation();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner whenever loading is hidden, so it stops even when no list
        // is delivered.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showManagers(List<LoanManagerLoactionDTO> managers) {
        binding.swipeRefresh.setRefreshing(false);
        // Clearing and refilling keeps the instance shared with the adapter. An empty result
        // empties the screen.
        this.managers.clear();
        this.managers.addAll(managers);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
