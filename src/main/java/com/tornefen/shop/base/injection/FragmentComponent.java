/*
 * Declares the Dagger component for fragments: it exposes the activity from FragmentModule and
 * fills the injected members of two trade manager fragments.
 */
package com.tornefen.shop.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerFragment;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.shop.ui.fragment.buytrademanager.BuyTradeManagerFragment;
import com.tornefen.shop.ui.fragment.trademanager.TradeManagerFragment;

import dagger.Component;

@PerFragment
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {
    /**
     * Served from FragmentModule and cached for each component.
     */
    AppCompatActivity activity();

    void inject(TradeManagerFragment tradeManagerFragment);

    void inject(BuyTradeManagerFragment buyTradeManagerFragment);
}
