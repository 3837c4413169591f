/*
 * Implements ActivityComponent by wiring, once per instance, a chain of providers and members
 * injectors for each screen activity, then forwarding every inject call to the injector for that
 * activity type. Builder collects an ActivityModule and an AppComponent, rejects nulls and missing
 * values, and only then runs the private constructor, which calls initialize to assign every
 * field. Two nested adapter classes turn AppComponent's application() and daoSession() methods
 * into Providers, and several chains share them: CoreApplication reaches four injectors and
 * DaoSession backs both DAO providers. Inside initialize each provider must be assigned before any
 * injector that takes it, because the injector receives the field's value at that moment.
 */
package com.tornefen.client.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.client.ClientActivity;
import com.tornefen.client.ClientActivityMembersInjector;
import com.tornefen.client.ui.activity.about.AboutActivity;
import com.tornefen.client.ui.activity.about.AboutActivity_MembersInjector;
import com.tornefen.client.ui.activity.about.AboutModel_Factory;
import com.tornefen.client.ui.activity.about.AboutPresenter;
import com.tornefen.client.ui.activity.about.AboutPresenter_Factory;
import com.tornefen.client.ui.activity.about.AboutPresenter_MembersInjector;
import com.tornefen.client.ui.activity.borrowingtools.BorrowingToolsActivity;
import com.tornefen.client.ui.activity.borrowingtools.BorrowingToolsActivityMembersInjector;
import com.tornefen.client.ui.activity.borrowingtools.BorrowingToolsModelFactory;
import com.tornefen.client.ui.activity.borrowingtools.BorrowingToolsPresenter;
import com.tornefen.client.ui.activity.borrowingtools.BorrowingToolsPresenterFactory;
import com.tornefen.client.ui.activity.borrowingtools.BorrowingToolsPresenterMembersInjector;
import com.tornefen.client.ui.activity.cashloan.CashLoanActivity;
import com.tornefen.client.ui.activity.cashloan.CashLoanActivityMembersInjector;
import com.tornefen.client.ui.activity.cashloan.CashLoanModelFactory;
import com.tornefen.client.ui.activity.cashloan.CashLoanPresenter;
import com.tornefen.client.ui.activity.cashloan.CashLoanPresenterFactory;
import com.tornefen.client.ui.activity.cashloan.CashLoanPresenterMembersInjector;
import com.tornefen.client.ui.activity.cashweb.CashWebActivity;
import com.tornefen.client.ui.activity.cashweb.CashWebActivityMembersInjector;
import com.tornefen.client.ui.activity.cashweb.CashWebModel_Factory;
import com.tornefen.client.ui.activity.cashweb.CashWebPresenter;
import com.tornefen.client.ui.activity.cashweb.CashWebPresenter_Factory;
import com.tornefen.client.ui.activity.cashweb.CashWebPresenter_MembersInjector;
import com.tornefen.client.ui.activity.client.ClientModule;
import com.tornefen.client.ui.activity.client.ClientModule_Factory;
import com.tornefen.client.ui.activity.client.ClientModule_MembersInjector;
import com.tornefen.client.ui.activity.client.ClientPresenter;
import com.tornefen.client.ui.activity.client.ClientPresenter_Factory;
import com.tornefen.client.ui.activity.client.ClientPresenter_MembersInjector;
import com.tornefen.client.ui.activity.help.HelpActivity;
import com.tornefen.client.ui.activity.help.HelpActivityMembersInjector;
import com.tornefen.client.ui.activity.help.HelpModelFactory;
import com.tornefen.client.ui.activity.help.HelpPresenter;
import com.tornefen.client.ui.activity.help.HelpPresenterFactory;
import com.tornefen.client.ui.activity.help.HelpPresenterMembersInjector;
import com.tornefen.client.ui.activity.helpdetails.HelpDetailsActivity;
import com.tornefen.client.ui.activity.helpdetails.HelpDetailsActivityMembersInjector;
import com.tornefen.client.ui.activity.helpdetails.HelpDetailsModelFactory;
import com.tornefen.client.ui.activity.helpdetails.HelpDetailsPresenter;
import com.tornefen.client.ui.activity.helpdetails.HelpDetailsPresenterFactory;
import com.tornefen.client.ui.activity.helpdetails.HelpDetailsPresenterMembersInjector;
import com.tornefen.client.ui.activity.idauthentication.IDAuthenticationActivity;
import com.tornefen.client.ui.activity.idauthentication.IDAuthenticationActivityMembersInjector;
import com.tornefen.client.ui.activity.idauthentication.IDAuthenticationModel_Factory;
import com.tornefen.client.ui.activity.idauthentication.IDAuthenticationPresenter;
import com.tornefen.client.ui.activity.idauthentication.IDAuthenticationPresenter_Factory;
import com.tornefen.client.ui.activity.idauthentication.IDAuthenticationPresenter_MembersInjector;
import com.tornefen.client.ui.activity.loancreate.LoanCreateActivity;
import com.tornefen.client.ui.activity.loancreate.LoanCreateActivity_MembersInjector;
import com.tornefen.client.ui.activity.loancreate.LoanCreateModel_Factory;
import com.tornefen.client.ui.activity.loancreate.LoanCreatePresenter;
import com.tornefen.client.ui.activity.loancreate.LoanCreatePresenter_Factory;
import com.tornefen.client.ui.activity.loancreate.LoanCreatePresenter_MembersInjector;
import com.tornefen.client.ui.activity.masstexthistory.MassTextHistoryActivity;
import com.tornefen.client.ui.activity.masstexthistory.MassTextHistoryActivity_MembersInjector;
import com.tornefen.client.ui.activity.masstexthistory.MassTextHistoryModel_Factory;
import com.tornefen.client.ui.activity.masstexthistory.MassTextHistoryPresenter;
import com.tornefen.client.ui.activity.masstexthistory.MassTextHistoryPresenter_Factory;
import com.tornefen.client.ui.activity.masstexthistory.MassTextHistoryPresenter_MembersInjector;
import com.tornefen.client.ui.activity.myloan.MyLoanActivity;
import com.tornefen.client.ui.activity.myloan.MyLoanActivityMembersInjector;
import com.tornefen.client.ui.activity.myloan.MyLoanModel_Factory;
import com.tornefen.client.ui.activity.myloan.MyLoanPresenter;
import com.tornefen.client.ui.activity.myloan.MyLoanPresenter_Factory;
import com.tornefen.client.ui.activity.myloan.MyLoanPresenter_MembersInjector;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapActivity;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapActivity_MembersInjector;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapModel;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapModel_Factory;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapModel_MembersInjector;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapPresenter;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapPresenter_Factory;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapPresenter_MembersInjector;
import com.tornefen.client.ui.activity.nearbymanager.NearbyManagerActivity;
import com.tornefen.client.ui.activity.nearbymanager.NearbyManagerActivityMembersInjector;
import com.tornefen.client.ui.activity.nearbymanager.NearbyManagerModel_Factory;
import com.tornefen.client.ui.activity.nearbymanager.NearbyManagerPresenter;
import com.tornefen.client.ui.activity.nearbymanager.NearbyManagerPresenter_Factory;
import com.tornefen.client.ui.activity.nearbymanager.NearbyManagerPresenter_MembersInjector;
import com.tornefen.client.ui.activity.nearbymanagerdetails.NearbyManagerDetailsActivity;
import com.tornefen.client.ui.activity.nearbymanagerdetails.NearbyManagerDetailsActivity_MembersInjector;
import com.tornefen.client.ui.activity.nearbymanagerdetails.NearbyManagerDetailsModel_Factory;
import com.tornefen.client.ui.activity.nearbymanagerdetails.NearbyManagerDetailsPresenter;
import com.tornefen.client.ui.activity.nearbymanagerdetails.NearbyManagerDetailsPresenter_Factory;
import com.tornefen.client.ui.activity.nearbymanagerdetails.NearbyManagerDetailsPresenter_MembersInjector;
import com.tornefen.client.ui.activity.promotelist.PromoteListActivity;
import com.tornefen.client.ui.activity.promotelist.PromoteListActivityMembersInjector;
import com.tornefen.client.ui.activity.promotelist.PromoteListModel_Factory;
import com.tornefen.client.ui.activity.promotelist.PromoteListPresenter;
import com.tornefen.client.ui.activity.promotelist.PromoteListPresenter_Factory;
import com.tornefen.client.ui.activity.promotelist.PromoteListPresenter_MembersInjector;
import com.tornefen.client.ui.activity.searchmanager.SearchManagerActivity;
import com.tornefen.client.ui.activity.searchmanager.SearchManagerActivityMembersInjector;
import com.tornefen.client.ui.activity.searchmanager.SearchManagerModelImplFactory;
import com.tornefen.client.ui.activity.searchmanager.SearchManagerPresenterImpl;
import com.tornefen.client.ui.activity.searchmanager.SearchManagerPresenterImplFactory;
import com.tornefen.client.ui.activity.searchmanager.SearchManagerPresenterImplMembersInjector;
import com.tornefen.client.ui.activity.setting.SettingActivity;
import com.tornefen.client.ui.activity.setting.SettingActivityMembersInjector;
import com.tornefen.client.ui.activity.setting.SettingModelImpl;
import com.tornefen.client.ui.activity.setting.SettingModelImplFactory;
import com.tornefen.client.ui.activity.setting.SettingModelImplMembersInjector;
import com.tornefen.client.ui.activity.setting.SettingPresenterImpl;
import com.tornefen.client.ui.activity.setting.SettingPresenterImplFactory;
import com.tornefen.client.ui.activity.setting.SettingPresenterImplMembersInjector;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressActivity;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressActivity_MembersInjector;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressModelImpl;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressModelImpl_Factory;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressModelImpl_MembersInjector;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressPresenterImpl;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressPresenterImpl_Factory;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressPresenterImpl_MembersInjector;
import com.tornefen.client.ui.activity.ticketlist.TicketListActivity;
import com.tornefen.client.ui.activity.ticketlist.TicketListActivityMembersInjector;
import com.tornefen.client.ui.activity.ticketlist.TicketListModelFactory;
import com.tornefen.client.ui.activity.ticketlist.TicketListPresenter;
import com.tornefen.client.ui.activity.ticketlist.TicketListPresenterFactory;
import com.tornefen.client.ui.activity.ticketlist.TicketListPresenterMembersInjector;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.MapSearchRecordDaoImpl;
import com.tornefen.core.db.impl.MapSearchRecordDaoImpl_Factory;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.core.di.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned once in initialize and not reassigned, so after construction the wiring
 * stays fixed for the life of the component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so every getActivity call returns the first activity the
   * ActivityModule factory produced; no injector in this class takes it.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Shared root of four chains: the ClientPresenter, NearbyLoanMapModel, IDAuthenticationPresenter
   * and SettingModelImpl injectors all read CoreApplication through it, and each get() asks
   * AppComponent again.
   */
  private Provider<CoreApplication> coreApplicationProvider;

  /**
   * First link of the three-level ClientActivity chain, filling ClientPresenter members from
   * coreApplicationProvider.
   */
  private MembersInjector<ClientPresenter> clientPresenterInjector;

  /**
   * Produces ClientPresenter objects through clientPresenterInjector and is the value handed to
   * the ClientModule injector.
   */
  private Provider<ClientPresenter> clientPresenterProvider;

  /**
   * Injects ClientModule members, taking ClientPresenter from clientPresenterProvider.
   */
  private MembersInjector<ClientModule> clientHelperInjector;

  /**
   * ClientModule provider that the ClientActivity injector draws on.
   */
  private Provider<ClientModule> clientHelperProvider;

  /**
   * Top of the client chain; inject(ClientActivity) delegates to it.
   */
  private MembersInjector<ClientActivity> clientActivityInjector;

  /**
   * Two-level pattern: presenter injector fed by a model factory that is created inline in
   * initialize and kept in no field; the presenter provider and activity injector below complete
   * it.
   */
  private MembersInjector<HelpDetailsPresenter> helpDetailsPresenterInjector;

  private Provider<HelpDetailsPresenter> helpDetailsPresenterProvider;

  private MembersInjector<HelpDetailsActivity> helpDetailsActivityInjector;

  private MembersInjector<MyLoanPresenter> myLoanPresenterInjector;

  private Provider<MyLoanPresenter> myLoanPresenterProvider;

  private MembersInjector<MyLoanActivity> myLoanActivityInjector;

  private MembersInjector<HelpPresenter> helpPresenterInjector;

  private Provider<HelpPresenter> helpPresenterProvider;

  private MembersInjector<HelpActivity> helpActivityInjector;

  private MembersInjector<CashWebPresenter> cashWebPresenterInjector;

  private Provider<CashWebPresenter> cashWebPresenterProvider;

  private MembersInjector<CashWebActivity> cashWebActivityInjector;

  /**
   * Adapter over AppComponent.daoSession(); both DAO providers wrap it, so they all reach the same
   * AppComponent method.
   */
  private Provider<DaoSession> daoSessionProvider;

  /**
   * Read only by the SwitchAddressModelImpl injector.
   */
  private Provider<MapSearchRecordDaoImpl> mapSearchRecordDaoProvider;

  /**
   * Typed for SwitchAddressModelImpl and fed mapSearchRecordDaoProvider; the root of the
   * three-level SwitchAddress chain.
   */
  private MembersInjector<SwitchAddressModelImpl> switchAddressPresenterInjector;

  private Provider<SwitchAddressModelImpl> switchAddressPresenterProvider;

  /**
   * Typed for SwitchAddressPresenterImpl; takes the SwitchAddressModelImpl provider just above.
   */
  private MembersInjector<SwitchAddressPresenterImpl> switchAddressHelperInjector;

  private Provider<SwitchAddressPresenterImpl> switchAddressHelperProvider;

  private MembersInjector<SwitchAddressActivity> switchAddressActivityInjector;

  /**
   * Typed for NearbyLoanMapModel and fed coreApplicationProvider; the root of the three-level
   * NearbyLoanMap chain.
   */
  private MembersInjector<NearbyLoanMapModel> nearbyLoanPresenterInjector;

  private Provider<NearbyLoanMapModel> nearbyLoanPresenterProvider;

  /**
   * Typed for NearbyLoanMapPresenter; takes the NearbyLoanMapModel provider just above.
   */
  private MembersInjector<NearbyLoanMapPresenter> nearbyLoanHelperInjector;

  private Provider<NearbyLoanMapPresenter> nearbyLoanHelperProvider;

  private MembersInjector<NearbyLoanMapActivity> nearbyLoanMapActivityInjector;

  private MembersInjector<NearbyManagerPresenter> nearbyManagerPresenterInjector;

  private Provider<NearbyManagerPresenter> nearbyManagerPresenterProvider;

  private MembersInjector<NearbyManagerActivity> nearbyManagerActivityInjector;

  private MembersInjector<MassTextHistoryPresenter> massTextHistoryPresenterInjector;

  private Provider<MassTextHistoryPresenter> massTextHistoryPresenterProvider;

  private MembersInjector<MassTextHistoryActivity> massTextHistoryActivityInjector;

  private MembersInjector<NearbyManagerDetailsPresenter> nearbyManagerDetailsPresenterInjector;

  private Provider<NearbyManagerDetailsPresenter> nearbyManagerDetailsPresenterProvider;

  private MembersInjector<NearbyManagerDetailsActivity> nearbyManagerDetailsActivityInjector;

  private MembersInjector<CashLoanPresenter> cashLoanPresenterInjector;

  private Provider<CashLoanPresenter> cashLoanPresenterProvider;

  private MembersInjector<CashLoanActivity> cashLoanActivityInjector;

  private MembersInjector<LoanCreatePresenter> loanCreatePresenterInjector;

  private Provider<LoanCreatePresenter> loanCreatePresenterProvider;

  private MembersInjector<LoanCreateActivity> loanCreateActivityInjector;

  /**
   * The one presenter injector in a two-level chain that takes a second provider, CoreApplication,
   * beside its model factory.
   */
  private MembersInjector<IDAuthenticationPresenter> idAuthenticationPresenterInjector;

  private Provider<IDAuthenticationPresenter> idAuthenticationPresenterProvider;

  private MembersInjector<IDAuthenticationActivity> idAuthenticationActivityInjector;

  private MembersInjector<BorrowingToolsPresenter> borrowingToolsPresenterInjector;

  private Provider<BorrowingToolsPresenter> borrowingToolsPresenterProvider;

  private MembersInjector<BorrowingToolsActivity> borrowingToolsActivityInjector;

  private MembersInjector<PromoteListPresenter> promoteListPresenterInjector;

  private Provider<PromoteListPresenter> promoteListPresenterProvider;

  private MembersInjector<PromoteListActivity> promoteListActivityInjector;

  /**
   * DAO provider over the same daoSessionProvider as mapSearchRecordDaoProvider; read only by the
   * SettingModelImpl injector.
   */
  private Provider<UserDaoImpl> userDaoProvider;

  /**
   * Typed for SettingModelImpl and given two providers, UserDaoImpl and CoreApplication; the root
   * of the three-level Setting chain.
   */
  private MembersInjector<SettingModelImpl> settingPresenterInjector;

  private Provider<SettingModelImpl> settingPresenterProvider;

  /**
   * Typed for SettingPresenterImpl; takes the SettingModelImpl provider just above.
   */
  private MembersInjector<SettingPresenterImpl> settingHelperInjector;

  private Provider<SettingPresenterImpl> settingHelperProvider;

  private MembersInjector<SettingActivity> settingActivityInjector;

  private MembersInjector<AboutPresenter> aboutPresenterInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityInjector;

  private MembersInjector<SearchManagerPresenterImpl> searchManagerPresenterInjector;

  private Provider<SearchManagerPresenterImpl> searchManagerPresenterProvider;

  private MembersInjector<SearchManagerActivity> searchManagerActivityInjector;

  private MembersInjector<TicketListPresenter> ticketListPresenterInjector;

  private Provider<TicketListPresenter> ticketListPresenterProvider;

  private MembersInjector<TicketListActivity> ticketListActivityInjector;

  /**
   * Private, so an instance exists only after Builder.build has checked that both dependencies are
   * present.
   */
  private DaggerActivityComponent(Builder builder) {
    // Checked only when assertions are enabled; build() is the sole caller and always passes its
    // own Builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain setActivityModule and setAppComponent on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; until it returns every field is null, so no inject call can be
   * made earlier on a built component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the ActivityModule factory, giving this component a single activity
    // instance; builder.activityModule is non-null here because build() checked it.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // The adapter calls appComponent.application() on each get(); it must be assigned before the
    // four injectors below that take it, or they would capture null.
    this.coreApplicationProvider = new com_tornefen_core_di_component_AppComponent_application(builder.appComponent);
    // Client chain, three levels: CoreApplication into ClientPresenter members, ClientPresenter
    // into ClientModule members, ClientModule into ClientActivity members; each step reads the
    // field assigned just above it.
    this.clientPresenterInjector =
        ClientPresenter_MembersInjector.create(coreApplicationProvider);
    this.clientPresenterProvider =
        ClientPresenter_Factory.create(clientPresenterInjector);
    this.clientHelperInjector =
        ClientModule_MembersInjector.create(clientPresenterProvider);
    this.clientHelperProvider =
        ClientModule_Factory.create(clientHelperInjector);
    this.clientActivityInjector =
        ClientActivityMembersInjector.create(clientHelperProvider);
    // Two-level chains start here: an argument-free model factory feeds the presenter injector,
    // the presenter factory wraps that injector, and the activity injector takes the presenter
    // provider; HelpDetails, MyLoan, Help and CashWeb follow this shape.
    this.helpDetailsPresenterInjector =
        HelpDetailsPresenterMembersInjector.create(HelpDetailsModelFactory.create());
    this.helpDetailsPresenterProvider =
        HelpDetailsPresenterFactory.create(helpDetailsPresenterInjector);
    this.helpDetailsActivityInjector =
        HelpDetailsActivityMembersInjector.create(helpDetailsPresenterProvider);
    this.myLoanPresenterInjector =
        MyLoanPresenter_MembersInjector.create(MyLoanModel_Factory.create());
    this.myLoanPresenterProvider = MyLoanPresenter_Factory.create(myLoanPresenterInjector);
    this.myLoanActivityInjector = MyLoanActivityMembersInjector.create(myLoanPresenterProvider);
    this.helpPresenterInjector =
        HelpPresenterMembersInjector.create(HelpModelFactory.create());
    this.helpPresenterProvider = HelpPresenterFactory.create(helpPresenterInjector);
    this.helpActivityInjector = HelpActivityMembersInjector.create(helpPresenterProvider);
    this.cashWebPresenterInjector =
        CashWebPresenter_MembersInjector.create(CashWebModel_Factory.create());
    this.cashWebPresenterProvider = CashWebPresenter_Factory.create(cashWebPresenterInjector);
    this.cashWebActivityInjector =
        CashWebActivityMembersInjector.create(cashWebPresenterProvider);
    // Created ahead of both mapSearchRecordDaoProvider and userDaoProvider, which wrap it; placing
    // it below either would hand them null.
    this.daoSessionProvider = new com_tornefen_core_di_component_AppComponent_daoSession(builder.appComponent);
    this.mapSearchRecordDaoProvider = MapSearchRecordDaoImpl_Factory.create(daoSessionProvider);
    // SwitchAddress chain, three levels: MapSearchRecordDaoImpl into SwitchAddressModelImpl, that
    // model into SwitchAddressPresenterImpl, the presenter into SwitchAddressActivity.
    this.switchAddressPresenterInjector =
        SwitchAddressModelImpl_MembersInjector.create(mapSearchRecordDaoProvider);
    this.switchAddressPresenterProvider =
        SwitchAddressModelImpl_Factory.create(switchAddressPresenterInjector);
    this.switchAddressHelperInjector =
        SwitchAddressPresenterImpl_MembersInjector.create(switchAddressPresenterProvider);
    this.switchAddressHelperProvider =
        SwitchAddressPresenterImpl_Factory.create(switchAddressHelperInjector);
    this.switchAddressActivityInjector =
        SwitchAddressActivity_MembersInjector.create(switchAddressHelperProvider);
    // NearbyLoanMap chain reuses coreApplicationProvider at its root: CoreApplication into
    // NearbyLoanMapModel, the model into NearbyLoanMapPresenter, the presenter into
    // NearbyLoanMapActivity.
    this.nearbyLoanPresenterInjector =
        NearbyLoanMapModel_MembersInjector.create(coreApplicationProvider);
    this.nearbyLoanPresenterProvider =
        NearbyLoanMapModel_Factory.create(nearbyLoanPresenterInjector);
    this.nearbyLoanHelperInjector =
        NearbyLoanMapPresenter_MembersInjector.create(nearbyLoanPresenterProvider);
    this.nearbyLoanHelperProvider =
        NearbyLoanMapPresenter_Factory.create(nearbyLoanHelperInjector);
    this.nearbyLoanMapActivityInjector =
        NearbyLoanMapActivity_MembersInjector.create(nearbyLoanHelperProvider);
    // NearbyManager, MassTextHistory, NearbyManagerDetails, CashLoan and LoanCreate return to the
    // two-level shape with argument-free model factories.
    this.nearbyManagerPresenterInjector =
        NearbyManagerPresenter_MembersInjector.create(NearbyManagerModel_Factory.create());
    this.nearbyManagerPresenterProvider =
        NearbyManagerPresenter_Factory.create(nearbyManagerPresenterInjector);
    this.nearbyManagerActivityInjector =
        NearbyManagerActivityMembersInjector.create(nearbyManagerPresenterProvider);
    this.massTextHistoryPresenterInjector =
        MassTextHistoryPresenter_MembersInjector.create(MassTextHistoryModel_Factory.create());
    this.massTextHistoryPresenterProvider =
        MassTextHistoryPresenter_Factory.create(massTextHistoryPresenterInjector);
    this.massTextHistoryActivityInjector =
        MassTextHistoryActivity_MembersInjector.create(massTextHistoryPresenterProvider);
    this.nearbyManagerDetailsPresenterInjector =
        NearbyManagerDetailsPresenter_MembersInjector.create(NearbyManagerDetailsModel_Factory.create());
    this.nearbyManagerDetailsPresenterProvider =
        NearbyManagerDetailsPresenter_Factory.create(nearbyManagerDetailsPresenterInjector);
    this.nearbyManagerDetailsActivityInjector =
        NearbyManagerDetailsActivity_MembersInjector.create(nearbyManagerDetailsPresenterProvider);
    this.cashLoanPresenterInjector =
        CashLoanPresenterMembersInjector.create(CashLoanModelFactory.create());
    this.cashLoanPresenterProvider = CashLoanPresenterFactory.create(cashLoanPresenterInjector);
    this.cashLoanActivityInjector =
        CashLoanActivityMembersInjector.create(cashLoanPresenterProvider);
    this.loanCreatePresenterInjector =
        LoanCreatePresenter_MembersInjector.create(LoanCreateModel_Factory.create());
    this.loanCreatePresenterProvider =
        LoanCreatePresenter_Factory.create(loanCreatePresenterInjector);
    this.loanCreateActivityInjector =
        LoanCreateActivity_MembersInjector.create(loanCreatePresenterProvider);
    // The IDAuthentication presenter injector takes the model factory and coreApplicationProvider
    // together, so coreApplicationProvider must already be set here.
    this.idAuthenticationPresenterInjector =
        IDAuthenticationPresenter_MembersInjector.create(
            IDAuthenticationModel_Factory.create(), coreApplicationProvider);
    this.idAuthenticationPresenterProvider =
        IDAuthenticationPresenter_Factory.create(idAuthenticationPresenterInjector);
    this.idAuthenticationActivityInjector =
        IDAuthenticationActivityMembersInjector.create(idAuthenticationPresenterProvider);
    // BorrowingTools and PromoteList are two-level chains with inline model factories.
    this.borrowingToolsPresenterInjector =
        BorrowingToolsPresenterMembersInjector.create(BorrowingToolsModelFactory.create());
    this.borrowingToolsPresenterProvider =
        BorrowingToolsPresenterFactory.create(borrowingToolsPresenterInjector);
    this.borrowingToolsActivityInjector =
        BorrowingToolsActivityMembersInjector.create(borrowingToolsPresenterProvider);
    this.promoteListPresenterInjector =
        PromoteListPresenter_MembersInjector.create(PromoteListModel_Factory.create());
    this.promoteListPresenterProvider =
        PromoteListPresenter_Factory.create(promoteListPresenterInjector);
    this.promoteListActivityInjector =
        PromoteListActivityMembersInjector.create(promoteListPresenterProvider);
    // Reuses daoSessionProvider, so both DAOs reach the same AppComponent method.
    this.userDaoProvider = UserDaoImpl_Factory.create(daoSessionProvider);
    // Setting chain, three levels: UserDaoImpl and CoreApplication into SettingModelImpl, the
    // model into SettingPresenterImpl, the presenter into SettingActivity.
    this.settingPresenterInjector =
        SettingModelImplMembersInjector.create(userDaoProvider, coreApplicationProvider);
    this.settingPresenterProvider = SettingModelImplFactory.create(settingPresenterInjector);
    this.settingHelperInjector =
        SettingPresenterImplMembersInjector.create(settingPresenterProvider);
    this.settingHelperProvider = SettingPresenterImplFactory.create(settingHelperInjector);
    this.settingActivityInjector = SettingActivityMembersInjector.create(settingHelperProvider);
    // About, SearchManager and TicketList end the wiring with the two-level shape; SearchManager's
    // chain uses its Impl model and presenter classes.
    this.aboutPresenterInjector = AboutPresenter_MembersInjector.create(AboutModel_Factory.create());
    this.aboutPresenterProvider = AboutPresenter_Factory.create(aboutPresenterInjector);
    this.aboutActivityInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);
    this.searchManagerPresenterInjector =
        SearchManagerPresenterImplMembersInjector.create(SearchManagerModelImplFactory.create());
    this.searchManagerPresenterProvider =
        SearchManagerPresenterImplFactory.create(searchManagerPresenterInjector);
    this.searchManagerActivityInjector =
        SearchManagerActivityMembersInjector.create(searchManagerPresenterProvider);
    this.ticketListPresenterInjector =
        TicketListPresenterMembersInjector.create(TicketListModelFactory.create());
    this.ticketListPresenterProvider =
        TicketListPresenterFactory.create(ticketListPresenterInjector);
    this.ticketListActivityInjector =
        TicketListActivityMembersInjector.create(ticketListPresenterProvider);
  }

  /**
   * The first call runs the ActivityModule factory through DoubleCheck; later calls return that
   * same object.
   */
  @Override
  public AppCompatActivity getActivity() {
    return activityProvider.get();
  }

  /**
   * Runs the three-level client chain; because initialize always runs in the constructor, every
   * component from build() can serve this call at once.
   */
  @Override
  public void inject(ClientActivity activity) {
    clientActivityInjector.injectMembers(activity);
  }

  /**
   * Each remaining overload forwards to the one injector wired for its activity type; adding a
   * screen needs a field, a step in initialize placed after its dependencies, an override here and
   * a declaration in ActivityComponent.
   */
  @Override
  public void inject(HelpDetailsActivity activity) {
    helpDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyLoanActivity activity) {
    myLoanActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(HelpActivity activity) {
    helpActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashWebActivity activity) {
    cashWebActivityInjector.injectMembers(activity);
  }

  /**
   * Uses the three-level chain rooted in MapSearchRecordDaoImpl, so it depends on
   * daoSessionProvider.
   */
  @Override
  public void inject(SwitchAddressActivity activity) {
    switchAddressActivityInjector.injectMembers(activity);
  }

  /**
   * Uses the three-level chain rooted in coreApplicationProvider.
   */
  @Override
  public void inject(NearbyLoanMapActivity activity) {
    nearbyLoanMapActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NearbyManagerActivity activity) {
    nearbyManagerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MassTextHistoryActivity activity) {
    massTextHistoryActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NearbyManagerDetailsActivity activity) {
    nearbyManagerDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashLoanActivity activity) {
    cashLoanActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoanCreateActivity activity) {
    loanCreateActivityInjector.injectMembers(activity);
  }

  /**
   * Depends on coreApplicationProvider as well as the IDAuthentication model factory.
   */
  @Override
  public void inject(IDAuthenticationActivity activity) {
    idAuthenticationActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(BorrowingToolsActivity activity) {
    borrowingToolsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PromoteListActivity activity) {
    promoteListActivityInjector.injectMembers(activity);
  }

  /**
   * Uses the three-level chain whose root takes both the user DAO and CoreApplication.
   */
  @Override
  public void inject(SettingActivity activity) {
    settingActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchManagerActivity activity) {
    searchManagerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(TicketListActivity activity) {
    ticketListActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two dependencies; both setters must be called before build(), in any order.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so Builder objects come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type's canonical name before
     * initialize could read a null; each call creates a new component, and repeated calls share
     * the same module and AppComponent objects.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module fails here instead of at
     * build(); a later call replaces the earlier module, and returning this allows chaining.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as setActivityModule; the stored AppComponent is what both adapter classes
     * later query.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.application() into a Provider; the call is deferred to each get(), so the
   * AppComponent is not queried while the component is being built.
   */
  private static class com_tornefen_core_di_component_AppComponent_application implements Provider<CoreApplication> {
    private final AppComponent appComponent;

    com_tornefen_core_di_component_AppComponent_application(
        AppComponent appComponent) {

      this.appComponent = appComponent;

    }

    @Override
    public CoreApplication get() {
      // A null from application() raises NullPointerException with this message rather than
      // reaching an injected field.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Turns AppComponent.daoSession() into a Provider, deferring the call to each get().
   */
  private static class com_tornefen_core_di_component_AppComponent_daoSession implements Provider<DaoSession> {
    private final AppComponent appComponent;

    com_tornefen_core_di_component_AppComponent_daoSession(
        AppComponent appComponent) {

      this.appComponent = appComponent;

    }

    @Override
    public DaoSession get() {
      // A null DaoSession fails here with NullPointerException, so neither DAO provider receives
      // null from this adapter.
      return Preconditions.checkNotNull(appComponent.daoSession(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
