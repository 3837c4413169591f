package com.tornefen.crm.base.di;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerFragment;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsFragment;
import com.tornefen.crm.ui.fragment.customerdetailsloan.CustomerDetailsLoanFragment;
import com.tornefen.crm.ui.fragment.customerdetailsmore.CustomerDetailsMoreFragment;
import com.tornefen.crm.ui.fragment.customerdetailsrecord.CustomerDetailsRecordFragment;
import com.tornefen.crm.ui.fragment.customerdetailsschedule.CustomerDetailsScheduleFragment;
import com.tornefen.crm.ui.fragment.customerlist.CustomerListFragment;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsFragment;

import dagger.Component;

/**
 * 部分Fragment注入
 */
@PerFragment
@Component(dependencies = {AppComponent.class}, modules = {FragmentModule.class})
public interface FragmentComponent {
    /**
     * 获取Activity
     * @return Activity 参数
     */
    AppCompatActivity getActivity();

    /**
     * 注入ListFragment
     * @param customerListFragment CustomerListFragment
     */
    void injectCustomerListFragment(CustomerListFragment customerListFragment);

    /**
     * 注入CustomerDetailsRecordFragment
     * @param fragment CustomerDetailsRecordFragment
     */
    void injectCustomerDetailsRecordFragment(CustomerDetailsRecordFragment fragment);

    /**
     * 注入CustomerDetailsLoanFragment
     * @param fragment CustomerDetailsLoanFragment
     */
    void injectCustomerDetailsLoanFragment(CustomerDetailsLoanFragment fragment);

    /**
     * 注入customerDetailsScheduleFragment
     * @param fragment customerDetailsScheduleFragment
     */
    void injectCustomerDetailsScheduleFragment(CustomerDetailsScheduleFragment fragment);

    /**
     * 注入CustomerDetailsMoreFragment
     * @param fragment CustomerDetailsMoreFragment
     */
    void injectCustomerDetailsMoreFragment(CustomerDetailsMoreFragment fragment);

    /**
     * 注入CustomerDetailsFragment
     * @param fragment CustomerDetailsFragment
     */
    void injectCustomerDetailsFragment(CustomerDetailsFragment fragment);

    /**
     * 注入LoanDetailsFragment
     * @param fragment LoanDetailsFragment
     */
    void injectLoanDetailsFragment(LoanDetailsFragment fragment);
}
