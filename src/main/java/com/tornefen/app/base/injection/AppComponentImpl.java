/*
 * Wires an activity-level object graph from Dagger and javax.inject types. The Builder collects an
 * ActivityModule and an AppComponent, and the private constructor turns them into a set of
 * Provider and MembersInjector fields. Each inject overload hands one activity to the injector
 * built for it. Most screens form a chain of activity injector, presenter provider, presenter
 * members injector, then a model provider or an inline model factory, and some models draw on
 * shared application and DAO providers. initializeMain must run before initializeSecondary,
 * because the second reads providers that only the first assigns.
 */
package com.tornefen.app.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.app.MainActivity;
import com.tornefen.app.MainActivity_MembersInjector;
import com.tornefen.app.ui.activity.about.AboutActivity;
import com.tornefen.app.ui.activity.about.AboutActivity_MembersInjector;
import com.tornefen.app.ui.activity.about.AboutModel_Factory;
import com.tornefen.app.ui.activity.about.AboutPresenter;
import com.tornefen.app.ui.activity.about.AboutPresenter_Factory;
import com.tornefen.app.ui.activity.about.AboutPresenter_MembersInjector;
import com.tornefen.app.ui.activity.accountsave.AccountSaveActivity;
import com.tornefen.app.ui.activity.accountsave.AccountSaveActivity_MembersInjector;
import com.tornefen.app.ui.activity.accountsave.AccountSaveModel_Factory;
import com.tornefen.app.ui.activity.accountsave.AccountSavePresenter;
import com.tornefen.app.ui.activity.accountsave.AccountSavePresenter_Factory;
import com.tornefen.app.ui.activity.accountsave.AccountSavePresenter_MembersInjector;
import com.tornefen.app.ui.activity.blacklist.BlackListActivity;
import com.tornefen.app.ui.activity.blacklist.BlackListActivity_MembersInjector;
import com.tornefen.app.ui.activity.blacklist.BlackListModel_Factory;
import com.tornefen.app.ui.activity.blacklist.BlackListPresenter;
import com.tornefen.app.ui.activity.blacklist.BlackListPresenter_Factory;
import com.tornefen.app.ui.activity.blacklist.BlackListPresenter_MembersInjector;
import com.tornefen.app.ui.activity.cashloandetails.CashLoanDetailsActivity;
import com.tornefen.app.ui.activity.cashloandetails.CashLoanDetailsActivityMembersInjector;
import com.tornefen.app.ui.activity.cashloandetails.CashLoanDetailsModel_Factory;
import com.tornefen.app.ui.activity.cashloandetails.CashLoanDetailsPresenter;
import com.tornefen.app.ui.activity.cashloandetails.CashLoanDetailsPresenterMembersInjector;
import com.tornefen.app.ui.activity.cashloandetails.CashLoanDetailsPresenter_Factory;
import com.tornefen.app.ui.activity.companychoose.CompanyChooseActivity;
import com.tornefen.app.ui.activity.companychoose.CompanyChooseActivity_MembersInjector;
import com.tornefen.app.ui.activity.companychoose.CompanyChooseModel_Factory;
import com.tornefen.app.ui.activity.companychoose.CompanyChoosePresenter;
import com.tornefen.app.ui.activity.companychoose.CompanyChoosePresenter_Factory;
import com.tornefen.app.ui.activity.companychoose.CompanyChoosePresenter_MembersInjector;
import com.tornefen.app.ui.activity.diy.DIYActivity;
import com.tornefen.app.ui.activity.diy.DIYActivityMembersInjector;
import com.tornefen.app.ui.activity.diy.DIYModel_Factory;
import com.tornefen.app.ui.activity.diy.DIYPresenter;
import com.tornefen.app.ui.activity.diy.DIYPresenter_Factory;
import com.tornefen.app.ui.activity.diy.DIYPresenter_MembersInjector;
import com.tornefen.app.ui.activity.diydetails.DiyDetailsActivity;
import com.tornefen.app.ui.activity.diydetails.DiyDetailsActivityMembersInjector;
import com.tornefen.app.ui.activity.diydetails.DiyDetailsModel_Factory;
import com.tornefen.app.ui.activity.diydetails.DiyDetailsPresenter;
import com.tornefen.app.ui.activity.diydetails.DiyDetailsPresenter_Factory;
import com.tornefen.app.ui.activity.diydetails.DiyDetailsPresenter_MembersInjector;
import com.tornefen.app.ui.activity.events.EventsActivity;
import com.tornefen.app.ui.activity.events.EventsActivityMembersInjector;
import com.tornefen.app.ui.activity.events.EventsModelFactory;
import com.tornefen.app.ui.activity.events.EventsPresenter;
import com.tornefen.app.ui.activity.events.EventsPresenterFactory;
import com.tornefen.app.ui.activity.events.EventsPresenterMembersInjector;
import com.tornefen.app.ui.activity.feedback.FeedbackActivity;
import com.tornefen.app.ui.activity.feedback.FeedbackActivityMembersInjector;
import com.tornefen.app.ui.activity.feedback.FeedbackModel;
import com.tornefen.app.ui.activity.feedback.FeedbackModelFactory;
import com.tornefen.app.ui.activity.feedback.FeedbackModelMembersInjector;
import com.tornefen.app.ui.activity.feedback.FeedbackPresenter;
import com.tornefen.app.ui.activity.feedback.FeedbackPresenterFactory;
import com.tornefen.app.ui.activity.feedback.FeedbackPresenterMembersInjector;
import com.tornefen.app.ui.activity.fixpwd.FixPwdActivity;
import com.tornefen.app.ui.activity.fixpwd.FixPwdModelImpl;
import com.tornefen.app.ui.activity.fixpwd.FixPwdPresenterImpl;
import com.tornefen.app.ui.activity.helpdetails.HelpDetailsActivity;
import com.tornefen.app.ui.activity.helpdetails.HelpDetailsActivityMembersInjector;
import com.tornefen.app.ui.activity.helpdetails.HelpDetailsModelImpl_Factory;
import com.tornefen.app.ui.activity.helpdetails.HelpDetailsPresenterImpl;
import com.tornefen.app.ui.activity.helpdetails.HelpDetailsPresenterImpl_Factory;
import com.tornefen.app.ui.activity.helpdetails.HelpDetailsPresenterImpl_MembersInjector;
import com.tornefen.app.ui.activity.loanback.LoanBackActivity;
import com.tornefen.app.ui.activity.loanback.LoanBackActivityMembersInjector;
import com.tornefen.app.ui.activity.loanback.LoanBackModel;
import com.tornefen.app.ui.activity.loanback.LoanBackModelMembersInjector;
import com.tornefen.app.ui.activity.loanback.LoanBackModel_Factory;
import com.tornefen.app.ui.activity.loanback.LoanBackPresenter;
import com.tornefen.app.ui.activity.loanback.LoanBackPresenterMembersInjector;
import com.tornefen.app.ui.activity.loanback.LoanBackPresenter_Factory;
import com.tornefen.app.ui.activity.loancreate.LoanCreateActivity;
import com.tornefen.app.ui.activity.loancreate.LoanCreateActivityInjector;
import com.tornefen.app.ui.activity.loancreate.LoanCreateModel;
import com.tornefen.app.ui.activity.loancreate.LoanCreateModelFactory;
import com.tornefen.app.ui.activity.loancreate.LoanCreateModelInjector;
import com.tornefen.app.ui.activity.loancreate.LoanCreatePresenter;
import com.tornefen.app.ui.activity.loancreate.LoanCreatePresenterFactory;
import com.tornefen.app.ui.activity.loancreate.LoanCreatePresenterInjector;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsModelImpl_MembersInjector;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsActivity;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsActivityMembersInjector;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsModelImpl;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsModelImpl_Factory;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsPresenter;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsPresenter_Factory;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsPresenter_MembersInjector;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedActivity;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedActivity_MembersInjector;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedModel_Factory;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedPresenter;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedPresenter_Factory;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedPresenter_MembersInjector;
import com.tornefen.app.ui.activity.loansuccessful.LoanModelFactory;
import com.tornefen.app.ui.activity.loansuccessful.LoanModelImpl;
import com.tornefen.app.ui.activity.loansuccessful.LoanModelMembersInjector;
import com.tornefen.app.ui.activity.loansuccessful.LoanPresenterFactory;
import com.tornefen.app.ui.activity.loansuccessful.LoanPresenterMembersInjector;
import com.tornefen.app.ui.activity.loansuccessful.LoanSuccessfulActivity;
import com.tornefen.app.ui.activity.loansuccessful.LoanPresenterImpl;
import com.tornefen.app.ui.activity.loansuccessful.LoanSuccessfulActivityMembersInjector;
import com.tornefen.app.ui.activity.main.MainModelImpl;
import com.tornefen.app.ui.activity.main.MainModelImpl_Factory;
import com.tornefen.app.ui.activity.main.MainModelImpl_MembersInjector;
import com.tornefen.app.ui.activity.main.MainPresenterImpl;
import com.tornefen.app.ui.activity.main.MainPresenterImpl_Factory;
import com.tornefen.app.ui.activity.main.MainPresenterImpl_MembersInjector;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapActivity;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapActivity_MembersInjector;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapModel;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapModelFactory;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapModel_MembersInjector;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapPresenter;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapPresenterFactory;
import com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapPresenter_MembersInjector;
import com.tornefen.app.ui.activity.nearbymanager.NearbyManagerActivity;
import com.tornefen.app.ui.activity.nearbymanager.NearbyManagerActivityMembersInjector;
import com.tornefen.app.ui.activity.nearbymanager.NearbyManagerModelFactory;
import com.tornefen.app.ui.activity.nearbymanager.NearbyManagerPresenter;
import com.tornefen.app.ui.activity.nearbymanager.NearbyManagerPresenterFactory;
import com.tornefen.app.ui.activity.nearbymanager.NearbyManagerPresenterMembersInjector;
import com.tornefen.app.ui.activity.orderhistory.OrderHistoryActivity;
import com.tornefen.app.ui.activity.orderhistory.OrderHistoryActivityMembersInjector;
import com.tornefen.app.ui.activity.orderhistory.OrderHistoryModelFactory;
import com.tornefen.app.ui.activity.orderhistory.OrderHistoryPresenter;
import com.tornefen.app.ui.activity.orderhistory.OrderHistoryPresenterFactory;
import com.tornefen.app.ui.activity.orderhistory.OrderHistoryPresenterMembersInjector;
import com.tornefen.app.ui.activity.paypwd.PayPwdActivity;
import com.tornefen.app.ui.activity.paypwd.PayPwdActivity_MembersInjector;
import com.tornefen.app.ui.activity.paypwd.PayPwdModel;
import com.tornefen.app.ui.activity.paypwd.PayPwdModel_Factory;
import com.tornefen.app.ui.activity.paypwd.PayPwdModel_MembersInjector;
import com.tornefen.app.ui.activity.paypwd.PayPwdPresenter;
import com.tornefen.app.ui.activity.paypwd.PayPwdPresenter_Factory;
import com.tornefen.app.ui.activity.paypwd.PayPwdPresenter_MembersInjector;
import com.tornefen.app.ui.activity.personalinfo.PersonalInfoActivity;
import com.tornefen.app.ui.activity.personalinfo.PersonalInfoActivityMembersInjector;
import com.tornefen.app.ui.activity.personalinfo.PersonalInfoModelFactory;
import com.tornefen.app.ui.activity.personalinfo.PersonalInfoPresenter;
import com.tornefen.app.ui.activity.personalinfo.PersonalInfoPresenterFactory;
import com.tornefen.app.ui.activity.personalinfo.PersonalInfoPresenterMembersInjector;
import com.tornefen.app.ui.activity.product.ProductActivity;
import com.tornefen.app.ui.activity.product.ProductActivityMembersInjector;
import com.tornefen.app.ui.activity.product.ProductModelFactory;
import com.tornefen.app.ui.activity.product.ProductPresenter;
import com.tornefen.app.ui.activity.product.ProductPresenterFactory;
import com.tornefen.app.ui.activity.product.ProductPresenterMembersInjector;
import com.tornefen.app.ui.activity.productcreate.ProductCreateActivity;
import com.tornefen.app.ui.activity.productcreate.ProductCreateActivityMembersInjector;
import com.tornefen.app.ui.activity.productcreate.ProductCreateModelFactory;
import com.tornefen.app.ui.activity.productcreate.ProductCreatePresenterFactory;
import com.tornefen.app.ui.activity.productcreate.ProductCreatePresenterImpl;
import com.tornefen.app.ui.activity.productcreate.ProductCreatePresenterMembersInjector;
import com.tornefen.app.ui.activity.promote.PromoteActivity;
import com.tornefen.app.ui.activity.promote.PromoteModelImpl_Factory;
import com.tornefen.app.ui.activity.promote.PromotePresenter;
import com.tornefen.app.ui.activity.promote.PromotePresenter_Factory;
import com.tornefen.app.ui.activity.promote.PromotePresenter_MembersInjector;
import com.tornefen.app.ui.activity.rankboard.RankBoardActivity;
import com.tornefen.app.ui.activity.rankboard.RankBoardActivityInjector;
import com.tornefen.app.ui.activity.rankboard.RankBoardModelImpl_Factory;
import com.tornefen.app.ui.activity.rankboard.RankBoardPresenter;
import com.tornefen.app.ui.activity.rankboard.RankBoardPresenter_Factory;
import com.tornefen.app.ui.activity.rankboard.RankBoardPresenter_MembersInjector;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdActivity;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdActivityMembersInjector;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdModelImpl;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdModelImpl_Factory;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdModelImpl_MembersInjector;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdPresenterImpl;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdPresenterImpl_Factory;
import com.tornefen.app.ui.activity.resetpwd.ResetPwdPresenterImpl_MembersInjector;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayActivity;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayActivityMembersInjector;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayMembersInjector;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayModelImpl;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayModelImpl_Factory;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayModelImpl_MembersInjector;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayPresenterImpl;
import com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayPresenterImpl_Factory;
import com.tornefen.app.ui.activity.servicecenter.ServiceCenterActivity;
import com.tornefen.app.ui.activity.servicecenter.ServiceCenterActivityMembersInjector;
import com.tornefen.app.ui.activity.servicecenter.ServiceCenterModel_Factory;
import com.tornefen.app.ui.activity.servicecenter.ServiceCenterPresenter;
import com.tornefen.app.ui.activity.servicecenter.ServiceCenterPresenter_Factory;
import com.tornefen.app.ui.activity.servicecenter.ServiceCenterPresenter_MembersInjector;
import com.tornefen.app.ui.activity.setting.SettingActivity;
import com.tornefen.app.ui.activity.setting.SettingModel;
import com.tornefen.app.ui.activity.setting.SettingModel_Factory;
import com.tornefen.app.ui.activity.setting.SettingModel_MembersInjector;
import com.tornefen.app.ui.activity.setting.SettingPresenter;
import com.tornefen.app.ui.activity.setting.SettingPresenter_Factory;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressActivity;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressActivityMembersInjector;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressModel;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressModel_Factory;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressModel_MembersInjector;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressPresenter;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressPresenter_Factory;
import com.tornefen.app.ui.activity.switchaddress.SwitchAddressPresenter_MembersInjector;
import com.tornefen.app.ui.activity.tool.ToolActivity;
import com.tornefen.app.ui.activity.tool.ToolActivityMembersInjector;
import com.tornefen.app.ui.activity.tool.ToolModelImpl_Factory;
import com.tornefen.app.ui.activity.tool.ToolPresenter;
import com.tornefen.app.ui.activity.tool.ToolPresenter_Factory;
import com.tornefen.app.ui.activity.tool.ToolPresenter_MembersInjector;
import com.tornefen.app.ui.activity.trust.TrustActivity;
import com.tornefen.app.ui.activity.trust.TrustActivityMembersInjector;
import com.tornefen.app.ui.activity.trust.TrustModelImpl;
import com.tornefen.app.ui.activity.trust.TrustModelImpl_Factory;
import com.tornefen.app.ui.activity.trust.TrustModelImpl_MembersInjector;
import com.tornefen.app.ui.activity.trust.TrustPresenter;
import com.tornefen.app.ui.activity.trust.TrustPresenter_Factory;
import com.tornefen.app.ui.activity.trust.TrustPresenter_MembersInjector;
import com.tornefen.app.ui.activity.trustdetails.TrustDetailsActivity;
import com.tornefen.app.ui.activity.trustdetails.TrustDetailsActivityMembersInjector;
import com.tornefen.app.ui.activity.trustdetails.TrustDetailsModel_Factory;
import com.tornefen.app.ui.activity.trustdetails.TrustDetailsPresenter;
import com.tornefen.app.ui.activity.trustdetails.TrustDetailsPresenter_Factory;
import com.tornefen.app.ui.activity.trustdetails.TrustDetailsPresenter_MembersInjector;
import com.tornefen.app.ui.activity.trustmananger.TrustManangerActivity;
import com.tornefen.app.ui.activity.trustmananger.TrustManangerActivityMembersInjector;
import com.tornefen.app.ui.activity.trustmananger.TrustManangerModel_Factory;
import com.tornefen.app.ui.activity.trustmananger.TrustManangerPresenter;
import com.tornefen.app.ui.activity.trustmananger.TrustManangerPresenter_Factory;
import com.tornefen.app.ui.activity.trustmananger.TrustManangerPresenter_MembersInjector;
import com.tornefen.app.ui.activity.trustmsglist.TrustListModelImpl_Factory;
import com.tornefen.app.ui.activity.trustmsglist.TrustListPresenter;
import com.tornefen.app.ui.activity.trustmsglist.TrustListPresenter_Factory;
import com.tornefen.app.ui.activity.trustmsglist.TrustListPresenter_MembersInjector;
import com.tornefen.app.ui.activity.trustmsglist.TrustMsgListActivity;
import com.tornefen.app.ui.activity.trustmsglist.TrustMsgListActivity_MembersInjector;
import com.tornefen.app.ui.activity.truststep.TrustStepActivity;
import com.tornefen.app.ui.activity.truststep.TrustStepActivity_MembersInjector;
import com.tornefen.app.ui.activity.truststep.TrustStepModelImpl;
import com.tornefen.app.ui.activity.truststep.TrustStepModelImpl_Factory;
import com.tornefen.app.ui.activity.truststep.TrustStepModelImpl_MembersInjector;
import com.tornefen.app.ui.activity.truststep.TrustStepPresenter;
import com.tornefen.app.ui.activity.truststep.TrustStepPresenter_Factory;
import com.tornefen.app.ui.activity.truststep.TrustStepPresenter_MembersInjector;
import com.tornefen.app.ui.activity.user.UserActivity;
import com.tornefen.app.ui.activity.user.UserPresenter;
import com.tornefen.app.ui.activity.web.WebActivity;
import com.tornefen.app.ui.activity.web.WebActivity_MembersInjector;
import com.tornefen.app.ui.activity.web.WebModel_Factory;
import com.tornefen.app.ui.activity.web.WebPresenter;
import com.tornefen.app.ui.activity.web.WebPresenter_Factory;
import com.tornefen.app.ui.activity.web.WebPresenter_MembersInjector;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.AreaDaoImpl_Factory;
import com.tornefen.core.db.impl.MapSearchRecordDaoImpl;
import com.tornefen.core.db.impl.MapSearchRecordDaoImpl_Factory;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one activity injector per supported screen plus the intermediate providers and members
 * injectors those injectors are built on. The fields are not final, but the shown code assigns
 * them only inside the two initialize methods, which the constructor calls once.
 */
