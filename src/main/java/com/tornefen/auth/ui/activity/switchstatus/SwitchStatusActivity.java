/*
 * Role switch screen opened by the "/auth/SwitchStatus" route. The icon and text follow the cached
 * "curr_user_type" value. The switch button, throttled to one request per two seconds, asks the
 * presenter to call the server. When the presenter calls exchangeIdentity, this screen finishes
 * every other collected activity, reads the cached type again, opens the home route for that type
 * and closes itself.
 */
package com.tornefen.auth.ui.activity.switchstatus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.SwitchStatusBinding;
import com.tornefen.basic.constant.UserTypeEnum;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.ActivityCollector;

import java.util.concurrent.TimeUnit;

/**
 * 切换角色
 *
 */
@Route(path = "/auth/SwitchStatus")
public class SwitchStatusActivity extends BaseActivity<SwitchStatusPresenter> implements SwitchStatusContract.View2 {

    /**
     * Assigned in createContentView and read by initData and initListener.
     */
    private SwitchStatusBinding binding;

    @Override
    protected void injectDependencies() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; the base class uses the returned root as the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_switch_status, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleView.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.titleView.tvTitle.setText("切换身份");

        // Read again in exchangeIdentity. Here it only chooses what is shown.
        String userType = ACache.get(activity).getAsString("curr_user_type");
        String msg;
        // Any value other than TYPE_B's description, null included, falls to the else branch.
        if (UserTypeEnum.TYPE_B.getDesc().equals(userType)) {
            binding.ivUserTypeIcon.setImageResource(R.mipmap.auth_zhuce_b_icon);
            msg = "您当前的身份是" + "金融从业人员";
        } else {
            binding.ivUserTypeIcon.setImageResource(R.mipmap.auth_zhuce_c_icon);
            msg = "您当前的身份是" + "用户";
        }
        binding.tvDec.setText(msg);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // RxToolbar turns back-arrow taps into a stream. Each tap runs the same back handling as
        // the system back key.
        RxToolbar.navigationClicks(binding.titleView.toolbar)
        .compose(bindToLifecycle())
        .subscribe(t -> onBackPressedSupport(), onError);
        // Throttled, so quick repeated taps send only one switch request.
        RxView.clicks(binding.btnSwitch)
        .compose(bindToLifecycle())
        .throttleFirst(2000, TimeUnit.MILLISECONDS)
        .subscribe(t -> {
            presenter.requestExchange();
        }, onError);
    }

    /**
     * 切换身份后回调
     * <p>
     * 判断当前身份
     * 跳往不同的主页
     * <p>
     * 并且关闭当前界面
     */
    @Override
    public void exchangeIdentity() {
        // Removed first so finishAll spares this screen, then re-added so the collector still
        // tracks it.
        ActivityCollector.removeActivity(this);
        ActivityCollector.finishAll();
        ActivityCollector.addActivity(this);
        // The route is chosen from whatever the cache holds at this moment: TYPE_B's description
        // opens "/client/client" and every other value opens "/app/main".
        String userType = ACache.get(activity).getAsString("curr_user_type");
        if(UserTypeEnum.TYPE_B.getDesc().equals(userType)){
            openClient();
        }else {
            openMain();
        }
    }

    private void openClient() {
        ARouter.getInstance().build("/client/client").navigation();
        // Closes this screen after the new home screen has been requested, so only that screen
        // stays open.
        onBackPressedSupport();
    }

    private void openMain() {
        ARouter.getInstance().build("/app/main").navigation();
        onBackPressedSupport();
    }
}
