/*
 * Wires the fragments listed in FragmentComponent to their presenters by building a graph of
 * Dagger providers and members injectors, once per component. Builder collects a FragmentModule
 * and an AppComponent, build() rejects either one if it is missing, and the constructor runs
 * initialize(). initialize() assembles each chain in dependency order: model factory, presenter
 * members injector, presenter factory, fragment members injector. Each inject method hands its
 * fragment to the injector built on that fragment's presenter provider. The CustomerDetails and
 * LoanDetails chains share the application and area DAO providers, which read CoreApplication and
 * DaoSession from the AppComponent on each request.
 */
package com.tornefen.crm.base.di;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.AreaDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.core.di.module.FragmentModule_ProvideActivityFactory;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsFragment;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsFragment_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsModel;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsModel_Factory;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsModel_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsPresenter;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsPresenter_Factory;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsPresenter_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetailsloan.CustomerDetailsLoanFragment;
import com.tornefen.crm.ui.fragment.customerdetailsloan.CustomerDetailsLoanFragment_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetailsloan.CustomerDetailsLoanModel_Factory;
import com.tornefen.crm.ui.fragment.customerdetailsloan.CustomerDetailsLoanPresenter;
import com.tornefen.crm.ui.fragment.customerdetailsloan.CustomerDetailsLoanPresenter_Factory;
import com.tornefen.crm.ui.fragment.customerdetailsloan.CustomerDetailsLoanPresenter_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetailsmore.CustomerDetailsMoreFragment;
import com.tornefen.crm.ui.fragment.customerdetailsmore.CustomerDetailsMoreFragment_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetailsmore.CustomerDetailsMoreModel_Factory;
import com.tornefen.crm.ui.fragment.customerdetailsmore.CustomerDetailsMorePresenter;
import com.tornefen.crm.ui.fragment.customerdetailsmore.CustomerDetailsMorePresenter_Factory;
import com.tornefen.crm.ui.fragment.customerdetailsmore.CustomerDetailsMorePresenter_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetailsrecord.CustomerDetailsRecordFragment;
import com.tornefen.crm.ui.fragment.customerdetailsrecord.CustomerDetailsRecordFragment_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetailsrecord.RecordModel_Factory;
import com.tornefen.crm.ui.fragment.customerdetailsrecord.RecordPresenter;
import com.tornefen.crm.ui.fragment.customerdetailsrecord.RecordPresenter_Factory;
import com.tornefen.crm.ui.fragment.customerdetailsrecord.RecordPresenter_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetailsschedule.CustomerDetailsScheduleFragment;
import com.tornefen.crm.ui.fragment.customerdetailsschedule.CustomerDetailsScheduleFragment_MembersInjector;
import com.tornefen.crm.ui.fragment.customerdetailsschedule.ScheduleModel_Factory;
import com.tornefen.crm.ui.fragment.customerdetailsschedule.SchedulePresenter;
import com.tornefen.crm.ui.fragment.customerdetailsschedule.SchedulePresenter_Factory;
import com.tornefen.crm.ui.fragment.customerdetailsschedule.SchedulePresenter_MembersInjector;
import com.tornefen.crm.ui.fragment.customerlist.CustomerListFragment;
import com.tornefen.crm.ui.fragment.customerlist.CustomerListFragment_MembersInjector;
import com.tornefen.crm.ui.fragment.customerlist.CustomerListModel_Factory;
import com.tornefen.crm.ui.fragment.customerlist.CustomerListPresenter;
import com.tornefen.crm.ui.fragment.customerlist.CustomerListPresenter_Factory;
import com.tornefen.crm.ui.fragment.customerlist.CustomerListPresenter_MembersInjector;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsFragment;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsFragment_MembersInjector;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsModel;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsModel_Factory;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsModel_MembersInjector;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsPresenter;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsPresenterFactory;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build(). Every field below is assigned once in initialize()
 * and not reassigned afterwards, so the inject methods read a fixed graph.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Fields come in per-fragment groups: the fragment's members injector, the presenter provider
     * it is built on, and the presenter's own members injector. The model factories that feed the
     * simpler chains are not kept in fields.
     */
    private MembersInjector<LoanDetailsFragment> loanDetailsFragmentInjector;
    private Provider<LoanDetailsModel> loanDetailsModelProvider;
    private MembersInjector<LoanDetailsModel> loanDetailsModelInjector;
    private Provider<LoanDetailsPresenter> loanPresenterProvider;
    private MembersInjector<LoanDetailsPresenter> loanPresenterInjector;
    private Provider<CustomerDetailsPresenter> detailsTabProvider;
    private MembersInjector<CustomerDetailsPresenter> detailsTabInjector;
    private MembersInjector<CustomerDetailsFragment> customerDetailsFragmentInjector;
    /**
     * Shared by both the CustomerDetails and LoanDetails chains, which pass the same object to
     * their model and presenter injectors.
     */
    private Provider<CoreApplication> coreApplicationProvider;
    private Provider<DaoSession> daoSessionProvider;
    /**
     * Built on daoSessionProvider and, like the presenter providers, not wrapped in DoubleCheck,
     * so this component caches no AreaDaoImpl of its own.
     */
    private Provider<AreaDaoImpl> areaDaoProvider;
    private Provider<CustomerDetailsModel> customerDetailsModelProvider;
    private MembersInjector<CustomerDetailsModel> customerDetailsModelInjector;
    private MembersInjector<CustomerDetailsMoreFragment> customerDetailsMoreFragmentInjector;
    private Provider<CustomerDetailsMorePresenter> morePresenterProvider;
    private MembersInjector<CustomerDetailsMorePresenter> morePresenterInjector;
    private MembersInjector<CustomerDetailsScheduleFragment> customerDetailsScheduleFragmentInjector;
    private Provider<SchedulePresenter> schedulePresenterProvider;
    private MembersInjector<SchedulePresenter> schedulePresenterInjector;
    private MembersInjector<CustomerDetailsLoanFragment> customerDetailsLoanFragmentInjector;
    private Provider<CustomerDetailsLoanPresenter> loanFragmentPresenterProvider;
    private MembersInjector<CustomerDetailsLoanPresenter> loanFragmentPresenterInjector;
    private MembersInjector<CustomerDetailsRecordFragment> customerDetailsRecordFragmentInjector;
    private Provider<RecordPresenter> recordPresenterProvider;
    private MembersInjector<RecordPresenter> recordPresenterInjector;
    private MembersInjector<CustomerListFragment> customerListFragmentInjector;
    private Provider<CustomerListPresenter> customerListPresenterProvider;
    private MembersInjector<CustomerListPresenter> customerListPresenterInjector;
    /**
     * The only provider wrapped in DoubleCheck, so the activity the module supplies is fetched
     * once and the same object is returned on every later call.
     */
    private Provider<AppCompatActivity> activityProvider;

    /**
     * The assert runs only when assertions are enabled. A null builder cannot arrive from build(),
     * which passes this, and the required-argument checks live there.
     */
    private FragmentComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters because each create() call receives the current value of the fields it is
     * given, so a provider must be assigned above the line that passes it. Moving the
     * areaDaoProvider assignment below the model injectors, for example, would hand them null.
     */
    private void initialize(final Builder builder) {

        // FragmentModule_ProvideActivityFactory reads builder.fragmentModule here, which build()
        // has already checked is non-null.
        this.activityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));


        // Customer list chain: a model factory feeds the presenter's members injector, the
        // presenter factory is built on that injector, and the fragment injector is built on the
        // presenter factory. The record, loan, schedule and more chains below repeat these three
        // steps.
        this.customerListPresenterInjector = CustomerListPresenter_MembersInjector.create(CustomerListModel_Factory.create());


        this.customerListPresenterProvider = CustomerListPresenter_Factory.create(customerListPresenterInjector);


        this.customerListFragmentInjector = CustomerListFragment_MembersInjector.create(customerListPresenterProvider);


        this.recordPresenterInjector = RecordPresenter_MembersInjector.create(RecordModel_Factory.create());


        this.recordPresenterProvider = RecordPresenter_Factory.create(recordPresenterInjector);


        this.customerDetailsRecordFragmentInjector =
                CustomerDetailsRecordFragment_MembersInjector.create(recordPresenterProvider);


        this.loanFragmentPresenterInjector =
                CustomerDetailsLoanPresenter_MembersInjector.create(CustomerDetailsLoanModel_Factory.create());


        this.loanFragmentPresenterProvider = CustomerDetailsLoanPresenter_Factory.create(loanFragmentPresenterInjector);


        this.customerDetailsLoanFragmentInjector =
                CustomerDetailsLoanFragment_MembersInjector.create(loanFragmentPresenterProvider);


        this.schedulePresenterInjector = SchedulePresenter_MembersInjector.create(ScheduleModel_Factory.create());


        this.schedulePresenterProvider = SchedulePresenter_Factory.create(schedulePresenterInjector);


        this.customerDetailsScheduleFragmentInjector =
                CustomerDetailsScheduleFragment_MembersInjector.create(schedulePresenterProvider);


        this.morePresenterInjector = CustomerDetailsMorePresenter_MembersInjector.create(CustomerDetailsMoreModel_Factory.create());


        this.morePresenterProvider = CustomerDetailsMorePresenter_Factory.create(morePresenterInjector);


        this.customerDetailsMoreFragmentInjector =
                CustomerDetailsMoreFragment_MembersInjector.create(morePresenterProvider);


        // From here on the chains need app-level objects. This adapter asks the AppComponent for
        // the application at each get() instead of capturing it now, so build() does not call
        // application().
        this.coreApplicationProvider =
                new CoreApplicationProvider(builder.coreComponent);

        // Must be assigned before areaDaoProvider on the next line, which is built from it.
        this.daoSessionProvider = new DaoSessionProvider(builder.coreComponent);

        this.areaDaoProvider = AreaDaoImpl_Factory.create(daoSessionProvider);


        // Unlike the four model factories above, the customer details model takes injected
        // members: the shared application and area DAO providers.
        this.customerDetailsModelInjector =
                CustomerDetailsModel_MembersInjector.create(coreApplicationProvider, areaDaoProvider);


        this.customerDetailsModelProvider = CustomerDetailsModel_Factory.create(customerDetailsModelInjector);


        // The presenter's injector gets both the model provider and the application provider. This
        // chain therefore runs model injector, model factory, presenter injector, presenter
        // factory, fragment injector.
        this.detailsTabInjector =
                CustomerDetailsPresenter_MembersInjector.create(customerDetailsModelProvider, coreApplicationProvider);


        this.detailsTabProvider = CustomerDetailsPresenter_Factory.create(detailsTabInjector);


        this.customerDetailsFragmentInjector =
                CustomerDetailsFragment_MembersInjector.create(detailsTabProvider);


        // The loan details chain repeats the customer details chain with its own model and
        // presenter types. It reuses the coreApplicationProvider and areaDaoProvider objects set
        // above, so it must stay below them.
        this.loanDetailsModelInjector =
                LoanDetailsModel_MembersInjector.create(coreApplicationProvider, areaDaoProvider);


        this.loanDetailsModelProvider = LoanDetailsModel_Factory.create(loanDetailsModelInjector);


        this.loanPresenterInjector =
                LoanDetailsPresenterMembersInjector.create(loanDetailsModelProvider, coreApplicationProvider);


        this.loanPresenterProvider = LoanDetailsPresenterFactory.create(loanPresenterInjector);


        this.loanDetailsFragmentInjector =
                LoanDetailsFragment_MembersInjector.create(loanPresenterProvider);
    }

    /**
     * Returns the cached activity from activityProvider, and the first call triggers the
     * FragmentModule lookup.
     */
    @Override
    public AppCompatActivity getActivity() {
        return activityProvider.get();
    }

    /**
     * Each inject method only delegates, and the presenter the fragment receives is decided by the
     * chain built for it in initialize(). A null fragment is passed straight through with no check
     * here.
     */
    @Override
    public void injectCustomerListFragment(CustomerListFragment customerListFragment) {
        customerListFragmentInjector.injectMembers(customerListFragment);
    }

    @Override
    public void injectCustomerDetailsRecordFragment(CustomerDetailsRecordFragment fragment) {
        customerDetailsRecordFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectCustomerDetailsLoanFragment(CustomerDetailsLoanFragment fragment) {
        customerDetailsLoanFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectCustomerDetailsScheduleFragment(CustomerDetailsScheduleFragment fragment) {
        customerDetailsScheduleFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectCustomerDetailsMoreFragment(CustomerDetailsMoreFragment fragment) {
        customerDetailsMoreFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectCustomerDetailsFragment(CustomerDetailsFragment fragment) {
        customerDetailsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectLoanDetailsFragment(LoanDetailsFragment fragment) {
        loanDetailsFragmentInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required inputs. Both setters reject null immediately and may be called in
     * any order, and calling one twice keeps the last value.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;

        private AppComponent coreComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the missing input by canonical class name,
         * e.g. "com.tornefen.core.di.module.FragmentModule must be set". The module is checked
         * before the AppComponent, so with both missing only the module is reported.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName()
                        + " must be set");
            }
            if (coreComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new FragmentComponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module never
         * reaches the field. Returns this so the setters can be chained.
         */
        public Builder setFragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Same null rule as setFragmentModule. The stored AppComponent is handed to both adapter
         * providers in initialize().
         */
        public Builder setCoreComponent(AppComponent coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.application() to a Provider so it can be passed to the injectors and
     * factories. It holds only the component reference.
     */
    private static class CoreApplicationProvider implements Provider<CoreApplication> {
        private final AppComponent coreComponent;

        CoreApplicationProvider(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public CoreApplication get() {
            // Checked on every get(). If the AppComponent returns null, a NullPointerException
            // with this message is thrown at injection time, not at build time.
            return Preconditions.checkNotNull(coreComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the DaoSession, consumed only by areaDaoProvider.
     */
    private static class DaoSessionProvider implements Provider<DaoSession> {
        private final AppComponent coreComponent;

        DaoSessionProvider(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public DaoSession get() {
            return Preconditions.checkNotNull(coreComponent.daoSession(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
