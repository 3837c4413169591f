/*
 * Declares the activity-scoped Dagger component that screen activities use to receive their
 * injected members: each inject overload takes one concrete activity type, and getActivity exposes
 * the activity binding. DaggerActivityComponent implements it, built from an ActivityModule plus
 * an AppComponent.
 */
package com.tornefen.client.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.client.ClientActivity;
import com.tornefen.client.ui.activity.about.AboutActivity;
import com.tornefen.client.ui.activity.borrowingtools.BorrowingToolsActivity;
import com.tornefen.client.ui.activity.cashloan.CashLoanActivity;
import com.tornefen.client.ui.activity.cashweb.CashWebActivity;
import com.tornefen.client.ui.activity.help.HelpActivity;
import com.tornefen.client.ui.activity.helpdetails.HelpDetailsActivity;
import com.tornefen.client.ui.activity.idauthentication.IDAuthenticationActivity;
import com.tornefen.client.ui.activity.loancreate.LoanCreateActivity;
import com.tornefen.client.ui.activity.masstexthistory.MassTextHistoryActivity;
import com.tornefen.client.ui.activity.myloan.MyLoanActivity;
import com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapActivity;
import com.tornefen.client.ui.activity.nearbymanager.NearbyManagerActivity;
import com.tornefen.client.ui.activity.nearbymanagerdetails.NearbyManagerDetailsActivity;
import com.tornefen.client.ui.activity.promotelist.PromoteListActivity;
import com.tornefen.client.ui.activity.searchmanager.SearchManagerActivity;
import com.tornefen.client.ui.activity.setting.SettingActivity;
import com.tornefen.client.ui.activity.switchaddress.SwitchAddressActivity;
import com.tornefen.client.ui.activity.ticketlist.TicketListActivity;
import com.tornefen.core.di.PerActivity;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;

import dagger.Component;

/**
 * The PerActivity scope and the AppComponent dependency mean an instance can use only
 * ActivityModule's bindings and the objects AppComponent exposes, and both must be supplied before
 * the component can be built.
 */
@PerActivity
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    /**
     * Members injection is chosen by the declared parameter type, so every activity whose fields
     * need filling must have its own overload in this list; a screen missing here cannot be
     * injected by this component.
     */
    void inject(ClientActivity activity);
    void inject(MyLoanActivity activity);
    void inject(HelpActivity activity);
    void inject(HelpDetailsActivity activity);
    void inject(CashWebActivity activity);
    void inject(NearbyLoanMapActivity activity);
    void inject(MassTextHistoryActivity activity);
    void inject(NearbyManagerActivity activity);
    void inject(NearbyManagerDetailsActivity activity);
    void inject(CashLoanActivity activity);
    void inject(LoanCreateActivity activity);
    void inject(IDAuthenticationActivity activity);
    void inject(BorrowingToolsActivity activity);
    void inject(PromoteListActivity activity);
    void inject(SettingActivity activity);
    void inject(AboutActivity activity);
    void inject(TicketListActivity activity);
    void inject(SearchManagerActivity activity);
    void inject(SwitchAddressActivity activity);

    /**
     * Provision method; in DaggerActivityComponent the backing provider is memoized, so one
     * component returns the same activity on every call.
     */
    AppCompatActivity getActivity();

}
