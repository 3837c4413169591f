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

    AppCompatActivity getActivity();

    void injectMainActivity(MainActivity mainActivity);

    /**
     * An activity that calls inject without a matching method here gets no injected fields, so a
     * new activity needs its own entry.
     */
    void injectAboutActivity(AboutActivity activity);

    void injectAccountSaveActivity(AccountSaveActivity accountSaveActivity);

    void injectBlackListActivity(BlackListActivity blackListActivity);

    void injectCashLoanDetailsActivity(CashLoanDetailsActivity cashLoanDetailsActivity);

    void injectCompanyChooseActivity(CompanyChooseActivity companyChooseActivity);

    void injectDiyActivity(DIYActivity diyActivity);

    void injectDiyDetailsActivity(DiyDetailsActivity diyDetailsActivity);

    void injectFeedbackActivity(FeedbackActivity feedbackActivity);

    void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity);

    void injectLoanCreateActivity(LoanCreateActivity loanCreateActivity);

    void injectLoanDetailsActivity(LoanDetailsActivity loanDetailsActivity);

    void injectLoanSuccessfulActivity(LoanSuccessfulActivity loanSuccessfulActivity);

    void injectLoanFailedActivity(LoanFailedActivity loanFailedActivity);

    void injectServiceCenterActivity(ServiceCenterActivity serviceCenterActivity);

    void injectHelpDetailsActivity(HelpDetailsActivity helpDetailsActivity);

    void injectNearbyLoanMapActivity(NearbyLoanMapActivity nearbyLoanMapActivity);

    void injectPromoteActivity(PromoteActivity promoteActivity);

    void injectRankBoardActivity(RankBoardActivity rankBoardActivity);

    void injectLoanBackActivity(LoanBackActivity loanBackActivity);

    void injectNearbyManagerActivity(NearbyManagerActivity nearbyManagerActivity);

    void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);

    void injectProductActivity(ProductActivity productActivity);

    void injectScoreDisplayActivity(ScoreDisplayActivity scoreDisplayActivity);

    void injectSwitchAddressActivity(SwitchAddressActivity switchAddressActivity);

    void injectToolActivity(ToolActivity toolActivity);

    void injectTrustActivity(TrustActivity trustActivity);

    void injectTrustDetailsActivity(TrustDetailsActivity trustDetailsActivity);

    void injectTrustStepActivity(TrustStepActivity trustStepActivity);

    void injectUserActivity(UserActivity userActivity);

    void injectWebActivity(WebActivity webActivity);

    void injectTrustMsgListActivity(TrustMsgListActivity trustMsgListActivity);

    void injectTrustManangerActivity(TrustManangerActivity trustManangerActivity);

    void injectFixPwdActivity(FixPwdActivity fixPwdActivity);

    void injectPayPwdActivity(PayPwdActivity payPwdActivity);

    void injectResetPwdActivity(ResetPwdActivity resetPwdActivity);

    void injectSettingActivity(SettingActivity settingActivity);

    void injectEventsActivity(EventsActivity eventsActivity);

    /**
     * Adding an entry makes Dagger check at build time that every dependency of that activity can
     * be met from ActivityModule or from what AppComponent exposes.
     */
    void injectProductCreateActivity(ProductCreateActivity productCreateActivity);
}
