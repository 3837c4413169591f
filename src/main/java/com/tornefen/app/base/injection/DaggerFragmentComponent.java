package com.tornefen.app.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.app.ui.fragment.cashloan.CashLoanFragment;
import com.tornefen.app.ui.fragment.cashloan.CashLoanFragment_MembersInjector;
import com.tornefen.app.ui.fragment.cashloan.CashLoanModelImpl_Factory;
import com.tornefen.app.ui.fragment.cashloan.CashLoanPresenterImpl;
import com.tornefen.app.ui.fragment.cashloan.CashLoanPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.cashloan.CashLoanPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseFragment;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseFragment_MembersInjector;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseModelImpl_Factory;
import com.tornefen.app.ui.fragment.companychoose.CompanyChoosePresenterImpl;
import com.tornefen.app.ui.fragment.companychoose.CompanyChoosePresenterImpl_Factory;
import com.tornefen.app.ui.fragment.companychoose.CompanyChoosePresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListFragment;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListFragment_MembersInjector;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListModel_Factory;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListPresenter;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListPresenter_Factory;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.credit.CreditCardListPresenterImpl;
import com.tornefen.app.ui.fragment.credit.CreditCardListPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.credit.CreditCardListPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.credit.CreditFragment;
import com.tornefen.app.ui.fragment.credit.CreditFragment_MembersInjector;
import com.tornefen.app.ui.fragment.credit.CreditModelImpl_Factory;
import com.tornefen.app.ui.fragment.crm.CRMFragment;
import com.tornefen.app.ui.fragment.crm.CRMFragment_MembersInjector;
import com.tornefen.app.ui.fragment.crm.CrmModelImpl;
import com.tornefen.app.ui.fragment.crm.CrmModelImpl_Factory;
import com.tornefen.app.ui.fragment.crm.CrmModelImpl_MembersInjector;
import com.tornefen.app.ui.fragment.crm.CrmPresenterImpl;
import com.tornefen.app.ui.fragment.crm.CrmPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.crm.CrmPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.diy.DIYFragment;
import com.tornefen.app.ui.fragment.diy.DIYFragment_MembersInjector;
import com.tornefen.app.ui.fragment.diy.DiyModelImpl_Factory;
import com.tornefen.app.ui.fragment.diy.DiyPresenter;
import com.tornefen.app.ui.fragment.diy.DiyPresenter_Factory;
import com.tornefen.app.ui.fragment.diy.DiyPresenter_MembersInjector;
import com.tornefen.app.ui.fragment.events.EventsFragment;
import com.tornefen.app.ui.fragment.events.EventsFragment_MembersInjector;
import com.tornefen.app.ui.fragment.events.EventsModelImpl_Factory;
import com.tornefen.app.ui.fragment.events.EventsPresenterImpl;
import com.tornefen.app.ui.fragment.events.EventsPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.events.EventsPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.mine.MineFragment;
import com.tornefen.app.ui.fragment.mine.MineFragment_MembersInjector;
import com.tornefen.app.ui.fragment.mine.MineModelImpl;
import com.tornefen.app.ui.fragment.mine.MineModelImpl_Factory;
import com.tornefen.app.ui.fragment.mine.MineModelImpl_MembersInjector;
import com.tornefen.app.ui.fragment.mine.MinePresenterImpl;
import com.tornefen.app.ui.fragment.mine.MinePresenterImpl_Factory;
import com.tornefen.app.ui.fragment.mine.MinePresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.mission.MissionFragment;
import com.tornefen.app.ui.fragment.mission.MissionFragment_MembersInjector;
import com.tornefen.app.ui.fragment.mission.MissionModelImpl_Factory;
import com.tornefen.app.ui.fragment.mission.MissionPresenterImpl;
import com.tornefen.app.ui.fragment.mission.MissionPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.mission.MissionPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.order.OrderFragment;
import com.tornefen.app.ui.fragment.order.OrderFragment_MembersInjector;
import com.tornefen.app.ui.fragment.order.OrderModelImpl_Factory;
import com.tornefen.app.ui.fragment.order.OrderPresenterImpl;
import com.tornefen.app.ui.fragment.order.OrderPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.order.OrderPresenterImpl_MembersInjector;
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
import com.tornefen.app.ui.fragment.pickup.PickUpFragment_MembersInjector;
import com.tornefen.app.ui.fragment.pickup.PickUpModelImpl_Factory;
import com.tornefen.app.ui.fragment.pickup.PickUpPresenterImpl;
import com.tornefen.app.ui.fragment.pickup.PickUpPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.pickup.PickUpPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.potentialcustomers.PotentialCustomersFragment;
import com.tornefen.app.ui.fragment.potentialcustomers.PotentialCustomersModelImpl_Factory;
import com.tornefen.app.ui.fragment.potentialcustomers.PotentialCustomersPresenterImpl;
import com.tornefen.app.ui.fragment.promote.PromoteFragment;
import com.tornefen.app.ui.fragment.promote.PromoteFragment_MembersInjector;
import com.tornefen.app.ui.fragment.promote.PromoteModelImpl_Factory;
import com.tornefen.app.ui.fragment.promote.PromotePresenterImpl;
import com.tornefen.app.ui.fragment.promote.PromotePresenterImpl_Factory;
import com.tornefen.app.ui.fragment.promote.PromotePresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.single.SingleFragment;
import com.tornefen.app.ui.fragment.single.SingleFragment_MembersInjector;
import com.tornefen.app.ui.fragment.single.SingleModelImpl_Factory;
import com.tornefen.app.ui.fragment.single.SinglePresenterImpl;
import com.tornefen.app.ui.fragment.single.SinglePresenterImpl_Factory;
import com.tornefen.app.ui.fragment.single.SinglePresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanFragment;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanFragment_MembersInjector;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanModelImpl_Factory;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanPresenterImpl;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleFragment;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleFragment_MembersInjector;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleModelImpl_Factory;
import com.tornefen.app.ui.fragment.trustrule.TrustRulePresenterImpl;
import com.tornefen.app.ui.fragment.trustrule.TrustRulePresenterImpl_Factory;
import com.tornefen.app.ui.fragment.trustrule.TrustRulePresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationFragment;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationFragment_MembersInjector;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationModelImpl;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationModelImpl_Factory;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationModelImpl_MembersInjector;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationPresenterImpl;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.userinfo.UserInfoFragment;
import com.tornefen.app.ui.fragment.userinfo.UserInfoFragment_MembersInjector;
import com.tornefen.app.ui.fragment.userinfo.UserInfoModelImpl;
import com.tornefen.app.ui.fragment.userinfo.UserInfoModelImpl_Factory;
import com.tornefen.app.ui.fragment.userinfo.UserInfoModelImpl_MembersInjector;
import com.tornefen.app.ui.fragment.userinfo.UserInfoPresenterImpl;
import com.tornefen.app.ui.fragment.userinfo.UserInfoPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.userinfo.UserInfoPresenterImpl_MembersInjector;
import com.tornefen.app.ui.fragment.usermodify.UserModifyFragment;
import com.tornefen.app.ui.fragment.usermodify.UserModifyFragment_MembersInjector;
import com.tornefen.app.ui.fragment.usermodify.UserModifyModelImpl;
import com.tornefen.app.ui.fragment.usermodify.UserModifyModelImpl_Factory;
import com.tornefen.app.ui.fragment.usermodify.UserModifyModelImpl_MembersInjector;
import com.tornefen.app.ui.fragment.usermodify.UserModifyPresenterImpl;
import com.tornefen.app.ui.fragment.usermodify.UserModifyPresenterImpl_Factory;
import com.tornefen.app.ui.fragment.usermodify.UserModifyPresenterImpl_MembersInjector;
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

