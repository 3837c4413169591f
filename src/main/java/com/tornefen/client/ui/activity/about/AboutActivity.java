/*
 * Shows the about screen: the client_activity_about layout under an included title bar with a back
 * arrow and the about-settings string. setupComponent injects the presenter, and createContentView
 * inflates the binding that initData and initEvents later read, so those two rely on it having run
 * first. Toolbar navigation clicks lead to a back press.
 */
package com.tornefen.client.ui.activity.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.AboutActivityBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

/**
 * 关于我们, opened from the settings screens.
 */
@Route(path = "/client/about")
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View2 {

    /**
     * Null until createContentView runs.
     */
    private AboutActivityBinding binding;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; only its root view is returned.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_about, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleInclude.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleInclude.titleText.setText(R.string.app_setting_about);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The click stream is tied to the activity lifecycle, and its errors go to the base
        // class's onError handler.
        RxToolbar.navigationClicks(binding.titleInclude.toolbar).compose(bindToLifecycle()).subscribe(__ -> onBackPressedSupport(), onError);
    }
}
