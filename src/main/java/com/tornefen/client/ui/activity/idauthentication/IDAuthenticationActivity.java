/*
 * Screen for submitting photos of both sides of an ID card. On start it asks the presenter for the
 * user's info. The presenter answers through setOpenStatus, which gates every pick and submit
 * click, and through setCardPositive and setCardReverse, which show images already on record.
 * Picking a side shows the cropped photo and records it in cardMedia. Submit hands the whole map
 * to the presenter, which uploads and saves, then calls editSuccessful.
 */
package com.tornefen.client.ui.activity.idauthentication;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.IdAuthenticationBinding;
import com.tornefen.core.util.PictureSelectorUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/client/idauthentication")
public class IDAuthenticationActivity extends BaseActivity<IDAuthenticationPresenter> implements IDAuthenticationContract.View2 {

    private IdAuthenticationBinding binding;
    /**
     * Media picked on this screen, keyed "card_positive" or "card_reverse". Picking the same side
     * again replaces the earlier entry. A side shown only from a stored URL has no entry here.
     */
    private Map<String, LocalMedia> cardMedia;
    /**
     * Starts false, so pick and submit clicks are dropped until the loaded user info calls
     * setOpenStatus(true).
     */
    private boolean openStatus;


    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and not attached. The root becomes the content view, and the
        // later setup methods reach views through this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_id_authentication, null, false);
        return binding.getRoot();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleBar.tvTitle.setText(R.string.client_id_authentication);
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initView() {
        super.initView();
        cardMedia = new HashMap<>();
        // The answer arrives later through the View2 callbacks, not as a return value.
        presenter.loadUserInfo();
    }

    /**
     * Every click stream ends with the lifecycle and sends errors to onError. For both sides,
     * storage and camera permissions are requested first and a denied click is dropped. Then comes
     * the openStatus check, and throttleFirst keeps the first click and ignores others for 2000
     * ms. Submit throttles before its openStatus check, so a click while closed still starts the 2
     * s window.
     */
    @Override
    protected void initEvents() {
        super.initEvents();
        binding.titleBar.toolbar.setNavigationOnClickListener(view -> finish());


        //读取证件正面
        RxView.clicks(binding.llFront)
                .compose(bindToLifecycle())
                .compose(mRxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .filter(granted -> granted)
                .filter(integer -> isOpenStatus())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(granted -> openPhoto(binding.ivIdFrontage), onError);

        //读取证件反面
        RxView.clicks(binding.llBack)
                .compose(bindToLifecycle())
                .compose(mRxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .filter(granted -> granted)
                .filter(integer -> isOpenStatus())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(granted -> openPhoto(binding.ivIdBackpage), onError);

        //提交图片
        RxView.clicks(binding.tvSubmit)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> isOpenStatus())
                .subscribe(aVoid -> presenter.uploadImages(cardMedia), onError);

    }

    /**
     * The picker is a shared singleton, so it is set up again before every open. Only the
     * single-result callback acts, and the view passed in decides which side the result counts as.
     */
    public void openPhoto(ImageView imageView) {
        FunctionOptions options= PictureSelectorUtils.buildPictureOptions(1);
        PictureConfig.getInstance().init(options);
        PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {

            }

            @Override
            public void onSelectSuccess(LocalMedia media) {
                if (media != null) {
                    loadImageToView(imageView, media);
                }
            }
        });
    }


    /**
     * Shows the cropped file. Only iv_id_frontage counts as the front; any other view is handled
     * as the back. That side's placeholder icon and tip are hidden.
     */
    public void loadImageToView(ImageView imageView, LocalMedia localMedia) {
        Glide.with(activity)
                .load(localMedia.getCutPath())
                .into(imageView);
        if (imageView.getId()==R.id.iv_id_frontage) {
            binding.ivFront.setVisibility(View.GONE);
            binding.tvFrontTips.setVisibility(View.GONE);
            binding.ivIdFrontage.setVisibility(View.VISIBLE);
            cardMedia.put("card_positive", localMedia);
        } else {
            binding.ivBackpage.setVisibility(View.GONE);
            binding.tvBackTips.setVisibility(View.GONE);
            binding.ivIdBackpage.setVisibility(View.VISIBLE);
            cardMedia.put("card_reverse", localMedia);
        }
    }

    @Override
    public void editSuccessful() {
        toast("提交成功");
        finish();
    }

    /**
     * Shows a stored URL without adding to cardMedia, so on submit the presenter reuses its stored
     * URL for this side.
     */
    @Override
    public void setCardPositive(String url) {
        Glide.with(activity)
                .load(url).into(binding.ivIdFrontage);
        binding.ivFront.setVisibility(View.GONE);
        binding.tvFrontTips.setVisibility(View.GONE);
        binding.ivIdFrontage.setVisibility(View.VISIBLE);
    }

    private boolean isOpenStatus() {
        return openStatus;
    }

    @Override
    public void setCardReverse(String url) {
        Glide.with(activity)
                .load(url).into(binding.ivIdBackpage);
        binding.ivBackpage.setVisibility(View.GONE);
        binding.tvBackTips.setVisibility(View.GONE);
        binding.ivIdBackpage.setVisibility(View.VISIBLE);
    }

    /**
     * Also colours the submit button: colorPrimary when open, black_99 otherwise.
     */
    @Override
    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
        if (openStatus) {
            binding.tvSubmit.setBackgroundResource(R.color.colorPrimary);
        } else {
            binding.tvSubmit.setBackgroundResource(R.color.black_99);
        }
    }
}
