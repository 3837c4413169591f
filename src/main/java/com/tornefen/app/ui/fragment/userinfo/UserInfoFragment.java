/*
 * Screen that shows the current user's head image and authentication status and lets the user
 * change the image. After injection, initViews asks the presenter to load the user, and the
 * presenter calls back showHeadImg and showAuthStatus. Clicking the portrait row opens an image
 * picker whose result goes to presenter.uploadAvatar, which later leads to showAvatar. Clicks on
 * both rows are throttled and disposed when the view is destroyed, and the back arrow posts a
 * BackEvent on the RxBus.
 */
package com.tornefen.app.ui.fragment.userinfo;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.basic.constant.AuthEnum;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentUserInfoBinding;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationFragment;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.util.PictureSelectorUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class UserInfoFragment extends BaseFragment<UserInfoPresenter> implements UserInfoContract.View2{
    /**
     * Filled from the pos_curr entry by restoreState.
     */
    private int position; //items的位置

    /**
     * Stores the position under pos_curr, the key restoreState reads back; passing -1 here makes
     * that restore throw.
     */
    public static UserInfoFragment newInstance(int position) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putInt("pos_curr", position);
        fragment.setArguments(args);
        return fragment;
    }
    private FragmentUserInfoBinding binding;
    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected void restoreState(Bundle state) {
        super.restoreState(state);
        // -1 is the fallback when the bundle has no pos_curr, and it is treated as fatal rather
        // than run with no position.
        position = state.getInt("pos_curr",-1);
        if(position == -1){
            throw new RuntimeException("UserInfoFragment pos_at = -1");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.includedTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.includedTitle.tvTitle.setText(R.string.mine_info);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Loading starts only after the views exist, since the presenter's results are written
        // straight into the binding's views.
        presenter.loadUserInfo();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.includedTitle.toolbar.setNavigationOnClickListener(view -> RxBus.getDefault().post(new BackEvent()));
        Observable<Object> authObservable = RxView.clicks(binding.rlIdentityAuthentication);
        // throttleFirst lets the first click through and drops further clicks for 2000 ms, so a
        // double tap opens one page; bindUntilEvent disposes the stream at DESTROY_VIEW, before
        // the binding's views are gone.
        authObservable.compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> navigateToAuthentication(),onError);

        Observable<Object> protraitObservable = RxView.clicks(binding.rlPortrait);
        protraitObservable.compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> openPhotoPicker(),onError);

    }

    private void openPhotoPicker() {
        FunctionOptions options = PictureSelectorUtils.buildPictureOptions(1);
        PictureConfig.getInstance().init(options);
        // The cast requires the fragment's context to be an Activity. The list callback has no
        // body; only the single-item callback forwards a result, and a null selection is ignored.
        PictureConfig.getInstance().openPhoto((Activity) context, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> list) {

            }
            @Override
            public void onSelectSuccess(LocalMedia media) {
                if(media != null){
                    presenter.uploadAvatar(media);
                }
            }
        });
    }

    @Override
    public void showAvatar(LocalMedia media) {
        // The cropped file is shown when there is one, otherwise the original.
        String path = !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath();
        // When both paths are empty nothing is loaded and the previous image stays.
        if(!TextUtils.isEmpty(path)){
            Glide.with(context).load(path).into(binding.ivHeadImg);
        }
    }

    @Override
    public void navigateToAuthentication() {
        start(UserAuthenticationFragment.newInstance(2));
    }
    @Override
    public void showHeadImg(User user) {
        // An empty URL leaves whatever image is already shown.
        if(!TextUtils.isEmpty(user.getHeadImgUrl())){
            Glide.with(context).load(user.getHeadImgUrl()).into(binding.ivHeadImg);
        }
    }

    @Override
    public void showAuthStatus(AuthEnum status) {
       // The presenter makes no call for a status code it does not recognise, so the text keeps
       // its previous value in that case.
       binding.tvStatus.setText(status.getTitle());
    }
}
