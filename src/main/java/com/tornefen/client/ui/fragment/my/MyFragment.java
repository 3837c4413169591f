/*
 * Shows the signed-in user on the 我的 tab and opens the client's own screens from its rows. Each
 * time the tab becomes visible, the presenter looks up the user stored under the cached token and
 * passes it back through showUser. A User posted on RxBus is first saved by the presenter and then
 * shown the same way. Every listener is set up in bindListeners and disposed at DESTROY_VIEW, so
 * none of them outlives the binding views it reads.
 */
package com.tornefen.client.ui.fragment.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tornefen.basic.constant.AuthEnum;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.databinding.FragmentMyBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.User;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

/**
 * 我的, the client main screen's last tab: the signed-in user and the entries to the loans, the
 * identity authentication, help, settings and feedback.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.MyView {

    /**
     * Set in createView and read by every later method. It belongs to the current view, which is
     * why the listeners end at DESTROY_VIEW.
     */
    private FragmentMyBinding binding;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        // An empty Bundle is set so that getArguments() returns a Bundle rather than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void setupComponent() {
        // Injection fills presenter. onSupportVisible and every listener call it, so they rely on
        // this having run first.
        createComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned root to container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.client_fragment_my, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.clientViewTitle.tvTitle.setText(R.string.clinet_main_tab_4);
    }

    /**
     * The user is read again each time the tab shows, so a change made on another screen appears.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        presenter.loadUser();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The user that another screen updated (the ID upload posts it) is kept and shown.
        RxBus.getDefault().toObserverable(User.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(presenter::saveUser, onError);
        // throttleFirst lets the first click through and drops further clicks for 2000 ms, so a
        // double tap opens the screen once. The rows below work the same way.
        RxView.clicks(binding.rlAuthentication)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> open("/client/idauthentication"), onError);
        RxView.clicks(binding.rlWoderongzhixuqiushu)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> open("/client/myloan"), onError);
        RxView.clicks(binding.rlCaishenxiaomi)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> open("/client/help"), onError);
        RxView.clicks(binding.rlSettings)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> open("/client/setting"), onError);
        RxView.clicks(binding.rlFeedback)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> open("/auth/feedback"), onError);
    }

    /**
     * Each row passes its route path here, and ARouter resolves it to the target screen and starts
     * it.
     */
    private void open(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    @Override
    public void showUser(User user) {
        binding.tvName.setText(user.getUserName());
        // A null or empty userId shows nothing instead of a bare "ID:". A userId of "1024" shows
        // "ID:1024".
        binding.tvId.setText(TextUtils.isEmpty(user.getUserId()) ? "" : "ID:" + user.getUserId());
        binding.tvMobile.setText(user.getMobile());
        // A null authStatus and a value findByValue does not know both fall back to AUTH_INIT's
        // title, so the empty User from the presenter still shows a status.
        AuthEnum authEnum = user.getAuthStatus() == null ? null : AuthEnum.findByValue(user.getAuthStatus());
        binding.tvAuthStatus.setText((authEnum == null ? AuthEnum.AUTH_INIT : authEnum).getTitle());
        // With no image URL the head view is left unchanged and keeps whatever it showed before.
        if (!TextUtils.isEmpty(user.getHeadImgUrl())) {
            Glide.with(this).load(user.getHeadImgUrl()).into(binding.civHead);
        }
    }
}