public final class AppComponentImpl implements ActivityComponent {
  /**
   * Setting screen: this members injector takes the setting model provider declared near the end
   * of the fields, and in turn feeds settingPresenterProvider and then settingActivityInjector.
   */
  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityInjector;

  /**
   * Fix-password chain, in dependency order: model members injector, model provider, presenter
   * members injector, presenter provider, activity injector. Groups of five fields like this one
   * have a model that takes injected inputs. Groups of three, apart from the setting group whose
   * model fields sit at the end, build their model from an input-free factory created inline.
   */
  private MembersInjector<FixPwdModelImpl> fixPwdModelMembersInjector;

  private Provider<FixPwdModelImpl> fixPwdModelProvider;

  private MembersInjector<FixPwdPresenterImpl> fixPwdPresenterMembersInjector;

  private Provider<FixPwdPresenterImpl> fixPwdPresenterProvider;

  private MembersInjector<FixPwdActivity> fixPwdActivityInjector;

  /**
   * User screen fields; the model factory behind them is created inline with no inputs, so there
   * are no model fields here.
   */
  private MembersInjector<UserPresenter> userPresenterMembersInjector;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserActivity> userActivityInjector;

  /**
   * Feedback chain; its model needs both the application and the user DAO, and its presenter also
   * takes the application.
   */
  private MembersInjector<FeedbackModel> feedbackModelMembersInjector;

