/*
 * Declares the calls between the customer create/edit screen, the object that drives it, and its
 * data source. View2 receives field rows, per-row updates, picker requests, results and upload
 * progress. Presenter receives picks, cancels, field events, submit and the choice between create
 * and edit mode. Model returns remote results as Observables of CommonResponse and answers area
 * lookups synchronously.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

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
import com.tornefen.crm.base.mvp.FragmentView;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface CustomerDetailsContract {
    /**
     * Calls made on the screen. Rows arrive as a whole list through showVerifyItems and are later
     * replaced one at a time through updateVerifyItem.
     */
    interface View2 extends FragmentView {
        void showVerifyItems(List<VerifyItemDTO> result);

        void showAddressPicker();

        /**
         * The position indexes the list last passed to showVerifyItems, so it must name an
         * existing row.
         */
        void updateVerifyItem(int currentPosition, VerifyItemDTO verifyItem);

        void showChoiceItems(List<ListVerifyItemDtlDTO> choiceItems);

        void showHourMinutePicker();

        void showDatePicker();

        void showDateTimePicker();

        /**
         * The int is the count handed to the image picker; the fragment treats a value below 1 as
         * no room left and opens nothing.
         */
        void showImagePicker(int current);

        void onCreateSuccess();

        void onUploadFailed();

        void onEditSuccess();

        /**
         * A fraction where 1 means complete; the fragment multiplies it by 100 for both the text
         * and the bar.
         */
        void showProgress(BigDecimal progress);
    }

    /**
     * select and cancel methods are picker callbacks. onCreateRequested starts an empty form and
     * loadCustomer fills one from an existing customer.
     */
    interface Presenter {
        void selectChoice(int position, ListVerifyItemDtlDTO listVerifyItemDtlDTO);

        void uploadImages(List<LocalMedia> list);

        /**
         * Receives the fragment's own row list, including every row replaced through
         * updateVerifyItem.
         */
        void submitCustomer(List<VerifyItemDTO> verifyItems);

        void cancelDate();

        void selectDate(Date date);

        void cancelDateTime();

        void selectDateTime(Date date);

        void cancelHourMinute();

        void selectHourMinute(Date date);

        void selectArea(Area province, Area city, Area area);

        void onImageFieldEvent(OnImageFieldEvent x);

        void onTimeYMDHMEvent(OnTimeYMDHMEvent x);

        void onTimeYMDEvent(OnTimeYMDEvent x);

        void onTimeHMEvent(OnTimeHMEvent x);

        void onChoiceFieldEvent(OnChoiceFieldEvent x);

        void onAddressFieldEvents(OnAddressFieldEvent x);

        void onCreateRequested();

        void loadCustomer(BigInteger customerId);
    }

    /**
     * Remote calls return Observables of CommonResponse; findArea is a synchronous local lookup.
     */
    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<CustomerInitDTO>> loadInitData();

        Observable<CommonResponse<CustomerDetailsDTO>> fetchDetails(CustomerDetailsQuery customerDetailsQuery);

        Area findArea(String s);

        /**
         * The flat string map is encrypted by the implementation; createCustomer drops customerId
         * from it, while updateCustomer also sends customerId in plain.
         */
        Observable<CommonResponse<CustomerDTO>> createCustomer(Map<String, String> stringStringMap);

        Observable<CommonResponse<QiNiuDTO>> fetchQiniuToken();

        Observable<CommonResponse<String>> updateCustomer(Map<String, String> stringStringMap);
    }
}
