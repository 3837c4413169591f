/*
 * Screen for choosing an address: the user picks a city, types a keyword, and then taps either a
 * suggested place or a saved search. The chosen place is posted on RxBus as an OnLocationEvent,
 * and the screen closes. The presenter loads saved searches into historyRecords and delivers
 * filtered suggestions into suggestions. This class owns both lists and shares them with their
 * adapters, so they are cleared and refilled in place rather than replaced. currentCity comes from
 * the intent, the city popup or a history entry, and it travels with every search and with every
 * posted location.
 */
package com.tornefen.app.ui.activity.switchaddress;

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
import com.tornefen.app.R;
import com.tornefen.app.adapter.SearchHistoryAdapter;
import com.tornefen.app.adapter.SearchResultAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivitySwitchAddressBinding;
import com.tornefen.basic.client.event.OnLocationEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.MapSearchRecord;
import com.tornefen.core.view.AddressPickerPopup;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/switchaddress")
public class SwitchAddressActivity extends BaseActivity<SwitchAddressPresenter> implements SwitchAddressContract.SwitchAddressViewContract {
	
	
	private ActivitySwitchAddressBinding binding;
	private List<MapSearchRecord> historyRecords;
	/**
	 * Backing list for searchResultAdapter; showSearchResult refills it in place, and the item
	 * click position indexes into it.
	 */
	private List<SuggestionResult.SuggestionInfo> suggestions;
	private SearchHistoryAdapter historyAdapter;
	private AddressPickerPopup addressPopup;
	/**
	 * Starts as the current_city extra and is then overwritten by the city popup or a tapped
	 * history entry; it may be null or empty until a city is chosen.
	 */
	@Autowired(name= "current_city")
	public String currentCity;
	private SearchResultAdapter searchResultAdapter;
	/**
	 * Set when a history entry starts a search, so the next non-empty result is sent straight away
	 * without a second tap.
	 */
	private boolean pendingSelect;
	
	@Override
	protected void initInjector() {
		buildActivityComponent().inject(this);
	}
	
