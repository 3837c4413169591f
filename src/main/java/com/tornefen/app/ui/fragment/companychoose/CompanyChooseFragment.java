/*
 * Shows a searchable list of companies and returns the chosen one to the previous screen. Typing
 * in the search box is debounced and sent to the presenter as a name query. The area label opens a
 * filter picker whose choice reloads the list. The toolbar create item opens a second picker, then
 * a name dialog, and the presenter adds that company. A picked or newly added company is put in a
 * result bundle and a BackEvent is posted; both pickers dim the window while open and restore it
 * on dismiss.
 */
package com.tornefen.app.ui.fragment.companychoose;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.tornefen.app.R;
import com.tornefen.app.adapter.CompanyChooseAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentCompanyChooseBinding;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.basic.query.CompanyQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.view.AreaPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 公司选择界面
 */
public class CompanyChooseFragment extends BaseFragment<CompanyChoosePresenterImpl> implements CompanyChooseContract.CompanyChooseView {


    private FragmentCompanyChooseBinding binding;

    private CompanyChooseAdapter adapter;
    /**
     * Backing list for the adapter; it is refilled in place, so click positions always index the
     * rows currently shown.
     */
    private List<CompanyDTO> companies;
    private AreaPickerView searchAreaPicker;
    private AreaPickerView filterAreaPicker;
    /**
     * Holds only the typed company name sent by the search box, separate from the presenter's own
     * search and filter queries.
     */
    private CompanyQuery searchQuery;
    private CompanyQuery initialQuery;

    public static CompanyChooseFragment newInstance() {
        CompanyChooseFragment fragment = new CompanyChooseFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_choose, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);

        // initListeners attaches listeners to both pickers, so they have to exist before it runs.
        searchAreaPicker = new AreaPickerView(context);
        filterAreaPicker = new AreaPickerView(context);

        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.company_choose);

        binding.viewTitle.toolbar.inflateMenu(R.menu.menu_company_create);


    }

    @Override
    protected void initViews() {
        super.initViews();
        initialQuery = new CompanyQuery();
        searchQuery = new CompanyQuery();
        companies = new ArrayList<>();
        // showCompanies changes this same list in place and then notifies the adapter, so the list
        // is never reassigned.
        adapter = new CompanyChooseAdapter(context, R.layout.item_company_choose,
                companies);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(context));
        binding.rvContent.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Back navigation without a choice: a BackEvent is posted and no fragment result is set.
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> RxBus.getDefault().post(new BackEvent()));

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the same list the adapter displays, so the clicked row maps
                // straight to its CompanyDTO.
                back(companies.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });



        // The create item starts the add flow: area picker, then onSearchAreaSelected, then the
        // name dialog. Returning true marks every menu click as handled.
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.create) {
                showPopup(searchAreaPicker);
            }
            return true;
        });

        searchAreaPicker.setAddresskListener((province, city, area) -> presenter.onSearchAreaSelected(province, city, area));
        searchAreaPicker.setOnDismissListener(() -> backgroundAlpha(1f));

        // Stores the filter area in the presenter first, so the reload that follows already
        // queries with the new area.
        filterAreaPicker.setAddresskListener((province, city, area) -> {
            presenter.onFilterAreaSelected(province, city, area);
            presenter.loadFilteredCompanies();
        });
        filterAreaPicker.setOnDismissListener(() -> backgroundAlpha(1f));

        // Clearing the text fires a text-change event, so after the debounce the list reloads with
        // an empty name.
        RxView.clicks(binding.ivDelete).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(aVoid -> binding.etSearchInput.setText(""),onError);
        RxView.clicks(binding.tvAllArea).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(aVoid -> showPopup(filterAreaPicker),onError);
        // Waits until typing has paused for 500 ms before querying; for example, four letters
        // typed in quick succession yield a single request.
        RxTextView.afterTextChangeEvents(binding.etSearchInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//由于上面有个debounce操作符，所以在这使用AndroidSchedulers//
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new EmptyDefaultObserver<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onNext(TextViewAfterTextChangeEvent value) {
                        // Reads the current text rather than the event value and trims it before
                        // each query.
                        searchQuery.setCompanyName(binding.etSearchInput.getText().toString().trim());
                        presenter.loadCompanies(searchQuery);
                    }
                });
    }


    private void showPopup(PopupWindow popWindow) {
        // Dims the screen behind the popup to 0.4; the pickers' dismiss listeners set it back to
        // 1.
        backgroundAlpha(0.4f);
        popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public void showCompanies(List<CompanyDTO> companies) {
        // Replaces the contents in place and refreshes the whole list.
        this.companies.clear();
        this.companies.addAll(companies);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void back(CompanyDTO company) {
        Bundle bundle = new Bundle();
        // The chosen company travels under the key "data" with result code 1, set before the
        // BackEvent is posted.
        bundle.putSerializable("data", company);
        setFragmentResult(1, bundle);
        RxBus.getDefault().post(new BackEvent());
    }

    @Override
    public void showCompanyNameInput() {
        // A plain EditText inside a dialog; confirm sends the trimmed text to
        // presenter.searchByName, cancel just closes it.
        EditText editText = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle(R.string.input_company_name)
                .setView(editText)
                .setPositiveButton(R.string.confirm, (dialog, which) -> presenter.searchByName(editText.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null).show();
    }
}
