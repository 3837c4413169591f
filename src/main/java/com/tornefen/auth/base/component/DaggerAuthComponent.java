/*
 * Implements AuthComponent by wiring, once per component object, a graph of providers and members
 * injectors that fill each auth screen. The constructor runs initialize, which first adapts
 * AppComponent's application and DaoSession into providers and builds the area and user DAO
 * providers on the shared session provider. For most screens it then chains a model injector,
 * model provider, presenter injector, presenter provider and finally the activity injector; the
 * account-save, switch-status and choose-user-type chains start from a model factory with no
 * inputs and skip the model injector. Each inject overload only hands its activity to the matching
 * activity injector, and the adapter providers call into AppComponent only when asked for a value,
 * not while the component is built.
 */
package com.tornefen.auth.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.auth.ui.activity.accountsave.AccountSaveActivity;
import com.tornefen.auth.ui.activity.accountsave.AccountSaveActivityMembersInjector;
import com.tornefen.auth.ui.activity.accountsave.AccountSaveModelFactory;
import com.tornefen.auth.ui.activity.accountsave.AccountSavePresenter;
import com.tornefen.auth.ui.activity.accountsave.AccountSavePresenterFactory;
import com.tornefen.auth.ui.activity.accountsave.AccountSavePresenterMembersInjector;
import com.tornefen.auth.ui.activity.chooseusertype.ChooseUserTypeActivity;
import com.tornefen.auth.ui.activity.chooseusertype.ChooseUserTypeActivityMembersInjector;
import com.tornefen.auth.ui.activity.chooseusertype.ChooseUserTypeModel_Factory;
import com.tornefen.auth.ui.activity.chooseusertype.ChooseUserTypePresenter;
import com.tornefen.auth.ui.activity.chooseusertype.ChooseUserTypePresenter_Factory;
import com.tornefen.auth.ui.activity.chooseusertype.ChooseUserTypePresenter_MembersInjector;
import com.tornefen.auth.ui.activity.feedback.FeedbackActivity;
import com.tornefen.auth.ui.activity.feedback.FeedbackActivityMembersInjector;
import com.tornefen.auth.ui.activity.feedback.FeedbackModel;
import com.tornefen.auth.ui.activity.feedback.FeedbackModel_Factory;
import com.tornefen.auth.ui.activity.feedback.FeedbackModel_MembersInjector;
import com.tornefen.auth.ui.activity.feedback.FeedbackPresenter;
import com.tornefen.auth.ui.activity.feedback.FeedbackPresenter_Factory;
import com.tornefen.auth.ui.activity.feedback.FeedbackPresenter_MembersInjector;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdActivity;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdActivityMembersInjector;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdModel;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdModel_Factory;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdModel_MembersInjector;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdPresenter;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdPresenter_Factory;
import com.tornefen.auth.ui.activity.fixpwd.FixPwdPresenter_MembersInjector;
import com.tornefen.auth.ui.activity.guide.GuideActivity;
import com.tornefen.auth.ui.activity.guide.GuideActivityMembersInjector;
import com.tornefen.auth.ui.activity.guide.GuideModel;
import com.tornefen.auth.ui.activity.guide.GuideModel_Factory;
import com.tornefen.auth.ui.activity.guide.GuideModel_MembersInjector;
import com.tornefen.auth.ui.activity.guide.GuidePresenter;
import com.tornefen.auth.ui.activity.guide.GuidePresenter_Factory;
import com.tornefen.auth.ui.activity.guide.GuidePresenter_MembersInjector;
import com.tornefen.auth.ui.activity.login.LoginActivity;
import com.tornefen.auth.ui.activity.login.LoginActivityMembersInjector;
import com.tornefen.auth.ui.activity.login.LoginModel;
import com.tornefen.auth.ui.activity.login.LoginModelFactory;
import com.tornefen.auth.ui.activity.login.LoginModelMembersInjector;
import com.tornefen.auth.ui.activity.login.LoginPresenter;
import com.tornefen.auth.ui.activity.login.LoginPresenter_Factory;
import com.tornefen.auth.ui.activity.login.LoginPresenter_MembersInjector;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterActivity;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterActivity_MembersInjector;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterModelImpl;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterModelImpl_Factory;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterModelImpl_MembersInjector;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterPresenter;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterPresenterFactory;
import com.tornefen.auth.ui.activity.managerregister.ManagerRegisterPresenterMembersInjector;
import com.tornefen.auth.ui.activity.paypwd.PayPwdActivity;
import com.tornefen.auth.ui.activity.paypwd.PayPwdActivityMembersInjector;
import com.tornefen.auth.ui.activity.paypwd.PayPwdModel;
import com.tornefen.auth.ui.activity.paypwd.PayPwdModelFactory;
import com.tornefen.auth.ui.activity.paypwd.PayPwdModelMembersInjector;
import com.tornefen.auth.ui.activity.paypwd.PayPwdPresenter;
import com.tornefen.auth.ui.activity.paypwd.PayPwdPresenterFactory;
import com.tornefen.auth.ui.activity.paypwd.PayPwdPresenterMembersInjector;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdActivity;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdActivity_MembersInjector;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdModelImpl;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdModelImpl_Factory;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdModelImpl_MembersInjector;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdPresenterImpl;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdPresenterImpl_Factory;
import com.tornefen.auth.ui.activity.resetpwd.ResetPwdPresenterImpl_MembersInjector;
import com.tornefen.auth.ui.activity.setting.SettingActivity;
import com.tornefen.auth.ui.activity.setting.SettingActivityMembersInjector;
import com.tornefen.auth.ui.activity.setting.SettingModel;
import com.tornefen.auth.ui.activity.setting.SettingModel_Factory;
import com.tornefen.auth.ui.activity.setting.SettingModel_MembersInjector;
import com.tornefen.auth.ui.activity.setting.SettingPresenter;
import com.tornefen.auth.ui.activity.setting.SettingPresenter_Factory;
import com.tornefen.auth.ui.activity.setting.SettingPresenter_MembersInjector;
import com.tornefen.auth.ui.activity.switchstatus.SwitchStatusActivity;
import com.tornefen.auth.ui.activity.switchstatus.SwitchStatusActivity_MembersInjector;
import com.tornefen.auth.ui.activity.switchstatus.SwitchStatusModel_Factory;
import com.tornefen.auth.ui.activity.switchstatus.SwitchStatusPresenter;
import com.tornefen.auth.ui.activity.switchstatus.SwitchStatusPresenter_Factory;
import com.tornefen.auth.ui.activity.switchstatus.SwitchStatusPresenter_MembersInjector;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodeActivity;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodeActivityMembersInjector;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodeModel;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodeModel_Factory;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodeModel_MembersInjector;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodePresenter;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodePresenter_Factory;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodePresenter_MembersInjector;
import com.tornefen.auth.ui.activity.welcome.WelcomeActivity;
import com.tornefen.auth.ui.activity.welcome.WelcomeActivity_MembersInjector;
import com.tornefen.auth.ui.activity.welcome.WelcomeModelImpl;
import com.tornefen.auth.ui.activity.welcome.WelcomeModelImpl_Factory;
import com.tornefen.auth.ui.activity.welcome.WelcomeModelImpl_MembersInjector;
import com.tornefen.auth.ui.activity.welcome.WelcomePresenter;
import com.tornefen.auth.ui.activity.welcome.WelcomePresenter_Factory;
import com.tornefen.auth.ui.activity.welcome.WelcomePresenter_MembersInjector;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.AreaDaoImpl_Factory;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.core.di.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final and built only through AuthComponentBuilder; every field below is assigned once in
 * initialize and never changed afterwards.
 */
