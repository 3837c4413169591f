/*
 * Declares the fragment-scoped Dagger component: one inject overload per fragment type fills that
 * fragment's injected members, drawing on FragmentModule and on the objects AppComponent exposes.
 */
package com.tornefen.client.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.client.ui.fragment.conversation.ConversationFragment;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListFragment;
import com.tornefen.client.ui.fragment.creditcard.CreditCardFragment;
import com.tornefen.client.ui.fragment.extraserver.ExtraServerFragment;
import com.tornefen.client.ui.fragment.help.HelpFragment;
import com.tornefen.client.ui.fragment.loan.LoanFragment;
import com.tornefen.client.ui.fragment.loancreate.LoanCreateFragment;
import com.tornefen.client.ui.fragment.my.MyFragment;
import com.tornefen.client.ui.fragment.myloan.MyLoanFragment;
import com.tornefen.client.ui.fragment.recommend.RecommendFragment;
import com.tornefen.client.ui.fragment.web.WebFragment;
import com.tornefen.core.di.PerFragment;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;

import dagger.Component;

/**
 * A fragment type without its own overload below cannot be injected through this component,
 * because injection is chosen by the declared parameter type.
 */
@PerFragment
@Component(modules = FragmentModule.class,dependencies = AppComponent.class)
public interface FragmentComponent {

    void inject(MyFragment fragment);
    void inject(LoanFragment fragment);
    void inject(RecommendFragment fragment);
    void inject(CreditCardFragment fragment);
    void inject(HelpFragment fragment);
    void inject(ConversationFragment fragment);
    void inject(ExtraServerFragment fragment);
    void inject(LoanCreateFragment fragment);
    void inject(ConversationListFragment fragment);
    void inject(MyLoanFragment fragment);
    void inject(WebFragment fragment);

    /**
     * Provision method for an AppCompatActivity, with the same signature as ActivityComponent's
     * getActivity.
     */
    AppCompatActivity getActivity();

}
