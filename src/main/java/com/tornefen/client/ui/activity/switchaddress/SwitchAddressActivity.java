/*
 * Lets the user pick a city and search for a place in it, then posts the chosen coordinates,
 * address and city on RxBus and closes. Tapping search sends the city and keyword to the
 * presenter, and its suggestions come back through showSearchResult. Tapping a result saves it as
 * history and posts it. The history list, which the presenter loads on start, re-runs a saved
 * search and selects its first result automatically. currentCity is shared state: it starts from
 * the intent extra, changes through the city popup or a history tap, and must be handed to the
 * presenter with setCity before each search.
 */
package com.tornefen.client.ui.activity.switchaddress;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tornefen.basic.client.event.OnLocationEvent;
import com.tornefen.client.R;
import com.tornefen.client.adapter.SearchHistoryAdapter;
import com.tornefen.client.adapter.SearchResultAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.ClientActivitySwitchAddressBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.MapSearchRecord;
import com.tornefen.core.view.AddressPickerPopup;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 切换地址
 */
@Route(path = "/client/switchaddress")
public class SwitchAddressActivity extends BaseActivity<SwitchAddressPresenterImpl> implements SwitchAddressContract.SwitchAddressViewContract {

    private ClientActivitySwitchAddressBinding binding;
    private SearchResultAdapter searchResultAdapter;
    private List<SuggestionResult.SuggestionInfo> searchResults;
    private SearchHistoryAdapter searchHistoryAdapter;
    private List<MapSearchRecord> searchHistory;
    private AddressPickerPopup cityPopup;
    /**
     * Filled from the "current_city" intent extra by ARouter injection. Popup picks and history
     * taps later replace it, and it is posted with any chosen suggestion.
     */
    @Autowired(name = "current_city")
    public String currentCity;
    /**
     * Set by a history tap so that the next result list selects its first entry at once instead of
     * waiting for a tap.
     */
    private boolean autoSelectFirst;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_switch_address, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        binding.includeTitle.tvTitle.setText("切换地址");
        binding.includeTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        cityPopup = new AddressPickerPopup(activity);
        // Without the extra, the label keeps its layout text and currentCity stays empty until a
        // city is picked, so the presenter refuses searches until then.
        if (!TextUtils.isEmpty(currentCity)) binding.tvSelectAddress.setText(currentCity);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapters are given these list objects directly, so later updates clear and refill
        // them in place rather than replacing them.
        searchResults = new ArrayList<>();
        searchResultAdapter = new SearchResultAdapter(activity, R.layout.client_item_address_search_result, searchResults);
        binding.rvSearchResult.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvSearchResult.setAdapter(searchResultAdapter);