	@Override
	protected View createContentView() {
		// Inflated with no parent; its root becomes the content view and later anchors the popup.
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.app_activity_switch_address, null, false);
		return binding.getRoot();
	}
	
	@Override
	protected void restoreState(Bundle savedInstanceState) {
		super.restoreState(savedInstanceState);
		binding.viewTitle.title.setText("切换地址");
		binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
		// Created here because initListeners registers its address and dismiss listeners on it, so
		// it must not be null by then.
		addressPopup = new AddressPickerPopup(activity);
		// With no extra, the label keeps the text from the layout.
		if(!TextUtils.isEmpty(currentCity))
			binding.tvSelectAddress.setText(currentCity);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		suggestions = new ArrayList<>();
		searchResultAdapter = new SearchResultAdapter(activity, R.layout.app_item_address_search_result, suggestions);
		binding.rvSearchResult.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		binding.rvSearchResult.setAdapter(searchResultAdapter);
		historyRecords = new ArrayList<>();
		historyAdapter = new SearchHistoryAdapter(activity, R.layout.app_item_search_history, historyRecords);
		binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		binding.rvContent.setAdapter(historyAdapter);
		
		// The adapters and their lists must already exist here, since showSearchHistory writes
		// into historyRecords and notifies historyAdapter.
		presenter.loadHistory();
	}
	@Override
	protected void initListeners() {
		super.initListeners();
		RxToolbar.navigationClicks(binding.viewTitle.toolbar).compose(bindToLifecycle()).subscribe(e->onBackPressedSupport(), onError);
		// A city picked in the popup updates only the label and currentCity; the presenter's city
		// is set only when a search starts.
		addressPopup.setAddresskListener((province, city) -> {
			binding.tvSelectAddress.setText(city.getAreaName());
			currentCity = city.getAreaName();
		});
		addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
		
		// throttleFirst keeps only the first tap in each 2000 ms window, so rapid taps start a
		// single search.
		RxView.clicks(binding.tvSearchBtn).compose(bindToLifecycle()).throttleFirst(2000,TimeUnit.MILLISECONDS).subscribe(e->{
			if(!TextUtils.isEmpty(binding.etSearch.getText())) {
				// The presenter checks and queries its own city field, not the argument, so
				// setCity must run before searchSuggestions.
				presenter.setCity(currentCity);
				presenter.searchSuggestions(binding.etSearch.getText().toString(), currentCity);
			}
		}, onError);
		RxView.clicks(binding.tvSelectAddress).compose(bindToLifecycle()).throttleFirst(2000,TimeUnit.MILLISECONDS).subscribe(e->{
			KeyboardUtils.hideSoftInput(this);
			showPopup(addressPopup);
		}, onError);
		RxView.clicks(binding.tvLocateToHere).compose(bindToLifecycle()).throttleFirst(2000,TimeUnit.MILLISECONDS).subscribe(e->{
			// Posts an OnLocationEvent with none of its fields set, then closes the screen.
			RxBus.getDefault().post(new OnLocationEvent());
			finish();
		}, onError);
		binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Index 2 is the right-hand compound drawable; when there is none, the touch is
				// left to the field.
				Drawable drawable = binding.etSearch.getCompoundDrawables()[2];
				if (drawable == null)
					return false;
				// a tap on the right-hand drawable clears the input
				if (event.getAction() == MotionEvent.ACTION_UP && event.getX() > binding.etSearch.getWidth() - binding.etSearch
						.getPaddingRight() - drawable.getIntrinsicWidth()) {
					// Hit test example: with width 600, right padding 20 and a 48-wide icon, a
					// release at any x above 532 clears the text and switches from results back to
					// history.
					binding.etSearch.setText("");
					binding.llSearchResult.setVisibility(View.GONE);
					binding.llContent.setVisibility(View.VISIBLE);
				}
				// Returning false lets the field still handle the touch itself, so focus and
				// cursor placement keep working.
				return false;
			}
		});
		searchResultAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Stores the suggestion key with currentCity as a history entry before the
				// location is sent.
				presenter.saveRecord(suggestions.get(position).key,currentCity);
				sendLocation(position);
			}
			
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
		historyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				binding.etSearch.setText(historyRecords.get(position).getSearchStr());
				// Places the cursor at the end of the restored text.
				binding.etSearch.setSelection(historyRecords.get(position).getSearchStr().length());
				// The label, presenter city and currentCity all take the entry's city, and
				// currentCity is what sendLocation posts.
				binding.tvSelectAddress.setText(historyRecords.get(position).getCity());
				currentCity = historyRecords.get(position).getCity();
				presenter.setCity(historyRecords.get(position).getCity());
				presenter.searchSuggestions(binding.etSearch.getText().toString(), currentCity);
				// The search result arrives later in showSearchResult, which reads this flag and
				// sends the first suggestion.
				pendingSelect = true;
			}
			
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
		historyAdapter.setOnDeleteClickListener((view, position) -> {
			// Deletes from storage first, then removes the same position from the shared list and
			// redraws.
			presenter.deleteRecord(historyRecords.get(position));
			historyRecords.remove(position);
			historyAdapter.notifyDataSetChanged();
		});
	}
	
	/**
	 * Posts the suggestion at position, using its coordinates and its key as the address plus
	 * currentCity, then hides the keyboard and closes. pt is never null here because the presenter
	 * drops suggestions that have no coordinates.
	 */
	private void sendLocation(int position) {
		OnLocationEvent map = new OnLocationEvent();
		map.setLat(suggestions.get(position).pt.latitude);
		map.setLon(suggestions.get(position).pt.longitude);
		map.setAddress(suggestions.get(position).key);
		map.setCity(currentCity);
		RxBus.getDefault().post(map);
		KeyboardUtils.hideSoftInput(activity);
		finish();
	}
	
	private void showPopup(PopupWindow pw) {
		// The background is dimmed to 0.4 while the popup shows; the dismiss listener restores it
		// to 1.
		backgroundAlpha(0.4f);
		pw.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	@Override
	public void showToast(String message) {
		toast(message);
	}
	
	@Override
	public void showSearchResult(List<SuggestionResult.SuggestionInfo> suggestions) {
		// Copies into the list the adapter already holds instead of swapping the reference, so the
		// adapter sees the new items.
		this.suggestions.clear();
		this.suggestions.addAll(suggestions);
		// If no history search is pending, or the result is empty, the result is only displayed.
		if(pendingSelect && !this.suggestions.isEmpty())
			sendLocation(0);
		binding.llSearchResult.setVisibility(View.VISIBLE);
		binding.llContent.setVisibility(View.GONE);
		searchResultAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void showSearchHistory(List<MapSearchRecord> records) {
		// Refilled in place for the same reason as suggestions; historyAdapter keeps a reference
		// to this list.
		historyRecords.clear();
		historyRecords.addAll(records);
		historyAdapter.notifyDataSetChanged();
	}
}
