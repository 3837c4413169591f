/*
 * Hosts one user page chosen by an intent extra. currFragment picks the info, modify,
 * authentication or personal-info fragment, which is placed in the container only on a fresh
 * start. A BackEvent posted on the RxBus calls onBackPressedSupport for as long as the lifecycle
 * binding lasts. The presenter and model add no behavior of their own.
 */
package com.tornefen.app.ui.activity.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.ActivityUserInfoBinding;
import com.tornefen.app.ui.fragment.personalinfo.PersonalInfoFragment;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationFragment;
import com.tornefen.app.ui.fragment.userinfo.UserInfoFragment;
import com.tornefen.app.ui.fragment.usermodify.UserModifyFragment;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.core.component.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 用户信息
 */
@Route(path = "/app/user")
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View2 {

    /**
     * Set from the pos_show extra before loadFragment reads it. Any value other than the four page
     * codes falls back to the info page.
     */
    @Autowired(name = "pos_show")
    public int currFragment;

    /**
     * Page codes matched in loadFragment; each is also passed to the chosen fragment's
     * newInstance.
     */
    public static final int INFO = 0, MODIFY = 1, AUTHENTICATION = 2, PERSONALINFO = 3;

    private static final int DEFAULT_FRAGMENT = 0;

    private ActivityUserInfoBinding binding;

    private SupportFragment[] fragments = new SupportFragment[3];

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }


    @Override
    protected View createContentView() {
        // Inflated without a parent; the root returned here becomes the activity's content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_user_info, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Fragment loading runs from restoreState so it can see whether saved state exists.
        loadFragment(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // bindToLifecycle ends this subscription with the activity, and onError receives any error
        // from the stream.
        RxBus.getDefault().toObserverable(BackEvent.class).compose(this.<BackEvent>bindToLifecycle())
                .subscribe(new Consumer<BackEvent>() {
                    @Override
                    public void accept(@NonNull BackEvent backEvent) throws Exception {
                        onBackPressedSupport();
                    }
                }, onError);

    }


    private void loadFragment(Bundle savedInstanceState) {

        BaseFragment fragment;

        // A fragment is built on every call, including restored starts where it is not attached.
        switch (currFragment) {

            case INFO:
                fragment = UserInfoFragment.newInstance(INFO);
                break;
            case MODIFY:
                fragment = UserModifyFragment.newInstance(MODIFY);
                break;
            case AUTHENTICATION:
                fragment = UserAuthenticationFragment.newInstance(AUTHENTICATION);
                break;
            case PERSONALINFO:
                fragment = PersonalInfoFragment.newInstance(PERSONALINFO);
                break;
            // An unknown code, e.g. 7, opens the info page.
            default:
                fragment = UserInfoFragment.newInstance(INFO);
                break;
        }


        // A restored activity keeps its restored fragment.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, fragment);
        }

    }


}
