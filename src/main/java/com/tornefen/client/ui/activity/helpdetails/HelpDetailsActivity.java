/*
 * Shows the detail entries of one help topic in a vertical list. helpId and helpSubject arrive as
 * route extras and must be set before initData reads the subject for the title and initView reads
 * the id for loading. The presenter answers through showData, which refills the list the adapter
 * was built over.
 */
package com.tornefen.client.ui.activity.helpdetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.basic.client.dto.HelpDetailsDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.HelpDetailsAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.HelpDetailsBinding;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/client/helpdetails")
public class HelpDetailsActivity extends BaseActivity<HelpDetailsPresenter> implements HelpDetailsContract.View {

    private HelpDetailsBinding binding;

    private HelpDetailsAdapter adapter;

    private List<HelpDetailsDTO> detailsList;

    private Animation fadeInAnimation;

    private Animation fadeOutAnimation;

    /**
     * Public so the ARouter injector can assign it directly; the name must match the key passed by
     * HelpActivity.
     */
    @Autowired(name = "help_id")
    public BigInteger helpId;

    @Autowired(name = "help_subject")
    public String helpSubject;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_help_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title is the subject of the topic tapped on the help grid.
        binding.titleBar.tvTitle.setText(helpSubject);
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.client_alpha_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.client_alpha_out);
    }

    @Override
    protected void initView() {
        super.initView();
        detailsList = new ArrayList<>();
        adapter = new HelpDetailsAdapter(activity, R.layout.client_item_help_details, detailsList);
        binding.rvHelpList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvHelpList.setAdapter(adapter);

        // Loading starts after the adapter is attached, so the result appears through
        // notifyDataSetChanged.
        presenter.loadHelpDetails(helpId);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.titleBar.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void showData(List<HelpDetailsDTO> data) {
        // The list is refilled in place, so the adapter keeps working on the same list object.
        detailsList.clear();
        detailsList.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
