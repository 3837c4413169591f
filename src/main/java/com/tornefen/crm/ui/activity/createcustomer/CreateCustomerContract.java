/*
 * Declares the three roles of the customer create/edit screen. Model holds the server calls, each
 * an RxJava Observable of CommonResponse, plus a local area lookup. View2 lists the callbacks
 * CreateCustomerActivity implements, and Presenter lists the actions it forwards. The activity
 * turns taps and RxBus field events into Presenter calls, and the presenter uses the Model and
 * answers through View2.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import com.tornefen.basic.client.dto.CustomerInitDTO;
import com.tornefen.basic.crm.dto.CustomerDTO;
import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.core.db.entity.Area;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface CreateCustomerContract {
    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<CustomerInitDTO>> loadCustomerInit();

        Observable<CommonResponse<CustomerDetailsDTO>> loadCustomerDetails(CustomerDetailsQuery query);

        Observable<CommonResponse<QiNiuDTO>> loadQiNiuToken();

        /**
         * Both writes take the form as a map of strings. Only saveCustomer returns a CustomerDTO,
         * which addCustomerSuccessful needs to open the new customer's details.
         */
        Observable<CommonResponse<String>> updateCustomer(Map<String, String> params);

        Observable<CommonResponse<CustomerDTO>> saveCustomer(Map<String, String> params);

        /**
         * Returns an Area directly instead of an Observable, so it is a synchronous lookup by area
         * code.
         */
        Area findArea(String areaCode);
    }

    interface  View2 extends ActivityView{
        /**
         * 刷新字段列表
         */
        void notifyAdapter(List<VerifyItemDTO> verifyItems);

        /**
         * 选择地址
         */
        void showAreaPop();

        /**
         * 刷新指定位置
         */
        void notifyItemChanged(int position, VerifyItemDTO item);

        /**
         * 选择项
         */
        void notifyChoiceAdapter(List<ListVerifyItemDtlDTO> verifyItemDtls);

        /**
         * Each time popup returns its Date through the matching on...Selected method, and a cancel
         * goes through the matching on...Cancel method.
         */
        void showTimeHMPop();

        void showTimeYMDPop();

        void showTimeYMDHMEPop();

        /**
         * A limit below 1 makes the activity show a toast instead of the gallery.
         */
        void openPhoto(int maxSelectNum);

        void addCustomerSuccessful(CustomerDTO dto);

        void uploadImgFailed();

        void editCustomerSuccessful();

        /**
         * Matches against the string form of each row's id and removes only the first match.
         */
        void removeItemById(String itemId);

        /**
         * Inserts the item at position in the field list, which must lie between 0 and the list
         * size.
         */
        void addExpendItem(int position, VerifyItemDTO item);
    }

    interface Presenter {

        /**
         * Receives the activity's own field list, including unrefreshed text edits.
         */
        void submitCustomer(List<VerifyItemDTO> verifyItems);

        void createNewCustomer();

        void onAddressFieldEvents(OnAddressFieldEvent event);

        void onAddressSelected(Area province, Area city, Area district);

        /**
         * position is the index of the clicked entry in the choice list last sent through
         * notifyChoiceAdapter.
         */
        void onChoiceItemClick(int position, ListVerifyItemDtlDTO item);

        void onChoiceFieldEvent(OnChoiceFieldEvent event);

        void onHourMinuteSelected(Date date);

        void onHourMinuteCancel();

        void onYmdCancel();

        void onYmdSelected(Date date);

        void onYmdhmSelected(Date date);

        void onYmdhmCancel();

        void onImageFieldEvent(OnImageFieldEvent event);

        /**
         * Called only in edit mode, with the non-null id from the launch extra.
         */
        void loadCustomer(BigInteger id2);

        void onTimeYMDEvent(OnTimeYMDEvent event);

        void onTimeHMEvent(OnTimeHMEvent event);

        void onTimeYMDHMEvent(OnTimeYMDHMEvent event);

        void onImagesSelected(List<LocalMedia> resultList);
    }
}
