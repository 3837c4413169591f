/*
 * Declares the activity-scoped injection graph that Dagger implements, taking application-wide
 * bindings from AppComponent and activity bindings from ActivityModule. Each inject overload fills
 * the @Inject members of one activity type, and getActivity exposes the activity binding. Bindings
 * marked @PerActivity last as long as one component instance, so scoped objects are shared only
 * among callers of that same instance.
 */
package com.tornefen.app.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.app.MainActivity;
import com.tornefen.app.ui.activity.about.AboutActivity;
import com.tornefen.app.ui.activity.accountsave.AccountSaveActivity;
import com.tornefen.app.ui.activity.blacklist.BlackListActivity;
import com.tornefen.app.ui.activity.cashloandetails.CashLoanDetailsActivity;
import com.tornefen.app.ui.activity.companychoose.CompanyChooseActivity;
import com.tornefen.app.ui.activity.diy.DIYActivity;
import com.tornefen.app.ui.activity.diydetails.DiyDetailsActivity;
import com.tornefen.app.ui.activity.events.EventsActivity;
import com.tornefen.app.ui.activity.feedback.FeedbackActivity;
import com.tornefen.app.ui.activity.fixpwd.FixPwdActivity;
import com.tornefen.app.ui.activity.helpdetails.HelpDetailsActivity;
import com.tornefen.app.ui.activity.loanback.LoanBackActivity;
import com.tornefen.app.ui.activity.loancreate.LoanCreateActivity;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsActivity;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedActivity;
import com.tornefen.app.ui.activity.loansuccessful.LoanSuccessfulActivity;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapActivity;
import com.tornefen.app.ui.activity.nearbymanager.NearbyManagerActivity;
import com.tornefen.app.ui.activity.orderhistory.OrderHistoryActivity;
import com.tornefen.app.ui.activity.paypwd.PayPwdActivity;
import com.tornefen.app.ui.activity.personalinfo.PersonalInfoActivity;
import com.tornefen.app.ui.activity.product.ProductActivity;
import com.tornefen.app.ui.activity.productcreate.ProductCreateActivity;
import com.tornefen.app.ui.activity.promote.PromoteActivity;
import com.tornefen.app.ui.activity.rankboard.RankBoardActivity;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdActivity;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayActivity;
import com.tornefen.app.ui.activity.servicecenter.ServiceCenterActivity;
import com.tornefen.app.ui.activity.setting.SettingActivity;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressActivity;
import com.tornefen.app.ui.activity.tool.ToolActivity;
import com.tornefen.app.ui.activity.trust.TrustActivity;
import com.tornefen.app.ui.activity.trustdetails.TrustDetailsActivity;
import com.tornefen.app.ui.activity.trustmananger.TrustManangerActivity;
import com.tornefen.app.ui.activity.trustmsglist.TrustMsgListActivity;
import com.tornefen.app.ui.activity.truststep.TrustStepActivity;
import com.tornefen.app.ui.activity.user.UserActivity;
import com.tornefen.app.ui.activity.web.WebActivity;
import com.tornefen.core.di.PerActivity;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;

import dagger.Component;

/**
 * Activity注入
 */
@PerActivity
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Exposes the AppCompatActivity binding from ActivityModule to callers and to any component
     * that lists this one as a dependency; a dependent component sees only the bindings a parent
     * offers through methods like this one.
     */
    AppCompatActivity getActivity();

    /**
     * Dagger picks the overload by the argument's static type and injects only the members known
     * for that type, so pass the concrete activity; a variable typed as a superclass gets that
     * superclass's members, or fails to compile if no overload matches.
     */
    void inject(MainActivity mainActivity);

    void inject(AboutActivity activity);

    void inject(AccountSaveActivity accountSaveActivity);

    void inject(BlackListActivity blackListActivity);

    void inject(CashLoanDetailsActivity cashLoanDetailsActivity);

    void inject(CompanyChooseActivity companyChooseActivity);

    void inject(DIYActivity diyActivity);

    void inject(DiyDetailsActivity diyDetailsActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(OrderHistoryActivity orderHistoryActivity);

    void inject(LoanCreateActivity loanCreateActivity);

    void inject(LoanDetailsActivity loanDetailsActivity);

    void inject(LoanSuccessfulActivity loanSuccessfulActivity);

    void inject(LoanFailedActivity loanFailedActivity);

    void inject(ServiceCenterActivity serviceCenterActivity);

    void inject(HelpDetailsActivity helpDetailsActivity);

    void inject(NearbyLoanMapActivity nearbyLoanMapActivity);

    void inject(PromoteActivity promoteActivity);

    void inject(RankBoardActivity rankBoardActivity);

    void inject(LoanBackActivity loanBackActivity);

    /**
     * The overloads may appear in any order; Dagger matches them by parameter type, not by
     * position in this list.
     */
    void inject(NearbyManagerActivity nearbyManagerActivity);

    void inject(PersonalInfoActivity personalInfoActivity);

    void inject(ProductActivity productActivity);

    void inject(ScoreDisplayActivity scoreDisplayActivity);

    void inject(SwitchAddressActivity switchAddressActivity);

    void inject(ToolActivity toolActivity);

    void inject(TrustActivity trustActivity);

    void inject(TrustDetailsActivity trustDetailsActivity);

    void inject(TrustStepActivity trustStepActivity);

    void inject(UserActivity userActivity);

    void inject(WebActivity webActivity);

    void inject(TrustMsgListActivity trustMsgListActivity);

    void inject(TrustManangerActivity trustManangerActivity);

    void inject(FixPwdActivity fixPwdActivity);

    void inject(PayPwdActivity payPwdActivity);

    void inject(ResetPwdActivity resetPwdActivity);

    void inject(SettingActivity settingActivity);

    void inject(EventsActivity eventsActivity);

    /**
     * To add an activity, append an overload like this one; each parameter type can appear only
     * once, since Java cannot declare two methods named inject with the same single parameter
     * type.
     */
    void inject(ProductCreateActivity productCreateActivity);
}
