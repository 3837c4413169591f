/*
 * Wires fragments to their presenters: initialize() builds, once per component, a chain for each
 * screen in which a model source feeds a presenter's members injector, the presenter provider
 * wraps that injector, and the fragment's members injector receives the presenter provider. Each
 * inject overload hands its fragment to the last link of its chain, while getActivity returns the
 * activity that FragmentModule supplies. Shared state is limited to a few providers:
 * coreApplicationProvider and userDaoImplProvider feed several chains, and both read from the
 * AppComponent given to the Builder, which must be set together with the FragmentModule before
 * build().
 */
package com.tornefen.app.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.app.ui.fragment.cashloan.CashLoanFragment;
import com.tornefen.app.ui.fragment.cashloan.CashLoanFragment_MembersInjector;
import com.tornefen.app.ui.fragment.cashloan.CashLoanModelImpl_Factory;
import com.tornefen.app.ui.fragment.cashloan.CashLoanPresenter;
import com.tornefen.app.ui.fragment.cashloan.CashLoanFragmentFactory;
import com.tornefen.app.ui.fragment.cashloan.CashLoanFragmentMembersInjector;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseFragment;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseFragmentMembersInjector;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseModelFactory;
import com.tornefen.app.ui.fragment.companychoose.CompanyChoosePresenterImpl;
import com.tornefen.app.ui.fragment.companychoose.CompanyChoosePresenterFactory;
import com.tornefen.app.ui.fragment.companychoose.CompanyChoosePresenterMembersInjector;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListFragment;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListFragment_MembersInjector;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListModel_Factory;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListPresenter;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListPresenter_Factory;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.credit.CreditCardListPresenter;
import com.tornefen.app.ui.fragment.credit.CreditCardListPresenter_Factory;
import com.tornefen.app.ui.fragment.credit.CreditCardListPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.credit.CreditFragment;
import com.tornefen.app.ui.fragment.credit.CreditFragment_MembersInjector;
import com.tornefen.app.ui.fragment.credit.CreditModel_Factory;
import com.tornefen.app.ui.fragment.crm.CRMFragment;
import com.tornefen.app.ui.fragment.crm.CRMFragment_MembersInjector;
import com.tornefen.app.ui.fragment.crm.CrmModelImpl;
import com.tornefen.app.ui.fragment.crm.CrmModelFactory;
import com.tornefen.app.ui.fragment.crm.CrmModelMembersInjector;
import com.tornefen.app.ui.fragment.crm.CrmPresenterImpl;
import com.tornefen.app.ui.fragment.crm.CrmPresenterFactory;
import com.tornefen.app.ui.fragment.crm.CrmPresenterMembersInjector;
import com.tornefen.app.ui.fragment.diy.DIYFragment;
import com.tornefen.app.ui.fragment.diy.DIYFragment_MembersInjector;
import com.tornefen.app.ui.fragment.diy.DiyModelImpl_Factory;
import com.tornefen.app.ui.fragment.diy.DiyPresenter;
import com.tornefen.app.ui.fragment.diy.DiyPresenter_Factory;
import com.tornefen.app.ui.fragment.diy.DiyPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.events.EventsFragment;
import com.tornefen.app.ui.fragment.events.EventsFragment_MembersInjector;
import com.tornefen.app.ui.fragment.events.EventsModelImpl_Factory;
import com.tornefen.app.ui.fragment.events.EventsPresenter;
import com.tornefen.app.ui.fragment.events.EventsPresenter_Factory;
import com.tornefen.app.ui.fragment.events.EventsPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.mine.MineFragment;
import com.tornefen.app.ui.fragment.mine.MineFragmentMembersInjector;
import com.tornefen.app.ui.fragment.mine.MineModel;
import com.tornefen.app.ui.fragment.mine.MineModelFactory;
import com.tornefen.app.ui.fragment.mine.MineModelMembersInjector;
import com.tornefen.app.ui.fragment.mine.MinePresenter;
import com.tornefen.app.ui.fragment.mine.MinePresenterFactory;
import com.tornefen.app.ui.fragment.mine.MinePresenterMembersInjector;
import com.tornefen.app.ui.fragment.mission.MissionFragment;
import com.tornefen.app.ui.fragment.mission.MissionFragment_MembersInjector;
import com.tornefen.app.ui.fragment.mission.MissionModelImpl_Factory;
import com.tornefen.app.ui.fragment.mission.MissionPresenter;
import com.tornefen.app.ui.fragment.mission.MissionPresenter_Factory;
import com.tornefen.app.ui.fragment.mission.MissionPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.order.OrderFragment;
import com.tornefen.app.ui.fragment.order.OrderFragment_MembersInjector;
import com.tornefen.app.ui.fragment.order.OrderModelImpl_Factory;
import com.tornefen.app.ui.fragment.order.OrderPresenter;
import com.tornefen.app.ui.fragment.order.OrderPresenter_Factory;
import com.tornefen.app.ui.fragment.order.OrderPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.peer.PeerFragment;
import com.tornefen.app.ui.fragment.peer.PeerFragment_MembersInjector;
import com.tornefen.app.ui.fragment.peer.PeerModelImpl_Factory;
import com.tornefen.app.ui.fragment.peer.PeerPresenterImpl;
import com.tornefen.app.ui.fragment.peer.PeerPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.peer.PeerPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.personalinfo.PersonalInfoFragment;
import com.tornefen.app.ui.fragment.personalinfo.PersonalInfoModelImpl;
import com.tornefen.app.ui.fragment.personalinfo.PersonalInfoModelImpl_Factory;
import com.tornefen.app.ui.fragment.personalinfo.PersonalInfoModelImpl_MembersInjector;
import com.tornefen.app.ui.fragment.personalinfo.PersonalInfoPresenterImpl;
import com.tornefen.app.ui.fragment.pickup.PickUpFragment;
import com.tornefen.app.ui.fragment.pickup.PickUpFragmentInjector;
import com.tornefen.app.ui.fragment.pickup.PickUpDataSourceFactory;
import com.tornefen.app.ui.fragment.pickup.PickUpPresenter;
import com.tornefen.app.ui.fragment.pickup.PickUpPresenterFactory;
import com.tornefen.app.ui.fragment.pickup.PickUpPresenterInjector;
import com.tornefen.app.ui.fragment.potentialcustomers.PotentialCustomersFragment;
import com.tornefen.app.ui.fragment.potentialcustomers.PotentialCustomersDataSourceFactory;
import com.tornefen.app.ui.fragment.potentialcustomers.PotentialCustomersPresenter;
import com.tornefen.app.ui.fragment.promote.PromoteFragment;
import com.tornefen.app.ui.fragment.promote.PromoteFragment_MembersInjector;
import com.tornefen.app.ui.fragment.promote.PromoteModelImpl_Factory;
import com.tornefen.app.ui.fragment.promote.PromotePresenter;
import com.tornefen.app.ui.fragment.promote.PromotePresenter_Factory;
import com.tornefen.app.ui.fragment.promote.PromotePresenter_MembersInjector;
import com.tornefen.app.ui.fragment.single.SingleFragment;
import com.tornefen.app.ui.fragment.single.SingleFragment_MembersInjector;
import com.tornefen.app.ui.fragment.single.SingleModelImpl_Factory;
import com.tornefen.app.ui.fragment.single.SinglePresenter;
import com.tornefen.app.ui.fragment.single.SinglePresenter_Factory;
import com.tornefen.app.ui.fragment.single.SinglePresenter_MembersInjector;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanFragment;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanFragmentMembersInjector;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanModelFactory;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanPresenter;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanPresenterFactory;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanPresenterMembersInjector;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleFragment;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleFragmentMembersInjector;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleModelFactory;
import com.tornefen.app.ui.fragment.trustrule.TrustRulePresenter;
import com.tornefen.app.ui.fragment.trustrule.TrustRulePresenterFactory;
import com.tornefen.app.ui.fragment.trustrule.TrustRulePresenterMembersInjector;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationFragment;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationFragment_MembersInjector;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationModel;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationModel_Factory;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationModel_MembersInjector;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationPresenter;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationPresenter_Factory;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.userinfo.UserInfoFragment;
import com.tornefen.app.ui.fragment.userinfo.UserInfoFragmentMembersInjector;
import com.tornefen.app.ui.fragment.userinfo.UserInfoModel;
import com.tornefen.app.ui.fragment.userinfo.UserInfoModelFactory;
import com.tornefen.app.ui.fragment.userinfo.UserInfoModelMembersInjector;
import com.tornefen.app.ui.fragment.userinfo.UserInfoPresenter;
import com.tornefen.app.ui.fragment.userinfo.UserInfoPresenterFactory;
import com.tornefen.app.ui.fragment.userinfo.UserInfoPresenterMembersInjector;
import com.tornefen.app.ui.fragment.usermodify.UserModifyFragment;
import com.tornefen.app.ui.fragment.usermodify.UserModifyFragment_MembersInjector;
import com.tornefen.app.ui.fragment.usermodify.UserModifyModel;
import com.tornefen.app.ui.fragment.usermodify.UserModifyModel_Factory;
import com.tornefen.app.ui.fragment.usermodify.UserModifyModel_MembersInjector;
import com.tornefen.app.ui.fragment.usermodify.UserModifyPresenterImpl;
import com.tornefen.app.ui.fragment.usermodify.UserModifyPresenter_Factory;
import com.tornefen.app.ui.fragment.usermodify.UserModifyPresenter_MembersInjector;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.core.di.module.FragmentModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Wrapped in DoubleCheck during initialize, so the first get() asks FragmentModule for the
     * activity and every later get() on this component returns that same object; only
     * getActivity() reads this field.
     */
    private Provider<AppCompatActivity> activityProvider;
    /**
     * Reads application() from the AppComponent on each get() through the nested
     * CoreApplicationProvider class; the value is not stored in this component.
     */
    private Provider<CoreApplication> coreApplicationProvider;
    /**
     * Consumed only by the UserDaoImpl factory assigned to userDaoImplProvider, so all DAO access
     * in this component reaches the session through this one provider.
     */
    private Provider<DaoSession> daoSessionProvider;
    /**
     * Shared by six model injectors (mine, user info, user modify, user authentication, CRM and
     * personal info); it is a plain factory, not wrapped in DoubleCheck, so this class does no
     * caching of its results.
     */
    private Provider<UserDaoImpl> userDaoImplProvider;
    /**
     * The mine model's fields carry an older name than their type, MineModel. Keep the name
     * and the type in step when editing.
     */
    private MembersInjector<MineModel> mineUserInfoModelMembersInjector;
    private Provider<MineModel> mineUserInfoModelProvider;
    private MembersInjector<MinePresenter> minePresenterImplMembersInjector;
    private Provider<MinePresenter> minePresenterImplProvider;
    private MembersInjector<MineFragment> mineFragmentMembersInjector;
    /**
     * The pick-up, credit, conversation-list and potential-customers chains keep no model field:
     * their presenter injectors take an object from a getInstance() call made once while
     * initialize runs.
     */
    private MembersInjector<PickUpPresenter> pickUpPresenterImplMembersInjector;
    private Provider<PickUpPresenter> pickUpPresenterImplProvider;
    private MembersInjector<PickUpFragment> pickUpFragmentMembersInjector;
    /**
     * The throw-loan chain and the other ten chains whose model source comes from a bare create()
     * call also keep no model field; that result is passed straight into the presenter injector.
     */
    private MembersInjector<ThrowLoanPresenter> throwLoanPresenterImplMembersInjector;
    private Provider<ThrowLoanPresenter> throwLoanPresenterImplProvider;
    private MembersInjector<ThrowLoanFragment> throwLoanFragmentMembersInjector;
    private MembersInjector<MissionPresenter> missionPresenterImplMembersInjector;
    private Provider<MissionPresenter> missionPresenterImplProvider;
    private MembersInjector<MissionFragment> missionFragmentMembersInjector;
    private MembersInjector<UserInfoModel> userInfoModelImplMembersInjector;
    private Provider<UserInfoModel> userInfoModelImplProvider;
    private MembersInjector<UserInfoPresenter> userInfoPresenterImplMembersInjector;
    private Provider<UserInfoPresenter> userInfoPresenterImplProvider;
    private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;
    private MembersInjector<UserModifyModel> userModifyModelImplMembersInjector;
    private Provider<UserModifyModel> userModifyModelImplProvider;
    private MembersInjector<UserModifyPresenterImpl> userModifyPresenterImplMembersInjector;
    private Provider<UserModifyPresenterImpl> userModifyPresenterImplProvider;
    private MembersInjector<UserModifyFragment> userModifyFragmentMembersInjector;
    private MembersInjector<UserAuthenticationModel> userAuthenticationModelImplMembersInjector;
    private Provider<UserAuthenticationModel> userAuthenticationModelImplProvider;
    private MembersInjector<UserAuthenticationPresenter> userAuthenticationPresenterImplMembersInjector;
    private Provider<UserAuthenticationPresenter> userAuthenticationPresenterImplProvider;
    private MembersInjector<UserAuthenticationFragment> userAuthenticationFragmentMembersInjector;
    private MembersInjector<CompanyChoosePresenterImpl> companyChoosePresenterImplMembersInjector;
    private Provider<CompanyChoosePresenterImpl> companyChoosePresenterImplProvider;
    private MembersInjector<CompanyChooseFragment> companyChooseFragmentMembersInjector;
    private MembersInjector<CashLoanPresenter> cashLoanPresenterImplMembersInjector;
    private Provider<CashLoanPresenter> cashLoanPresenterImplProvider;
    private MembersInjector<CashLoanFragment> cashLoanFragmentMembersInjector;
    private MembersInjector<EventsPresenter> eventsPresenterImplMembersInjector;
    private Provider<EventsPresenter> eventsPresenterImplProvider;
    private MembersInjector<EventsFragment> eventsFragmentMembersInjector;
    private MembersInjector<OrderPresenter> orderPresenterImplMembersInjector;
    private Provider<OrderPresenter> orderPresenterImplProvider;
    private MembersInjector<OrderFragment> orderFragmentMembersInjector;
    private MembersInjector<PromotePresenter> promotePresenterImplMembersInjector;
    private Provider<PromotePresenter> promotePresenterImplProvider;
    private MembersInjector<PromoteFragment> promoteFragmentMembersInjector;
    private MembersInjector<CreditCardListPresenter> creditCardListPresenterImplMembersInjector;
    private Provider<CreditCardListPresenter> creditCardListPresenterImplProvider;
    private MembersInjector<CreditFragment> creditFragmentMembersInjector;
    private MembersInjector<SinglePresenter> singlePresenterImplMembersInjector;
    private Provider<SinglePresenter> singlePresenterImplProvider;
    private MembersInjector<SingleFragment> singleFragmentMembersInjector;
    private MembersInjector<CrmModelImpl> crmModelImplMembersInjector;
    private Provider<CrmModelImpl> crmModelImplProvider;
    private MembersInjector<CrmPresenterImpl> crmPresenterImplMembersInjector;
    private Provider<CrmPresenterImpl> crmPresenterImplProvider;
    private MembersInjector<CRMFragment> cRMFragmentMembersInjector;
    private MembersInjector<PersonalInfoModelImpl> personalInfoModelImplMembersInjector;
    private Provider<PersonalInfoModelImpl> personalInfoModelImplProvider;
    private MembersInjector<PersonalInfoPresenterImpl> personalInfoPresenterImplMembersInjector;
    private Provider<PersonalInfoPresenterImpl> personalInfoPresenterImplProvider;
    private MembersInjector<PersonalInfoFragment> personalInfoFragmentMembersInjector;
    private MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector;
    private Provider<ConversationListPresenter> conversationListPresenterProvider;
    private MembersInjector<ConversationListFragment> conversationListFragmentMembersInjector;
    private MembersInjector<DiyPresenter> diyPresenterMembersInjector;
    private Provider<DiyPresenter> diyPresenterProvider;
    private MembersInjector<DIYFragment> dIYFragmentMembersInjector;
    private MembersInjector<PotentialCustomersPresenter> potentialCustomersPresenterImplMembersInjector;
    private Provider<PotentialCustomersPresenter> potentialCustomersPresenterImplProvider;
    private MembersInjector<PotentialCustomersFragment> potentialCustomersFragmentMembersInjector;
    private MembersInjector<PeerPresenterImpl> peerPresenterImplMembersInjector;
    private Provider<PeerPresenterImpl> peerPresenterImplProvider;
    private MembersInjector<PeerFragment> peerFragmentMembersInjector;
    private MembersInjector<TrustRulePresenter> trustRulePresenterImplMembersInjector;
    private Provider<TrustRulePresenter> trustRulePresenterImplProvider;
    private MembersInjector<TrustRuleFragment> trustRuleFragmentMembersInjector;

    /**
     * Reachable only through Builder.build(), which has already checked both inputs; the assert
     * statement is evaluated only when the JVM runs with assertions enabled, so it is no guard in
     * a normal run.
     */
    private DaggerFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Use builder(), set both fragmentModule and appComponent, then call build().
     */
    public static Builder builder() {
        // Each call returns a fresh Builder with both inputs unset, so settings from one builder
        // never carry into another component.
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assignment order in this method matters: each create() call receives the current value
        // of fields assigned earlier, so moving a line above the one that sets its input passes
        // null instead. For example, if the userDaoImplProvider assignment came before the
        // daoSessionProvider one, UserDaoImpl_Factory.create would receive null. This is the only
        // provider in the method wrapped in DoubleCheck.
        this.activityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
        // Both AppComponent-backed providers are set before any chain, because six model injectors
        // and three presenter injectors capture coreApplicationProvider, and the DAO factory
        // captures daoSessionProvider.
        this.coreApplicationProvider = new CoreApplicationProvider(builder.appComponent);
        this.daoSessionProvider = new DaoSessionProvider(builder.appComponent);
        // Takes the provider itself rather than a session, so any session it gets arrives through
        // DaoSessionProvider.get(), which rejects a null session.
        this.userDaoImplProvider = UserDaoImpl_Factory.create(daoSessionProvider);
        // The mine chain shows the full pattern: model injector from the application and DAO
        // providers, model provider from that injector, presenter injector from the model provider
        // plus the application provider, presenter provider, then the fragment injector that
        // inject(MineFragment) uses.
        this.mineUserInfoModelMembersInjector =
                MineModelMembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.mineUserInfoModelProvider = MineModelFactory.create(mineUserInfoModelMembersInjector);
        this.minePresenterImplMembersInjector =
                MinePresenterMembersInjector.create(mineUserInfoModelProvider, coreApplicationProvider);
        this.minePresenterImplProvider = MinePresenterFactory.create(minePresenterImplMembersInjector);
        this.mineFragmentMembersInjector = MineFragmentMembersInjector.create(minePresenterImplProvider);
        // getInstance() is called once, when the component is built, not once per injection; the
        // pick-up presenter injector holds only the object returned by that call.
        this.pickUpPresenterImplMembersInjector =
                PickUpPresenterInjector.create(PickUpDataSourceFactory.getInstance());
        this.pickUpPresenterImplProvider = PickUpPresenterFactory.create(pickUpPresenterImplMembersInjector);
        this.pickUpFragmentMembersInjector = PickUpFragmentInjector.create(pickUpPresenterImplProvider);
        // ThrowLoanModelFactory.create() also runs once here, and its result goes straight into
        // the presenter injector without a field of its own.
        this.throwLoanPresenterImplMembersInjector =
                ThrowLoanPresenterMembersInjector.create(ThrowLoanModelFactory.create());
        this.throwLoanPresenterImplProvider = ThrowLoanPresenterFactory.create(throwLoanPresenterImplMembersInjector);
        this.throwLoanFragmentMembersInjector = ThrowLoanFragmentMembersInjector.create(throwLoanPresenterImplProvider);
        // Mission follows the throw-loan shape: inline model source, presenter injector, presenter
        // provider, fragment injector.
        this.missionPresenterImplMembersInjector =
                MissionPresenter_MembersInjector.create(MissionModelImpl_Factory.create());
        this.missionPresenterImplProvider = MissionPresenter_Factory.create(missionPresenterImplMembersInjector);
        this.missionFragmentMembersInjector = MissionFragment_MembersInjector.create(missionPresenterImplProvider);
        // The user-info chain repeats the mine chain's shape, using the same two shared providers
        // for the model and the application provider again for the presenter.
        this.userInfoModelImplMembersInjector =
                UserInfoModelMembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.userInfoModelImplProvider = UserInfoModelFactory.create(userInfoModelImplMembersInjector);
        this.userInfoPresenterImplMembersInjector =
                UserInfoPresenterMembersInjector.create(userInfoModelImplProvider, coreApplicationProvider);
        this.userInfoPresenterImplProvider = UserInfoPresenterFactory.create(userInfoPresenterImplMembersInjector);
        this.userInfoFragmentMembersInjector = UserInfoFragmentMembersInjector.create(userInfoPresenterImplProvider);
        this.userModifyModelImplMembersInjector =
                UserModifyModel_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.userModifyModelImplProvider = UserModifyModel_Factory.create(userModifyModelImplMembersInjector);
        // Same shape again; the presenter type is UserModifyPresenterImpl while its factory and
        // injector classes are named UserModifyPresenter_Factory and
        // UserModifyPresenter_MembersInjector, so search by both names when tracing this chain.
        this.userModifyPresenterImplMembersInjector =
                UserModifyPresenter_MembersInjector.create(
                        userModifyModelImplProvider, coreApplicationProvider);

        this.userModifyPresenterImplProvider = UserModifyPresenter_Factory.create(userModifyPresenterImplMembersInjector);
        this.userModifyFragmentMembersInjector = UserModifyFragment_MembersInjector.create(userModifyPresenterImplProvider);
        this.userAuthenticationModelImplMembersInjector =
                UserAuthenticationModel_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.userAuthenticationModelImplProvider =
                UserAuthenticationModel_Factory.create(userAuthenticationModelImplMembersInjector);
        // Unlike the mine, user-info and user-modify presenters, the user-authentication presenter
        // injector takes only the model provider, not the application provider.
        this.userAuthenticationPresenterImplMembersInjector =
                UserAuthenticationPresenter_MembersInjector.create(userAuthenticationModelImplProvider);
        this.userAuthenticationPresenterImplProvider =
                UserAuthenticationPresenter_Factory.create(userAuthenticationPresenterImplMembersInjector);
        this.userAuthenticationFragmentMembersInjector =
                UserAuthenticationFragment_MembersInjector.create(userAuthenticationPresenterImplProvider);
        // Company choose takes its model source from a bare CompanyChooseModelFactory.create(),
        // and its chain is built around CompanyChoosePresenterImpl.
        this.companyChoosePresenterImplMembersInjector =
                CompanyChoosePresenterMembersInjector.create(
                        CompanyChooseModelFactory.create());
        this.companyChoosePresenterImplProvider =
                CompanyChoosePresenterFactory.create(companyChoosePresenterImplMembersInjector);
        this.companyChooseFragmentMembersInjector =
                CompanyChooseFragmentMembersInjector.create(companyChoosePresenterImplProvider);
        // The presenter injector and provider here come from CashLoanFragmentMembersInjector and
        // CashLoanFragmentFactory; the field types fix them as MembersInjector<CashLoanPresenter>
        // and Provider<CashLoanPresenter>.
        this.cashLoanPresenterImplMembersInjector =
                CashLoanFragmentMembersInjector.create(CashLoanModelImpl_Factory.create());
        this.cashLoanPresenterImplProvider = CashLoanFragmentFactory.create(cashLoanPresenterImplMembersInjector);
        this.cashLoanFragmentMembersInjector =
                CashLoanFragment_MembersInjector.create(cashLoanPresenterImplProvider);
        // Events, order and promote share one shape: model source created inline, presenter
        // injector, presenter provider, fragment injector.
        this.eventsPresenterImplMembersInjector =
                EventsPresenter_MembersInjector.create(EventsModelImpl_Factory.create());
        this.eventsPresenterImplProvider = EventsPresenter_Factory.create(eventsPresenterImplMembersInjector);
        this.eventsFragmentMembersInjector = EventsFragment_MembersInjector.create(eventsPresenterImplProvider);
        this.orderPresenterImplMembersInjector =
                OrderPresenter_MembersInjector.create(OrderModelImpl_Factory.create());
        this.orderPresenterImplProvider = OrderPresenter_Factory.create(orderPresenterImplMembersInjector);
        this.orderFragmentMembersInjector = OrderFragment_MembersInjector.create(orderPresenterImplProvider);
        this.promotePresenterImplMembersInjector =
                PromotePresenter_MembersInjector.create(PromoteModelImpl_Factory.create());
        this.promotePresenterImplProvider = PromotePresenter_Factory.create(promotePresenterImplMembersInjector);
        this.promoteFragmentMembersInjector = PromoteFragment_MembersInjector.create(promotePresenterImplProvider);
        // The credit chain uses getInstance() rather than create() for its model source, and its
        // presenter is a CreditCardListPresenter that in turn fills CreditFragment.
        this.creditCardListPresenterImplMembersInjector =
                CreditCardListPresenter_MembersInjector.create(
                        CreditModel_Factory.getInstance());
        this.creditCardListPresenterImplProvider =
                CreditCardListPresenter_Factory.create(
                        creditCardListPresenterImplMembersInjector);
        this.creditFragmentMembersInjector =
                CreditFragment_MembersInjector.create(creditCardListPresenterImplProvider);
        // Single follows the inline-model shape used by events, order and promote.
        this.singlePresenterImplMembersInjector =
                SinglePresenter_MembersInjector.create(SingleModelImpl_Factory.create());
        this.singlePresenterImplProvider = SinglePresenter_Factory.create(singlePresenterImplMembersInjector);
        this.singleFragmentMembersInjector = SingleFragment_MembersInjector.create(singlePresenterImplProvider);
        // The CRM model is built like the mine model, from the application and DAO providers, but
        // its presenter injector takes only the model provider.
        this.crmModelImplMembersInjector =
                CrmModelMembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.crmModelImplProvider = CrmModelFactory.create(crmModelImplMembersInjector);
        this.crmPresenterImplMembersInjector =
                CrmPresenterMembersInjector.create(crmModelImplProvider);
        this.crmPresenterImplProvider = CrmPresenterFactory.create(crmPresenterImplMembersInjector);
        this.cRMFragmentMembersInjector = CRMFragment_MembersInjector.create(crmPresenterImplProvider);
        // Personal info, like CRM, gives the shared providers to the model only; the presenter
        // injector below receives just the model provider.
        this.personalInfoModelImplMembersInjector =
                PersonalInfoModelImpl_MembersInjector.create(
                        coreApplicationProvider, userDaoImplProvider);
        this.personalInfoModelImplProvider =
                PersonalInfoModelImpl_Factory.create(personalInfoModelImplMembersInjector);
        // These personal-info classes are written with their package name because they are not
        // among the imports; renaming or moving them means editing these references as well as the
        // imports.
        this.personalInfoPresenterImplMembersInjector =
                com.tornefen.app.ui.fragment.personalinfo
                        .PersonalInfoPresenterImpl_MembersInjector.create(
                        personalInfoModelImplProvider);
        this.personalInfoPresenterImplProvider =
                com.tornefen.app.ui.fragment.personalinfo
                        .PersonalInfoPresenterImpl_Factory.create(
                        personalInfoPresenterImplMembersInjector);
        this.personalInfoFragmentMembersInjector =
                com.tornefen.app.ui.fragment.personalinfo
                        .PersonalInfoFragment_MembersInjector.create(
                        personalInfoPresenterImplProvider);
        // Conversation list takes its model source from getInstance(), called once here like the
        // pick-up and credit sources.
        this.conversationListPresenterMembersInjector =
                ConversationListPresenter_MembersInjector.create(ConversationListModel_Factory.getInstance());
        this.conversationListPresenterProvider =
                ConversationListPresenter_Factory.create(conversationListPresenterMembersInjector);
        this.conversationListFragmentMembersInjector =
                ConversationListFragment_MembersInjector.create(conversationListPresenterProvider);
        // The DIY chain fits on three lines but has the same inline-model shape as events and
        // order.
        this.diyPresenterMembersInjector = DiyPresenter_MembersInjector.create(DiyModelImpl_Factory.create());
        this.diyPresenterProvider = DiyPresenter_Factory.create(diyPresenterMembersInjector);
        this.dIYFragmentMembersInjector = DIYFragment_MembersInjector.create(diyPresenterProvider);
        // The potential-customers injector, factory and fragment injector are referenced by
        // package name since only the fragment, data source factory and presenter are imported;
        // the data source comes from one getInstance() call.
        this.potentialCustomersPresenterImplMembersInjector =
                com.tornefen.app.ui.fragment.potentialcustomers
                        .PotentialCustomersPresenterInjector.create(
                        PotentialCustomersDataSourceFactory.getInstance());
        this.potentialCustomersPresenterImplProvider =
                com.tornefen.app.ui.fragment.potentialcustomers
                        .PotentialCustomersPresenterFactory.create(
                        potentialCustomersPresenterImplMembersInjector);
        this.potentialCustomersFragmentMembersInjector =
                com.tornefen.app.ui.fragment.potentialcustomers
                        .PotentialCustomersFragmentInjector.create(
                        potentialCustomersPresenterImplProvider);
        // Peer uses the inline-model shape, with PeerPresenterImpl as the presenter type.
        this.peerPresenterImplMembersInjector =
                PeerPresenterImpl_MembersInjector.create(PeerModelImpl_Factory.create());
        this.peerPresenterImplProvider = PeerPresenterImpl_Factory.create(peerPresenterImplMembersInjector);
        this.peerFragmentMembersInjector = PeerFragment_MembersInjector.create(peerPresenterImplProvider);
        // The trust-rule chain is the last assignment, so a chain added after it can use any
        // provider assigned earlier in this method.
        this.trustRulePresenterImplMembersInjector =
                TrustRulePresenterMembersInjector.create(TrustRuleModelFactory.create());
        this.trustRulePresenterImplProvider =
                TrustRulePresenterFactory.create(trustRulePresenterImplMembersInjector);
        this.trustRuleFragmentMembersInjector =
                TrustRuleFragmentMembersInjector.create(trustRulePresenterImplProvider);
    }

    @Override
    public AppCompatActivity getActivity() {

        // Returns the DoubleCheck-cached activity; the first call on a component goes to
        // FragmentModule through FragmentModule_ProvideActivityFactory, and later calls reuse that
        // result.
        return activityProvider.get();
    }

    @Override
    public void inject(MineFragment mineFragment) {
        // Each inject overload delegates to the fragment injector built for that type in
        // initialize; this method makes no null check of its own.
        mineFragmentMembersInjector.injectMembers(mineFragment);
    }

    @Override
    public void inject(PickUpFragment pickUpFragment) {
        pickUpFragmentMembersInjector.injectMembers(pickUpFragment);
    }

    @Override
    public void inject(ThrowLoanFragment throwLoanFragment) {
        throwLoanFragmentMembersInjector.injectMembers(throwLoanFragment);
    }

    @Override
    public void inject(MissionFragment missionFragment) {
        missionFragmentMembersInjector.injectMembers(missionFragment);
    }

    @Override
    public void inject(UserInfoFragment userInfoFragment) {
        userInfoFragmentMembersInjector.injectMembers(userInfoFragment);
    }

    @Override
    public void inject(UserModifyFragment userModifyFragment) {
        userModifyFragmentMembersInjector.injectMembers(userModifyFragment);
    }

    @Override
    public void inject(UserAuthenticationFragment userAuthenticationFragment) {
        userAuthenticationFragmentMembersInjector.injectMembers(userAuthenticationFragment);
    }

    @Override
    public void inject(CompanyChooseFragment companyChooseFragment) {
        companyChooseFragmentMembersInjector.injectMembers(companyChooseFragment);
    }

    @Override
    public void inject(CashLoanFragment cashLoanFragment) {
        // Uses the chain whose presenter injector came from CashLoanFragmentMembersInjector in
        // initialize.
        cashLoanFragmentMembersInjector.injectMembers(cashLoanFragment);
    }

    @Override
    public void inject(EventsFragment eventsFragment) {
        eventsFragmentMembersInjector.injectMembers(eventsFragment);
    }

    @Override
    public void inject(OrderFragment orderFragment) {
        orderFragmentMembersInjector.injectMembers(orderFragment);
    }

    @Override
    public void inject(PromoteFragment promoteFragment) {
        promoteFragmentMembersInjector.injectMembers(promoteFragment);
    }

    @Override
    public void inject(CreditFragment creditFragment) {
        // CreditFragment is filled through the CreditCardListPresenter chain.
        creditFragmentMembersInjector.injectMembers(creditFragment);
    }

    @Override
    public void inject(SingleFragment singleFragment) {
        singleFragmentMembersInjector.injectMembers(singleFragment);
    }

    @Override
    public void inject(CRMFragment cRMFragment) {
        // Uses the CRM chain, whose model draws on the application and DAO providers.
        cRMFragmentMembersInjector.injectMembers(cRMFragment);
    }

    @Override
    public void inject(PersonalInfoFragment personalInfoFragment) {
        personalInfoFragmentMembersInjector.injectMembers(personalInfoFragment);
    }

    @Override
    public void inject(ConversationListFragment conversationListFragment) {
        conversationListFragmentMembersInjector.injectMembers(conversationListFragment);
    }

    @Override
    public void inject(DIYFragment dIYFragment) {
        dIYFragmentMembersInjector.injectMembers(dIYFragment);
    }

    @Override
    public void inject(PotentialCustomersFragment potentialCustomersFragment) {
        // Uses the potential-customers chain, whose data source was fixed by a single
        // getInstance() call.
        potentialCustomersFragmentMembersInjector.injectMembers(potentialCustomersFragment);
    }

    @Override
    public void inject(PeerFragment peerFragment) {
        peerFragmentMembersInjector.injectMembers(peerFragment);
    }

    @Override
    public void inject(TrustRuleFragment trustRuleFragment) {
        // Adding a fragment type needs a matching overload here, a chain of fields in initialize,
        // and the method in FragmentComponent that this one overrides.
        trustRuleFragmentMembersInjector.injectMembers(trustRuleFragment);
    }

    /**
     * Collects the two inputs; the setters may be called in any order and repeated, with the last
     * non-null value kept.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks presence only at build time: a missing input fails with IllegalStateException
         * whose message is the class's canonical name plus " must be set", e.g.
         * "com.tornefen.core.di.module.FragmentModule must be set". The module is checked first,
         * so with both missing only the FragmentModule message appears.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize copies what it needs from the builder, so later setter calls do not
            // affect this component; a second build() makes a new component with its own
            // DoubleCheck and therefore its own cached activity.
            return new DaggerFragmentComponent(this);
        }

        /**
         * A null argument is rejected at once by checkNotNull.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * The parent AppComponent is the source of the application and the DaoSession.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * Reads application() from the AppComponent on every get() instead of storing it, so whatever
     * the parent returns at call time is used.
     */
    private static class CoreApplicationProvider implements Provider<CoreApplication> {
        private final AppComponent appComponent;

        CoreApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CoreApplication get() {
            // A null from application() throws NullPointerException with the given message rather
            // than letting null reach a model or presenter.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The only route to a DaoSession in this component; userDaoImplProvider reaches the session
     * through this class.
     */
    private static class DaoSessionProvider implements Provider<DaoSession> {
        private final AppComponent appComponent;

        DaoSessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DaoSession get() {
            // Asks the parent for the session on every get(), and a null session throws
            // NullPointerException with the given message.
            return Preconditions.checkNotNull(appComponent.daoSession(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