public final class DaggerAuthComponent implements AuthComponent {
  /**
   * Cached by DoubleCheck, so every getActivity call on this component returns the same
   * AppCompatActivity.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Read from AppComponent on every get and never cached here; shared by most screens' model
   * injectors and also by the feedback presenter injector.
   */
  private Provider<CoreApplication> coreApplicationProvider;

  /**
   * Also read from AppComponent on each get; it is the single input of both DAO providers below.
   */
  private Provider<DaoSession> daoSessionProvider;

  /**
   * Consumed only by the welcome model injector.
   */
  private Provider<AreaDaoImpl> areaDaoProvider;

  /**
   * Shared by the welcome, login, manager-register, verify-code, feedback and setting model
   * injectors.
   */
  private Provider<UserDaoImpl> userDaoProvider;

  /**
   * In each screen group the field named helper holds the model's injector or provider and the
   * field named model holds the presenter's, so follow the declared type when tracing a chain.
   */
  private MembersInjector<WelcomeModelImpl>
      welcomeHelperInjector;

  private Provider<WelcomeModelImpl> welcomeHelperProvider;

  private MembersInjector<WelcomePresenter>
      welcomeModelInjector;

  /**
   * Welcome presenter provider; it is the single input of welcomeActivityInjector.
   */
  private Provider<WelcomePresenter> welcomeModelProvider;

