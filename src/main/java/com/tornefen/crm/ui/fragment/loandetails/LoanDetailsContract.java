/*
 * Declares the contract for the loan details screen, with data flowing from Model through
 * Presenter into View2 and user input flowing back from View2 to Presenter. View2 is what the
 * fragment exposes for the presenter to drive: list rendering, pickers and result messages.
 * Presenter receives user picks, picker cancels, field events, and the initial load or submit
 * call. Model supplies server data as Observables of CommonResponse, plus one synchronous local
 * area lookup.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.CustomerLoanDetailsDTO;
import com.tornefen.basic.crm.dto.LoanInitDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.LoanDetailsQuery;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.core.db.entity.Area;
import com.tornefen.crm.base.mvp.FragmentView;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 贷款明细相关contact
 *
 * ================================================
 */
public interface LoanDetailsContract {
    /**
     * Implemented by LoanDetailsFragment, which owns the verify item list and hosts every picker
     * popup.
     */
    interface View2 extends FragmentView{

        void showVerifyItems(List<VerifyItemDTO> verifyItems);

        void showAddressPicker();

        void updateVerifyItem(int position,VerifyItemDTO verifyItem);

        /**
         * The fragment first drops rows flagged as copies, then appends these.
         */
        void appendVerifyItems(List<VerifyItemDTO> verifyItems);

        void setCustomerName(String customerName);

        void showChoiceItems(List<ListVerifyItemDtlDTO> choiceItems);

        void showTimeHmPicker();

        void showTimeYmdPicker();

        void showTimeYmdhmPicker();

        /**
         * The count is how many images may still be added; the fragment shows a toast instead of
         * the picker when it is below 1.
         */
        void openImagePicker(int leftImgCount);

        void onLoanCreated();

        void onImageUploadFailed();

        void onLoanEdited();
    }

    interface Presenter{

        void selectAddress(Area province,Area city,Area district);

        void selectVerifyItem(int dataPosition,ListVerifyItemDtlDTO dto);

        void selectTimeHm(Date date);

        void cancelTimeHm();

        void selectTimeYmd(Date date);

        void cancelTimeYmd();

        void selectTimeYmdhm(Date date);

        void cancelTimeYmdhm();

        /**
         * The fragment chooses one of loadLoanDetails, createLoan and loadCustomerInfo depending
         * on whether a loan id and a customer id are set.
         */
        void loadLoanDetails(BigInteger loanId);

        void createLoan();

        void selectCustomer(BigInteger customerId);

        void onAddressFieldEvents(OnAddressFieldEvent event);

        void onChoiceFieldEvent(OnChoiceFieldEvent event);

        void onImageFieldEvent(OnImageFieldEvent event);

        void uploadImages(List<LocalMedia> result);

        void onTimeHMEvent(OnTimeHMEvent event);
        void onTimeYMDEvent(OnTimeYMDEvent event);
        void onTimeYMDHMEvent(OnTimeYMDHMEvent event);

        /**
         * Receives the whole list the fragment is showing when its submit menu item is tapped.
         */
        void submitVerifyItems(List<VerifyItemDTO> verifyItems);

        void loadCustomerInfo(BigInteger customerId);
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<LoanInitDTO>> loadLoanInit();

        Observable<CommonResponse<CustomerLoanDetailsDTO>> fetchLoanDetails(LoanDetailsQuery query);

        /**
         * Synchronous, unlike the other Model methods; LoanDetailsModel parses the id as a long.
         */
        Area getAreaById(String areaId);

        Observable<CommonResponse<CustomerDetailsDTO>> fetchCustomerDetails(CustomerDetailsQuery query);

        Observable<CommonResponse<QiNiuDTO>> fetchQiNiuToken();

        /**
         * In LoanDetailsModel this edits an existing loan keyed by customerLoanInfoId, while
         * uploadCustomerInfo adds a loan keyed by customerId.
         */
        Observable<CommonResponse<String>> uploadLoanInfo(Map<String, String> param);

        Observable<CommonResponse<String>> uploadCustomerInfo(Map<String, String> param);
    }
}
