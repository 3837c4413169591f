/*
 * Declares the component that fills the injectable members of each auth screen's activity, using
 * ActivityModule and the bindings AppComponent exposes. Callers get an implementation through a
 * builder that must receive both the module and an AppComponent instance, then call the inject
 * overload that matches their activity class before the activity reads its injected fields.
 */
package com.tornefen.auth.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.auth.ui.activity.accountsave.AccountSaveActivity;
import com.tornefen.auth.ui.activity.chooseusertype.ChooseUserTypeActivity;
import com.tornefen.auth.ui.activity.feedback.FeedbackActivity;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdActivity;
import com.tornefen.auth.ui.activity.guide.GuideActivity;
import com.tornefen.auth.ui.activity.login.LoginActivity;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterActivity;
import com.tornefen.auth.ui.activity.paypwd.PayPwdActivity;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdActivity;
import com.tornefen.auth.ui.activity.setting.SettingActivity;
import com.tornefen.auth.ui.activity.switchstatus.SwitchStatusActivity;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodeActivity;
import com.tornefen.auth.ui.activity.welcome.WelcomeActivity;
import com.tornefen.core.di.PerActivity;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class,dependencies = AppComponent.class)
public interface AuthComponent {

    /**
     * Returns the activity bound by ActivityModule; it is the only object this component hands out
     * directly rather than injecting it.
     */
    AppCompatActivity getActivity();

    /**
     * Overloads are chosen by the argument's static type, so an activity passed as a supertype
     * gets only that supertype's members filled, and a new activity class needs its own overload
     * here.
     */
    void inject(WelcomeActivity activity);

    void inject(LoginActivity activity);
    void inject(GuideActivity activity);
    void inject(ManagerRegisterActivity activity);
    void inject(VerifyCodeActivity activity);
    void inject(PayPwdActivity activity);
    void inject(FeedbackActivity activity);
    void inject(FixPwdActivity activity);
    void inject(ResetPwdActivity activity);
    void inject(SettingActivity activity);
    void inject(AccountSaveActivity activity);
    void inject(SwitchStatusActivity activity);
    void inject(ChooseUserTypeActivity activity);
}