  private MembersInjector<WelcomeActivity>
      welcomeActivityInjector;

  private MembersInjector<LoginModel>
      loginHelperInjector;

  private Provider<LoginModel> loginHelperProvider;

  private MembersInjector<LoginPresenter>
      loginModelInjector;

  private Provider<LoginPresenter> loginModelProvider;

  private MembersInjector<LoginActivity>
      loginActivityInjector;

  private MembersInjector<GuideModel>
      guideHelperInjector;

  private Provider<GuideModel> guideHelperProvider;

  private MembersInjector<GuidePresenter>
      guideModelInjector;

  private Provider<GuidePresenter> guideModelProvider;

  private MembersInjector<GuideActivity>
      guideActivityInjector;

  private MembersInjector<ManagerRegisterModelImpl>
      managerRegisterHelperInjector;

  private Provider<ManagerRegisterModelImpl> managerRegisterHelperProvider;

  private MembersInjector<ManagerRegisterPresenter>
      managerRegisterModelInjector;

  private Provider<ManagerRegisterPresenter> managerRegisterModelProvider;

  private MembersInjector<ManagerRegisterActivity>
      managerRegisterActivityInjector;

  private MembersInjector<VerifyCodeModel>
      verifyCodeHelperInjector;

  private Provider<VerifyCodeModel> verifyCodeHelperProvider;

  private MembersInjector<VerifyCodePresenter>
      verifyCodeModelInjector;

  private Provider<VerifyCodePresenter> verifyCodeModelProvider;

  private MembersInjector<VerifyCodeActivity>
      verifyCodeActivityInjector;

  private MembersInjector<PayPwdModel>
      payPwdHelperInjector;

  private Provider<PayPwdModel> payPwdHelperProvider;

  private MembersInjector<PayPwdPresenter>
      payPwdModelInjector;

  private Provider<PayPwdPresenter> payPwdModelProvider;

  private MembersInjector<PayPwdActivity>
      payPwdActivityInjector;

  private MembersInjector<FeedbackModel>
      feedbackHelperInjector;

  private Provider<FeedbackModel> feedbackHelperProvider;

  private MembersInjector<FeedbackPresenter>
      feedbackModelInjector;

  /**
   * Feedback presenter provider; its injector also holds coreApplicationProvider besides the model
   * provider.
   */
  private Provider<FeedbackPresenter> feedbackModelProvider;

  private MembersInjector<FeedbackActivity>
      feedbackActivityInjector;

  private MembersInjector<FixPwdModel>
      fixPwdHelperInjector;

  private Provider<FixPwdModel> fixPwdHelperProvider;

  private MembersInjector<FixPwdPresenter>
      fixPwdModelInjector;

  private Provider<FixPwdPresenter> fixPwdModelProvider;

  private MembersInjector<FixPwdActivity>
      fixPwdActivityInjector;

  private MembersInjector<ResetPwdModelImpl>
      resetPwdHelperInjector;

  private Provider<ResetPwdModelImpl> resetPwdHelperProvider;

  private MembersInjector<ResetPwdPresenterImpl>
      resetPwdModelInjector;

  private Provider<ResetPwdPresenterImpl> resetPwdModelProvider;

  private MembersInjector<ResetPwdActivity>
      resetPwdActivityInjector;

  private MembersInjector<SettingModel>
      settingHelperInjector;

  private Provider<SettingModel> settingHelperProvider;

  private MembersInjector<SettingPresenter>
      settingModelInjector;

  private Provider<SettingPresenter> settingModelProvider;

  private MembersInjector<SettingActivity>
      settingActivityInjector;

  /**
   * Account-save, switch-status and choose-user-type groups have no model fields: their presenter
   * injectors take a model factory directly.
   */
  private MembersInjector<AccountSavePresenter>
      accountSaveHelperInjector;

  /**
   * Provides the account-save presenter straight from its injector; no model provider field exists
   * for this screen.
   */
  private Provider<AccountSavePresenter> accountSaveHelperProvider;

  private MembersInjector<AccountSaveActivity>
      accountSaveActivityInjector;

  private MembersInjector<SwitchStatusPresenter>
      switchStatusHelperInjector;

  private Provider<SwitchStatusPresenter> switchStatusHelperProvider;