  private Provider<FeedbackModel> feedbackModelProvider;

  private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityInjector;

  private MembersInjector<ToolPresenter> toolPresenterMembersInjector;

  private Provider<ToolPresenter> toolPresenterProvider;

  private MembersInjector<ToolActivity> toolActivityInjector;

  /**
   * Loan-details chain; the model's members come from the area DAO provider, which it shares with
   * the loan-create model.
   */
  private MembersInjector<LoanDetailsModelImpl> loanDetailsModelMembersInjector;

  private Provider<LoanDetailsModelImpl> loanDetailsModelProvider;

  private MembersInjector<LoanDetailsPresenter> loanDetailsPresenterMembersInjector;

  private Provider<LoanDetailsPresenter> loanDetailsPresenterProvider;

  private MembersInjector<LoanDetailsActivity> loanDetailsActivityInjector;

  private MembersInjector<LoanFailedPresenter> loanFailedPresenterMembersInjector;

  private Provider<LoanFailedPresenter> loanFailedPresenterProvider;

  private MembersInjector<LoanFailedActivity> loanFailedActivityInjector;

  /**
   * Loan-successful chain; these model and presenter types carry the LoanModel and LoanPresenter
   * names without the screen's full name.
   */
  private MembersInjector<LoanModelImpl> loanModelMembersInjector;

  private Provider<LoanModelImpl> loanModelProvider;

  private MembersInjector<LoanPresenterImpl> loanPresenterMembersInjector;

  private Provider<LoanPresenterImpl> loanPresenterProvider;

  private MembersInjector<LoanSuccessfulActivity> loanSuccessfulActivityInjector;

  /**
   * Loan-back chain; the model takes only the application, and the presenter only the model.
   */
  private MembersInjector<LoanBackModel> loanBackModelMembersInjector;

