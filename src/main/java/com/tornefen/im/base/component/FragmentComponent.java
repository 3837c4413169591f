/*
 * Declares the fragment-scoped Dagger component: FragmentModule plus AppComponent under
 * PerFragment, with one inject method for each of six fragments. DaggerFragmentComponent
 * implements it.
 */
package com.tornefen.im.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerFragment;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyFragment;
import com.tornefen.im.ui.fragment.borrowingnotify.BorrowingNotifyFragment;
import com.tornefen.im.ui.fragment.foucsbe.FoucsBeFragment;
import com.tornefen.im.ui.fragment.foucson.FoucsOnFragment;
import com.tornefen.im.ui.fragment.foucsour.FoucsOurFragment;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyFragment;

import dagger.Component;

/**
 * 简介：Fragment的注入器
 *
 */
@PerFragment
@Component(modules = FragmentModule.class,dependencies = AppComponent.class)
public interface FragmentComponent {

    /**
     * Returns the AppCompatActivity from FragmentModule, which the implementation caches per
     * component with DoubleCheck.
     */
    AppCompatActivity activity();

    /**
     * Inject methods fill the members of an existing fragment instance; they don't create
     * fragments.
     */
    void injectFoucsOur(FoucsOurFragment fragment);

    void injectFoucsOn(FoucsOnFragment fragment);

    void injectFoucsBe(FoucsBeFragment fragment);

    void injectActiveNotify(ActiveNotifyFragment fragment);

    void injectBorrowingNotify(BorrowingNotifyFragment fragment);

    void injectLoanNotify(LoanNotifyFragment fragment);
}
