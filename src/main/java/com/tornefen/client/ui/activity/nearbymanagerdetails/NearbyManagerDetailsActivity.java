/*
 * Shows a titled page with a back arrow and no other content, and it makes no presenter calls;
 * pressing the arrow finishes the activity.
 */
package com.tornefen.client.ui.activity.nearbymanagerdetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.NearbyManagerDetailsBinding;

@Route(path = "/client/nearbymanagerdetails")
public class NearbyManagerDetailsActivity extends BaseActivity<NearbyManagerDetailsPresenter>implements NearbyManagerDetailsContract.View2{
    private NearbyManagerDetailsBinding binding;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_nearby_manager_details,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // No menu is inflated here, unlike the list screen, so the toolbar holds only the title
        // and the navigation icon.
        binding.clientViewTitle.tvTitle.setText(R.string.client_manager_details);
        binding.clientViewTitle.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initView() {
        // No views beyond the base setup are prepared.
        super.initView();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // A plain listener calls finish() directly, so the arrow closes this activity without
        // going through back handling.
        binding.clientViewTitle.toolbar.setNavigationOnClickListener(view -> finish());
    }
}
