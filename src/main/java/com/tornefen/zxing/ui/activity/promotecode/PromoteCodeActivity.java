/*
 * Shows the signed-in user's name, avatar, promote code and that code's QR image, all supplied by
 * PromoteCodePresenter. binding is first set in getContentView, and every other method reaches
 * views through it, so getContentView must run before them. initInjector fills mPresenter.
 * initData then starts loadPromoteCode, whose reply comes back through showUser and
 * showPromoteCode.
 */
package com.tornefen.zxing.ui.activity.promotecode;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tornefen.zxing.R;
import com.tornefen.zxing.base.BaseActivity;
import com.tornefen.zxing.databinding.ActivityPromoteCodeBinding;

/**
 * 我的推广码: the signed-in user's invitation code and its QR image, for a new user to scan.
 */
@Route(path = "/zxing/PromoteCode")
public class PromoteCodeActivity extends BaseActivity<PromoteCodePresenter> {

    /**
     * Null until getContentView inflates the layout. The title bar and the user views hang off it.
     */
    private ActivityPromoteCodeBinding binding;

    @Override
    protected void initInjector() {
        // Fills the injected presenter, which initData needs before it can call loadPromoteCode.
        createComponent().inject(this);
    }

    @Override
    protected View getContentView() {
        // Inflated with no parent and not attached, so the returned root view is what the base
        // class shows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.zxing_activity_promote_code, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the network load; the presenter calls back into the two show methods.
        mPresenter.loadPromoteCode();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.titleBinding.tvTitle.setText(R.string.zxing_promote_code_title);
        binding.titleBinding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.titleBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void showUser(String userName, String headImgUrl) {
        binding.tvUserName.setText(userName);
        // A null or empty URL skips Glide, leaving the icon as the layout sets it.
        if (!TextUtils.isEmpty(headImgUrl)) {
            Glide.with(this).load(headImgUrl).into(binding.ivUserIcon);
        }
    }

    /**
     * The presenter passes the user id as code, and an image built from that same id.
     */
    public void showPromoteCode(String code, Bitmap image) {
        binding.tvCode.setText(code);
        binding.ivPromoteCode.setImageBitmap(image);
    }
}
