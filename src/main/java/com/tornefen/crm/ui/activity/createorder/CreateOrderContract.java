/*
 * Defines the MVP contract for the order screen. The model covers network calls, each returning an
 * Observable of a CommonResponse, plus a local area lookup. The view lists the callbacks
 * CreateOrderActivity implements, and the presenter lists the operations that activity calls from
 * its listeners.
 */
package com.tornefen.crm.ui.activity.createorder;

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
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface CreateOrderContract {

    /**
     * Every method here is asynchronous except getAreaByCode, which returns an Area directly.
     */
    interface CreateOrderModel extends Model {
        Observable<CommonResponse<CustomerDetailsDTO>> queryCustomerDetails(CustomerDetailsQuery query);
        Observable<CommonResponse<OrderDetailsDTO>> queryOrderDetails(OrderDetailsQuery query);
        /**
         * Both save and update take the form as a map of string keys to string values.
         */
        Observable<CommonResponse<String>> saveOrder(Map<String,String> values);
        Observable<CommonResponse<String>> updateOrder(Map<String,String> val);
        Observable<CommonResponse<QiNiuDTO>> fetchQiniuToken();
        Observable<CommonResponse<LoanInitDTO>> loadLoanInit();
        Area getAreaByCode(String code);
    }

    /**
     * In the activity, notifyItemChanged also closes all popups, and both success callbacks post a
     * refresh event and finish.
     */
    interface CreateOrderView extends ActivityView {
        void notifyAdapter(List<VerifyItemDTO> verifyItemDTOs);
        void showAreaPop();
        void notifyItemChanged(int position, VerifyItemDTO verifyItemDTO);
        /**
         * The activity keeps items not marked as copies, in their order, and appends the given
         * ones.
         */
        void replaceData(List<VerifyItemDTO> verifyItemDTOs);
        void setCustomerName(String name);
        void notifyChoiceAdapter(List<ListVerifyItemDtlDTO> items);
        void showTimeHMPop();
        void showTimeYMDPop();
        void showTimeYMDHMEPop();
        /**
         * remain is how many images may still be added; below 1 the activity only shows a toast.
         */
        void openPhoto(int remain);
        /**
         * The activity shows this message only when the ids extra is null.
         */
        void addLoanSuccessful(String message);
        void uploadImgFailed();
        void editLoanSuccessful();
    }

    /**
     * The activity calls each event method only in new-order mode, because of its RxBus filters.
     */
    interface Presenter {
        void onAreaSelected(Area province,Area city,Area district);
        void onNameEntered(String name);
        void removeCopiedItems(List<VerifyItemDTO> verifyItemDTOs);
        void loadCustomerDetails(BigInteger customerId);
        void onCustomerIdSelected(BigInteger id);
        void initNewOrder();
        void loadOrderDetails(BigInteger id);
        void onChoiceClick(Context context);
        void onChoiceItemClick(int position, ListVerifyItemDtlDTO listVerifyItemDtlDTO);
        void onTimeHMSelected(Date date);
        void onTimeHMCancel();
        void onTimeYMDSelected(Date date);
        void onTimeYMDCancel();
        void onTimeYMDHMSelected(Date date);
        void onTimeYMDHMCancel();
        void onPhotosSelected(List<LocalMedia> resultList);
        /**
         * The activity passes its live field list and the ids extra, which may be null.
         */
        void submitOrder(List<VerifyItemDTO> verifyItemDTOs, String ids);

        void onAddressFieldEvents(OnAddressFieldEvent event);
        void onChoiceFieldEvent(OnChoiceFieldEvent event);
        void onTimeHMEvent(OnTimeHMEvent event);
        void onTimeYMDEvent(OnTimeYMDEvent event);
        void onTimeYMDHMEvent(OnTimeYMDHMEvent event);
        void onImageFieldEvent(OnImageFieldEvent event);
    }
}