  private Provider<LoanBackModel> loanBackModelProvider;

  private MembersInjector<LoanBackPresenter> loanBackPresenterMembersInjector;

  private Provider<LoanBackPresenter> loanBackPresenterProvider;

  private MembersInjector<LoanBackActivity> loanBackActivityInjector;

  /**
   * Pay-password chain; the model takes the application and the user DAO.
   */
  private MembersInjector<PayPwdModel> payPwdModelMembersInjector;

  private Provider<PayPwdModel> payPwdModelProvider;

  private MembersInjector<PayPwdPresenter> payPwdPresenterMembersInjector;

  private Provider<PayPwdPresenter> payPwdPresenterProvider;

  private MembersInjector<PayPwdActivity> payPwdActivityInjector;

  /**
   * From here through the company-choose fields, every group is presenter members injector,
   * presenter provider and activity injector, with no model fields.
   */
  private MembersInjector<CashLoanDetailsPresenter> cashLoanDetailsPresenterMembersInjector;

  private Provider<CashLoanDetailsPresenter> cashLoanDetailsPresenterProvider;

  private MembersInjector<CashLoanDetailsActivity> cashLoanDetailsActivityInjector;

  private MembersInjector<PromotePresenter> promotePresenterMembersInjector;

  private Provider<PromotePresenter> promotePresenterProvider;

  private MembersInjector<PromoteActivity> promoteActivityInjector;

  private MembersInjector<EventsPresenter> eventsPresenterMembersInjector;

  private Provider<EventsPresenter> eventsPresenterProvider;

  private MembersInjector<EventsActivity> eventsActivityInjector;

  private MembersInjector<ServiceCenterPresenter> serviceCenterPresenterMembersInjector;

  private Provider<ServiceCenterPresenter> serviceCenterPresenterProvider;

  private MembersInjector<ServiceCenterActivity> serviceCenterActivityInjector;

  private MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector;

  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  private MembersInjector<PersonalInfoActivity> personalInfoActivityInjector;

  private MembersInjector<ProductPresenter> productPresenterMembersInjector;

  private Provider<ProductPresenter> productPresenterProvider;

  private MembersInjector<ProductActivity> productActivityInjector;

  private MembersInjector<ProductCreatePresenterImpl> productCreatePresenterMembersInjector;

  private Provider<ProductCreatePresenterImpl> productCreatePresenterProvider;

  private MembersInjector<ProductCreateActivity> productCreateActivityInjector;

  private MembersInjector<HelpDetailsPresenterImpl> helpDetailsPresenterMembersInjector;

  private Provider<HelpDetailsPresenterImpl> helpDetailsPresenterProvider;

  private MembersInjector<HelpDetailsActivity> helpDetailsActivityInjector;

  private MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityInjector;

  private MembersInjector<AccountSavePresenter> accountSavePresenterMembersInjector;

  private Provider<AccountSavePresenter> accountSavePresenterProvider;

  private MembersInjector<AccountSaveActivity> accountSaveActivityInjector;

  private MembersInjector<CompanyChoosePresenter> companyChoosePresenterMembersInjector;

  private Provider<CompanyChoosePresenter> companyChoosePresenterProvider;

  private MembersInjector<CompanyChooseActivity> companyChooseActivityInjector;

  private MembersInjector<OrderHistoryPresenter> orderHistoryPresenterMembersInjector;

  private Provider<OrderHistoryPresenter> orderHistoryPresenterProvider;

  private MembersInjector<OrderHistoryActivity> orderHistoryActivityInjector;

  /**
   * Nearby-loan-map chain; the model takes only the application provider.
   */
  private MembersInjector<NearbyLoanMapModel> nearbyLoanMapModelMembersInjector;

  private Provider<NearbyLoanMapModel> nearbyLoanMapModelProvider;

  private MembersInjector<NearbyLoanMapPresenter> nearbyLoanMapPresenterMembersInjector;

  private Provider<NearbyLoanMapPresenter> nearbyLoanMapPresenterProvider;

  private MembersInjector<NearbyLoanMapActivity> nearbyLoanMapActivityInjector;

  private MembersInjector<NearbyManagerPresenter> nearbyManagerPresenterMembersInjector;

  private Provider<NearbyManagerPresenter> nearbyManagerPresenterProvider;

  private MembersInjector<NearbyManagerActivity> nearbyManagerActivityInjector;

  private MembersInjector<DIYPresenter> diyPresenterMembersInjector;

  private Provider<DIYPresenter> diyPresenterProvider;

  private MembersInjector<DIYActivity> diyActivityInjector;

  /**
   * Unlike the plain diy presenter, the diy-details presenter also receives the application
   * provider.
   */
  private MembersInjector<DiyDetailsPresenter> diyDetailsPresenterMembersInjector;

  private Provider<DiyDetailsPresenter> diyDetailsPresenterProvider;

  private MembersInjector<DiyDetailsActivity> diyDetailsActivityInjector;

  /**
   * DAO provider read only by the switch-address model; it is built on daoSessionProvider like the
   * other DAO providers.
   */
  private Provider<MapSearchRecordDaoImpl> mapSearchRecordDaoImplProvider;

  private MembersInjector<SwitchAddressModel> switchAddressModelMembersInjector;

  private Provider<SwitchAddressModel> switchAddressModelProvider;

  private MembersInjector<SwitchAddressPresenter> switchAddressPresenterMembersInjector;

  private Provider<SwitchAddressPresenter> switchAddressPresenterProvider;

  private MembersInjector<SwitchAddressActivity> switchAddressActivityInjector;

  /**
   * Trust chain; the model takes only the user DAO.
   */
  private MembersInjector<TrustModelImpl> trustModelMembersInjector;

  private Provider<TrustModelImpl> trustModelProvider;

  private MembersInjector<TrustPresenter> trustPresenterMembersInjector;

  private Provider<TrustPresenter> trustPresenterProvider;

  private MembersInjector<TrustActivity> trustActivityInjector;

  private MembersInjector<TrustListPresenter> trustListPresenterMembersInjector;

  private Provider<TrustListPresenter> trustListPresenterProvider;

  private MembersInjector<TrustMsgListActivity> trustMsgListActivityInjector;

  private MembersInjector<TrustDetailsPresenter> trustDetailsPresenterMembersInjector;

  private Provider<TrustDetailsPresenter> trustDetailsPresenterProvider;

  private MembersInjector<TrustDetailsActivity> trustDetailsActivityInjector;

  private MembersInjector<RankBoardPresenter> rankBoardPresenterMembersInjector;

  private Provider<RankBoardPresenter> rankBoardPresenterProvider;

  private MembersInjector<RankBoardActivity> rankBoardActivityInjector;

  /**
   * Trust-step chain; the application reaches both the model and the presenter, and the model also
   * takes the user DAO.
   */
  private MembersInjector<TrustStepModelImpl> trustStepModelMembersInjector;

  private Provider<TrustStepModelImpl> trustStepModelProvider;

  private MembersInjector<TrustStepPresenter> trustStepPresenterMembersInjector;

  private Provider<TrustStepPresenter> trustStepPresenterProvider;

  private MembersInjector<TrustStepActivity> trustStepActivityInjector;

  private MembersInjector<TrustManangerPresenter> trustManangerPresenterMembersInjector;

  private Provider<TrustManangerPresenter> trustManangerPresenterProvider;

  private MembersInjector<TrustManangerActivity> trustManangerActivityInjector;

  private MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;

  private Provider<BlackListPresenter> blackListPresenterProvider;

  private MembersInjector<BlackListActivity> blackListActivityInjector;

