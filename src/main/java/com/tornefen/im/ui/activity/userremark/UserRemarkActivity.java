/*
 * Lets the user edit a friend's remark name, mobile number, longer remark and remark picture, and
 * hands the results to UserRemarkPresenter. initView asks the presenter to load the current values
 * for mFriendId, and the presenter calls back the set* methods. Each text setter also stores the
 * loaded value as the field's tag, which is the baseline hasUnsavedChanges compares against. The
 * picture's path or URL is kept in the ImageView's content description, which is how submitRemark
 * passes it on. When the presenter reports success, editSuccessful broadcasts the change,
 * refreshes the cached user info and leaves the screen.
 */
package com.tornefen.im.ui.activity.userremark;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tornefen.basic.im.event.OnUserRemarkChangeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.im.R;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.UserRemarkBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.util.List;

@Route(path = "/im/UserRemark")
public class UserRemarkActivity extends BaseActivity<UserRemarkPresenter> implements UserRemarkContract.View2 {

    /**
     * Becomes true only when the picker returns a picture and is never reset here; clearing the
     * picture through confirmDeleteImage does not set it.
     */
    private boolean imageChanged;
    private UserRemarkBinding binding;


    /**
     * initView passes this id to loadRemark, and editSuccessful uses its decimal string form to
     * refresh user info.
     */
    @Autowired(name = "friendId")
    public BigInteger mFriendId;

    @Override
    protected void injectComponent() {
        createActivityComponent().injectUserRemark(this);
    }


    @Override
    protected View createContentView() {
        // Inflated without a parent; the root view is returned to become the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_user_remark, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        binding.titleBinding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // This menu supplies the R.id.complete item that the itemClicks filter in initListener
        // listens for.
        binding.titleBinding.toolbar.inflateMenu(R.menu.im_menu_complete);
        binding.titleBinding.title.setText("编辑备注信息");
    }

    @Override
    protected void initView() {
        super.initView();
        presenter.loadRemark(mFriendId);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // With pending edits the back arrow opens the save dialog in isCurrentTopActivity;
        // otherwise it leaves at once.
        RxToolbar.navigationClicks(binding.titleBinding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    if (hasUnsavedChanges()) {
                        isCurrentTopActivity();
                    } else {
                        onBackPressedSupport();
                    }
                }, onError);

        // Only the complete item submits; any other menu item is filtered out.
        RxToolbar.itemClicks(binding.titleBinding.toolbar)
                .filter(menuItem -> menuItem.getItemId() == R.id.complete)
                .compose(bindToLifecycle())
                .subscribe(item -> {
                    submitRemark();
                }, onError);
        // A long press offers to clear the picture, while a normal press on the same card opens
        // the picker.
        RxView.longClicks(binding.cardView)
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    confirmDeleteImage();
                }, onError);
        RxView.clicks(binding.cardView)
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    pickImageForView(binding.ivInfo);
                }, onError);

        // Updates the length counter on every edit: the trimmed text's length over 50, so "  hi "
        // shows "2/50". It only displays the count and does not limit input.
        RxTextView.textChangeEvents(binding.etRemarkMore)
                .compose(bindToLifecycle())
                .map(textViewTextChangeEvent -> {
                    return String.valueOf(textViewTextChangeEvent.view().getText().toString().trim().length()) + "/50";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                        binding.tvLength.setText(s);
                }, onError);



    }

    /**
     * Clearing sets the content description to "", so the next submitRemark sends an empty image
     * and the presenter skips the upload.
     */
    private void confirmDeleteImage() {
        new AlertDialog.Builder(this)
                .setTitle("是否删除图片")
                .setPositiveButton("确定", (dialog, which) -> {
                    binding.ivInfo.setImageBitmap(null);
                    binding.ivInfo.setContentDescription("");
                })
                .setNegativeButton("取消", null)
                .show();
    }


    /**
     * Save submits the edits, and the screen only closes later through editSuccessful; Don't save
     * dismisses the dialog and goes back without saving.
     */
    private void isCurrentTopActivity() {
        new AlertDialog.Builder(this)
                .setTitle("保存本次编辑")
                .setPositiveButton("保存", (dialog, which) -> {
                    submitRemark();
                })
                .setNegativeButton("不保存", (dialog, which) -> {
                    dialog.dismiss();
                    onBackPressedSupport();
                })
                .show();
    }

    /**
     * Every value is trimmed. The fourth argument is the picture path or URL held in the content
     * description, with null becoming "".
     */
    private void submitRemark() {
        presenter.saveRemark(binding.etRemarkName.getText().toString().trim(),
                binding.etMobile.getText().toString().trim(),
                binding.etRemarkMore.getText().toString().trim(),
                binding.ivInfo.getContentDescription() == null ? "" : binding.ivInfo.getContentDescription().toString().trim());
    }

    /**
     * Called by the presenter after the update request succeeds. The event lets other subscribers
     * refresh, and the user info is reloaded by the friend id's decimal string.
     */
    @Override
    public void editSuccessful() {
        ToastUtils.showShort("修改信息成功");
        RxBus.getDefault().post(new OnUserRemarkChangeEvent());
        ConversationManager.getInstance().loadUserInfo(String.valueOf(mFriendId));
        onBackPressedSupport();
    }

    /**
     * Compares each trimmed field with the tag set when the values loaded. Until loading finishes
     * the tags are null and equals(null) is false, so the dialog appears even with no edits.
     */
    private boolean hasUnsavedChanges() {
        return !binding.etRemarkName.getText().toString().trim().equals(binding.etRemarkName.getTag())
                || !binding.etMobile.getText().toString().trim().equals(binding.etMobile.getTag())
                || !binding.etRemarkMore.getText().toString().trim().equals(binding.etRemarkMore.getTag())
                || imageChanged;
    }

    /**
     * The caret moves to the end, and the tag keeps the loaded value as the baseline for change
     * detection. name must not be null; the presenter turns null into "" first.
     */
    @Override
    public void setRemarkName(String name) {
        binding.etRemarkName.setText(name);
        binding.etRemarkName.setSelection(name.length());
        binding.etRemarkName.setTag(name);
    }

    @Override
    public void setMobile(String mobile) {
        binding.etMobile.setText(mobile);
        binding.etMobile.setSelection(mobile.length());
        binding.etMobile.setTag(mobile);
    }

    @Override
    public void setRemark(String remark) {
        binding.etRemarkMore.setText(remark);
        binding.etRemarkMore.setSelection(remark.length());
        binding.etRemarkMore.setTag(remark);
    }

    /**
     * No tag is kept for the picture; a changed picture is tracked through imageChanged.
     */
    @Override
    public void setRemarkImg(String imgUrl) {
        loadImageToView(binding.ivInfo, imgUrl);
    }

    /**
     * Only the single-result callback acts: it marks the picture as changed and shows the local
     * file path. The list callback ignores its results.
     */
    private void pickImageForView(ImageView iv) {
        FunctionOptions options = PictureSelectorUtils.buildPictureOptions(1);
        PictureConfig.getInstance().init(options);
        PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {
            }

            @Override
            public void onSelectSuccess(LocalMedia localMedia) {
                if (localMedia != null) {
                    imageChanged = true;
                    loadImageToView(iv, PictureSelectorUtils.getMediaPath(localMedia));
                }
            }
        });
    }


    /**
     * The content description is set before loading, so the path stays stored even if loading
     * fails; a null path is stored as "".
     */
    public void loadImageToView(ImageView view, String filePath) {
        view.setContentDescription(StringUtils.null2Length0(filePath));
        Glide.with(activity)
                .load(filePath).into(view);
    }
}
