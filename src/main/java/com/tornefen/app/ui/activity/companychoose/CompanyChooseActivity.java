/*
 * Shows a list of companies, lets the user narrow it by typed name or by a picked area, and passes
 * the tapped company back. Typed text goes through a debounced stream into searchQuery and
 * presenter.loadCompanies. The filter picker stores its area in the presenter and triggers
 * loadFilteredCompanies. Both results land in notifyAdapter, which refills the shared companies
 * list. The create menu item opens a second picker; its choice leads the presenter to call
 * showEditText, and confirming that dialog adds a company. Choosing or adding a company posts an
 * OnCompanyChooseEvent on RxBus and closes the screen.
 */
package com.tornefen.app.ui.activity.companychoose;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.adapter.CompanyChooseAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.FragmentCompanyChooseBinding;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.event.OnCompanyChooseEvent;
import com.tornefen.basic.query.CompanyQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.view.AreaPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 公司选择
 */

@Route(path = "/app/companychoose")
public class CompanyChooseActivity extends BaseActivity<CompanyChoosePresenter> implements CompanyChooseContract.View2 {

    /**
     * Built in initViews over the companies list; notifyAdapter refills that list and then
     * notifies this adapter.
     */
    private CompanyChooseAdapter adapter;
    private List<CompanyDTO> companies;
    /**
     * searchQuery carries only the typed company name, while the area filter lives in the
     * presenter, so a text search and an area filter are never combined in one request.
     */
    private CompanyQuery listQuery, searchQuery;
    private FragmentCompanyChooseBinding binding;
    /**
     * One picker per purpose, so picking a creation area does not change the filter area, and
     * picking a filter area does not change the creation area.
     */
    private AreaPickerView createAddressPicker, filterAddressPicker;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_company_choose, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // initListeners attaches listeners to both pickers, so they must exist before it runs.
        createAddressPicker = new AreaPickerView(activity);
        filterAddressPicker = new AreaPickerView(activity);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.company_choose);
        binding.viewTitle.toolbar.inflateMenu(R.menu.menu_company_create);
    }

    @Override
    protected void initViews() {
        super.initViews();
        listQuery = new CompanyQuery();
        searchQuery = new CompanyQuery();
        companies = new ArrayList<>();
        adapter = new CompanyChooseAdapter(activity, R.layout.item_company_choose, companies);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> finish());

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes companies, which matches what the adapter shows because
                // notifyAdapter updates the list before notifying.
                back(companies.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.viewTitle.toolbar.setOnMenuItemClickListener(menuItem -> {
            //create
            if (menuItem.getItemId() == R.id.create) {
                showPopupWindow(createAddressPicker);
            }
            // Every menu click is reported as handled, including ids other than create.
            return true;
        });

        // Picking a creation area only records it; the presenter then asks for the name through
        // showEditText.
        createAddressPicker.setAddresskListener((province, city, area) -> presenter.setCreateArea(province, city, area));
        // Undoes the 0.4 dimming applied by showPopupWindow once the picker closes.
        createAddressPicker.setOnDismissListener(() -> backgroundAlpha(1.f));

        filterAddressPicker.setAddresskListener((province, city, area) -> {
            presenter.setFilterArea(province, city, area);
            // A filter pick reloads at once with the presenter's filter query, replacing any
            // text-search results on screen.
            presenter.loadFilteredCompanies();
        });
        filterAddressPicker.setOnDismissListener(() -> backgroundAlpha(1.f));

        RxView.clicks(binding.ivDelete)
                .compose(bindToLifecycle())
                .subscribe(ev -> binding.etSearchInput.setText(""), onError);

        RxView.clicks(binding.tvAllArea)
                .compose(bindToLifecycle())
                .subscribe(ev -> {
                    showPopupWindow(filterAddressPicker);
                }, onError);

        // afterTextChangeEvents emits the current text on subscribe, so the list also loads once
        // at start with an empty name. debounce waits until typing pauses for 500 ms, so typing
        // three letters quickly sends one request.
        RxTextView.afterTextChangeEvents(binding.etSearchInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        onTextChange((TextViewAfterTextChangeEvent) o);
                    }

                    public void onTextChange(TextViewAfterTextChangeEvent textViewTextChangeEvent) {
                        // Reads the EditText rather than the event and trims it, so "  abc "
                        // searches for "abc".
                        searchQuery.setCompanyName(binding.etSearchInput.getText().toString().trim());
                        presenter.loadCompanies(searchQuery);
                    }
                });
    }

    private void showPopupWindow(PopupWindow window) {
        // Dims the screen behind the popup; each picker's dismiss listener restores alpha 1.
        backgroundAlpha(0.4f);
        window.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void notifyAdapter(List<CompanyDTO> datas) {
        // The contents are replaced wholesale; an empty result leaves an empty list.
        companies.clear();
        companies.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void back(CompanyDTO companyDTO) {
        // Only the id and name reach listeners of the event.
        OnCompanyChooseEvent e = new OnCompanyChooseEvent();
        e.setCompanyId(companyDTO.getCompanyId());
        e.setCompanyName(companyDTO.getCompanyName());
        // No result intent is set, so this event is the only way the choice leaves the screen.
        RxBus.getDefault().post(e);
        finish();
    }

    @Override
    public void showEditText() {
        // The name typed here becomes the new company's name; setCreateArea has already stored the
        // area it is sent with.
        EditText editText = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.input_company_name)
                .setView(editText)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // A blank entry is sent as an empty name.
                    presenter.searchCompany(editText.getText().toString().trim());
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