  /**
   * Score-display chain; the presenter's members injector has the type
   * ScoreDisplayMembersInjector.
   */
  private MembersInjector<ScoreDisplayModelImpl> scoreDisplayModelMembersInjector;

  private Provider<ScoreDisplayModelImpl> scoreDisplayModelProvider;

  private MembersInjector<ScoreDisplayPresenterImpl> scoreDisplayPresenterMembersInjector;

  private Provider<ScoreDisplayPresenterImpl> scoreDisplayPresenterProvider;

  private MembersInjector<ScoreDisplayActivity> scoreDisplayActivityInjector;

  /**
   * Caching provider for the AppCompatActivity that the ActivityModule supplies; only getActivity
   * reads it.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Backed by the AppComponent through the nested adapter below; it does not cache, so each get()
   * calls into the component again.
   */
  private Provider<CoreApplication> coreApplicationProvider;

  /**
   * Feeds all three DAO factories: user, area and map-search-record.
   */
  private Provider<DaoSession> daoSessionProvider;

  /**
   * Shared user DAO provider; six model chains read it: main, setting, feedback, pay-password,
   * trust and trust-step.
   */
  private Provider<UserDaoImpl> userDaoImplProvider;

  /**
   * Main screen chain; the model takes the application and the user DAO.
   */
  private MembersInjector<MainModelImpl> mainModelMembersInjector;

  private Provider<MainModelImpl> mainModelProvider;

  private MembersInjector<MainPresenterImpl> mainPresenterMembersInjector;

  private Provider<MainPresenterImpl> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  /**
   * Web screen; its model factory is created inline and takes no inputs.
   */
  private MembersInjector<WebPresenter> webPresenterMembersInjector;

  private Provider<WebPresenter> webPresenterProvider;

  private MembersInjector<WebActivity> webActivityInjector;

  /**
   * Reset-password chain; the model takes only the application.
   */
  private MembersInjector<ResetPwdModelImpl> resetPwdModelMembersInjector;

  private Provider<ResetPwdModelImpl> resetPwdModelProvider;

  private MembersInjector<ResetPwdPresenterImpl> resetPwdPresenterMembersInjector;

  private Provider<ResetPwdPresenterImpl> resetPwdPresenterProvider;

  private MembersInjector<ResetPwdActivity> resetPwdActivityInjector;

  /**
   * Area DAO provider shared by the loan-create and loan-details models.
   */
  private Provider<AreaDaoImpl> areaDaoImplProvider;

  /**
   * Loan-create chain; besides the model provider, the presenter also receives the application.
   */
  private MembersInjector<LoanCreateModel> loanCreateModelMembersInjector;

  private Provider<LoanCreateModel> loanCreateModelProvider;

  private MembersInjector<LoanCreatePresenter> loanCreatePresenterMembersInjector;

  private Provider<LoanCreatePresenter> loanCreatePresenterProvider;

  private MembersInjector<LoanCreateActivity> loanCreateActivityInjector;

  /**
   * Model half of the setting chain; its members injector takes the user DAO and the application.
   */
  private MembersInjector<SettingModel> settingModelMembersInjector;

  private Provider<SettingModel> settingModelProvider;

  /**
   * Runs the two initialize methods in a fixed order. The second depends on
   * coreApplicationProvider, userDaoImplProvider and daoSessionProvider, which only initializeMain
   * assigns. Swapping the calls would pass null providers into the secondary chains.
   */
  private AppComponentImpl(Builder builder) {
    // The assert runs only when the VM has assertions enabled; build() passes its own Builder, so
    // the argument is non-null on that path anyway.
    assert builder != null;
    initializeMain(builder);
    initializeSecondary(builder);
  }

