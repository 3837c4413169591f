/*
 * Runs the help details screen: it shows the routed subject as the title and lists the entries for
 * the routed help id in a RecyclerView. initViews creates the backing list and adapter, then asks
 * the presenter to load the entries by helpId. The presenter answers through showData, which
 * replaces the list contents and refreshes the adapter. The toolbar back arrow closes the screen.
 */
package com.tornefen.app.ui.activity.helpdetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.adapter.HelpDetailsAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityHelpDetailsBinding;
import com.tornefen.basic.dto.HotHelpDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:查看帮助详情List
 */
@Route(path = "/app/helpdetails")
public class HelpDetailsActivity extends BaseActivity<HelpDetailsPresenterImpl> implements HelpDetailsContract.HelpDetailsView {

    /**
     * 帮助id
     */
    @Autowired(name = "help_id")
    public BigInteger helpId;
    /**
     * 帮助主题
     */
    @Autowired(name = "help_subject")
    public String helpSubject;
    //ViewBinding
    private ActivityHelpDetailsBinding binding;

    //适配器
    private HelpDetailsAdapter adapter;

    /**
     * This is the same list object the adapter was built with; it is only ever cleared and
     * refilled, never reassigned, so the adapter keeps seeing the current data.
     */
    private List<HotHelpDTO> dataList;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_help_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // The title comes from the routed help_subject extra, not from the loaded data.
        binding.viewTitle.tvTitle.setText(helpSubject);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The list and adapter are set up before the load starts, because showData writes into
        // them when the response arrives.
        dataList = new ArrayList<>();
        adapter = new HelpDetailsAdapter(activity, R.layout.item_help_details, dataList);
        binding.rvHelpList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvHelpList.setAdapter(adapter);
        presenter.loadHelpDetails(helpId);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void showData(List<HotHelpDTO> list) {
        // Clear then addAll replaces the contents: a second load with 3 items after one with 5
        // leaves 3 rows, not 8.
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
