/*
 * Builds and holds the object graph that hands presenters to the app's activity screens, using
 * Dagger's Provider and MembersInjector types. A component can only be made through Builder, which
 * needs an ActivityModule and an AppComponent. The constructor then runs initializeMainModules and
 * initializeSecondaryModules, which wire a chain for each screen: an optional model injector and
 * model provider, then a presenter injector, a presenter provider, and finally the activity
 * injector. The shared roots are CoreApplication and DaoSession, pulled from the AppComponent by
 * two small adapter classes, plus an AreaDaoImpl provider built on the DaoSession. Each inject
 * method only forwards the activity to its prebuilt injector, and getActivity returns the activity
 * held by a DoubleCheck provider.
 */
package com.tornefen.crm.base.di;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.AreaDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.core.di.module.ActivityModule_ProvideActivityFactory;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryActivity;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryActivityMembersInjector;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryModel;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryModelFactory;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryModelMembersInjector;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryPresenter;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryPresenterFactory;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryPresenterMembersInjector;
import com.tornefen.crm.ui.activity.createcustomer.CreateCustomerActivity;
import com.tornefen.crm.ui.activity.createcustomer.CreateCustomerActivityMembersInjector;
import com.tornefen.crm.ui.activity.createcustomer.CreateCustomerPresenterFactory;
import com.tornefen.crm.ui.activity.createcustomer.CreateCustomerPresenterMembersInjector;
import com.tornefen.crm.ui.activity.createcustomer.CustomerCreateModel;
import com.tornefen.crm.ui.activity.createcustomer.CustomerCreateModelFactory;
import com.tornefen.crm.ui.activity.createcustomer.CustomerCreateModelMembersInjector;
import com.tornefen.crm.ui.activity.createcustomer.CreateCustomerPresenter;
import com.tornefen.crm.ui.activity.createloan.CreateLoanActivity;
import com.tornefen.crm.ui.activity.createloan.CreateLoanActivityInjector;
import com.tornefen.crm.ui.activity.createloan.CreateLoanPresenter;
import com.tornefen.crm.ui.activity.createloan.CreateLoanPresenterFactory;
import com.tornefen.crm.ui.activity.createloan.CreateLoanPresenterInjector;
import com.tornefen.crm.ui.activity.createloan.CreateLoanModel;
import com.tornefen.crm.ui.activity.createloan.CreateLoanModelInjector;
import com.tornefen.crm.ui.activity.createloan.CreateLoanModelProvider;
import com.tornefen.crm.ui.activity.createorder.CreateOrderActivity;
import com.tornefen.crm.ui.activity.createorder.CreateOrderActivityMembersInjector;
import com.tornefen.crm.ui.activity.createorder.CreateOrderRepository;
import com.tornefen.crm.ui.activity.createorder.CreateOrderRepositoryFactory;
import com.tornefen.crm.ui.activity.createorder.CreateOrderRepositoryMembersInjector;
import com.tornefen.crm.ui.activity.createorder.CreateOrderPresenter;
import com.tornefen.crm.ui.activity.createorder.CreateOrderPresenterFactory;
import com.tornefen.crm.ui.activity.createorder.CreateOrderMembersInjector;
import com.tornefen.crm.ui.activity.createtarget.CreateTargetActivity;
import com.tornefen.crm.ui.activity.createtarget.CreateTargetActivityMembersInjector;
import com.tornefen.crm.ui.activity.createtarget.CreateTargetPresenter;
import com.tornefen.crm.ui.activity.createtarget.CreateTargetPresenterFactory;
import com.tornefen.crm.ui.activity.createtarget.CreateTargetPresenterMembersInjector;
import com.tornefen.crm.ui.activity.createtarget.CreateTargetRepositoryFactory;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsActivity;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsActivityMembersInjector;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsModelFactory;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsModelImpl;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsModelMembersInjector;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsPresenter;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsPresenterFactory;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsPresenterMembersInjector;
import com.tornefen.crm.ui.activity.customerkeeprecord.CustomerKeepRecordActivity;
import com.tornefen.crm.ui.activity.customerkeeprecord.CustomerKeepRecordActivityMembersInjector;
import com.tornefen.crm.ui.activity.customerkeeprecord.CustomerKeepRecordModel_Factory;
import com.tornefen.crm.ui.activity.customerkeeprecord.CustomerKeepRecordPresenterImpl;
import com.tornefen.crm.ui.activity.customerkeeprecord.CustomerKeepRecordPresenter_Factory;
import com.tornefen.crm.ui.activity.customerkeeprecord.CustomerKeepRecordPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsActivity;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsActivity_MembersInjector;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsModelImpl;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsModelImpl_Factory;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsModelImpl_MembersInjector;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsPresenterImpl;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsPresenterImpl_Factory;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsPresenterImpl_MembersInjector;
import com.tornefen.crm.ui.activity.loandetails.LoanDetailsActivity;
import com.tornefen.crm.ui.activity.loandetails.LoanDetailsActivityMembersInjector;
import com.tornefen.crm.ui.activity.loandetails.LoanDetailsModelImplFactory;
import com.tornefen.crm.ui.activity.loandetails.LoanDetailsPresenter;
import com.tornefen.crm.ui.activity.loandetails.LoanDetailsPresenterFactory;
import com.tornefen.crm.ui.activity.loandetails.LoanDetailsPresenterMembersInjector;
import com.tornefen.crm.ui.activity.loandetailsedit.LoanDetailsEditActivity;
import com.tornefen.crm.ui.activity.loandetailsedit.LoanDetailsEditActivityMembersInjector;
import com.tornefen.crm.ui.activity.loandetailsedit.LoanDetailsEditModelImplFactory;
import com.tornefen.crm.ui.activity.loandetailsedit.LoanDetailsEditPresenter;
import com.tornefen.crm.ui.activity.loandetailsedit.LoanDetailsEditPresenterFactory;
import com.tornefen.crm.ui.activity.loandetailsedit.LoanDetailsEditPresenterMembersInjector;
import com.tornefen.crm.ui.activity.loanmanagement.LoanManagementActivity;
import com.tornefen.crm.ui.activity.loanmanagement.LoanManagementActivity_MembersInjector;
import com.tornefen.crm.ui.activity.loanmanagement.LoanManagementModel_Factory;
import com.tornefen.crm.ui.activity.loanmanagement.LoanManagementPresenter;
import com.tornefen.crm.ui.activity.loanmanagement.LoanManagementPresenter_Factory;
import com.tornefen.crm.ui.activity.loanmanagement.LoanManagementPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.masssms.MassSmsActivity;
import com.tornefen.crm.ui.activity.masssms.MassSmsActivityMembersInjector;
import com.tornefen.crm.ui.activity.masssms.MassSmsPresenter;
import com.tornefen.crm.ui.activity.masssms.MassSmsPresenterFactory;
import com.tornefen.crm.ui.activity.masssms.MassSmsPresenterMembersInjector;
import com.tornefen.crm.ui.activity.masssms.MassSmsRepositoryFactory;
import com.tornefen.crm.ui.activity.myconcern.MyConcernActivity;
import com.tornefen.crm.ui.activity.myconcern.MyConcernActivityInjector;
import com.tornefen.crm.ui.activity.myconcern.MyConcernModelFactory;
import com.tornefen.crm.ui.activity.myconcern.MyConcernPresenter;
import com.tornefen.crm.ui.activity.myconcern.MyConcernPresenterFactory;
import com.tornefen.crm.ui.activity.myconcern.MyConcernPresenterInjector;
import com.tornefen.crm.ui.activity.mycustomer.MyCustomerActivity;
import com.tornefen.crm.ui.activity.mycustomer.MyCustomerActivityMembersInjector;
import com.tornefen.crm.ui.activity.mycustomer.MyCustomerModelFactory;
import com.tornefen.crm.ui.activity.mycustomer.MyCustomerPresenterFactory;
import com.tornefen.crm.ui.activity.mycustomer.MyCustomerPresenterImpl;
import com.tornefen.crm.ui.activity.mycustomer.MyCustomerPresenterMembersInjector;
import com.tornefen.crm.ui.activity.myrecyclepool.MyRecyclePoolActivity;
import com.tornefen.crm.ui.activity.myrecyclepool.MyRecyclePoolActivityMembersInjector;
import com.tornefen.crm.ui.activity.myrecyclepool.MyRecyclePoolModel_Factory;
import com.tornefen.crm.ui.activity.myrecyclepool.MyRecyclePoolPresenter;
import com.tornefen.crm.ui.activity.myrecyclepool.MyRecyclePoolPresenter_Factory;
import com.tornefen.crm.ui.activity.myrecyclepool.MyRecyclePoolPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.mysms.MySMSActivity;
import com.tornefen.crm.ui.activity.mysms.MySMSActivityMembersInjector;
import com.tornefen.crm.ui.activity.mysms.MySMSModel_Factory;
import com.tornefen.crm.ui.activity.mysms.MySMSPresenter;
import com.tornefen.crm.ui.activity.mysms.MySMSPresenter_Factory;
import com.tornefen.crm.ui.activity.mysms.MySMSPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.notification.NotificationActivity;
import com.tornefen.crm.ui.activity.notification.NotificationActivityMembersInjector;
import com.tornefen.crm.ui.activity.notification.NotificationModel_Factory;
import com.tornefen.crm.ui.activity.notification.NotificationPresenter;
import com.tornefen.crm.ui.activity.notification.NotificationPresenter_Factory;
import com.tornefen.crm.ui.activity.notification.NotificationPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.notificationlist.NotificationListActivity;
import com.tornefen.crm.ui.activity.notificationlist.NotificationListActivityMembersInjector;
import com.tornefen.crm.ui.activity.notificationlist.NotificationListModelFactory;
import com.tornefen.crm.ui.activity.notificationlist.NotificationListPresenter;
import com.tornefen.crm.ui.activity.notificationlist.NotificationListPresenterFactory;
import com.tornefen.crm.ui.activity.notificationlist.NotificationListPresenterMembersInjector;
import com.tornefen.crm.ui.activity.opensea.OpenSeaActivity;
import com.tornefen.crm.ui.activity.opensea.OpenSeaActivityMembersInjector;
import com.tornefen.crm.ui.activity.opensea.OpenSeaModelFactory;
import com.tornefen.crm.ui.activity.opensea.OpenSeaModelMembersInjector;
import com.tornefen.crm.ui.activity.opensea.OpenSeaPresenter;
import com.tornefen.crm.ui.activity.opensea.OpenSeaModel;
import com.tornefen.crm.ui.activity.opensea.OpenSeaPresenterFactory;
import com.tornefen.crm.ui.activity.opensea.OpenSeaPresenterMembersInjector;
import com.tornefen.crm.ui.activity.openseafeedback.OpenSeaFeedBackActivity;
import com.tornefen.crm.ui.activity.openseafeedback.OpenSeaFeedBackActivityMembersInjector;
import com.tornefen.crm.ui.activity.openseafeedback.OpenSeaFeedPresenter;
import com.tornefen.crm.ui.activity.openseafeedback.OpenSeaFeedPresenterFactory;
import com.tornefen.crm.ui.activity.openseafeedback.OpenSeaFeedPresenterMembersInjector;
import com.tornefen.crm.ui.activity.openseafeedback.OpenSeaFeedRepositoryFactory;
import com.tornefen.crm.ui.activity.recorddetails.RecordDetailsActivity;
import com.tornefen.crm.ui.activity.recorddetails.RecordDetailsInjectorFactory;
import com.tornefen.crm.ui.activity.recorddetails.RecordDetailsMembersInjector;
import com.tornefen.crm.ui.activity.recorddetails.RecordDetailsModelFactory;
import com.tornefen.crm.ui.activity.recorddetails.RecordDetailsPresenterFactory;
import com.tornefen.crm.ui.activity.recorddetails.RecordDetailsPresenterProvider;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditActivity;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditInjectorFactory;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditModel;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditPresenterFactory;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditPresenterBinder;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditPresenterImpl;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditPresenterImpl_Factory;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditPresenterImpl_MembersInjector;
import com.tornefen.crm.ui.activity.schedule.ScheduleActivity;
import com.tornefen.crm.ui.activity.schedule.ScheduleActivity_MembersInjector;
import com.tornefen.crm.ui.activity.schedule.ScheduleListModelImpl_Factory;
import com.tornefen.crm.ui.activity.schedule.ScheduleListPresenterImpl;
import com.tornefen.crm.ui.activity.schedule.ScheduleListPresenterImpl_Factory;
import com.tornefen.crm.ui.activity.schedule.ScheduleListPresenterImpl_MembersInjector;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddActivity;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddActivityMembersInjector;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddModel;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddModel_Factory;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddModel_MembersInjector;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddPresenter;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddPresenter_Factory;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsActivity;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsActivityMembersInjector;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsModel;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsModel_Factory;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsModel_MembersInjector;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsPresenter;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsPresenter_Factory;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditActivity;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditActivity_MembersInjector;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditPresenterFactory_MembersInjector;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditPresenterFactory;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditPresenter;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditPresenterFactory_Factory;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditPresenter_Factory;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.scheduledetailsmore.ScheduleDetailsMoreActivity;
import com.tornefen.crm.ui.activity.scheduledetailsmore.ScheduleDetailsMoreActivity_MembersInjector;
import com.tornefen.crm.ui.activity.scheduledetailsmore.ScheduleDetailsMoreModel_Factory;
import com.tornefen.crm.ui.activity.scheduledetailsmore.ScheduleDetailsMorePresenter;
import com.tornefen.crm.ui.activity.scheduledetailsmore.ScheduleDetailsMorePresenter_Factory;
import com.tornefen.crm.ui.activity.scheduledetailsmore.ScheduleDetailsMorePresenter_MembersInjector;
import com.tornefen.crm.ui.activity.scheduletimeconfig.ScheduleTimeConfigActivity;
import com.tornefen.crm.ui.activity.scheduletimeconfig.ScheduleTimeConfigActivityMembersInjector;
import com.tornefen.crm.ui.activity.scheduletimeconfig.ScheduleTimeConfigModel_Factory;
import com.tornefen.crm.ui.activity.scheduletimeconfig.ScheduleTimeConfigPresenter;
import com.tornefen.crm.ui.activity.scheduletimeconfig.ScheduleTimeConfigPresenter_Factory;
import com.tornefen.crm.ui.activity.scheduletimeconfig.ScheduleTimeConfigPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.searchcustomer.SearchCustomerActivity;
import com.tornefen.crm.ui.activity.searchcustomer.SearchCustomerActivityMembersInjector;
import com.tornefen.crm.ui.activity.searchcustomer.SearchCustomerModel_Factory;
import com.tornefen.crm.ui.activity.searchcustomer.SearchCustomerPresenter;
import com.tornefen.crm.ui.activity.searchcustomer.SearchCustomerPresenter_Factory;
import com.tornefen.crm.ui.activity.searchcustomer.SearchCustomerPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.searchloan.SearchLoanActivity;
import com.tornefen.crm.ui.activity.searchloan.SearchLoanActivityMembersInjector;
import com.tornefen.crm.ui.activity.searchloan.SearchLoanModelFactory;
import com.tornefen.crm.ui.activity.searchloan.SearchLoanPresenter;
import com.tornefen.crm.ui.activity.searchloan.SearchLoanPresenterFactory;
import com.tornefen.crm.ui.activity.searchloan.SearchLoanPresenterMembersInjector;
import com.tornefen.crm.ui.activity.searchschedule.SearchScheduleActivity;
import com.tornefen.crm.ui.activity.searchschedule.SearchScheduleActivityMembersInjector;
import com.tornefen.crm.ui.activity.searchschedule.SearchScheduleModelFactory;
import com.tornefen.crm.ui.activity.searchschedule.SearchSchedulePresenter;
import com.tornefen.crm.ui.activity.searchschedule.SearchSchedulePresenterFactory;
import com.tornefen.crm.ui.activity.searchschedule.SearchSchedulePresenterMembersInjector;
import com.tornefen.crm.ui.activity.selectcustomer.SelectCustomerActivity;
import com.tornefen.crm.ui.activity.selectcustomer.SelectCustomerActivityMembersInjector;
import com.tornefen.crm.ui.activity.selectcustomer.SelectCustomerModelFactory;
import com.tornefen.crm.ui.activity.selectcustomer.SelectCustomerPresenter;
import com.tornefen.crm.ui.activity.selectcustomer.SelectCustomerPresenterFactory;
import com.tornefen.crm.ui.activity.selectcustomer.SelectCustomerPresenterMembersInjector;
import com.tornefen.crm.ui.activity.sendsms.SendSmsActivity;
import com.tornefen.crm.ui.activity.sendsms.SendSmsActivity_MembersInjector;
import com.tornefen.crm.ui.activity.sendsms.SendSmsModel_Factory;
import com.tornefen.crm.ui.activity.sendsms.SendSmsPresenter;
import com.tornefen.crm.ui.activity.sendsms.SendSmsPresenter_Factory;
import com.tornefen.crm.ui.activity.sendsms.SendSmsPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaActivity;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaActivity_MembersInjector;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaModel_Factory;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaPresenter;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaPresenter_Factory;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.target.TargetActivity;
import com.tornefen.crm.ui.activity.target.TargetActivity_MembersInjector;
import com.tornefen.crm.ui.activity.target.TargetListPresenter;
import com.tornefen.crm.ui.activity.target.TargetListPresenter_Factory;
import com.tornefen.crm.ui.activity.target.TargetListPresenter_MembersInjector;
import com.tornefen.crm.ui.activity.target.TargetModelImpl_Factory;
import com.tornefen.crm.ui.activity.targetdetails.TargetDetailsActivity;
import com.tornefen.crm.ui.activity.targetdetails.TargetDetailsActivityMembersInjector;
import com.tornefen.crm.ui.activity.targetdetails.TargetDetailsModel_Factory;
import com.tornefen.crm.ui.activity.targetdetails.TargetDetailsPresenter;
import com.tornefen.crm.ui.activity.targetdetails.TargetDetailsPresenter_Factory;
import com.tornefen.crm.ui.activity.targetdetails.TargetDetailsPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {

	/**
	 * Fields for each screen come in groups: a MembersInjector and Provider for the object the
	 * presenter depends on (only where that object has injected fields), a MembersInjector and
	 * Provider for the presenter, then the MembersInjector for the activity. The field names do
	 * not always match these roles, so go by the declared generic types. Every field is assigned
	 * exactly once during construction, and only the activity-level injectors are read after
	 * construction ends.
	 */
	private MembersInjector<ScheduleDetailsEditPresenterFactory> scheduleDetailsEditInjectorFactory;
	private Provider<ScheduleDetailsEditPresenterFactory> scheduleDetailsEditInteractorProvider;
	private MembersInjector<ScheduleDetailsEditPresenter> scheduleDetailsEditPresenterFactory;
	private Provider<ScheduleDetailsEditPresenter> scheduleDetailsEditPresenterProvider;
	private MembersInjector<ScheduleDetailsEditActivity> scheduleDetailsEditMembersInjector;
	private MembersInjector<RecordDetailsPresenterFactory> recordDetailsInjectorFactory;
	private Provider<RecordDetailsPresenterFactory> recordDetailsPresenterProvider;
	private MembersInjector<RecordDetailsActivity> recordDetailsMembersInjector;
	private MembersInjector<RecordDetailsEditModel> recordDetailsEditInjectorFactory;
	private Provider<RecordDetailsEditModel> recordDetailsEditInteractorProvider;
	private MembersInjector<RecordDetailsEditPresenterImpl> recordDetailsEditPresenterFactory;
	private Provider<RecordDetailsEditPresenterImpl> recordDetailsEditPresenterProvider;
	private MembersInjector<RecordDetailsEditActivity> recordDetailsEditMembersInjector;
	private MembersInjector<LoanDetailsPresenter> loanDetailsInjectorFactory;
	private Provider<LoanDetailsPresenter> loanDetailsPresenterProvider;
	private MembersInjector<LoanDetailsActivity> loanDetailsMembersInjector;
	private MembersInjector<LoanDetailsEditPresenter> loanDetailsEditInjectorFactory;
	private Provider<LoanDetailsEditPresenter> loanDetailsEditPresenterProvider;
	private MembersInjector<LoanDetailsEditActivity> loanDetailsEditMembersInjector;
	private MembersInjector<Share2SeaPresenter> share2SeaInjectorFactory;
	private Provider<Share2SeaPresenter> share2SeaPresenterProvider;
	private MembersInjector<Share2SeaActivity> share2SeaMembersInjector;
	private MembersInjector<MyConcernPresenter> myConcernInjectorFactory;
	private Provider<MyConcernPresenter> myConcernPresenterProvider;
	private MembersInjector<MyConcernActivity> myConcernMembersInjector;
	private MembersInjector<LoanManagementPresenter> loanManagementInjectorFactory;
	private MembersInjector<CreateLoanModel> createLoanInjectorFactory;
	private Provider<CreateLoanModel> createLoanInteractorProvider;
	private MembersInjector<CreateLoanPresenter> createLoanPresenterFactory;
	private Provider<CreateLoanPresenter> createLoanPresenterProvider;
	private MembersInjector<CreateLoanActivity> createLoanMembersInjector;
	private MembersInjector<OpenSeaModel> openSeaInjectorFactory;
	private Provider<OpenSeaModel> openSeaInteractorProvider;
	private MembersInjector<OpenSeaPresenter> openSeaPresenterFactory;
	private Provider<OpenSeaPresenter> openSeaPresenterProvider;
	private MembersInjector<OpenSeaActivity> openSeaMembersInjector;
	private MembersInjector<CustomerKeepRecordPresenterImpl> customerKeepRecordInjectorFactory;
	private Provider<CustomerKeepRecordPresenterImpl> customerKeepRecordPresenterProvider;
	private MembersInjector<CustomerKeepRecordActivity> customerKeepRecordMembersInjector;
	private MembersInjector<InfoDetailsModelImpl> infoDetailsInjectorFactory;
	private Provider<InfoDetailsModelImpl> infoDetailsInteractorProvider;
	private MembersInjector<InfoDetailsPresenterImpl> infoDetailsPresenterFactory;
	private Provider<InfoDetailsPresenterImpl> infoDetailsPresenterProvider;
	private MembersInjector<InfoDetailsActivity> infoDetailsMembersInjector;
	private MembersInjector<OpenSeaFeedPresenter> openSeaFeedBackInjectorFactory;
	private Provider<OpenSeaFeedPresenter> openSeaFeedBackPresenterProvider;
	private MembersInjector<OpenSeaFeedBackActivity> openSeaFeedBackMembersInjector;
	private MembersInjector<MyRecyclePoolPresenter> myRecyclePoolInjectorFactory;
	private Provider<MyRecyclePoolPresenter> myRecyclePoolPresenterProvider;
	private MembersInjector<MyRecyclePoolActivity> myRecyclePoolMembersInjector;
	private MembersInjector<TargetListPresenter> targetInjectorFactory;
	private Provider<TargetListPresenter> targetPresenterProvider;
	private MembersInjector<TargetActivity> targetMembersInjector;
	private Provider<LoanManagementPresenter> loanManagementPresenterProvider;
	private MembersInjector<LoanManagementActivity> loanManagementMembersInjector;
	private MembersInjector<SearchLoanPresenter> searchLoanInjectorFactory;
	private Provider<SearchLoanPresenter> searchLoanPresenterProvider;
	private MembersInjector<SearchLoanActivity> searchLoanMembersInjector;
	private MembersInjector<NotificationPresenter> notificationInjectorFactory;
	private Provider<NotificationPresenter> notificationPresenterProvider;
	private MembersInjector<NotificationActivity> notificationMembersInjector;
	private MembersInjector<NotificationListPresenter> notificationListInjectorFactory;
	private Provider<NotificationListPresenter> notificationListPresenterProvider;
	private MembersInjector<NotificationListActivity> notificationListMembersInjector;
	private MembersInjector<ScheduleListPresenterImpl> scheduleInjectorFactory;
	private Provider<ScheduleListPresenterImpl> schedulePresenterProvider;
	private MembersInjector<ScheduleActivity> scheduleMembersInjector;
	private MembersInjector<ScheduleAddModel> scheduleAddInjectorFactory;
	private Provider<ScheduleAddModel> scheduleAddInteractorProvider;
	private MembersInjector<ScheduleAddPresenter> scheduleAddPresenterFactory;
	private Provider<ScheduleAddPresenter> scheduleAddPresenterProvider;
	private MembersInjector<ScheduleAddActivity> scheduleAddMembersInjector;
	private MembersInjector<SelectCustomerPresenter> selectCustomerInjectorFactory;
	private Provider<SelectCustomerPresenter> selectCustomerPresenterProvider;
	private MembersInjector<SelectCustomerActivity> selectCustomerMembersInjector;
	private MembersInjector<ScheduleDetailsMorePresenter> scheduleDetailsMoreInjectorFactory;
	private Provider<ScheduleDetailsMorePresenter> scheduleDetailsMorePresenterProvider;
	private MembersInjector<ScheduleDetailsMoreActivity> scheduleDetailsMoreMembersInjector;
	private MembersInjector<ScheduleTimeConfigPresenter> scheduleTimeConfigInjectorFactory;
	private Provider<ScheduleTimeConfigPresenter> scheduleTimeConfigPresenterProvider;
	private MembersInjector<ScheduleTimeConfigActivity> scheduleTimeConfigMembersInjector;
	private MembersInjector<SearchSchedulePresenter> searchScheduleInjectorFactory;
	private Provider<SearchSchedulePresenter> searchSchedulePresenterProvider;
	private MembersInjector<SearchScheduleActivity> searchScheduleMembersInjector;
	private MembersInjector<CreateTargetPresenter> createTargetInjectorFactory;
	private Provider<CreateTargetPresenter> createTargetPresenterProvider;
	private MembersInjector<CreateTargetActivity> createTargetMembersInjector;
	private MembersInjector<MassSmsPresenter> massSmsInjectorFactory;
	private Provider<MassSmsPresenter> massSmsPresenterProvider;
	private MembersInjector<MassSmsActivity> massSmsMembersInjector;
	private MembersInjector<SendSmsPresenter> sendSmsInjectorFactory;
	private Provider<SendSmsPresenter> sendSmsPresenterProvider;
	private MembersInjector<SendSmsActivity> sendSmsMembersInjector;
	private MembersInjector<MySMSPresenter> mySmsInjectorFactory;
	private Provider<MySMSPresenter> mySmsPresenterProvider;
	private MembersInjector<MySMSActivity> mySmsMembersInjector;
	private MembersInjector<TargetDetailsPresenter> targetDetailsInjectorFactory;
	private Provider<TargetDetailsPresenter> targetDetailsPresenterProvider;
	private MembersInjector<TargetDetailsActivity> targetDetailsMembersInjector;
	private MembersInjector<CreateOrderRepository> createOrderInjectorFactory;
	private Provider<CreateOrderRepository> createOrderInteractorProvider;
	private MembersInjector<CreateOrderPresenter> createOrderPresenterFactory;
	private Provider<CreateOrderPresenter> createOrderPresenterProvider;
	private MembersInjector<CreateOrderActivity> createOrderMembersInjector;
	private MembersInjector<CallHistoryModel> callHistoryInjectorFactory;
	private Provider<CallHistoryModel> callHistoryInteractorProvider;
	private MembersInjector<CallHistoryPresenter> callHistoryPresenterFactory;
	private Provider<CallHistoryPresenter> callHistoryPresenterProvider;
	private MembersInjector<CallHistoryActivity> callHistoryMembersInjector;
	private MembersInjector<MyCustomerPresenterImpl> myCustomerInjectorFactory;
	private Provider<MyCustomerPresenterImpl> myCustomerPresenterProvider;
	private MembersInjector<MyCustomerActivity> myCustomerMembersInjector;
	/**
	 * Adapter over AppComponent.application(). It is read by the model or presenter injectors of
	 * the create-customer, schedule-details, schedule-details-edit, record-details-edit,
	 * schedule-add, create-loan, open-sea, info-details, create-order and call-history chains.
	 */
	private Provider<CoreApplication> coreApplicationProvider;
	/**
	 * The only source of DaoSession in this component. It is read once, to build areaDaoProvider.
	 */
	private Provider<DaoSession> daoSessionProvider;
	/**
	 * Built on daoSessionProvider and passed to the create-customer, customer-details,
	 * create-loan, info-details and create-order injectors, so each of those chains indirectly
	 * depends on AppComponent.daoSession().
	 */
	private Provider<AreaDaoImpl> areaDaoProvider;
	private MembersInjector<CustomerCreateModel> createCustomerInjectorFactory;
	private Provider<CustomerCreateModel> createCustomerInteractorProvider;
	private MembersInjector<CreateCustomerPresenter> createCustomerPresenterFactory;
	private Provider<CreateCustomerPresenter> createCustomerPresenterProvider;
	private MembersInjector<CreateCustomerActivity> createCustomerMembersInjector;
	private MembersInjector<CustomerDetailsModelImpl> customerDetailsInjectorFactory;
	private Provider<CustomerDetailsModelImpl> customerDetailsInteractorProvider;
	private MembersInjector<CustomerDetailsPresenter> customerDetailsPresenterFactory;
	private Provider<CustomerDetailsPresenter> customerDetailsPresenterProvider;
	private MembersInjector<CustomerDetailsActivity> customerDetailsMembersInjector;
	private MembersInjector<SearchCustomerPresenter> searchCustomerInjectorFactory;
	private Provider<SearchCustomerPresenter> searchCustomerPresenterProvider;
	private MembersInjector<SearchCustomerActivity> searchCustomerMembersInjector;
	private MembersInjector<ScheduleDetailsModel> scheduleDetailsInjectorFactory;
	private Provider<ScheduleDetailsModel> scheduleDetailsInteractorProvider;
	private MembersInjector<ScheduleDetailsPresenter> scheduleDetailsPresenterFactory;
	private Provider<ScheduleDetailsPresenter> scheduleDetailsPresenterProvider;
	private MembersInjector<ScheduleDetailsActivity> scheduleDetailsMembersInjector;

	/**
	 * Private, so the only way in is Builder.build, which has already rejected a missing activity
	 * module or app component.
	 */
	private DaggerActivityComponent(Builder builder) {
		// This check runs only when Java assertions are enabled. With assertions off, a null
		// builder would instead fail at the first builder field read in initializeMainModules.
		assert builder != null;
		// Main must run before secondary. initializeSecondaryModules passes
		// coreApplicationProvider and areaDaoProvider, which are set only in
		// initializeMainModules, into the create-order and call-history chains. Swapping the two
		// calls would hand those create methods null fields.
		initializeMainModules(builder);
		initializeSecondaryModules(builder);
	}

	/**
	 * This is the only way to obtain a component, because the constructor is private. Both
	 * activityModule and appComponent must be supplied before build().
	 */
	public static Builder builder() {
		// Each call returns a new, empty Builder. Components built from separate builders share no
		// provider or injector objects, including their DoubleCheck activity providers, even if
		// they were given the same module and app component.
		return new Builder();
	}

	/**
	 * Wires the activity provider, the shared roots, and the chains for the customer, schedule,
	 * record, loan, notification, open-sea, keep-record, info-details and recycle-pool screens.
	 * Within each chain, every create call reads fields set just above it. Moving a line above the
	 * fields it reads would pass null into that link instead of the intended provider or injector.
	 */
	private void initializeMainModules(final Builder builder) {

		// DoubleCheck memoizes the module's factory, so the first getActivity call on this
		// component produces the AppCompatActivity and later calls return that same instance. This
		// is the only provider in this file wrapped in DoubleCheck, and no chain here reads it.
		this.appCompatActivityProvider = DoubleCheck
				.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
		// A three-link chain. The model factory goes straight into the presenter's
		// MembersInjector, that injector into the presenter Provider, and the Provider into the
		// activity's MembersInjector. It needs nothing from the AppComponent, so it could sit
		// anywhere in this method.
		this.myCustomerInjectorFactory = MyCustomerPresenterMembersInjector.create(MyCustomerModelFactory.create());
		this.myCustomerPresenterProvider = MyCustomerPresenterFactory.create(myCustomerInjectorFactory);
		this.myCustomerMembersInjector = MyCustomerActivityMembersInjector.create(myCustomerPresenterProvider);
		// Must be set before any chain that reads coreApplicationProvider, the first of which is
		// the create-customer model injector a few lines down. It wraps builder.appComponent,
		// which Builder.build has already checked for null.
		this.coreApplicationProvider = new CoreApplicationProvider(builder.appComponent);
		// Must be created before areaDaoProvider, which is built from it on the next line.
		this.daoSessionProvider = new DaoSessionProvider(builder.appComponent);
		// The create call receives daoSessionProvider itself, not a DaoSession, so the
		// AppComponent is not asked for a session while this line runs.
		this.areaDaoProvider = AreaDaoImpl_Factory.create(daoSessionProvider);
		// A five-link chain whose model injector takes both shared roots. For
		// injectCreateCustomerActivity(a): a goes to createCustomerMembersInjector, which holds
		// createCustomerPresenterProvider. That provider was built from
		// createCustomerPresenterFactory, which holds the model provider plus
		// coreApplicationProvider. The model provider was built from this model injector, which
		// holds coreApplicationProvider and areaDaoProvider.
		this.createCustomerInjectorFactory = CustomerCreateModelMembersInjector.create(coreApplicationProvider,
				areaDaoProvider);
		this.createCustomerInteractorProvider = CustomerCreateModelFactory.create(createCustomerInjectorFactory);
		// The presenter injector gets coreApplicationProvider directly as well as through the
		// model provider, so the presenter and its model both draw from the same application
		// adapter.
		this.createCustomerPresenterFactory = CreateCustomerPresenterMembersInjector
				.create(createCustomerInteractorProvider, coreApplicationProvider);
		this.createCustomerPresenterProvider = CreateCustomerPresenterFactory.create(createCustomerPresenterFactory);
		this.createCustomerMembersInjector = CreateCustomerActivityMembersInjector
				.create(createCustomerPresenterProvider);
		// The customer-details model injector needs only areaDaoProvider, not the application
		// adapter. The rest of the chain is the usual model provider, presenter injector,
		// presenter provider and activity injector.
		this.customerDetailsInjectorFactory = CustomerDetailsModelMembersInjector.create(areaDaoProvider);
		this.customerDetailsInteractorProvider = CustomerDetailsModelFactory.create(customerDetailsInjectorFactory);
		this.customerDetailsPresenterFactory = CustomerDetailsPresenterMembersInjector
				.create(customerDetailsInteractorProvider);
		this.customerDetailsPresenterProvider = CustomerDetailsPresenterFactory
				.create(customerDetailsPresenterFactory);
		this.customerDetailsMembersInjector = CustomerDetailsActivityMembersInjector
				.create(customerDetailsPresenterProvider);
		// The search-customer chain is the three-link kind, fed by
		// SearchCustomerModel_Factory.create(). It has no dependency on the AppComponent.
		this.searchCustomerInjectorFactory = SearchCustomerPresenter_MembersInjector
				.create(SearchCustomerModel_Factory.create());
		this.searchCustomerPresenterProvider = SearchCustomerPresenter_Factory.create(searchCustomerInjectorFactory);
		this.searchCustomerMembersInjector = SearchCustomerActivityMembersInjector
				.create(searchCustomerPresenterProvider);
		// Schedule details use a five-link chain whose only external input is
		// coreApplicationProvider, given to the model injector. Each later link is built from the
		// field assigned just before it.
		this.scheduleDetailsInjectorFactory = ScheduleDetailsModel_MembersInjector.create(coreApplicationProvider);
		this.scheduleDetailsInteractorProvider = ScheduleDetailsModel_Factory.create(scheduleDetailsInjectorFactory);
		this.scheduleDetailsPresenterFactory = ScheduleDetailsPresenter_MembersInjector
				.create(scheduleDetailsInteractorProvider);
		this.scheduleDetailsPresenterProvider = ScheduleDetailsPresenter_Factory
				.create(scheduleDetailsPresenterFactory);
		this.scheduleDetailsMembersInjector = ScheduleDetailsActivityMembersInjector
				.create(scheduleDetailsPresenterProvider);
		// Same five-link shape as schedule details. Here the first type in the chain is
		// ScheduleDetailsEditPresenterFactory, which is injected with coreApplicationProvider and
		// reaches the presenter injector through scheduleDetailsEditInteractorProvider.
		this.scheduleDetailsEditInjectorFactory = ScheduleDetailsEditPresenterFactory_MembersInjector.create(coreApplicationProvider);
		this.scheduleDetailsEditInteractorProvider = ScheduleDetailsEditPresenterFactory_Factory
				.create(scheduleDetailsEditInjectorFactory);
		this.scheduleDetailsEditPresenterFactory = ScheduleDetailsEditPresenter_MembersInjector
				.create(scheduleDetailsEditInteractorProvider);
		this.scheduleDetailsEditPresenterProvider = ScheduleDetailsEditPresenter_Factory
				.create(scheduleDetailsEditPresenterFactory);
		this.scheduleDetailsEditMembersInjector = ScheduleDetailsEditActivity_MembersInjector
				.create(scheduleDetailsEditPresenterProvider);
		// The record-details three-link chain, built through RecordDetailsInjectorFactory,
		// RecordDetailsPresenterProvider and RecordDetailsMembersInjector instead of the
		// MembersInjector/Factory-named classes used by the chains above. The shape is unchanged:
		// the model factory feeds the presenter injector, which feeds the presenter provider,
		// which feeds the activity injector.
		this.recordDetailsInjectorFactory = RecordDetailsInjectorFactory.create(RecordDetailsModelFactory.create());
		this.recordDetailsPresenterProvider = RecordDetailsPresenterProvider.create(recordDetailsInjectorFactory);
		this.recordDetailsMembersInjector = RecordDetailsMembersInjector.create(recordDetailsPresenterProvider);
		// The record-details-edit chain starts from a RecordDetailsEditModel injector on
		// coreApplicationProvider. RecordDetailsEditPresenterBinder then turns that injector into
		// the Provider<RecordDetailsEditModel> that the presenter injector below receives.
		this.recordDetailsEditInjectorFactory = RecordDetailsEditInjectorFactory.create(coreApplicationProvider);
		this.recordDetailsEditInteractorProvider = RecordDetailsEditPresenterBinder.create(recordDetailsEditInjectorFactory);
		this.recordDetailsEditPresenterFactory = RecordDetailsEditPresenterImpl_MembersInjector
				.create(recordDetailsEditInteractorProvider);
		this.recordDetailsEditPresenterProvider = RecordDetailsEditPresenterImpl_Factory
				.create(recordDetailsEditPresenterFactory);
		// The activity-level MembersInjector<RecordDetailsEditActivity> comes from
		// RecordDetailsEditPresenterFactory.create, fed with the presenter provider.
		// injectRecordDetailsEditActivity relies on this field alone.
		this.recordDetailsEditMembersInjector = RecordDetailsEditPresenterFactory
				.create(recordDetailsEditPresenterProvider);
		// Loan details and loan-details edit are two independent three-link chains, each starting
		// from its own model factory. Neither reads the shared roots.
		this.loanDetailsInjectorFactory = LoanDetailsPresenterMembersInjector
				.create(LoanDetailsModelImplFactory.create());
		this.loanDetailsPresenterProvider = LoanDetailsPresenterFactory.create(loanDetailsInjectorFactory);
		this.loanDetailsMembersInjector = LoanDetailsActivityMembersInjector.create(loanDetailsPresenterProvider);
		this.loanDetailsEditInjectorFactory = LoanDetailsEditPresenterMembersInjector
				.create(LoanDetailsEditModelImplFactory.create());
		this.loanDetailsEditPresenterProvider = LoanDetailsEditPresenterFactory
				.create(loanDetailsEditInjectorFactory);
		this.loanDetailsEditMembersInjector = LoanDetailsEditActivityMembersInjector
				.create(loanDetailsEditPresenterProvider);
		// The share-to-sea chain: model factory into presenter injector, then presenter provider,
		// then activity injector. No AppComponent input.
		this.share2SeaInjectorFactory = Share2SeaPresenter_MembersInjector.create(Share2SeaModel_Factory.create());
		this.share2SeaPresenterProvider = Share2SeaPresenter_Factory.create(share2SeaInjectorFactory);
		this.share2SeaMembersInjector = Share2SeaActivity_MembersInjector.create(share2SeaPresenterProvider);
		// The my-concern chain uses classes named with an Injector suffix rather than
		// MembersInjector, but the shape is the same three links built in the same order.
		this.myConcernInjectorFactory = MyConcernPresenterInjector.create(MyConcernModelFactory.create());
		this.myConcernPresenterProvider = MyConcernPresenterFactory.create(myConcernInjectorFactory);
		this.myConcernMembersInjector = MyConcernActivityInjector.create(myConcernPresenterProvider);
		// The loan-management chain. Its presenter provider and activity injector fields are
		// declared further from its presenter injector than in other groups, but all three are
		// assigned together here in dependency order.
		this.loanManagementInjectorFactory = LoanManagementPresenter_MembersInjector
				.create(LoanManagementModel_Factory.create());
		this.loanManagementPresenterProvider = LoanManagementPresenter_Factory
				.create(loanManagementInjectorFactory);
		this.loanManagementMembersInjector = LoanManagementActivity_MembersInjector
				.create(loanManagementPresenterProvider);
		// The search-loan chain is three links and draws only on SearchLoanModelFactory.
		this.searchLoanInjectorFactory = SearchLoanPresenterMembersInjector
				.create(SearchLoanModelFactory.create());
		this.searchLoanPresenterProvider = SearchLoanPresenterFactory.create(searchLoanInjectorFactory);
		this.searchLoanMembersInjector = SearchLoanActivityMembersInjector.create(searchLoanPresenterProvider);
		// The notification chain is three links from NotificationModel_Factory, kept separate from
		// the notification-list chain that follows.
		this.notificationInjectorFactory = NotificationPresenter_MembersInjector
				.create(NotificationModel_Factory.create());
		this.notificationPresenterProvider = NotificationPresenter_Factory.create(notificationInjectorFactory);
		this.notificationMembersInjector = NotificationActivityMembersInjector
				.create(notificationPresenterProvider);
		// The notification-list chain is three links from NotificationListModelFactory.
		this.notificationListInjectorFactory = NotificationListPresenterMembersInjector
				.create(NotificationListModelFactory.create());
		this.notificationListPresenterProvider = NotificationListPresenterFactory
				.create(notificationListInjectorFactory);
		this.notificationListMembersInjector = NotificationListActivityMembersInjector
				.create(notificationListPresenterProvider);
		// The schedule-list chain: the ScheduleListModelImpl factory feeds the
		// ScheduleListPresenterImpl injector, and the resulting presenter provider feeds the
		// ScheduleActivity injector.
		this.scheduleInjectorFactory = ScheduleListPresenterImpl_MembersInjector
				.create(ScheduleListModelImpl_Factory.create());
		this.schedulePresenterProvider = ScheduleListPresenterImpl_Factory.create(scheduleInjectorFactory);
		this.scheduleMembersInjector = ScheduleActivity_MembersInjector.create(schedulePresenterProvider);
		// Schedule add is five links. Only its model injector reads coreApplicationProvider, and
		// the presenter injector receives the model through scheduleAddInteractorProvider.
		this.scheduleAddInjectorFactory = ScheduleAddModel_MembersInjector.create(coreApplicationProvider);
		this.scheduleAddInteractorProvider = ScheduleAddModel_Factory.create(scheduleAddInjectorFactory);
		this.scheduleAddPresenterFactory = ScheduleAddPresenter_MembersInjector
				.create(scheduleAddInteractorProvider);
		this.scheduleAddPresenterProvider = ScheduleAddPresenter_Factory.create(scheduleAddPresenterFactory);
		this.scheduleAddMembersInjector = ScheduleAddActivityMembersInjector.create(scheduleAddPresenterProvider);
		// The select-customer chain is three links from SelectCustomerModelFactory.
		this.selectCustomerInjectorFactory = SelectCustomerPresenterMembersInjector
				.create(SelectCustomerModelFactory.create());
		this.selectCustomerPresenterProvider = SelectCustomerPresenterFactory
				.create(selectCustomerInjectorFactory);
		this.selectCustomerMembersInjector = SelectCustomerActivityMembersInjector
				.create(selectCustomerPresenterProvider);
		// The schedule-details-more chain is three links from ScheduleDetailsMoreModel_Factory,
		// independent of the schedule-details chain above.
		this.scheduleDetailsMoreInjectorFactory = ScheduleDetailsMorePresenter_MembersInjector
				.create(ScheduleDetailsMoreModel_Factory.create());
		this.scheduleDetailsMorePresenterProvider = ScheduleDetailsMorePresenter_Factory
				.create(scheduleDetailsMoreInjectorFactory);
		this.scheduleDetailsMoreMembersInjector = ScheduleDetailsMoreActivity_MembersInjector
				.create(scheduleDetailsMorePresenterProvider);

		// Create loan mirrors create customer. The model injector takes both shared roots, and the
		// presenter injector below takes the model provider plus coreApplicationProvider.
		this.createLoanInjectorFactory = CreateLoanModelInjector.create(coreApplicationProvider, areaDaoProvider);
		this.createLoanInteractorProvider = CreateLoanModelProvider.create(createLoanInjectorFactory);
		this.createLoanPresenterFactory = CreateLoanPresenterInjector.create(createLoanInteractorProvider , coreApplicationProvider);
		this.createLoanPresenterProvider = CreateLoanPresenterFactory.create(createLoanPresenterFactory);
		this.createLoanMembersInjector = CreateLoanActivityInjector.create(createLoanPresenterProvider);

		// The open-sea chain is five links long.
		this.openSeaInjectorFactory = OpenSeaModelMembersInjector.create(coreApplicationProvider);
		// The model provider is built from the model injector and then handed to the presenter
		// injector. Reordering these lines would pass a field that has not been assigned yet.
		this.openSeaInteractorProvider = OpenSeaModelFactory.create(openSeaInjectorFactory);
		this.openSeaPresenterFactory = OpenSeaPresenterMembersInjector.create(openSeaInteractorProvider);
		this.openSeaPresenterProvider = OpenSeaPresenterFactory.create(openSeaPresenterFactory);
		this.openSeaMembersInjector = OpenSeaActivityMembersInjector.create(openSeaPresenterProvider);
		// The keep-record chain is three links from CustomerKeepRecordModel_Factory and needs no
		// shared root.
		this.customerKeepRecordInjectorFactory = CustomerKeepRecordPresenter_MembersInjector
				.create(CustomerKeepRecordModel_Factory.create());
		this.customerKeepRecordPresenterProvider = CustomerKeepRecordPresenter_Factory
				.create(customerKeepRecordInjectorFactory);
		this.customerKeepRecordMembersInjector = CustomerKeepRecordActivityMembersInjector
				.create(customerKeepRecordPresenterProvider);
		// The info-details model injector takes both shared roots, so this chain relies on
		// areaDaoProvider having been set earlier in this method.
		this.infoDetailsInjectorFactory = InfoDetailsModelImpl_MembersInjector
				.create(coreApplicationProvider, areaDaoProvider);
		this.infoDetailsInteractorProvider = InfoDetailsModelImpl_Factory.create(infoDetailsInjectorFactory);
		this.infoDetailsPresenterFactory = InfoDetailsPresenterImpl_MembersInjector
				.create(infoDetailsInteractorProvider);
		this.infoDetailsPresenterProvider = InfoDetailsPresenterImpl_Factory.create(infoDetailsPresenterFactory);
		this.infoDetailsMembersInjector = InfoDetailsActivity_MembersInjector
				.create(infoDetailsPresenterProvider);
		// The open-sea feedback chain starts from OpenSeaFeedRepositoryFactory and is separate
		// from the open-sea chain above.
		this.openSeaFeedBackInjectorFactory = OpenSeaFeedPresenterMembersInjector
				.create(OpenSeaFeedRepositoryFactory.create());
		this.openSeaFeedBackPresenterProvider = OpenSeaFeedPresenterFactory
				.create(openSeaFeedBackInjectorFactory);
		this.openSeaFeedBackMembersInjector = OpenSeaFeedBackActivityMembersInjector
				.create(openSeaFeedBackPresenterProvider);
		// The recycle-pool chain is three links from MyRecyclePoolModel_Factory and is the last
		// one this method wires.
		this.myRecyclePoolInjectorFactory = MyRecyclePoolPresenter_MembersInjector
				.create(MyRecyclePoolModel_Factory.create());
		this.myRecyclePoolPresenterProvider = MyRecyclePoolPresenter_Factory
				.create(myRecyclePoolInjectorFactory);
		this.myRecyclePoolMembersInjector = MyRecyclePoolActivityMembersInjector
				.create(myRecyclePoolPresenterProvider);
	}

	/**
	 * Wires the target, create-target, mass-SMS, send-SMS, my-SMS, target-details, create-order,
	 * call-history, schedule-time-config and search-schedule chains. Because it reads
	 * coreApplicationProvider and areaDaoProvider, the constructor calls it only after
	 * initializeMainModules.
	 */
	private void initializeSecondaryModules(final Builder builder) {
		// The target-list chain: TargetModelImpl factory into the TargetListPresenter injector,
		// then the presenter provider, then the TargetActivity injector.
		this.targetInjectorFactory = TargetListPresenter_MembersInjector.create(TargetModelImpl_Factory.create());
		this.targetPresenterProvider = TargetListPresenter_Factory.create(targetInjectorFactory);
		this.targetMembersInjector = TargetActivity_MembersInjector.create(targetPresenterProvider);
		// The create-target repository is obtained through
		// CreateTargetRepositoryFactory.getInstance() rather than a create() call. The three links
		// after it match the other chains.
		this.createTargetInjectorFactory = CreateTargetPresenterMembersInjector
				.create(CreateTargetRepositoryFactory.getInstance());
		this.createTargetPresenterProvider = CreateTargetPresenterFactory.create(createTargetInjectorFactory);
		this.createTargetMembersInjector = CreateTargetActivityMembersInjector
				.create(createTargetPresenterProvider);
		// The mass-SMS chain is three links from MassSmsRepositoryFactory.
		this.massSmsInjectorFactory = MassSmsPresenterMembersInjector
				.create(MassSmsRepositoryFactory.create());
		this.massSmsPresenterProvider = MassSmsPresenterFactory.create(massSmsInjectorFactory);
		this.massSmsMembersInjector = MassSmsActivityMembersInjector.create(massSmsPresenterProvider);
		// The send-SMS chain is three links from SendSmsModel_Factory.
		this.sendSmsInjectorFactory = SendSmsPresenter_MembersInjector.create(SendSmsModel_Factory.create());
		this.sendSmsPresenterProvider = SendSmsPresenter_Factory.create(sendSmsInjectorFactory);
		this.sendSmsMembersInjector = SendSmsActivity_MembersInjector.create(sendSmsPresenterProvider);
		// The my-SMS chain is three links from MySMSModel_Factory.
		this.mySmsInjectorFactory = MySMSPresenter_MembersInjector.create(MySMSModel_Factory.create());
		this.mySmsPresenterProvider = MySMSPresenter_Factory.create(mySmsInjectorFactory);
		this.mySmsMembersInjector = MySMSActivityMembersInjector.create(mySmsPresenterProvider);
		// The target-details chain is three links from TargetDetailsModel_Factory.
		this.targetDetailsInjectorFactory = TargetDetailsPresenter_MembersInjector
				.create(TargetDetailsModel_Factory.create());
		this.targetDetailsPresenterProvider = TargetDetailsPresenter_Factory
				.create(targetDetailsInjectorFactory);
		this.targetDetailsMembersInjector = TargetDetailsActivityMembersInjector
				.create(targetDetailsPresenterProvider);
		// The create-order repository injector takes both shared roots built in
		// initializeMainModules. This is one of the two reasons this method must run second.
		this.createOrderInjectorFactory = CreateOrderRepositoryMembersInjector.create(coreApplicationProvider,
				areaDaoProvider);
		this.createOrderInteractorProvider = CreateOrderRepositoryFactory.create(createOrderInjectorFactory);
		// Like create customer and create loan, the presenter injector receives
		// coreApplicationProvider directly in addition to the repository provider.
		this.createOrderPresenterFactory = CreateOrderMembersInjector.create(createOrderInteractorProvider,
				coreApplicationProvider);
		this.createOrderPresenterProvider = CreateOrderPresenterFactory.create(createOrderPresenterFactory);
		this.createOrderMembersInjector = CreateOrderActivityMembersInjector
				.create(createOrderPresenterProvider);
		// The call-history model injector reads coreApplicationProvider. The chain continues
		// through the model provider, presenter injector and presenter provider to the activity
		// injector.
		this.callHistoryInjectorFactory = CallHistoryModelMembersInjector.create(coreApplicationProvider);
		this.callHistoryInteractorProvider = CallHistoryModelFactory.create(callHistoryInjectorFactory);
		this.callHistoryPresenterFactory = CallHistoryPresenterMembersInjector
				.create(callHistoryInteractorProvider);
		this.callHistoryPresenterProvider = CallHistoryPresenterFactory.create(callHistoryPresenterFactory);
		this.callHistoryMembersInjector = CallHistoryActivityMembersInjector
				.create(callHistoryPresenterProvider);
		// The schedule-time-config chain is three links from ScheduleTimeConfigModel_Factory.
		this.scheduleTimeConfigInjectorFactory = ScheduleTimeConfigPresenter_MembersInjector
				.create(ScheduleTimeConfigModel_Factory.create());
		this.scheduleTimeConfigPresenterProvider = ScheduleTimeConfigPresenter_Factory
				.create(scheduleTimeConfigInjectorFactory);
		this.scheduleTimeConfigMembersInjector = ScheduleTimeConfigActivityMembersInjector
				.create(scheduleTimeConfigPresenterProvider);
		// The search-schedule chain is three links from SearchScheduleModelFactory and is the last
		// chain wired.
		this.searchScheduleInjectorFactory = SearchSchedulePresenterMembersInjector
				.create(SearchScheduleModelFactory.create());
		this.searchSchedulePresenterProvider = SearchSchedulePresenterFactory
				.create(searchScheduleInjectorFactory);
		this.searchScheduleMembersInjector = SearchScheduleActivityMembersInjector
				.create(searchSchedulePresenterProvider);
	}

	/**
	 * Assigned first in initializeMainModules and read only by getActivity.
	 */
	private Provider<AppCompatActivity> appCompatActivityProvider;

	@Override
	public AppCompatActivity getActivity() {
		return appCompatActivityProvider.get();
	}

	@Override
	public void injectMyCustomerActivity(MyCustomerActivity activity) {
		myCustomerMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectCreateCustomerActivity(CreateCustomerActivity activity) {
		createCustomerMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectCustomerDetailsActivity(CustomerDetailsActivity activity) {
		customerDetailsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectSearchCustomerActivity(SearchCustomerActivity activity) {
		searchCustomerMembersInjector.injectMembers(activity);

	}

	@Override
	public void injectScheduleDetailsActivity(ScheduleDetailsActivity activity) {
		// The schedule-details chain behind this injector depends on coreApplicationProvider
		// through its model injector.
		scheduleDetailsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectScheduleDetailsEditActivity(ScheduleDetailsEditActivity activity) {
		scheduleDetailsEditMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectRecordDetailsActivity(RecordDetailsActivity activity) {
		 recordDetailsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectRecordDetailsEditActivity(RecordDetailsEditActivity activity) {
		// The injector used here was built by RecordDetailsEditPresenterFactory.create from the
		// record-details-edit presenter provider.
		recordDetailsEditMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectLoanDetailsActivity(LoanDetailsActivity activity) {
		loanDetailsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectLoanDetailsEditActivity(LoanDetailsEditActivity activity) {
		loanDetailsEditMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectShare2SeaActivity(Share2SeaActivity activity) {
		share2SeaMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectMyConcernActivity(MyConcernActivity activity) {
		myConcernMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectLoanManagementActivity(LoanManagementActivity activity) {
		// Uses loanManagementMembersInjector, assigned in initializeMainModules despite its field
		// sitting apart from its group.
		loanManagementMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectSearchLoanActivity(SearchLoanActivity activity) {
		searchLoanMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectNotificationActivity(NotificationActivity activity) {
		notificationMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectNotificationListActivity(NotificationListActivity activity) {
		notificationListMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectScheduleActivity(ScheduleActivity activity) {
		scheduleMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectScheduleAddActivity(ScheduleAddActivity activity) {
		scheduleAddMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectSelectCustomerActivity(SelectCustomerActivity activity) {
		selectCustomerMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectScheduleDetailsMoreActivity(ScheduleDetailsMoreActivity activity) {
		scheduleDetailsMoreMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectCreateLoanActivity(CreateLoanActivity activity) {
		// The create-loan chain needs both shared roots, so this method depends on both
		// AppComponent methods.
		createLoanMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectOpenSeaActivity(OpenSeaActivity activity) {
		openSeaMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectCustomerKeepRecordActivity(CustomerKeepRecordActivity activity) {
		customerKeepRecordMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectInfoDetailsActivity(InfoDetailsActivity activity) {
		infoDetailsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectOpenSeaFeedBackActivity(OpenSeaFeedBackActivity activity) {
		openSeaFeedBackMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectMyRecyclePoolActivity(MyRecyclePoolActivity activity) {
		myRecyclePoolMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectTargetActivity(TargetActivity activity) {
		// This and the later inject methods use chains set up in initializeSecondaryModules.
		targetMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectCreateTargetActivity(CreateTargetActivity activity) {
		createTargetMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectMassSmsActivity(MassSmsActivity activity) {
		massSmsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectSendSmsActivity(SendSmsActivity activity) {
		sendSmsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectMySmsActivity(MySMSActivity activity) {
		mySmsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectTargetDetailsActivity(TargetDetailsActivity activity) {
		targetDetailsMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectCreateOrderActivity(CreateOrderActivity activity) {
		// The create-order chain reads coreApplicationProvider and areaDaoProvider, both created
		// in initializeMainModules.
		createOrderMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectCallHistoryActivity(CallHistoryActivity activity) {
		callHistoryMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectScheduleTimeConfigActivity(ScheduleTimeConfigActivity activity) {
		scheduleTimeConfigMembersInjector.injectMembers(activity);
	}

	@Override
	public void injectSearchScheduleActivity(SearchScheduleActivity activity) {
		searchScheduleMembersInjector.injectMembers(activity);
	}

	/**
	 * Collects the two required inputs. The setters return this for chaining, and calling one
	 * again replaces its value before build.
	 */
	public static final class Builder {
		/**
		 * Supplies the factory behind appCompatActivityProvider.
		 */
		private ActivityModule activityModule;

		/**
		 * Source of CoreApplication and DaoSession for the two adapter providers at the bottom of
		 * this class.
		 */
		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Checks both inputs in order before constructing. If both are missing, only the
		 * activity-module message is thrown.
		 */
		public ActivityComponent build() {
			if (activityModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName()
						+ " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			}
			// Each build call makes a new component, so one Builder can produce several components
			// that share the same module and app component objects but none of the providers.
			return new DaggerActivityComponent(this);
		}

		public Builder activityModule(ActivityModule module) {
			// Rejects null right away with Dagger's NullPointerException, so build's checks only
			// catch a setter that was never called.
			this.activityModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(AppComponent component) {
			// Same immediate null rejection as activityModule.
			this.appComponent = Preconditions.checkNotNull(component);
			return this;
		}
	}

	/**
	 * Adapts AppComponent.daoSession() so daoSessionProvider can feed AreaDaoImpl_Factory. It
	 * implements Provider without a type argument, so get() is typed Object. It keeps the
	 * component and asks it again on every call.
	 */
	private static class DaoSessionProvider implements Provider {
		private final AppComponent appComponent;

		DaoSessionProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		/**
		 * Throws NullPointerException with the given message if the app component returns null, so
		 * a missing session fails the moment it is requested.
		 */
		public DaoSession daoSession() {
			return Preconditions.checkNotNull(appComponent.daoSession(),
					"Cannot return null from a non-@Nullable component method");
		}

		@Override
		public Object get() {
			return daoSession();
		}
	}

	/**
	 * Adapts AppComponent.application() into the Provider used as coreApplicationProvider. It
	 * keeps only the component and stores no result.
	 */
	private static class CoreApplicationProvider implements Provider {
		private final AppComponent appComponent;

		CoreApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		/**
		 * Throws NullPointerException with the given message if the app component returns null, so
		 * a null application is caught when first requested.
		 */
		public CoreApplication getCoreApplication() {
			return Preconditions.checkNotNull(appComponent.application(),
					"Cannot return null from a non-@Nullable component method");
		}

		@Override
		public Object get() {
			return getCoreApplication();
		}
	}
}