  /**
   * Entry point for callers. It returns an empty Builder whose activityModule and appComponent
   * must both be set before build() succeeds, for example
   * builder().activityModule(m).appComponent(c).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the activity provider, the two AppComponent-backed providers and the user DAO provider
   * first. It then builds each screen's chain bottom-up: model members injector, model provider,
   * presenter members injector, presenter provider, activity injector. Each create call receives
   * the field's value at that moment, so a provider must be assigned before any line that passes
   * it.
   */
  private void initializeMain(final Builder builder) {
    // DoubleCheck wraps the module's factory so that the first get() result is kept and returned
    // on every later call. getActivity therefore yields the same AppCompatActivity for the life of
    // this component, and no other provider in the class is wrapped this way.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(com.tornefen.core.di.module.ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Each get() asks the AppComponent for the application again. Many model and presenter chains
    // below share this one provider instance.
    this.coreApplicationProvider = new CoreApplicationProvider(builder.appComponent);
    // The DaoSession is likewise fetched from the AppComponent on each get(), and the user, area
    // and map-search-record DAO factories are all built on this one provider.
    this.daoSessionProvider = new DaoSessionProvider(builder.appComponent);
    // One UserDaoImpl factory, shared later by the main, setting, feedback, pay-password, trust
    // and trust-step models.
    this.userDaoImplProvider = UserDaoImpl_Factory.create(daoSessionProvider);
    // The main model receives both the application and the user DAO, so this line must come after
    // both of those providers are assigned.
    this.mainModelMembersInjector =
        MainModelImpl_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
    // The model provider is made from the members injector just assigned. The presenter side sees
    // only this provider and never the model's own inputs.
    this.mainModelProvider = MainModelImpl_Factory.create(mainModelMembersInjector);
    // Main presenter injection depends only on the model provider; nothing from the AppComponent
    // is passed in at this level.
    this.mainPresenterMembersInjector = MainPresenterImpl_MembersInjector.create(mainModelProvider);
    this.mainPresenterProvider = MainPresenterImpl_Factory.create(mainPresenterMembersInjector);
    // MainActivity's injector sits on top of the chain: presenter provider, presenter members
    // injector, model provider, model members injector, then the application and user DAO
    // providers, which reach the AppComponent.
    this.mainActivityInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
    // The web presenter takes a model factory created inline with no inputs, so this screen has no
    // model members injector or model provider field. Many screens below repeat this shape.
    this.webPresenterMembersInjector =
        WebPresenter_MembersInjector.create(WebModel_Factory.create());
    this.webPresenterProvider = WebPresenter_Factory.create(webPresenterMembersInjector);
    this.webActivityInjector = WebActivity_MembersInjector.create(webPresenterProvider);
    // The reset-password model depends only on the application provider.
    this.resetPwdModelMembersInjector =
        ResetPwdModelImpl_MembersInjector.create(coreApplicationProvider);
    this.resetPwdModelProvider = ResetPwdModelImpl_Factory.create(resetPwdModelMembersInjector);
    this.resetPwdPresenterMembersInjector =
        ResetPwdPresenterImpl_MembersInjector.create(resetPwdModelProvider);
    this.resetPwdPresenterProvider =
        ResetPwdPresenterImpl_Factory.create(resetPwdPresenterMembersInjector);
    this.resetPwdActivityInjector =
        ResetPwdActivityMembersInjector.create(resetPwdPresenterProvider);
    // Assigned here, ahead of the loan-create chain, because both that chain and the loan-details
    // chain read this field. Moving it after either would hand them a null provider.
    this.areaDaoImplProvider = AreaDaoImpl_Factory.create(daoSessionProvider);
    // The loan-create model takes the application and the area DAO. Apart from loan details, it is
    // the only model that receives the area DAO.
    this.loanCreateModelMembersInjector =
        LoanCreateModelInjector.create(coreApplicationProvider, areaDaoImplProvider);
    this.loanCreateModelProvider = LoanCreateModelFactory.create(loanCreateModelMembersInjector);
    // This presenter receives the application provider as well as the model provider. The
    // feedback, loan-details, loan-successful, diy-details, trust-step and score-display
    // presenters follow the same two-input pattern.
    this.loanCreatePresenterMembersInjector =
        LoanCreatePresenterInjector.create(loanCreateModelProvider, coreApplicationProvider);
    this.loanCreatePresenterProvider =
        LoanCreatePresenterFactory.create(loanCreatePresenterMembersInjector);
    this.loanCreateActivityInjector =
        LoanCreateActivityInjector.create(loanCreatePresenterProvider);
    // The setting model takes the user DAO first and the application second, the reverse of the
    // main model's argument order.
    this.settingModelMembersInjector =
        SettingModel_MembersInjector.create(userDaoImplProvider, coreApplicationProvider);
    this.settingModelProvider = SettingModel_Factory.create(settingModelMembersInjector);
    // settingModelProvider is declared last among the fields but is assigned just above. Only the
    // assignment order counts, because Java passes the field's current value here.
    this.settingPresenterMembersInjector =
        com.tornefen.app.ui.activity.setting.SettingPresenter_MembersInjector.create(settingModelProvider);
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(settingPresenterMembersInjector);
    this.settingActivityInjector =
        com.tornefen.app.ui.activity.setting.SettingActivityMembersInjector.create(
            settingPresenterProvider);
    // The fix-password chain mirrors reset-password: the model gets only the application provider,
    // and the presenter only the model provider.
    this.fixPwdModelMembersInjector =
        com.tornefen.app.ui.activity.fixpwd.FixPwdModelImpl_MembersInjector.create(
            coreApplicationProvider);
    this.fixPwdModelProvider =
        com.tornefen.app.ui.activity.fixpwd.FixPwdModelImpl_Factory.create(fixPwdModelMembersInjector);
    this.fixPwdPresenterMembersInjector =
        com.tornefen.app.ui.activity.fixpwd.FixPwdPresenterImpl_MembersInjector.create(
            fixPwdModelProvider);
    this.fixPwdPresenterProvider =
        com.tornefen.app.ui.activity.fixpwd.FixPwdPresenterImpl_Factory.create(
            fixPwdPresenterMembersInjector);
    this.fixPwdActivityInjector =
        com.tornefen.app.ui.activity.fixpwd.FixPwdActivityMembersInjector.create(
            fixPwdPresenterProvider);
    // User screen: the model factory is created inline with no inputs, so nothing from the
    // AppComponent is passed into this chain.
    this.userPresenterMembersInjector =
        com.tornefen.app.ui.activity.user.UserPresenter_MembersInjector.create(
            com.tornefen.app.ui.activity.user.UserModel_Factory.create());
    this.userPresenterProvider =
        com.tornefen.app.ui.activity.user.UserPresenter_Factory.create(userPresenterMembersInjector);
    this.userActivityInjector =
        com.tornefen.app.ui.activity.user.UserActivity_MembersInjector.create(userPresenterProvider);
    // The feedback model takes the application and the shared user DAO; the presenter below takes
    // the application again directly.
    this.feedbackModelMembersInjector =
        FeedbackModelMembersInjector.create(coreApplicationProvider, userDaoImplProvider);
    this.feedbackModelProvider = FeedbackModelFactory.create(feedbackModelMembersInjector);
    this.feedbackPresenterMembersInjector =
        FeedbackPresenterMembersInjector.create(feedbackModelProvider, coreApplicationProvider);
    this.feedbackPresenterProvider =
        FeedbackPresenterFactory.create(feedbackPresenterMembersInjector);
    this.feedbackActivityInjector =
        FeedbackActivityMembersInjector.create(feedbackPresenterProvider);
    // The tool screen uses the inline, input-free model factory pattern.
    this.toolPresenterMembersInjector =
        ToolPresenter_MembersInjector.create(ToolModelImpl_Factory.create());
    this.toolPresenterProvider = ToolPresenter_Factory.create(toolPresenterMembersInjector);
    this.toolActivityInjector = ToolActivityMembersInjector.create(toolPresenterProvider);
    // The loan-details model gets its members through LoanDetailsModelImpl_MembersInjector, whose
    // only input is the area DAO provider. This relies on areaDaoImplProvider having been
    // assigned above.
    this.loanDetailsModelMembersInjector = LoanDetailsModelImpl_MembersInjector.create(areaDaoImplProvider);
    this.loanDetailsModelProvider = LoanDetailsModelImpl_Factory.create(loanDetailsModelMembersInjector);
    // The loan-details presenter takes the model provider and the application provider.
    this.loanDetailsPresenterMembersInjector =
        LoanDetailsPresenter_MembersInjector.create(loanDetailsModelProvider, coreApplicationProvider);
    this.loanDetailsPresenterProvider =
        LoanDetailsPresenter_Factory.create(loanDetailsPresenterMembersInjector);
    this.loanDetailsActivityInjector =
        LoanDetailsActivityMembersInjector.create(loanDetailsPresenterProvider);
    // Loan-failed chain with an inline, input-free model factory.
    this.loanFailedPresenterMembersInjector =
        LoanFailedPresenter_MembersInjector.create(LoanFailedModel_Factory.create());
    this.loanFailedPresenterProvider =
        LoanFailedPresenter_Factory.create(loanFailedPresenterMembersInjector);
    this.loanFailedActivityInjector =
        LoanFailedActivity_MembersInjector.create(loanFailedPresenterProvider);
    // The loan-successful model takes only the application, while its presenter takes both the
    // model provider and the application.
    this.loanModelMembersInjector =
        LoanModelMembersInjector.create(coreApplicationProvider);
    this.loanModelProvider = LoanModelFactory.create(loanModelMembersInjector);
    this.loanPresenterMembersInjector =
        LoanPresenterMembersInjector.create(loanModelProvider, coreApplicationProvider);
    this.loanPresenterProvider = LoanPresenterFactory.create(loanPresenterMembersInjector);
    this.loanSuccessfulActivityInjector =
        LoanSuccessfulActivityMembersInjector.create(loanPresenterProvider);
    // The loan-back model takes only the application, and its presenter only the model provider.
    this.loanBackModelMembersInjector =
        LoanBackModelMembersInjector.create(coreApplicationProvider);
    this.loanBackModelProvider = LoanBackModel_Factory.create(loanBackModelMembersInjector);
    this.loanBackPresenterMembersInjector =
        LoanBackPresenterMembersInjector.create(loanBackModelProvider);
    this.loanBackPresenterProvider =
        LoanBackPresenter_Factory.create(loanBackPresenterMembersInjector);
    this.loanBackActivityInjector =
        LoanBackActivityMembersInjector.create(loanBackPresenterProvider);
    // Like the main and feedback models, the pay-password model takes the application and the user
    // DAO.
    this.payPwdModelMembersInjector =
        PayPwdModel_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
    this.payPwdModelProvider = PayPwdModel_Factory.create(payPwdModelMembersInjector);
    this.payPwdPresenterMembersInjector =
        PayPwdPresenter_MembersInjector.create(payPwdModelProvider);
    this.payPwdPresenterProvider = PayPwdPresenter_Factory.create(payPwdPresenterMembersInjector);
    this.payPwdActivityInjector = PayPwdActivity_MembersInjector.create(payPwdPresenterProvider);
    // From here to the end of this method, every screen follows the same three-step pattern with
    // an inline, input-free model factory. The screens are cash-loan details, promote, events,
    // service center, personal info, product, product create, help details, about, account save
    // and company choose.
    this.cashLoanDetailsPresenterMembersInjector =
        CashLoanDetailsPresenterMembersInjector.create(CashLoanDetailsModel_Factory.create());
    this.cashLoanDetailsPresenterProvider =
        CashLoanDetailsPresenter_Factory.create(cashLoanDetailsPresenterMembersInjector);
    this.cashLoanDetailsActivityInjector =
        CashLoanDetailsActivityMembersInjector.create(cashLoanDetailsPresenterProvider);
    this.promotePresenterMembersInjector =
        PromotePresenter_MembersInjector.create(PromoteModelImpl_Factory.create());
    this.promotePresenterProvider = PromotePresenter_Factory.create(promotePresenterMembersInjector);
    this.promoteActivityInjector = com.tornefen.app.ui.activity.promote.PromoteActivityInjector.create(promotePresenterProvider);
    this.eventsPresenterMembersInjector = EventsPresenterMembersInjector.create(EventsModelFactory.create());
    this.eventsPresenterProvider = EventsPresenterFactory.create(eventsPresenterMembersInjector);
    this.eventsActivityInjector = EventsActivityMembersInjector.create(eventsPresenterProvider);
    this.serviceCenterPresenterMembersInjector = ServiceCenterPresenter_MembersInjector.create(ServiceCenterModel_Factory.create());
    this.serviceCenterPresenterProvider = ServiceCenterPresenter_Factory.create(serviceCenterPresenterMembersInjector);
    this.serviceCenterActivityInjector = ServiceCenterActivityMembersInjector.create(serviceCenterPresenterProvider);
    this.personalInfoPresenterMembersInjector = PersonalInfoPresenterMembersInjector.create(PersonalInfoModelFactory.create());
    this.personalInfoPresenterProvider = PersonalInfoPresenterFactory.create(personalInfoPresenterMembersInjector);
    this.personalInfoActivityInjector =  PersonalInfoActivityMembersInjector.create(personalInfoPresenterProvider);
    this.productPresenterMembersInjector = ProductPresenterMembersInjector.create(ProductModelFactory.create());
    this.productPresenterProvider = ProductPresenterFactory.create(productPresenterMembersInjector);
    this.productActivityInjector = ProductActivityMembersInjector.create(productPresenterProvider);
    this.productCreatePresenterMembersInjector = ProductCreatePresenterMembersInjector.create(ProductCreateModelFactory.create());
    this.productCreatePresenterProvider = ProductCreatePresenterFactory.create(productCreatePresenterMembersInjector);
    this.productCreateActivityInjector = ProductCreateActivityMembersInjector.create(productCreatePresenterProvider);
    this.helpDetailsPresenterMembersInjector = HelpDetailsPresenterImpl_MembersInjector.create(HelpDetailsModelImpl_Factory.create());
    this.helpDetailsPresenterProvider = HelpDetailsPresenterImpl_Factory.create(helpDetailsPresenterMembersInjector);
    this.helpDetailsActivityInjector = HelpDetailsActivityMembersInjector.create(helpDetailsPresenterProvider);
    this.aboutPresenterMembersInjector = AboutPresenter_MembersInjector.create(AboutModel_Factory.create());
    this.aboutPresenterProvider = AboutPresenter_Factory.create(aboutPresenterMembersInjector);
    this.aboutActivityInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);
    this.accountSavePresenterMembersInjector = AccountSavePresenter_MembersInjector.create(AccountSaveModel_Factory.create());
    this.accountSavePresenterProvider = AccountSavePresenter_Factory.create(accountSavePresenterMembersInjector);
    this.accountSaveActivityInjector = AccountSaveActivity_MembersInjector.create(accountSavePresenterProvider);
    this.companyChoosePresenterMembersInjector = CompanyChoosePresenter_MembersInjector.create(CompanyChooseModel_Factory.create());
    this.companyChoosePresenterProvider = CompanyChoosePresenter_Factory.create(companyChoosePresenterMembersInjector);
    this.companyChooseActivityInjector = CompanyChooseActivity_MembersInjector.create(companyChoosePresenterProvider);
  }

  /**
   * Builds the remaining screens. It reads coreApplicationProvider, userDaoImplProvider and
   * daoSessionProvider, which only initializeMain assigns, so it must run second.
   */
  private void initializeSecondary(final Builder builder) {
    // Order history, nearby manager, diy, trust list, trust details, rank board, trust manager and
    // black list all use the inline, input-free model factory pattern.
    this.orderHistoryPresenterMembersInjector = OrderHistoryPresenterMembersInjector.create(OrderHistoryModelFactory.create());
    this.orderHistoryPresenterProvider = OrderHistoryPresenterFactory.create(orderHistoryPresenterMembersInjector);
    this.orderHistoryActivityInjector = OrderHistoryActivityMembersInjector.create(orderHistoryPresenterProvider);
    // The nearby-loan-map model is one of the few here with its own members injector, and it takes
    // only the application provider.
    this.nearbyLoanMapModelMembersInjector = NearbyLoanMapModel_MembersInjector.create(coreApplicationProvider);
    this.nearbyLoanMapModelProvider = NearbyLoanMapModelFactory.create(nearbyLoanMapModelMembersInjector);
    this.nearbyLoanMapPresenterMembersInjector = NearbyLoanMapPresenter_MembersInjector.create(nearbyLoanMapModelProvider);
    this.nearbyLoanMapPresenterProvider = NearbyLoanMapPresenterFactory.create(nearbyLoanMapPresenterMembersInjector);
    this.nearbyLoanMapActivityInjector = NearbyLoanMapActivity_MembersInjector.create(nearbyLoanMapPresenterProvider);
    this.nearbyManagerPresenterMembersInjector = NearbyManagerPresenterMembersInjector.create(NearbyManagerModelFactory.create());
    this.nearbyManagerPresenterProvider = NearbyManagerPresenterFactory.create(nearbyManagerPresenterMembersInjector);
    this.nearbyManagerActivityInjector = NearbyManagerActivityMembersInjector.create(nearbyManagerPresenterProvider);
    this.diyPresenterMembersInjector = DIYPresenter_MembersInjector.create(DIYModel_Factory.create());
    this.diyPresenterProvider = DIYPresenter_Factory.create(diyPresenterMembersInjector);
    this.diyActivityInjector = DIYActivityMembersInjector.create(diyPresenterProvider);
    // The diy-details presenter pairs an inline model factory with the application provider,
    // unlike the plain diy presenter just above.
    this.diyDetailsPresenterMembersInjector = DiyDetailsPresenter_MembersInjector.create(DiyDetailsModel_Factory.create(), coreApplicationProvider);
    this.diyDetailsPresenterProvider = DiyDetailsPresenter_Factory.create(diyDetailsPresenterMembersInjector);
    this.diyDetailsActivityInjector = DiyDetailsActivityMembersInjector.create(diyDetailsPresenterProvider);
    // The map-search-record DAO is created here rather than in initializeMain, and only the
    // switch-address model uses it. It shares daoSessionProvider with the other two DAOs.
    this.mapSearchRecordDaoImplProvider = MapSearchRecordDaoImpl_Factory.create(daoSessionProvider);
    // The switch-address model takes just that DAO and no application provider.
    this.switchAddressModelMembersInjector = SwitchAddressModel_MembersInjector.create(mapSearchRecordDaoImplProvider);
    this.switchAddressModelProvider = SwitchAddressModel_Factory.create(switchAddressModelMembersInjector);
    this.switchAddressPresenterMembersInjector = SwitchAddressPresenter_MembersInjector.create(switchAddressModelProvider);
    this.switchAddressPresenterProvider = SwitchAddressPresenter_Factory.create(switchAddressPresenterMembersInjector);
    this.switchAddressActivityInjector = SwitchAddressActivityMembersInjector.create(switchAddressPresenterProvider);
    // The trust model takes only the user DAO, so it reaches the AppComponent only through the
    // DaoSession.
    this.trustModelMembersInjector = TrustModelImpl_MembersInjector.create(userDaoImplProvider);
    this.trustModelProvider = TrustModelImpl_Factory.create(trustModelMembersInjector);
    this.trustPresenterMembersInjector = TrustPresenter_MembersInjector.create(trustModelProvider);
    this.trustPresenterProvider = TrustPresenter_Factory.create(trustPresenterMembersInjector);
    this.trustActivityInjector = TrustActivityMembersInjector.create(trustPresenterProvider);
    this.trustListPresenterMembersInjector = TrustListPresenter_MembersInjector.create(TrustListModelImpl_Factory.create());
    this.trustListPresenterProvider = TrustListPresenter_Factory.create(trustListPresenterMembersInjector);
    this.trustMsgListActivityInjector = TrustMsgListActivity_MembersInjector.create(trustListPresenterProvider);
    this.trustDetailsPresenterMembersInjector = TrustDetailsPresenter_MembersInjector.create(TrustDetailsModel_Factory.create());
    this.trustDetailsPresenterProvider = TrustDetailsPresenter_Factory.create(trustDetailsPresenterMembersInjector);
    this.trustDetailsActivityInjector = TrustDetailsActivityMembersInjector.create(trustDetailsPresenterProvider);
    this.rankBoardPresenterMembersInjector = RankBoardPresenter_MembersInjector.create(RankBoardModelImpl_Factory.create());
    this.rankBoardPresenterProvider = RankBoardPresenter_Factory.create(rankBoardPresenterMembersInjector);
    this.rankBoardActivityInjector = RankBoardActivityInjector.create(rankBoardPresenterProvider);
    // Within this method, trust-step and score-display pass the application to both model and
    // presenter, and trust-step's model also gets the user DAO.
    this.trustStepModelMembersInjector = TrustStepModelImpl_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
    this.trustStepModelProvider = TrustStepModelImpl_Factory.create(trustStepModelMembersInjector);
    this.trustStepPresenterMembersInjector = TrustStepPresenter_MembersInjector.create(trustStepModelProvider, coreApplicationProvider);
    this.trustStepPresenterProvider = TrustStepPresenter_Factory.create(trustStepPresenterMembersInjector);
    this.trustStepActivityInjector = TrustStepActivity_MembersInjector.create(trustStepPresenterProvider);
    this.trustManangerPresenterMembersInjector = TrustManangerPresenter_MembersInjector.create(TrustManangerModel_Factory.create());
    this.trustManangerPresenterProvider = TrustManangerPresenter_Factory.create(trustManangerPresenterMembersInjector);
    this.trustManangerActivityInjector = TrustManangerActivityMembersInjector.create(trustManangerPresenterProvider);
    this.blackListPresenterMembersInjector = BlackListPresenter_MembersInjector.create(BlackListModel_Factory.create());
    this.blackListPresenterProvider = BlackListPresenter_Factory.create(blackListPresenterMembersInjector);
    this.blackListActivityInjector = BlackListActivity_MembersInjector.create(blackListPresenterProvider);
    this.scoreDisplayModelMembersInjector = ScoreDisplayModelImpl_MembersInjector.create(coreApplicationProvider);
    this.scoreDisplayModelProvider = ScoreDisplayModelImpl_Factory.create(scoreDisplayModelMembersInjector);
    // The score-display presenter's members injector takes the model provider and the application
    // provider.
    this.scoreDisplayPresenterMembersInjector = ScoreDisplayMembersInjector.create(scoreDisplayModelProvider, coreApplicationProvider);
    this.scoreDisplayPresenterProvider = ScoreDisplayPresenterImpl_Factory.create(scoreDisplayPresenterMembersInjector);
    this.scoreDisplayActivityInjector = ScoreDisplayActivityMembersInjector.create(scoreDisplayPresenterProvider);
  }

  /**
   * Returns the activity from the DoubleCheck-wrapped provider. The first call runs the module's
   * factory, and later calls return that same object.
   */
  @Override
  public AppCompatActivity getActivity() {
    return activityProvider.get();
  }

  /**
   * Each inject overload only forwards to the matching injector built during construction, so no
   * wiring is created per call. The activity passed in receives whatever members that injector
   * sets.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    webActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPwdActivity activity) {
    resetPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoanCreateActivity activity) {
    loanCreateActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FixPwdActivity activity) {
    fixPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserActivity activity) {
    userActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ToolActivity activity) {
    toolActivityInjector.injectMembers(activity);
  }

  /**
   * This injector's chain ends at the area DAO through the loan-details model, so it depends on
   * the DaoSession from the AppComponent.
   */
  @Override
  public void inject(LoanDetailsActivity activity) {
    loanDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoanFailedActivity activity) {
    loanFailedActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoanSuccessfulActivity activity) {
    loanSuccessfulActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoanBackActivity activity) {
    loanBackActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayPwdActivity activity) {
    payPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashLoanDetailsActivity activity) {
    cashLoanDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PromoteActivity activity) {
    promoteActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EventsActivity activity) {
    eventsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServiceCenterActivity activity) {
    serviceCenterActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    personalInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProductActivity activity) {
    productActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProductCreateActivity activity) {
    productCreateActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(HelpDetailsActivity activity) {
    helpDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountSaveActivity activity) {
    accountSaveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyChooseActivity activity) {
    companyChooseActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderHistoryActivity activity) {
    orderHistoryActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NearbyLoanMapActivity activity) {
    nearbyLoanMapActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NearbyManagerActivity activity) {
    nearbyManagerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DIYActivity activity) {
    diyActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DiyDetailsActivity activity) {
    diyDetailsActivityInjector.injectMembers(activity);
  }

  /**
   * This chain ends at the map-search-record DAO, which the secondary initialize method builds
   * from the shared DaoSession provider.
   */
  @Override
  public void inject(SwitchAddressActivity activity) {
    switchAddressActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrustActivity activity) {
    trustActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrustMsgListActivity activity) {
    trustMsgListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrustDetailsActivity activity) {
    trustDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RankBoardActivity activity) {
    rankBoardActivityInjector.injectMembers(activity);
  }

  /**
   * This chain reaches the application at both the model and the presenter level, and the user DAO
   * through the model.
   */
  @Override
  public void inject(TrustStepActivity activity) {
    trustStepActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrustManangerActivity activity) {
    trustManangerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(BlackListActivity activity) {
    blackListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScoreDisplayActivity activity) {
    scoreDisplayActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs for the component. Setters reject null at once and return this for
   * chaining, and build() rejects an unset input, so neither field can be null in a built
   * component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so instances come only through the outer class's static builder method.
     */
    private Builder() {}

    /**
     * Checks both inputs in declaration order, so when both are missing the error names
     * ActivityModule. It returns the ActivityComponent interface rather than the concrete class.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // The message is the module's canonical class name followed by the words must be set.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument before the assignment runs, so a
     * failed call leaves any earlier value in place.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule; calling either setter twice keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.daoSession() into a Provider so the DAO factories can take it like any
   * other input. It keeps only the component reference, not a DaoSession.
   */
  private static class DaoSessionProvider implements Provider<DaoSession> {
    private final AppComponent appComponent;

    DaoSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls daoSession() on every get(). A null result becomes a NullPointerException with the
     * given message instead of reaching a DAO factory.
     */
    @Override
    public DaoSession get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.daoSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for AppComponent.application(). Nothing is cached, so every model or
   * presenter that asks for the application triggers a fresh call.
   */
  private static class CoreApplicationProvider implements Provider<CoreApplication> {
    private final AppComponent appComponent;

    CoreApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null application fails here with a NullPointerException carrying the same message.
     */
    @Override
    public CoreApplication get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
