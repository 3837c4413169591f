/*
 * Drives the customer details screen around one shared query object whose customer id is set by
 * loadCustomerDetails or bindCustomer, and the delete, follow, follow-state and details requests
 * all send that same query through the model. Each request unwraps the response data, applies the
 * activity lifecycle composer and the main-thread composer, and touches the view only while it is
 * attached. refreshCustomerDetails first puts placeholders into every label, then fills them from
 * the customer and its detail items, and caches the phone and name for the two getters. A customer
 * id should therefore be set before any request is made.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CustomerDTO;
import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.util.NullSafeUtils;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class CustomerDetailsPresenter extends ActivityPresenter<CustomerDetailsContract.CustomerDetailsView, CustomerDetailsModelImpl> implements CustomerDetailsContract.Presenter {

    /**
     * Shared by all four requests; this class only ever sets its customer id, in
     * loadCustomerDetails and bindCustomer.
     */
    private CustomerDetailsQuery customerQuery = new CustomerDetailsQuery();

    /**
     * Both fields hold the raw server values, not the placeholder text shown on screen, and change
     * only after a successful refresh while the view is attached.
     */
    String customerPhone;
    String customerName;

    // customer level code -> display label
    Map<String,String> customerLevelNames  = new HashMap<>();
    /**
     * Codes 1 to 4 get graded labels and 5 the ungraded label; any other code, or a null one,
     * finds no entry and the details binding falls back to the ungraded label.
     */
    @Inject
    public CustomerDetailsPresenter() {


        customerLevelNames.put("1","A级");
        customerLevelNames.put("2","B级");
        customerLevelNames.put("3","C级");
        customerLevelNames.put("4","D级");
        customerLevelNames.put("5","未分级");

    }

    @Override
    public void loadCustomerDetails(BigInteger customerId) {
        // Only records the id; nothing is fetched until refreshCustomerDetails is called.
        customerQuery.setCustomerId(customerId);
    }

    @Override
    public void deleteCustomer() {
        // The string returned by the server is ignored on success; the view is only told the
        // delete worked, and failures are left to ActivityRequestObserver's own handling.
        model.deleteCustomer(customerQuery).
                compose(composeIoWithActivityLifecycle()).
                map(CommonResponse::getData).
                compose(observeOnMainThread()).
                subscribe(new ActivityRequestObserver<String>() {

                    @Override
                    public void onNext(String t) {
                        if(isViewAttached()){
                            getView().deleteSuccess();
                        }

                    }
                });
    }

    @Override
    public String getCustomerPhone() {
        return this.customerPhone;
    }

    @Override
    public String getCustomerName() {
        return this.customerName;
    }

    @Override
    public void bindCustomer(BigInteger customerId) {
        // Overwrites the shared query's id, so later refresh, delete and follow-state calls also
        // act on this customer.
        customerQuery.setCustomerId(customerId);
        model.followCustomer(customerQuery)
                .compose(observeOnMainThread())
                .map(CommonResponse::getData)
                .compose(composeIoWithActivityLifecycle())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onNext(String t) {
                        if(isViewAttached()){
                            getView().share2sea();
                        }
                    }
                });
    }

    @Override
    public void toggleFollow() {
        model.getFollowState(customerQuery).
                compose(observeOnMainThread()).
                map(CommonResponse::getData).
                compose(composeIoWithActivityLifecycle()).
                subscribe(new ActivityRequestObserver<Integer>() {

                    @Override
                    public void onNext(Integer t) {
                        if(isViewAttached()) {
                            // A state of 0 leads to the follow result; every other value, such as
                            // 1, leads to the unfollow result.
                            if (t == 0) {
                                getView().showFollowResult();
                            } else {
                                getView().showUnfollowResult();
                            }
                        }
                    }
                });
    }

    @Override
    public void refreshCustomerDetails() {

        model.getCustomerDetails(customerQuery).
                compose(composeIoWithActivityLifecycle()).
                map(CommonResponse::getData).
                compose(observeOnMainThread()).
                subscribe(new ActivityRequestObserver<CustomerDetailsDTO>() {

                    @Override
                    public void onNext(CustomerDetailsDTO data) {
                        bindCustomerDetails(data);
                    }

                    private void bindCustomerDetails(CustomerDetailsDTO data) {
                        if(isViewAttached()) {

                            List<ListVerifyItemDtlDTO> details = data.getDetails();
                            CustomerDTO customer = data.getCustomer();

                            // A null or empty name or phone shows the placeholder, and the phone
                            // line and the lines below carry a fixed label prefix.
                            getView().setCustomerName(TextUtils.isEmpty(customer.getCustomerName())?"暂无":customer.getCustomerName());
                            getView().setCustomerPhone("联系方式: " + (TextUtils.isEmpty(customer.getCustomerPhone())?"暂无":customer.getCustomerPhone()));
                            // keepUpTime is treated as epoch milliseconds and formatted in the
                            // device locale with the yyyy-MM-dd HH:mm pattern, so seconds are
                            // dropped.
                            getView().setKeepUpTime("最后跟进时间: " + (NullSafeUtils.isNull(customer.getKeepUpTime())?"暂无" : TimeUtils.millis2String(customer.getKeepUpTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
                            // The level code is looked up in customerLevelNames: "2" gives the B
                            // label, while "7" or null finds nothing and shows the ungraded label,
                            // just as code 5 does.
                            getView().setCustomerLevel("客户等级: " + ((TextUtils.isEmpty(customerLevelNames.get(customer.getCustomerLevel())))?"未分级":customerLevelNames.get(customer.getCustomerLevel())));
                            getView().setCustomerIsFollow(customer.getIsFollow());
                            // These five lines are reset to placeholders before the loop, so a
                            // field missing from the detail items does not keep text from an
                            // earlier refresh.
                            getView().setCustomerSex("性别: 暂无");
                            getView().setCustomerAge("年龄: 暂无");
                            getView().setCustomerMarry("婚姻状态: 暂无");
                            getView().setCustomerID("身份证号: 暂无");
                            getView().setCustomerFamily("户籍: 暂无");
                            // Called before the detail items and the source line are applied, so
                            // the view receives those setters after this signal.
                            getView().querySuccessful();
                            // Items are matched by id: 1502 and 1504 use the item's prompt text,
                            // 1501 and 1506 its raw value, and 1505 its value resolved to area
                            // names. Other ids are ignored, and a later item with the same id
                            // overwrites the earlier one.
                            for (ListVerifyItemDtlDTO item : details) {
                                int itemId = item.getItemId();
                                if (itemId == 1502) {
                                    getView().setCustomerSex("性别: " + (TextUtils.isEmpty(item.getDtlPrompt())?"暂无":item.getDtlPrompt()));
                                } else if (itemId == 1501) {
                                    getView().setCustomerAge("年龄: " + (TextUtils.isEmpty(item.getItemVal())?"暂无":item.getItemVal()));
                                } else if (itemId == 1504) {
                                    getView().setCustomerMarry("婚姻状态: " + (TextUtils.isEmpty(item.getDtlPrompt())?"暂无":item.getDtlPrompt()));
                                } else if (itemId == 1506) {
                                    getView().setCustomerID("身份证号: " + (TextUtils.isEmpty(item.getItemVal())?"暂无":item.getItemVal()));
                                }else if(itemId==1505){
                                    // An empty value shows the placeholder and never reaches
                                    // joinAreaNames.
                                    getView().setCustomerFamily("户籍: " + (TextUtils.isEmpty(item.getItemVal())?"暂无":joinAreaNames(item.getItemVal())));
                                }
                            }

                            int customerType = customer.getCustomerType();
                            // Types 1 to 5 each have a source label; any other type gets the same
                            // label as type 1.
                            String customerTypeTemp = customerType == 1 ? "客户来源：" + "自己导入" :
                                    customerType == 2 ? "客户来源：" + "公海免费" :
                                            customerType == 3 ? "客户来源：" + "推广赚钱" :
                                                    customerType == 4 ? "客户来源：" + "订单获客" :
                                                            customerType == 5 ? "客户来源：" + "展业获客" :
                                                                    "客户来源：" + "自己导入";
                            getView().setCustomerType(customerTypeTemp);

                            // Cached only after the view is updated and only while it is attached,
                            // so if the view has detached the getters keep their previous values.
                            customerPhone = customer.getCustomerPhone();
                            customerName = customer.getCustomerName();
                        }

                    }
                });
    }

    /**
     * Splits a comma-separated list of area codes and joins the area names with no separator, so
     * "a,b" gives a's name directly followed by b's. Any code whose lookup or name read throws is
     * skipped after its stack trace is printed, so the result may be partial or empty.
     */
    private String joinAreaNames(String itemVal) {
        String areaName = "";
        if(!TextUtils.isEmpty(itemVal)){
            for(String areaCode:itemVal.split(",")){
                try {
                    areaName = areaName + model.getAreaById(areaCode).getAreaName();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return areaName;
    }


}
