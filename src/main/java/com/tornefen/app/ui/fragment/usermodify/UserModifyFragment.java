/*
 * Shows the profile and certification form, with name, phone and ID fields, three photo slots, a
 * company picker and a work-area picker, and sends every user action to the injected presenter.
 * The presenter calls back through the View2 setters to fill fields and images. Picked photos are
 * kept in mediaMap under fixed keys, and the whole map is passed to submitUserInfo when the submit
 * button or the toolbar submit item is tapped. The company choice comes back through a fragment
 * result, and the area choice comes back through the AreaPickerView listener. A successful save
 * posts a BackEvent and then a UserModifyEvent on RxBus.
 */
package com.tornefen.app.ui.fragment.usermodify;

import android.Manifest;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.databinding.FragmentUserModifyBinding;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseFragment;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.basic.event.UserModifyEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.view.AreaPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UserModifyFragment extends BaseFragment<UserModifyPresenterImpl> implements
        UserModifyContract.View2 {
    private FragmentUserModifyBinding binding;
    private AreaPickerView addressPopup;

    /**
     * Read back from the saved state under "pos_curr", the same key newInstance puts in the
     * arguments.
     */
    private int currentPosition;
    /**
     * Slot key to picked image, filled only by onImageSelected and handed whole to the presenter
     * on submit.
     */
    private Map<String, LocalMedia> mediaMap;


    public static UserModifyFragment newInstance(int pos) {
        UserModifyFragment userModifyFragment = new UserModifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos_curr", pos);
        userModifyFragment.setArguments(bundle);
        return userModifyFragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // -1 is the default when the key is absent, so a saved state without "pos_curr" throws
        // instead of leaving a bogus position.
        currentPosition = savedInstanceState.getInt("pos_curr", -1);
        if (currentPosition == -1) {
            throw new RuntimeException("UserInfoFragment pos_at = -1");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_modify, container, false);
        // Built here, before initListeners, which sets its listeners and assumes it is non-null.
        addressPopup = new AreaPickerView(context);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.includedTitle.toolbar.inflateMenu(R.menu.menu_submit);
        binding.includedTitle.tvTitle.setText(R.string.mine_certification);

    }

    @Override
    protected void initViews() {
        super.initViews();
        // A fresh map each time, so photos picked in an earlier view are dropped.
        mediaMap = new HashMap();
        presenter.showStoredUser();
        presenter.loadUserInfo();

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.includedTitle.toolbar.setNavigationOnClickListener(v -> {
            RxBus.getDefault().post(new BackEvent());
        });

        // Restores the full-opacity background that showAddressPopup dimmed to 0.4.
        addressPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        addressPopup.setAddresskListener((p1, p2, p3) -> presenter.onAddressChosen(p1, p2, p3));

        // Each click stream is bound to DESTROY_VIEW so it is disposed with the view.
        // throttleFirst lets only the first click in any 2-second window through, so two taps 300
        // ms apart submit once.
        RxView.clicks(binding.btnSubmit)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> presenter.submitUserInfo(mediaMap, binding.etName.getText().toString().trim(), binding.etPhone.getText().toString().trim(), binding.etCard.getText().toString().trim()), onError);

        RxToolbar.itemClicks(binding.includedTitle.toolbar)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(menuItem -> R.id.submit == menuItem.getItemId())
                .subscribe(v -> presenter.submitUserInfo(mediaMap, binding.etName.getText().toString().trim(), binding.etPhone.getText().toString().trim(), binding.etCard.getText().toString().trim()), onError);


        RxView.clicks(binding.tvCompany)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> openCompanyChooser(), onError);


        // ensure requests both storage and camera permissions on each click and emits true only if
        // both are granted. The filter drops denials, so the picker never opens without them.
        RxView.clicks(binding.ivCardPositive)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(mRxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .filter(aBoolean -> aBoolean)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(b -> pickPhoto(binding.ivCardPositive), onError);

        RxView.clicks(binding.ivCardReverse)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(mRxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .filter(aBoolean -> aBoolean)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(b -> pickPhoto(binding.ivCardReverse), onError);

        RxView.clicks(binding.ivWorkCard)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(mRxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .filter(aBoolean -> aBoolean)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(b -> pickPhoto(binding.ivWorkCard), onError);

        RxView.clicks(binding.tvWorkArea)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> showAddressPopup(addressPopup), onError);
    }

    @Override
    public boolean onBackPressedSupport() {
        boolean handled;
        // An open area popup takes the back press, so back closes the popup instead of leaving the
        // screen.
        if (addressPopup != null && addressPopup.isShowing()) {
            addressPopup.dismiss();
            handled = true;
        } else {
            handled = super.onBackPressedSupport();
        }
        return handled;
    }

    private void openCompanyChooser() {
        // Request code 1 is the code onFragmentResult matches against.
        startForResult(CompanyChooseFragment.newInstance(), 1);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Both codes must be 1, so a cancelled or unrelated result is ignored. The chosen company
        // arrives as a Serializable under "data".
        if (requestCode == 1 && resultCode == 1) {
            presenter.onCompanyChosen((CompanyDTO) data.getSerializable("data"));
        }
    }

    @Override
    public void setCompanyName(String companyName) {
        // A null or empty name leaves the current label in place rather than blanking it.
        if (!TextUtils.isEmpty(companyName)) {
            binding.tvCompany.setText(companyName);
        }
    }

    private void showAddressPopup(PopupWindow popupWindow) {
        // Dims the host window first. The popup's dismiss listener restores opacity to 1.
        backgroundAlpha(0.4f);
        popupWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void pickPhoto(ImageView imageView) {
        // The argument 1 is passed to the shared option builder, and the single-item callback
        // below is the one that acts on the result.
        FunctionOptions functionOptions = PictureSelectorUtils.buildPictureOptions(1);
        PictureConfig.getInstance().init(functionOptions);
        PictureConfig.getInstance().openPhoto((Activity) context, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {

            }

            @Override
            public void onSelectSuccess(LocalMedia media) {
                // A null media means nothing usable was picked, so the slot and mediaMap stay
                // unchanged.
                if (media != null) {
                    onImageSelected(imageView, media);
                }
            }
        });
    }

    @Override
    public void setRealName(String name) {
        binding.etName.setText(name);
    }

    @Override
    public void setPhone(String phone) {
        binding.etPhone.setText(phone);
    }

    @Override
    public void setIdNumber(String idNumber) {
        binding.etCard.setText(idNumber);
    }

    @Override
    public void onModifySuccess() {
        toast(R.string.successful_modify);
        // The back event is posted before UserModifyEvent, so listeners see the screen closing and
        // then the profile change.
        RxBus.getDefault().post(new BackEvent());
        RxBus.getDefault().post(new UserModifyEvent());
    }

    @Override
    public void setAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            binding.tvWorkArea.setText(address);
        }
    }

    @Override
    public void onImageSelected(ImageView imageView, LocalMedia localMedia) {
        // Shows the cropped file's path, not the original.
        Glide.with(context).load(localMedia.getCutPath()).into(imageView);
        // The view id picks the key. Any view other than the positive and reverse cards falls to
        // "card_work", and a repeat pick for a slot replaces the earlier entry.
        if (imageView.getId() == R.id.iv_card_positive) {
            mediaMap.put("card_positive", localMedia);

        } else if (imageView.getId() == R.id.iv_card_reverse) {
            mediaMap.put("card_reverse", localMedia);
        } else {
            mediaMap.put("card_work", localMedia);
        }
    }

    @Override
    public void loadPositiveImage(String image) {
        // These three load an already stored image reference and do not touch mediaMap, so only
        // newly picked photos are submitted as media.
        Glide.with(context).load(image).into(binding.ivCardPositive);
    }

    @Override
    public void loadReverseImage(String image) {
        Glide.with(context).load(image).into(binding.ivCardReverse);
    }

    @Override
    public void loadWorkImage(String image) {
        Glide.with(context).load(image).into(binding.ivWorkCard);
    }
}