/**
 * Component for fragments, wired by hand in the shape of a generated Dagger component. Every
 * provider and injector is built once in initialize, and each inject call only runs the injector
 * prepared for that fragment type. Two inputs are needed: a FragmentModule, which supplies the
 * activity, and an AppComponent, which supplies the application and the DaoSession.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Fields are written once, in initialize, and only read after that. A field that is null here
     * means the chain for that fragment was never wired.
     */
    private Provider<AppCompatActivity> activityProvider;
    private Provider<CoreApplication> coreApplicationProvider;
    private Provider<DaoSession> daoSessionProvider;
    private Provider<UserDaoImpl> userDaoImplProvider;
    /**
     * The mine model's fields carry an older name than their type, MineModelImpl. Keep the name
     * and the type in step when editing.
     */
    private MembersInjector<MineModelImpl> mineUserInfoModelMembersInjector;
    private Provider<MineModelImpl> mineUserInfoModelProvider;
    private MembersInjector<MinePresenterImpl> minePresenterImplMembersInjector;
    private Provider<MinePresenterImpl> minePresenterImplProvider;
    private MembersInjector<MineFragment> mineFragmentMembersInjector;
    private MembersInjector<PickUpPresenterImpl> pickUpPresenterImplMembersInjector;
    private Provider<PickUpPresenterImpl> pickUpPresenterImplProvider;
    private MembersInjector<PickUpFragment> pickUpFragmentMembersInjector;
    private MembersInjector<ThrowLoanPresenterImpl> throwLoanPresenterImplMembersInjector;
    private Provider<ThrowLoanPresenterImpl> throwLoanPresenterImplProvider;
    private MembersInjector<ThrowLoanFragment> throwLoanFragmentMembersInjector;
    private MembersInjector<MissionPresenterImpl> missionPresenterImplMembersInjector;
    private Provider<MissionPresenterImpl> missionPresenterImplProvider;
    private MembersInjector<MissionFragment> missionFragmentMembersInjector;
    private MembersInjector<UserInfoModelImpl> userInfoModelImplMembersInjector;
    private Provider<UserInfoModelImpl> userInfoModelImplProvider;
    private MembersInjector<UserInfoPresenterImpl> userInfoPresenterImplMembersInjector;
    private Provider<UserInfoPresenterImpl> userInfoPresenterImplProvider;
    private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;
    private MembersInjector<UserModifyModelImpl> userModifyModelImplMembersInjector;
    private Provider<UserModifyModelImpl> userModifyModelImplProvider;
    private MembersInjector<UserModifyPresenterImpl> userModifyPresenterImplMembersInjector;
    private Provider<UserModifyPresenterImpl> userModifyPresenterImplProvider;
    private MembersInjector<UserModifyFragment> userModifyFragmentMembersInjector;
    private MembersInjector<UserAuthenticationModelImpl> userAuthenticationModelImplMembersInjector;
    private Provider<UserAuthenticationModelImpl> userAuthenticationModelImplProvider;
    private MembersInjector<UserAuthenticationPresenterImpl> userAuthenticationPresenterImplMembersInjector;
    private Provider<UserAuthenticationPresenterImpl> userAuthenticationPresenterImplProvider;
    private MembersInjector<UserAuthenticationFragment> userAuthenticationFragmentMembersInjector;
    private MembersInjector<CompanyChoosePresenterImpl> companyChoosePresenterImplMembersInjector;
    private Provider<CompanyChoosePresenterImpl> companyChoosePresenterImplProvider;
    private MembersInjector<CompanyChooseFragment> companyChooseFragmentMembersInjector;
    private MembersInjector<CashLoanPresenterImpl> cashLoanPresenterImplMembersInjector;
    private Provider<CashLoanPresenterImpl> cashLoanPresenterImplProvider;
    private MembersInjector<CashLoanFragment> cashLoanFragmentMembersInjector;
    private MembersInjector<EventsPresenterImpl> eventsPresenterImplMembersInjector;
    private Provider<EventsPresenterImpl> eventsPresenterImplProvider;
    private MembersInjector<EventsFragment> eventsFragmentMembersInjector;
    private MembersInjector<OrderPresenterImpl> orderPresenterImplMembersInjector;
    private Provider<OrderPresenterImpl> orderPresenterImplProvider;
    private MembersInjector<OrderFragment> orderFragmentMembersInjector;
    private MembersInjector<PromotePresenterImpl> promotePresenterImplMembersInjector;
    private Provider<PromotePresenterImpl> promotePresenterImplProvider;
    private MembersInjector<PromoteFragment> promoteFragmentMembersInjector;
    private MembersInjector<CreditCardListPresenterImpl> creditCardListPresenterImplMembersInjector;
    private Provider<CreditCardListPresenterImpl> creditCardListPresenterImplProvider;
    private MembersInjector<CreditFragment> creditFragmentMembersInjector;
    private MembersInjector<SinglePresenterImpl> singlePresenterImplMembersInjector;
    private Provider<SinglePresenterImpl> singlePresenterImplProvider;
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
    private MembersInjector<PotentialCustomersPresenterImpl> potentialCustomersPresenterImplMembersInjector;
    private Provider<PotentialCustomersPresenterImpl> potentialCustomersPresenterImplProvider;
    private MembersInjector<PotentialCustomersFragment> potentialCustomersFragmentMembersInjector;
    private MembersInjector<PeerPresenterImpl> peerPresenterImplMembersInjector;
    private Provider<PeerPresenterImpl> peerPresenterImplProvider;
    private MembersInjector<PeerFragment> peerFragmentMembersInjector;
    private MembersInjector<TrustRulePresenterImpl> trustRulePresenterImplMembersInjector;
    private Provider<TrustRulePresenterImpl> trustRulePresenterImplProvider;
    private MembersInjector<TrustRuleFragment> trustRuleFragmentMembersInjector;

    /**
     * The builder is private to this class and build() checks both inputs, so by the time
     * initialize runs neither module is null.
     */
    private DaggerFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Use builder(), set both appModule and dataModule, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters inside this method. Each injector or factory takes providers that were already
     * assigned above it, so moving a line above its inputs passes a null provider and fails only
     * when that fragment is injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck caches the first result, so every get() on this component returns the same
        // activity instance.
        this.activityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.appModule));
        // These two are not cached. Each get() asks the AppComponent again, so the values come
        // from whatever that component provides at call time.
        this.coreApplicationProvider = new CoreApplicationProvider(builder.dataModule);
        this.daoSessionProvider = new DaoSessionProvider(builder.dataModule);
        // The user DAO is not cached, so each model that takes it gets a new UserDaoImpl built
        // over the current DaoSession.
        this.userDaoImplProvider = UserDaoImpl_Factory.create(daoSessionProvider);
        // The model factories here take a members injector rather than constructor arguments. Each
        // new model therefore gets the application and the user DAO set as fields after it is
        // constructed.
        this.mineUserInfoModelMembersInjector =
                MineModelImpl_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.mineUserInfoModelProvider = MineModelImpl_Factory.create(mineUserInfoModelMembersInjector);
        this.minePresenterImplMembersInjector =
                MinePresenterImpl_MembersInjector.create(mineUserInfoModelProvider, coreApplicationProvider);
        // The presenter factory is unscoped, so every mine fragment injected receives a new
        // presenter with a new model.
        this.minePresenterImplProvider = MinePresenterImpl_Factory.create(minePresenterImplMembersInjector);
        this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterImplProvider);
        // Models with no dependencies come straight from their static factories and are not held
        // in fields.
        this.pickUpPresenterImplMembersInjector =
                PickUpPresenterImpl_MembersInjector.create(PickUpModelImpl_Factory.create());
        this.pickUpPresenterImplProvider = PickUpPresenterImpl_Factory.create(pickUpPresenterImplMembersInjector);
        this.pickUpFragmentMembersInjector = PickUpFragment_MembersInjector.create(pickUpPresenterImplProvider);
        this.throwLoanPresenterImplMembersInjector =
                ThrowLoanPresenterImpl_MembersInjector.create(ThrowLoanModelImpl_Factory.create());
        this.throwLoanPresenterImplProvider = ThrowLoanPresenterImpl_Factory.create(throwLoanPresenterImplMembersInjector);
        this.throwLoanFragmentMembersInjector = ThrowLoanFragment_MembersInjector.create(throwLoanPresenterImplProvider);
        this.missionPresenterImplMembersInjector =
                MissionPresenterImpl_MembersInjector.create(MissionModelImpl_Factory.create());
        this.missionPresenterImplProvider = MissionPresenterImpl_Factory.create(missionPresenterImplMembersInjector);
        this.missionFragmentMembersInjector = MissionFragment_MembersInjector.create(missionPresenterImplProvider);
        this.userInfoModelImplMembersInjector =
                UserInfoModelImpl_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.userInfoModelImplProvider = UserInfoModelImpl_Factory.create(userInfoModelImplMembersInjector);
        this.userInfoPresenterImplMembersInjector =
                UserInfoPresenterImpl_MembersInjector.create(userInfoModelImplProvider, coreApplicationProvider);
        this.userInfoPresenterImplProvider = UserInfoPresenterImpl_Factory.create(userInfoPresenterImplMembersInjector);
        this.userInfoFragmentMembersInjector = UserInfoFragment_MembersInjector.create(userInfoPresenterImplProvider);
        this.userModifyModelImplMembersInjector =
                UserModifyModelImpl_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.userModifyModelImplProvider = UserModifyModelImpl_Factory.create(userModifyModelImplMembersInjector);
        this.userModifyPresenterImplMembersInjector =
                UserModifyPresenterImpl_MembersInjector.create(
                        userModifyModelImplProvider, coreApplicationProvider);

        this.userModifyPresenterImplProvider = UserModifyPresenterImpl_Factory.create(userModifyPresenterImplMembersInjector);
        this.userModifyFragmentMembersInjector = UserModifyFragment_MembersInjector.create(userModifyPresenterImplProvider);
        this.userAuthenticationModelImplMembersInjector =
                UserAuthenticationModelImpl_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        // The authentication presenter is given only its model, unlike the mine and user info
        // presenters, which also receive the application.
        this.userAuthenticationModelImplProvider =
                UserAuthenticationModelImpl_Factory.create(userAuthenticationModelImplMembersInjector);
        this.userAuthenticationPresenterImplMembersInjector =
                UserAuthenticationPresenterImpl_MembersInjector.create(userAuthenticationModelImplProvider);
        this.userAuthenticationPresenterImplProvider =
                UserAuthenticationPresenterImpl_Factory.create(userAuthenticationPresenterImplMembersInjector);
        this.userAuthenticationFragmentMembersInjector =
                UserAuthenticationFragment_MembersInjector.create(userAuthenticationPresenterImplProvider);
        this.companyChoosePresenterImplMembersInjector =
                CompanyChoosePresenterImpl_MembersInjector.create(
                        CompanyChooseModelImpl_Factory.create());
        this.companyChoosePresenterImplProvider =
                CompanyChoosePresenterImpl_Factory.create(companyChoosePresenterImplMembersInjector);
        this.companyChooseFragmentMembersInjector =
                CompanyChooseFragment_MembersInjector.create(companyChoosePresenterImplProvider);
        this.cashLoanPresenterImplMembersInjector =
                CashLoanPresenterImpl_MembersInjector.create(CashLoanModelImpl_Factory.create());
        this.cashLoanPresenterImplProvider = CashLoanPresenterImpl_Factory.create(cashLoanPresenterImplMembersInjector);
        this.cashLoanFragmentMembersInjector =
                CashLoanFragment_MembersInjector.create(cashLoanPresenterImplProvider);
        this.eventsPresenterImplMembersInjector =
                EventsPresenterImpl_MembersInjector.create(EventsModelImpl_Factory.create());
        this.eventsPresenterImplProvider = EventsPresenterImpl_Factory.create(eventsPresenterImplMembersInjector);
        this.eventsFragmentMembersInjector = EventsFragment_MembersInjector.create(eventsPresenterImplProvider);
        this.orderPresenterImplMembersInjector =
                OrderPresenterImpl_MembersInjector.create(OrderModelImpl_Factory.create());
        this.orderPresenterImplProvider = OrderPresenterImpl_Factory.create(orderPresenterImplMembersInjector);
        this.orderFragmentMembersInjector = OrderFragment_MembersInjector.create(orderPresenterImplProvider);
        this.promotePresenterImplMembersInjector =
                PromotePresenterImpl_MembersInjector.create(PromoteModelImpl_Factory.create());
        this.promotePresenterImplProvider = PromotePresenterImpl_Factory.create(promotePresenterImplMembersInjector);
        this.promoteFragmentMembersInjector = PromoteFragment_MembersInjector.create(promotePresenterImplProvider);
        this.creditCardListPresenterImplMembersInjector =
                CreditCardListPresenterImpl_MembersInjector.create(
                        CreditModelImpl_Factory.create());
        this.creditCardListPresenterImplProvider =
                CreditCardListPresenterImpl_Factory.create(
                        creditCardListPresenterImplMembersInjector);
        this.creditFragmentMembersInjector =
                CreditFragment_MembersInjector.create(creditCardListPresenterImplProvider);
        this.singlePresenterImplMembersInjector =
                SinglePresenterImpl_MembersInjector.create(SingleModelImpl_Factory.create());
        this.singlePresenterImplProvider = SinglePresenterImpl_Factory.create(singlePresenterImplMembersInjector);
        this.singleFragmentMembersInjector = SingleFragment_MembersInjector.create(singlePresenterImplProvider);
        this.crmModelImplMembersInjector =
                CrmModelImpl_MembersInjector.create(coreApplicationProvider, userDaoImplProvider);
        this.crmModelImplProvider = CrmModelImpl_Factory.create(crmModelImplMembersInjector);
        // The CRM presenter takes only the model. The application and the DAO reach that model
        // through its own injector.
        this.crmPresenterImplMembersInjector =
                CrmPresenterImpl_MembersInjector.create(crmModelImplProvider);
        this.crmPresenterImplProvider = CrmPresenterImpl_Factory.create(crmPresenterImplMembersInjector);
        this.cRMFragmentMembersInjector = CRMFragment_MembersInjector.create(crmPresenterImplProvider);
        this.personalInfoModelImplMembersInjector =
                PersonalInfoModelImpl_MembersInjector.create(
                        coreApplicationProvider, userDaoImplProvider);
        this.personalInfoModelImplProvider =
                PersonalInfoModelImpl_Factory.create(personalInfoModelImplMembersInjector);
        // Fully qualified names are used for the personal info classes, which are not imported.
        // The personal info activity lives in a different package.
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
        this.conversationListPresenterMembersInjector =
                ConversationListPresenter_MembersInjector.create(ConversationListModel_Factory.create());
        this.conversationListPresenterProvider =
                ConversationListPresenter_Factory.create(conversationListPresenterMembersInjector);
        this.conversationListFragmentMembersInjector =
                ConversationListFragment_MembersInjector.create(conversationListPresenterProvider);
        // Same chain as above: model factory, then presenter injector, then presenter factory,
        // then fragment injector.
        this.diyPresenterMembersInjector = DiyPresenter_MembersInjector.create(DiyModelImpl_Factory.create());
        this.diyPresenterProvider = DiyPresenter_Factory.create(diyPresenterMembersInjector);
        this.dIYFragmentMembersInjector = DIYFragment_MembersInjector.create(diyPresenterProvider);
        // Potential customers is wired with fully qualified names as well. Its fragment injector
        // is still assigned and used by inject, so it has to stay at the end of its chain.
        this.potentialCustomersPresenterImplMembersInjector =
                com.tornefen.app.ui.fragment.potentialcustomers
                        .PotentialCustomersPresenterImpl_MembersInjector.create(
                        PotentialCustomersModelImpl_Factory.create());
        this.potentialCustomersPresenterImplProvider =
                com.tornefen.app.ui.fragment.potentialcustomers
                        .PotentialCustomersPresenterImpl_Factory.create(
                        potentialCustomersPresenterImplMembersInjector);
        this.potentialCustomersFragmentMembersInjector =
                com.tornefen.app.ui.fragment.potentialcustomers
                        .PotentialCustomersFragment_MembersInjector.create(
                        potentialCustomersPresenterImplProvider);
        this.peerPresenterImplMembersInjector =
                PeerPresenterImpl_MembersInjector.create(PeerModelImpl_Factory.create());
        this.peerPresenterImplProvider = PeerPresenterImpl_Factory.create(peerPresenterImplMembersInjector);
        this.peerFragmentMembersInjector = PeerFragment_MembersInjector.create(peerPresenterImplProvider);
        this.trustRulePresenterImplMembersInjector =
                TrustRulePresenterImpl_MembersInjector.create(TrustRuleModelImpl_Factory.create());
        this.trustRulePresenterImplProvider =
                TrustRulePresenterImpl_Factory.create(trustRulePresenterImplMembersInjector);
        this.trustRuleFragmentMembersInjector =
                TrustRuleFragment_MembersInjector.create(trustRulePresenterImplProvider);
    }

    /**
     * Returns the cached activity from FragmentModule. Repeated calls return the same object.
     */
    @Override
    public AppCompatActivity getActivity() {

        return activityProvider.get();
    }

    /**
     * Each inject passes the fragment to its prepared injector. That injector creates a new
     * presenter, together with its model, through the unscoped factories.
     */
    @Override
    public void inject(MineFragment mineFragment) {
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
        creditFragmentMembersInjector.injectMembers(creditFragment);
    }

    @Override
    public void inject(SingleFragment singleFragment) {
        singleFragmentMembersInjector.injectMembers(singleFragment);
    }

    @Override
    public void inject(CRMFragment cRMFragment) {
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
        potentialCustomersFragmentMembersInjector.injectMembers(potentialCustomersFragment);
    }

    @Override
    public void inject(PeerFragment peerFragment) {
        peerFragmentMembersInjector.injectMembers(peerFragment);
    }

    @Override
    public void inject(TrustRuleFragment trustRuleFragment) {
        trustRuleFragmentMembersInjector.injectMembers(trustRuleFragment);
    }

    public static final class Builder {
        private FragmentModule appModule;
        private AppComponent dataModule;

        private Builder() {
        }

        /**
         * Both inputs are required. A missing one fails here with IllegalStateException instead of
         * a null dependency later, during injection.
         */
        public FragmentComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (dataModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        /**
         * Named appModule but takes the FragmentModule. A null argument is rejected at once by
         * checkNotNull.
         */
        public Builder appModule(FragmentModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Named dataModule but takes the parent AppComponent, which is the source of the
         * application and the DaoSession.
         */
        public Builder dataModule(AppComponent dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
    }


    /**
     * Adapts the parent component's application() into a Provider so factories can depend on it.
     */
    private static class CoreApplicationProvider implements Provider<CoreApplication> {
        private final AppComponent dataModule;

        CoreApplicationProvider(AppComponent dataModule) {
            this.dataModule = dataModule;
        }

        @Override
        public CoreApplication get() {
            // A null from the parent fails right away with a NullPointerException, rather than
            // injecting null.
            return Preconditions.checkNotNull(dataModule.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads daoSession() from the parent on every get(), with no caching at this level.
     */
    private static class DaoSessionProvider implements Provider<DaoSession> {
        private final AppComponent dataModule;

        DaoSessionProvider(AppComponent dataModule) {
            this.dataModule = dataModule;
        }

        @Override
        public DaoSession get() {
            // Same null rule as the application: a null session is rejected instead of reaching
            // UserDaoImpl.
            return Preconditions.checkNotNull(dataModule.daoSession(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
