/*
 * Lets the user pick an account type, reports the choice over RxBus as a UserTypeEvent, then
 * leaves the screen. The consumer option asks for confirmation in a dialog and posts at once. The
 * financial option asks for confirmation, then swaps the chooser layout for a details form; that
 * form's submit posts a TYPE_B event carrying the company id, invitation text and user name. The
 * company id arrives in an OnCompanyChooseEvent after the company text opens a separate route. The
 * single userTypeEvent is shared by all handlers, so its fields build up across them.
 */
package com.tornefen.auth.ui.activity.chooseusertype;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.auth.R;
import com.tornefen.auth.binding.AuthActivityChooseUserTypeBinding;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.basic.auth.event.UserTypeEvent;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.event.OnCompanyChooseEvent;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/ChooseUserType")
public class ChooseUserTypeActivity extends
        BaseActivity<ChooseUserTypePresenter> implements ChooseUserTypeContract.ChooseUserTypeViewContract {
    /**
     * Created in initView and filled by the company, consumer and submit handlers before posting.
     * It is null until initView runs.
     */
    private UserTypeEvent userTypeEvent;
    private AuthActivityChooseUserTypeBinding binding;

    @Override
    protected void injectDependencies() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent, so the root can be handed back as the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_choose_user_type, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbarLayout.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.toolbarLayout.tvTitle.setText("选择身份");
    }

    @Override
    protected void initView() {
        super.initView();
        userTypeEvent = new UserTypeEvent();

    }

    @Override
    protected void initListener() {
        super.initListener();

        RxToolbar.navigationClicks(binding.toolbarLayout.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);

        // Confirming only switches to the details form. Nothing is posted until the submit button
        // passes its company check.
        RxView.clicks(binding.financialButton)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> new AlertDialog.Builder(this).setTitle("你当前选择的是金融从业人员，是否继续注册")
                        .setPositiveButton("确定", (dialog, which) -> switch2Next())
                        .setNegativeButton("取消", null)
                        .show(), onError);

        RxView.clicks(binding.userButton)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> new AlertDialog.Builder(this).setTitle("你当前选择的是用户，是否继续注册")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // This path posts with only the user type set by this handler, then
                            // leaves the screen.
                            userTypeEvent.setUserType(UserTypeEnum.TYPE_C.getDesc());
                            RxBus.getDefault().post(userTypeEvent);
                            onBackPressedSupport();
                        })
                        .setNegativeButton("取消", null)
                        .show(), onError);
        // throttleFirst drops further clicks for 2000 ms after one gets through, so a quick double
        // tap opens the company chooser once.
        RxView.clicks(binding.companyText)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> initRootView(), onError);

        // Records the company picked on the other screen. A later event overwrites both the shown
        // name and the stored id.
        RxBus.getDefault()
                .toObserverable(OnCompanyChooseEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> setCompany(event), onError);
        RxView.clicks(binding.submitButton)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // A company id of 0 means none has been chosen yet. The event is not posted
                    // and the user is told that a company is required.
                    if(userTypeEvent.getCompanyId()==0){
                        ToastUtils.showShort("必须选择公司");
                    }else{
                        userTypeEvent.setUserType(UserTypeEnum.TYPE_B.getDesc());
                        userTypeEvent.setInvitation(binding.invitationEdit.getText().toString());
                        userTypeEvent.setUserName(binding.userNameEdit.getText().toString());
                        RxBus.getDefault().post(userTypeEvent);
                        onBackPressedSupport();
                    }

                }, onError);

    }

    private void initRootView(){
        ARouter.getInstance()
                .build("/app/companychoose")
                .navigation();
    }


    private void setCompany(OnCompanyChooseEvent event){
        binding.companyText.setText(event.getCompanyName());
        userTypeEvent.setCompanyId(event.getCompanyId());
    }

    public void switch2Next(){
        binding.toolbarLayout.tvTitle.setText("完善信息");
        binding.chooseTypeLayout.setVisibility(View.GONE);
        binding.completeInfoLayout.setVisibility(View.VISIBLE);
    }
}