        searchHistory = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryAdapter(activity, R.layout.client_item_search_history, searchHistory);
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(searchHistoryAdapter);
        // Runs only after the history adapter exists, because the presenter may call
        // showSearchHistory straight away.
        presenter.loadSearchHistory();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.includeTitle.toolbar.setNavigationOnClickListener(view -> finish());
        // Only the city's area name is kept; the province is ignored.
        cityPopup.setAddresskListener((province, city) -> {
            binding.tvSelectAddress.setText(city.getAreaName());
            currentCity = city.getAreaName();
        });
        // Restores full opacity when the popup closes, undoing the dimming done in showCityPopup.
        cityPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        // throttleFirst keeps only the first click in each two-second window, so a double tap does
        // not start two searches. bindToLifecycle ends the stream with the activity.
        RxView.clicks(binding.tvSearchBtn).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // An empty box sends nothing. The city is handed to the presenter first
                    // because its search checks the stored city, not the argument.
                    if (!TextUtils.isEmpty(binding.etSearch.getText())) {
                        presenter.setCity(currentCity);
                        presenter.search(binding.etSearch.getText().toString(), currentCity);
                    }
                }, onError);
        RxView.clicks(binding.tvSelectAddress).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    KeyboardUtils.hideSoftInput(this);
                    showCityPopup(cityPopup);
                }, onError);
        RxView.clicks(binding.tvLocateToHere).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // Posts a bare event with no coordinates, address or city filled in.
                    RxBus.getDefault().post(new OnLocationEvent());
                    finish();
                }, onError);
        // A tap on the right-hand drawable clears the input and shows the history again
        binding.etSearch.setOnTouchListener((view, event) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable. With a width of 600,
            // right padding of 20 and a 48 px icon, a release past x = 532 counts as a tap on the
            // icon.
            Drawable drawable = binding.etSearch.getCompoundDrawables()[2];
            if (null != drawable && event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() > binding.etSearch.getWidth()
                        - binding.etSearch.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    binding.etSearch.setText("");
                    binding.llSearchResult.setVisibility(View.GONE);
                    binding.llContent.setVisibility(View.VISIBLE);
                }
            }
            // Returning false lets the EditText handle the touch as usual, so focus and cursor
            // placement still work.
            return false;
        });
        searchResultAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The keyword saved is the suggestion's key, not the typed text, and it is stored
                // before selectSuggestion finishes the activity.
                presenter.saveRecord(searchResults.get(position).key, currentCity);
                selectSuggestion(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        searchHistoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                binding.etSearch.setText(searchHistory.get(position).getSearchStr());
                // Moves the cursor to the end of the restored text.
                binding.etSearch.setSelection(searchHistory.get(position).getSearchStr().length());
                binding.tvSelectAddress.setText(searchHistory.get(position).getCity());
                // The record's city becomes currentCity, so the presenter and selectSuggestion
                // use the same city.
                currentCity = searchHistory.get(position).getCity();
                presenter.setCity(currentCity);
                presenter.search(binding.etSearch.getText().toString(), currentCity);
                // Set after the search is issued. Results arrive later through the presenter's
                // listener, where showSearchResult sees the flag and posts the first suggestion.
                autoSelectFirst = true;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        searchHistoryAdapter.setOnDeleteClickListener((view, position) -> {
            // The record is removed from storage and then from the local list by position, and
            // notifyDataSetChanged redraws the whole list.
            presenter.deleteRecord(searchHistory.get(position));
            searchHistory.remove(position);
            searchHistoryAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Builds the location event from the suggestion at position. Its point is non-null because the
     * presenter drops suggestions without one. The event is tagged with currentCity rather than
     * the suggestion's own city. The method then hides the keyboard and finishes.
     */
    private void selectSuggestion(int position) {
        OnLocationEvent event = new OnLocationEvent();
        event.setLat(searchResults.get(position).pt.latitude);
        event.setLon(searchResults.get(position).pt.longitude);
        event.setAddress(searchResults.get(position).key);
        event.setCity(currentCity);
        RxBus.getDefault().post(event);
        KeyboardUtils.hideSoftInput(activity);
        finish();
    }

    private void showCityPopup(PopupWindow popup) {
        // Dims the window to 40% opacity while the popup is shown at the bottom centre; the
        // dismiss listener resets it to 1.
        backgroundAlpha(0.4f);
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void showSearchResult(List<SuggestionResult.SuggestionInfo> list) {
        // Refilled in place because the adapter holds this same list object.
        searchResults.clear();
        searchResults.addAll(list);
        // With autoSelectFirst set and a non-empty list, the first suggestion is posted and the
        // activity finishes. An empty list falls through to showing the result panel.
        if (autoSelectFirst && !searchResults.isEmpty()) selectSuggestion(0);
        // Showing results hides the history panel; the clear icon on the search box swaps them
        // back.
        binding.llSearchResult.setVisibility(View.VISIBLE);
        binding.llContent.setVisibility(View.GONE);
        searchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchHistory(List<MapSearchRecord> records) {
        searchHistory.clear();
        searchHistory.addAll(records);
        searchHistoryAdapter.notifyDataSetChanged();
    }
}
