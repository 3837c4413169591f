/*
 * Dagger component, scoped with @PerFragment, that fills the @Inject fields of the app's
 * fragments. It depends on AppComponent, so the bindings that component exposes can be used here,
 * and FragmentModule adds fragment-level bindings. A fragment obtains a built instance and calls
 * the inject overload for its own type; until then its injected fields stay null. Objects bound
 * with @PerFragment are created once per component instance, so only fragments injected through
 * the same instance share them.
 */
package com.tornefen.app.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.app.ui.fragment.cashloan.CashLoanFragment;
import com.tornefen.app.ui.fragment.companychoose.CompanyChooseFragment;
import com.tornefen.app.ui.fragment.conversationlist.ConversationListFragment;
import com.tornefen.app.ui.fragment.credit.CreditFragment;
import com.tornefen.app.ui.fragment.crm.CRMFragment;
import com.tornefen.app.ui.fragment.diy.DIYFragment;
import com.tornefen.app.ui.fragment.events.EventsFragment;
import com.tornefen.app.ui.fragment.mine.MineFragment;
import com.tornefen.app.ui.fragment.mission.MissionFragment;
import com.tornefen.app.ui.fragment.order.OrderFragment;
import com.tornefen.app.ui.fragment.peer.PeerFragment;
import com.tornefen.app.ui.fragment.personalinfo.PersonalInfoFragment;
import com.tornefen.app.ui.fragment.pickup.PickUpFragment;
import com.tornefen.app.ui.fragment.potentialcustomers.PotentialCustomersFragment;
import com.tornefen.app.ui.fragment.promote.PromoteFragment;
import com.tornefen.app.ui.fragment.single.SingleFragment;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanFragment;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleFragment;
import com.tornefen.app.ui.fragment.userauthentication.UserAuthenticationFragment;
import com.tornefen.app.ui.fragment.userinfo.UserInfoFragment;
import com.tornefen.app.ui.fragment.usermodify.UserModifyFragment;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.core.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = FragmentModule.class,dependencies = AppComponent.class)
public interface FragmentComponent {
    /**
     * Provision method that exposes the AppCompatActivity binding to anything depending on this
     * component. FragmentModule or AppComponent must supply that binding, or Dagger fails at build
     * time.
     */
    AppCompatActivity getActivity();

    /**
     * Dagger injects by the declared parameter type, so each fragment class needs its own
     * overload. Passing a subclass to a supertype's overload would fill only the supertype's
     * fields.
     */
    void inject(CashLoanFragment fragment);

    void inject(CreditFragment fragment);

    void inject(OrderFragment orderFragment);

    void inject(ConversationListFragment fragment);

    void inject(SingleFragment singleFragment);

    void inject(UserAuthenticationFragment userAuthenticationFragment);


    void inject(PeerFragment peerFragment);

    void inject(EventsFragment eventsFragment);

    void inject(MineFragment mineFragment);

    void inject(PotentialCustomersFragment potentialCustomersFragment);

    void inject(CompanyChooseFragment companyChooseFragment);

    void inject(PickUpFragment pickUpFragment);

    void inject(CRMFragment crmFragment);

    void inject(ThrowLoanFragment throwLoanFragment);

    void inject(DIYFragment diyFragment);

    void inject(PersonalInfoFragment personalInfoFragment);

    void inject(TrustRuleFragment trustRuleFragment);

    void inject(UserInfoFragment fragment);


    void inject(PromoteFragment fragment);

    void inject(UserModifyFragment userModifyFragment);

    void inject(MissionFragment fragment);
}