  private MembersInjector<SwitchStatusActivity>
      switchStatusActivityInjector;

  private MembersInjector<ChooseUserTypePresenter>
      chooseUserTypeHelperInjector;

  private Provider<ChooseUserTypePresenter> chooseUserTypeHelperProvider;

  /**
   * Last field of the graph; the activity injectors are the only members the inject overloads
   * read.
   */
  private MembersInjector<ChooseUserTypeActivity>
      chooseUserTypeActivityInjector;

  /**
   * initialize reads builder fields that build has already checked for null; the assert adds a
   * check only when Java assertions are enabled.
   */
  private DaggerAuthComponent(AuthComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to obtain a builder, since both this class's constructor and the builder's are
   * private.
   */
  public static AuthComponentBuilder newBuilder() {
    return new AuthComponentBuilder();
  }

  /**
   * Assignment order matters: each create call receives the current value of earlier fields, so
   * moving a line above the field it reads would pass null into that factory or injector; for
   * example areaDaoProvider reads daoSessionProvider, so the session adapter must be assigned
   * first.
   */
  private void initialize(final AuthComponentBuilder builder) {
     // Wrapping in DoubleCheck makes the module's activity a single lazily created instance for
     // this component.
     this.activityProvider =
        dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
     // Adapts AppComponent.application into a Provider so factories and injectors that expect
     // providers can take it.
     this.coreApplicationProvider = 
         new Provider<CoreApplication>(){
           // Set once in the initializer block below from builder.coreComponent, so a later
           // setCoreComponent call on the builder does not reach this provider.
           private final AppComponent coreComponent;
           
           @Override
           public CoreApplication get() {
             // Called on every get, so the value is whatever AppComponent returns at that moment.
             CoreApplication provided = coreComponent.application();
             // A null application becomes an immediate NullPointerException with this message
             // instead of being passed on into a model.
             if (provided == null) {
               throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
              }
              return provided;
            }
           
           {
             // Runs when the anonymous object is constructed, before get can ever be called on it.
             this.coreComponent = builder.coreComponent;
           }
         };
     // Same adapter pattern for AppComponent.daoSession, with the same null check and no caching.
     this.daoSessionProvider = 
         new Provider<DaoSession>(){
           private final AppComponent coreComponent;
           
           @Override
           public DaoSession get() {
             DaoSession provided = coreComponent.daoSession();
             // Null here would otherwise reach both DAO factories; it surfaces as a
             // NullPointerException at the first get instead.
             if (provided == null) {
               throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
              }
              return provided;
            }
           
           {
             this.coreComponent = builder.coreComponent;
           }
         };
     // Both DAO providers are built on the same session provider; they are not wrapped in
     // DoubleCheck, so no caching is added at this level.
     this.areaDaoProvider = AreaDaoImpl_Factory.create(daoSessionProvider);
     this.userDaoProvider = UserDaoImpl_Factory.create(daoSessionProvider);
     // Welcome model injector needs the application, area DAO and user DAO providers, which is why
     // those three are assigned above it.
     this.welcomeHelperInjector =
         WelcomeModelImpl_MembersInjector.create(
             coreApplicationProvider, areaDaoProvider, userDaoProvider);
     // Model provider built from its injector, then passed to the presenter injector; the same
     // model, presenter, activity pattern repeats for each screen below.
     this.welcomeHelperProvider = WelcomeModelImpl_Factory.create(welcomeHelperInjector);
     this.welcomeModelInjector =
         WelcomePresenter_MembersInjector.create(welcomeHelperProvider);
     this.welcomeModelProvider = WelcomePresenter_Factory.create(welcomeModelInjector);
     // Last link of the welcome chain; inject(WelcomeActivity) delegates only to this.
     this.welcomeActivityInjector =
         WelcomeActivity_MembersInjector.create(welcomeModelProvider);
     // Login model takes the user DAO and application providers in that order; argument order
     // follows each injector's create signature, which differs between screens, as the verify-code
     // model shows.
     this.loginHelperInjector =
         LoginModelMembersInjector.create(userDaoProvider, coreApplicationProvider);
     this.loginHelperProvider = LoginModelFactory.create(loginHelperInjector);
     this.loginModelInjector =
         LoginPresenter_MembersInjector.create(loginHelperProvider);
     this.loginModelProvider = LoginPresenter_Factory.create(loginModelInjector);
     this.loginActivityInjector =
         LoginActivityMembersInjector.create(loginModelProvider);
     // Guide model receives only the application provider, as do the pay-password, fix-password
     // and reset-password models.
     this.guideHelperInjector =
         GuideModel_MembersInjector.create(coreApplicationProvider);
     this.guideHelperProvider = GuideModel_Factory.create(guideHelperInjector);
     this.guideModelInjector =
         GuidePresenter_MembersInjector.create(guideHelperProvider);
     this.guideModelProvider = GuidePresenter_Factory.create(guideModelInjector);
     this.guideActivityInjector =
         GuideActivityMembersInjector.create(guideModelProvider);
     // Same five-step chain as login, with the user DAO and application providers passed in the
     // same order.
     this.managerRegisterHelperInjector =
         ManagerRegisterModelImpl_MembersInjector.create(userDaoProvider, coreApplicationProvider);
     this.managerRegisterHelperProvider =
         ManagerRegisterModelImpl_Factory.create(managerRegisterHelperInjector);
     this.managerRegisterModelInjector =
         ManagerRegisterPresenterMembersInjector.create(managerRegisterHelperProvider);
     this.managerRegisterModelProvider =
         ManagerRegisterPresenterFactory.create(managerRegisterModelInjector);
     this.managerRegisterActivityInjector =
         ManagerRegisterActivity_MembersInjector.create(managerRegisterModelProvider);
     // Verify-code model takes the application provider first, then the user DAO provider.
     this.verifyCodeHelperInjector =
         VerifyCodeModel_MembersInjector.create(coreApplicationProvider, userDaoProvider);
     this.verifyCodeHelperProvider = VerifyCodeModel_Factory.create(verifyCodeHelperInjector);
     this.verifyCodeModelInjector =
         VerifyCodePresenter_MembersInjector.create(verifyCodeHelperProvider);
     this.verifyCodeModelProvider = VerifyCodePresenter_Factory.create(verifyCodeModelInjector);
     this.verifyCodeActivityInjector =
         VerifyCodeActivityMembersInjector.create(verifyCodeModelProvider);
     // Pay-password chain needs nothing from the DAO layer.
     this.payPwdHelperInjector =
         PayPwdModelMembersInjector.create(coreApplicationProvider);
     this.payPwdHelperProvider = PayPwdModelFactory.create(payPwdHelperInjector);
     this.payPwdModelInjector =
         PayPwdPresenterMembersInjector.create(payPwdHelperProvider);
     this.payPwdModelProvider = PayPwdPresenterFactory.create(payPwdModelInjector);
     this.payPwdActivityInjector =
         PayPwdActivityMembersInjector.create(payPwdModelProvider);
     // Feedback model gets both shared providers, application first.
     this.feedbackHelperInjector =
         FeedbackModel_MembersInjector.create(coreApplicationProvider, userDaoProvider);
     this.feedbackHelperProvider = FeedbackModel_Factory.create(feedbackHelperInjector);
     // Unlike every other presenter injector, the feedback one takes a second input, the
     // application provider.
     this.feedbackModelInjector =
         FeedbackPresenter_MembersInjector.create(feedbackHelperProvider, coreApplicationProvider);
     this.feedbackModelProvider = FeedbackPresenter_Factory.create(feedbackModelInjector);
     this.feedbackActivityInjector =
         FeedbackActivityMembersInjector.create(feedbackModelProvider);
     // Fix-password and reset-password chains each depend only on the application provider.
     this.fixPwdHelperInjector =
         FixPwdModel_MembersInjector.create(coreApplicationProvider);
     this.fixPwdHelperProvider = FixPwdModel_Factory.create(fixPwdHelperInjector);
     this.fixPwdModelInjector =
         FixPwdPresenter_MembersInjector.create(fixPwdHelperProvider);
     this.fixPwdModelProvider = FixPwdPresenter_Factory.create(fixPwdModelInjector);
     this.fixPwdActivityInjector =
         FixPwdActivityMembersInjector.create(fixPwdModelProvider);
     this.resetPwdHelperInjector =
         ResetPwdModelImpl_MembersInjector.create(coreApplicationProvider);
     this.resetPwdHelperProvider = ResetPwdModelImpl_Factory.create(resetPwdHelperInjector);
     this.resetPwdModelInjector =
         ResetPwdPresenterImpl_MembersInjector.create(resetPwdHelperProvider);
     this.resetPwdModelProvider = ResetPwdPresenterImpl_Factory.create(resetPwdModelInjector);
     this.resetPwdActivityInjector =
         ResetPwdActivity_MembersInjector.create(resetPwdModelProvider);
     // Setting model takes user DAO then application, the same order as login.
     this.settingHelperInjector =
         SettingModel_MembersInjector.create(userDaoProvider, coreApplicationProvider);
     this.settingHelperProvider = SettingModel_Factory.create(settingHelperInjector);
     this.settingModelInjector =
         SettingPresenter_MembersInjector.create(settingHelperProvider);
     this.settingModelProvider = SettingPresenter_Factory.create(settingModelInjector);
     this.settingActivityInjector =
         SettingActivityMembersInjector.create(settingModelProvider);
     // AccountSaveModelFactory.create() takes no inputs, so this chain has no model injector and
     // receives nothing from AppComponent or the DAO providers.
     this.accountSaveHelperInjector =
         AccountSavePresenterMembersInjector.create(AccountSaveModelFactory.create());
     this.accountSaveHelperProvider = AccountSavePresenterFactory.create(accountSaveHelperInjector);
     // Account-save activity injector, the end of a three-link chain instead of five.
     this.accountSaveActivityInjector =
         AccountSaveActivityMembersInjector.create(accountSaveHelperProvider);
     // Switch-status and choose-user-type follow the same three-step shape as account-save.
     this.switchStatusHelperInjector =
         SwitchStatusPresenter_MembersInjector.create(SwitchStatusModel_Factory.create());
     this.switchStatusHelperProvider =
         SwitchStatusPresenter_Factory.create(switchStatusHelperInjector);
     this.switchStatusActivityInjector =
         SwitchStatusActivity_MembersInjector.create(switchStatusHelperProvider);
     this.chooseUserTypeHelperInjector =
         ChooseUserTypePresenter_MembersInjector.create(ChooseUserTypeModel_Factory.create());
     this.chooseUserTypeHelperProvider =
         ChooseUserTypePresenter_Factory.create(chooseUserTypeHelperInjector);
     // Last assignment; after it, every field the inject overloads read has been set.
     this.chooseUserTypeActivityInjector =
         ChooseUserTypeActivityMembersInjector.create(chooseUserTypeHelperProvider);
  }

  /**
   * Delegates to the cached activityProvider, so repeated calls yield one instance.
   */
  @Override
  public AppCompatActivity getActivity() {
    return activityProvider.get();
  }

  /**
   * Each inject overload passes the activity to the injector built for that exact class; nothing
   * is cached per activity, so calling it again re-runs the injection and asks the providers
   * again.
   */
  @Override
  public void inject(WelcomeActivity activity) {
    welcomeActivityInjector.injectMembers(activity);
  }

  /**
   * Trace for a LoginActivity: loginActivityInjector was built from loginModelProvider, that from
   * loginModelInjector, that from loginHelperProvider, and that from loginHelperInjector, which
   * holds the user DAO and application providers.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    guideActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ManagerRegisterActivity activity) {
    managerRegisterActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(VerifyCodeActivity activity) {
    verifyCodeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayPwdActivity activity) {
    payPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FixPwdActivity activity) {
    fixPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPwdActivity activity) {
    resetPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityInjector.injectMembers(activity);
  }

  /**
   * Account-save injection never touches AppComponent, since its chain holds none of the adapter
   * providers.
   */
  @Override
  public void inject(AccountSaveActivity activity) {
    accountSaveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SwitchStatusActivity activity) {
    switchStatusActivityInjector.injectMembers(activity);
  }

  /**
   * Last overload; its chain holds no AppComponent or DAO provider.
   */
  @Override
  public void inject(ChooseUserTypeActivity activity) {
    chooseUserTypeActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs; both setters reject null and return this for chaining, and they may
   * be called in either order before build.
   */
  public static final class AuthComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent coreComponent;

    private AuthComponentBuilder() {
    }

    /**
     * Fails fast: a missing module or AppComponent throws IllegalStateException naming the
     * canonical class, before any provider is created.
     */
    public AuthComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both are missing the message names ActivityModule.
      if (coreComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }

    /**
     * Calling it again before build replaces the earlier module.
     */
    public AuthComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The stored AppComponent is read by the two adapter providers during initialize, so it
     * supplies the application and DaoSession for every chain.
     */
    public AuthComponentBuilder setCoreComponent(AppComponent appComponent) {
      this.coreComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
