/*
 * Shows the signed-in user's verification details (name, phone, ID number, company, service area,
 * ID card photos and one other photo) and opens the editor from a toolbar menu item. The
 * presenter's loadUserInfo is called once the views exist and again whenever a UserModifyEvent
 * arrives on RxBus. The presenter then pushes each non-empty field back through the setter methods
 * below. Every setter and listener uses the binding made in createView, so createView must run
 * before initData, initViews and initListeners.
 */
package com.tornefen.app.ui.fragment.userauthentication;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.databinding.FragmentUserAuthenticationBinding;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.ui.fragment.usermodify.UserModifyFragment;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.basic.event.UserModifyEvent;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

/**
 *
 * <p>
 * 文件描述： 认证资料
 * </p>
 *
 */

public class UserAuthenticationFragment extends BaseFragment<UserAuthenticationPresenter> implements UserAuthenticationContract.UserAuthenticationViewContract {

    /**
     * Holds the inflated layout; it is set in createView and used by every setter, so a setter
     * called before createView would hit a null binding.
     */
    private FragmentUserAuthenticationBinding binding;
    private int position;

    /**
     * 创建一个新实例
     *
     * @param position 当前位置
     * @return 认证资料fragment
     */
    public static UserAuthenticationFragment newInstance(int position) {
        // The position travels in the arguments under the key "pos_curr", the same key
        // restoreState reads.
        UserAuthenticationFragment fragment = new UserAuthenticationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos_curr", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // -1 marks a missing key; a bundle without "pos_curr" makes the fragment throw instead of
        // running with an unknown position.
        position = savedInstanceState.getInt("pos_curr", -1);
        if (position == -1){
            throw new RuntimeException("UserInfoFragment pos_at = -1");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_authentication, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.includedTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.includedTitle.tvTitle.setText(R.string.mine_certification_info);
        // Inflating this menu supplies the R.id.modify item that the click stream in initListeners
        // filters for.
        binding.includedTitle.toolbar.inflateMenu(R.menu.menu_modify);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts the first fetch; the binding already exists at this point, so the results can be
        // written into the views.
        presenter.loadUserInfo();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initListeners() {
        super.initListeners();
        // The back arrow posts a BackEvent instead of popping the fragment itself, leaving
        // navigation to whatever listens on RxBus.
        binding.includedTitle.toolbar.setNavigationOnClickListener(view -> RxBus.getDefault().post(new BackEvent()));
        // throttleFirst passes the first click and drops the rest for 2000 ms, e.g. taps at 0 ms
        // and 1500 ms open one editor and a tap at 2100 ms opens another; bindUntilEvent disposes
        // the stream when the view is destroyed.
        RxToolbar.itemClicks(binding.includedTitle.toolbar)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(menuItem -> R.id.modify == menuItem.getItemId())
                .subscribe(menuItem -> navigateToModify(),onError);

        // Reloads from the server after the editor posts UserModifyEvent; the same 2000 ms
        // throttle folds a burst of events into one reload.
        RxBus.getDefault().toObserverable(UserModifyEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(userModifyEvent -> presenter.loadUserInfo());

    }

    /**
     * 跳转到个人资料编辑页面
     */
    @Override
    public void navigateToModify() {
        // Opens UserModifyFragment with 1 as its position and as the second argument to the base
        // class start.
        start(UserModifyFragment.newInstance(1), 1);
    }

    @Override
    public void setUserName(String userName) {
        binding.tvName.setText(userName);
    }

    @Override
    public void setMobile(String mobile) {
        binding.tvPhone.setText(mobile);
    }

    @Override
    public void setIdCard(String idCard) {
        binding.tvCard.setText(idCard);
    }

    @Override
    public void setCompanyName(String companyName) {
        binding.etCompany.setText(companyName);
    }

    @Override
    public void setAddress(String address) {
        binding.etWorkArea.setText(address);
    }

    @Override
    public void setIdCardFrontImage(String imageUrl) {
        // Glide loads the image asynchronously, so the ImageView updates after this method has
        // returned.
        Glide.with(context).load(imageUrl).into(binding.ivCardPositive);
    }

    @Override
    public void setIdCardBackImage(String imageUrl) {
        Glide.with(context).load(imageUrl).into(binding.ivCardReverse);
    }

    @Override
    public void setOtherImage(String imageUrl) {
        Glide.with(context).load(imageUrl).into(binding.ivWorkCard);
    }
}
