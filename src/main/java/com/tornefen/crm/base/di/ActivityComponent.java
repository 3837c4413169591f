/*
 * Declares the activity-scoped Dagger component for the app's screens. It exposes the current
 * AppCompatActivity and has one members-injection method per activity type. Dagger builds its
 * implementation from ActivityModule plus whatever AppComponent exposes through its own methods.
 * Bindings scoped @PerActivity are kept once per built component instance. Injection happens only
 * when an inject method is called with an activity, and it fills that activity's @Inject members.
 * The banner comments group the methods by area, and their order has no effect.
 */
package com.tornefen.crm.base.di;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerActivity;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.crm.ui.activity.callhistory.CallHistoryActivity;
import com.tornefen.crm.ui.activity.createcustomer.CreateCustomerActivity;
import com.tornefen.crm.ui.activity.createloan.CreateLoanActivity;
import com.tornefen.crm.ui.activity.createorder.CreateOrderActivity;
import com.tornefen.crm.ui.activity.createtarget.CreateTargetActivity;
import com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsActivity;
import com.tornefen.crm.ui.activity.customerkeeprecord.CustomerKeepRecordActivity;
import com.tornefen.crm.ui.activity.infodetails.InfoDetailsActivity;
import com.tornefen.crm.ui.activity.loandetails.LoanDetailsActivity;
import com.tornefen.crm.ui.activity.loandetailsedit.LoanDetailsEditActivity;
import com.tornefen.crm.ui.activity.loanmanagement.LoanManagementActivity;
import com.tornefen.crm.ui.activity.masssms.MassSmsActivity;
import com.tornefen.crm.ui.activity.myconcern.MyConcernActivity;
import com.tornefen.crm.ui.activity.mycustomer.MyCustomerActivity;
import com.tornefen.crm.ui.activity.myrecyclepool.MyRecyclePoolActivity;
import com.tornefen.crm.ui.activity.mysms.MySMSActivity;
import com.tornefen.crm.ui.activity.notification.NotificationActivity;
import com.tornefen.crm.ui.activity.notificationlist.NotificationListActivity;
import com.tornefen.crm.ui.activity.opensea.OpenSeaActivity;
import com.tornefen.crm.ui.activity.openseafeedback.OpenSeaFeedBackActivity;
import com.tornefen.crm.ui.activity.recorddetails.RecordDetailsActivity;
import com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditActivity;
import com.tornefen.crm.ui.activity.schedule.ScheduleActivity;
import com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddActivity;
import com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsActivity;
import com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditActivity;
import com.tornefen.crm.ui.activity.scheduledetailsmore.ScheduleDetailsMoreActivity;
import com.tornefen.crm.ui.activity.scheduletimeconfig.ScheduleTimeConfigActivity;
import com.tornefen.crm.ui.activity.searchcustomer.SearchCustomerActivity;
import com.tornefen.crm.ui.activity.searchloan.SearchLoanActivity;
import com.tornefen.crm.ui.activity.searchschedule.SearchScheduleActivity;
import com.tornefen.crm.ui.activity.selectcustomer.SelectCustomerActivity;
import com.tornefen.crm.ui.activity.sendsms.SendSmsActivity;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaActivity;
import com.tornefen.crm.ui.activity.target.TargetActivity;
import com.tornefen.crm.ui.activity.targetdetails.TargetDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * 获取Activity
     * @return Activity 参数
     */
    AppCompatActivity getActivity();

    /***************************客户****************************/

    /**
     * 注入群发短信页面
     * @param testActivity 群发短信页面
     */
    void injectMassSmsActivity(MassSmsActivity testActivity);
    /**
     * 注入公海页面
     * @param openSeaActivity 公海页面
     */
    void injectOpenSeaActivity(OpenSeaActivity openSeaActivity);

    /**
     * 注入选择客户页面
     * @param selectCustomerActivity 选择客户页面
     */
    void injectSelectCustomerActivity(SelectCustomerActivity selectCustomerActivity);

    /**
     * 注入公海反馈页面
     * @param openSeaFeedBackActivity 公海反馈页面
     */
    void injectOpenSeaFeedBackActivity(OpenSeaFeedBackActivity openSeaFeedBackActivity);


    /**
     * 注入我的关注页面
     * @param myConcernActivity 我的关注页面
     */
    void injectMyConcernActivity(MyConcernActivity myConcernActivity);

    /**
     * 注入客户搜索页面
     * @param searchCustomerActivity
     */
    void injectSearchCustomerActivity(SearchCustomerActivity searchCustomerActivity);

    /**
     * 注入我的客户页面
     * @param myCustomerActivity 我的客户页面
     */
    void injectMyCustomerActivity(MyCustomerActivity myCustomerActivity);

    /**
     * 注入客户保存记录页面
     * @param customerKeepRecordActivity 客户保存记录页面
     */
    void injectCustomerKeepRecordActivity(CustomerKeepRecordActivity customerKeepRecordActivity);

    /**
     * 注入添加客户页面
     * @param createCustomerActivity 添加客户页面
     */
    void injectCreateCustomerActivity(CreateCustomerActivity createCustomerActivity);

    /**
     * 注入客户信息详情
     * @param customerDetailsActivity 客户信息详情
     */
    void injectCustomerDetailsActivity(CustomerDetailsActivity customerDetailsActivity);

    /**
     * 客户-申请贷款
     * @param createLoanActivity 申请贷款
     */
    void injectCreateLoanActivity(CreateLoanActivity createLoanActivity);

    /***************************其他****************************/

    /**
     * 注入公告消息页面
     * @param notificationActivity 公告消息页面
     */
    void injectNotificationActivity(NotificationActivity notificationActivity);
    /**
     * 信息详情页面
     * @param infoDetailsActivity
     */
    void injectInfoDetailsActivity(InfoDetailsActivity infoDetailsActivity);
    /**
     * 公告列表
     * @param notificationListActivity
     */
    void injectNotificationListActivity(NotificationListActivity notificationListActivity);

    /**
     *公海-分享客户
     * @param share2SeaActivity
     */
    void injectShare2SeaActivity(Share2SeaActivity share2SeaActivity);
    /***************************交易****************************/

    /**
     * 款项管理
     * @param loanManagementActivity
     */
    void injectLoanManagementActivity(LoanManagementActivity loanManagementActivity);

    /**
     * 寻找贷款
     * @param searchLoanActivity
     */
    void injectSearchLoanActivity(SearchLoanActivity searchLoanActivity);
    /***************************目标****************************/

    /**
     * 目标详情
     * @param targetDetailsActivity
     */
    void injectTargetDetailsActivity(TargetDetailsActivity targetDetailsActivity);
    /**
     * 新增目标
     * @param createTargetActivity
     */
    void injectCreateTargetActivity(CreateTargetActivity createTargetActivity);

    /**
     * 目标
     * @param targetActivity
     */
    void injectTargetActivity(TargetActivity targetActivity);

    /***************************行动****************************/
    /**
     * 添加日程页面
     * @param scheduleAddActivity 添加日程页面
     */
    void injectScheduleAddActivity(ScheduleAddActivity scheduleAddActivity);
    /**
     * 通话-我的电话
     * @param callHistoryActivity 通话-我的电话
     */
    void injectCallHistoryActivity(CallHistoryActivity callHistoryActivity);

    /**
     * 注入日程详情页面
     * @param scheduleDetailsActivity  日程详情页面
     */
    void injectScheduleDetailsActivity(ScheduleDetailsActivity scheduleDetailsActivity);
    /**
     * 注入全部日程页面
     * @param scheduleMoreActivity  全部日程页面
     */
    void injectScheduleDetailsMoreActivity(ScheduleDetailsMoreActivity scheduleMoreActivity);
    /**
     * 注入日程搜索页面
     * @param searchScheduleActivity  日程搜索页面
     */
    void injectSearchScheduleActivity(SearchScheduleActivity searchScheduleActivity);
    /**
     * 注入编辑日程页面
     * @param scheduleDetailsEditActivity  编辑日程页面
     */
    void injectScheduleDetailsEditActivity(ScheduleDetailsEditActivity scheduleDetailsEditActivity);
    /**
     * 记录详情
     * @param recordDetailsActivity
     */
    void injectRecordDetailsActivity(RecordDetailsActivity recordDetailsActivity);
    /**
     * 修改记录
     * @param recordDetailsEditActivity
     */
    void injectRecordDetailsEditActivity(RecordDetailsEditActivity recordDetailsEditActivity);
    /**
     * 创建订单
     * @param scheduleCreateOrderActivity
     */
    void injectCreateOrderActivity(CreateOrderActivity scheduleCreateOrderActivity);
    /**
     * 添加日程提醒
     * @param scheduleTimeConfigActivity
     */
    void injectScheduleTimeConfigActivity(ScheduleTimeConfigActivity scheduleTimeConfigActivity);

    /**
     * 日程页面
     * @param scheduleActivity
     */
    void injectScheduleActivity(ScheduleActivity scheduleActivity);
    /**
     * 我的短信页面
     * @param mySmsActivity 我的短信页面
     */
    void injectMySmsActivity(MySMSActivity mySmsActivity);

    /**
     * 发送短信页面
     * @param sendSmsActivity 发送短信页面
     */
    void injectSendSmsActivity(SendSmsActivity sendSmsActivity);

    /***************************公海****************************/

    /**
     * 注入我的回收池页面
     * @param myRecyclePoolActivity 我的回收池页面
     */
    void injectMyRecyclePoolActivity(MyRecyclePoolActivity myRecyclePoolActivity);

    /**
     * 注入修改贷款详情页面
     * @param loanDetailsEditActivity 修改贷款详情页面
     */
    void injectLoanDetailsEditActivity(LoanDetailsEditActivity loanDetailsEditActivity);

    /**
     * 注入贷款详情页面
     * @param loanDetailsActivity 贷款详情页面
     */
    void injectLoanDetailsActivity(LoanDetailsActivity loanDetailsActivity);
}
