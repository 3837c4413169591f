/*
 * This is the MVP contract for the order screen. CreateOrderActivity implements View2, which the
 * presenter calls to replace rows, update single rows, fill the choice list and open pickers. The
 * activity calls Presenter with user actions, picker results and the RxBus field events. Model
 * supplies a direct area lookup, plus Observable-wrapped CommonResponse results for the init data,
 * the upload token, create, update and the detail queries.
 */
package com.tornefen.shop.ui.activity.createorder;

import android.content.Context;

import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.LoanInitDTO;
import com.tornefen.basic.crm.dto.OrderDetailsDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.OrderDetailsQuery;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface CreateOrderContract {
    /**
     * In CreateOrderActivity, the show methods dim the background, notifyItemChanged also closes
     * any open popup, and notifyChoiceAdapter opens the choice popup after refilling it.
     */
    interface View2 extends ActivityMvpView {

        /**
         * 刷新列表视图
         * 
         * @param data
         */
        void notifyAdapter(List<VerifyItemDTO> data);

        /**
         * 刷新某一列表项
         * 
         * @param position
         * @param dto
         */
        void notifyItemChanged(int position, VerifyItemDTO dto);

        /**
         * 替换数据
         * 
         * @param dtos
         */
        void replaceData(List<VerifyItemDTO> dtos);

        /**
         * 设置客户名称
         * 
         * @param customerName
         */
        void setCustomerName(String customerName);

        /**
         * 选择地址view
         */
        void showAreaPop();

        /**
         * 选择时分view
         */
        void showTimeHMPop();

        /**
         * 打开照片list
         * 
         * @param leftCount
         */
        void openPhoto(int leftCount);

        /**
         * 编辑甩单成功
         */
        void editLoanSuccessful();

        /**
         * 刷新选择列表
         * 
         * @param data
         */
        void notifyChoiceAdapter(List<ListVerifyItemDtlDTO> data);

        /**
         * 显示年月日view
         */
        void showTimeYMDPop();

        /**
         * 选择年月日时分view
         */
        void showTimeYMDHMEPop();

        /**
         * 新增甩单成功
         * 
         * @param loanId
         */
        void addLoanSuccessful(String loanId);

        /**
         * 上传图片失败
         */
        void uploadImgFailed();
    }

    /**
     * The activity calls loadCustomerByName first and then either initNewOrder, when no id extra
     * arrived, or loadOrderDetails. Its submitOrder calls pass the data extra as applyType.
     */
    interface Presenter {
        /**
         * 初始化新增甩单请求
         */
        void initNewOrder();

        /**
         * 加载我要甩单基本信息列表
         * 
         * @param userName
         */
        void loadCustomerByName(String userName);

        /**
         * 加载甩单详情
         * 
         * @param orderId
         */
        void loadOrderDetails(BigInteger orderId);

        /**
         * 选择地址监听器
         * 
         * @param province
         * @param city
         * @param area
         */
        void onAreaSelected(Area province, Area city, Area area);

        /**
         * 选择了某个时分
         * 
         * @param date
         */
        void onTimeHMSelected(Date date);

        /**
         * This is called from openPhoto's result callbacks with the picked images; a single pick
         * arrives as a one-element list.
         */
        void uploadImages(List<LocalMedia> resultList);

        /**
         * 提交列表项
         * 
         * @param items
         * @param applyType
         */
        void submitOrder(List<VerifyItemDTO> items, String applyType);

        /**
         * 取消选择时分
         */
        void cancelTimeHMSelect();

        /**
         * 加载客户数据
         * 
         * @param customerId
         */
        void loadCustomerDetails(BigInteger customerId);

        /**
         * 选择年月日
         * 
         * @param date
         */
        void onTimeYMDSelected(Date date);

        /**
         * 合并甩单数据
         * 
         * @param dtos
         */
        void mergeVerifyItems(List<VerifyItemDTO> dtos);

        /**
         * 加载客户详情
         * 
         * @param customerId
         */
        void loadCustomerById(BigInteger customerId);

        /**
         * 选择年月日时分
         * 
         * @param date
         */
        void onTimeYMDHMSelected(Date date);

        /**
         * 取消选择年月日
         */
        void cancelTimeYMDSelect();

        /**
         * 取消选择年月日时分
         */
        void cancelTimeYMDHMSelect();

        /**
         * The activity forwards the six field-event methods below from RxBus only while it has no
         * id, that is, in new-order mode.
         */
        void onAddressFieldEvents(OnAddressFieldEvent event);

        /**
         * The activity forwards choice-field events here only in new-order mode.
         */
        void onChoiceFieldEvent(OnChoiceFieldEvent event);

        /**
         * The activity forwards image-field events here only in new-order mode.
         */
        void onImageFieldEvent(OnImageFieldEvent event);

        /**
         * The activity forwards hour-minute events here only in new-order mode.
         */
        void onTimeHMEvent(OnTimeHMEvent event);

        /**
         * The activity forwards year-month-day events here only in new-order mode.
         */
        void onTimeYMDEvent(OnTimeYMDEvent event);

        /**
         * The activity forwards full date-time events here only in new-order mode.
         */
        void onTimeYMDHMEvent(OnTimeYMDHMEvent event);

        /**
         * Receives the clicked index and the element at that index in the choice list last passed
         * to notifyChoiceAdapter.
         */
        void onChoiceItemClick(int position, ListVerifyItemDtlDTO listVerifyItemDtlDTO);

        /**
         * This is triggered by tvConversation, which is shown only for an existing order opened
         * with the boolean extra set to true.
         */
        void openCustomerChoice(Context context);
    }

    /**
     * queryArea returns an Area directly; every other method here returns an Observable of
     * CommonResponse.
     */
    interface Model extends MvpModel {
        
        /**
         * 查询地区
         * 
         * @param areaCode
         */
        Area queryArea(String areaCode);

        /**
         * 查询普通甩单初始化数据
         */
        Observable<CommonResponse<LoanInitDTO>> queryLoanInit();

        /**
         * 查询七牛上传token
         */
        Observable<CommonResponse<QiNiuDTO>> queryQiniuToken();

        /**
         * 创建甩单
         * 
         * @param params
         * @return
         */
        Observable<CommonResponse<String>> createOrder(Map<String, String> params);

        /**
         * 修改贷款需求
         * 
         * @param params
         * @return
         */
        Observable<CommonResponse<String>> updateOrder(Map<String, String> params);

        /**
         * Takes a CustomerDetailsQuery and returns the customer details wrapped in a
         * CommonResponse, delivered through an Observable.
         */
        Observable<CommonResponse<CustomerDetailsDTO>> queryCustomerDetails(CustomerDetailsQuery customerDetailsQuery);

        /**
         * Takes an OrderDetailsQuery and returns the order details wrapped in a CommonResponse,
         * delivered through an Observable.
         */
        Observable<CommonResponse<OrderDetailsDTO>> queryOrderDetails(OrderDetailsQuery query);
    }
}
