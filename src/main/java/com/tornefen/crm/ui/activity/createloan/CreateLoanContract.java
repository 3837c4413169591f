/*
 * Declares the three roles of the loan screen. View2 is what the activity exposes for redrawing
 * the item list, opening pickers and reporting add, edit or upload results. Presenter takes user
 * input, picker results and field events. Model returns server calls as RxJava Observables of
 * CommonResponse, plus one direct area lookup. Presenter and View2 both pass VerifyItemDTO lists
 * and ListVerifyItemDtlDTO choices, so all three roles must agree on those shapes.
 */
package com.tornefen.crm.ui.activity.createloan;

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
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface CreateLoanContract {
    /**
     * notifyItemChanged targets one entry by position, while notifyAdapter and replaceData take a
     * whole VerifyItemDTO list.
     */
    interface View2 extends ActivityView {

        void notifyItemChanged(int position, VerifyItemDTO verifyItemDTO);

        void showTimeYMDPop();

        void showTimeHMPop();

        void showTimeYMDHMEPop();

        void notifyAdapter(List<VerifyItemDTO> verifyItemDTOS);

        void showAreaPop();

        void openPhoto(int position);

        /**
         * The options passed here are the same ListVerifyItemDtlDTO type that setChoiceItem later
         * receives together with a position.
         */
        void notifyChoiceAdapter(List<ListVerifyItemDtlDTO> lists);

        void setCustomerName(String name);

        void addLoanSuccessful();

        void editLoanSuccessful();

        void replaceData(List<VerifyItemDTO> data);

        void uploadImgFailed();

    }

    /**
     * Amount, rate and limit arrive as BigInteger, so only whole numbers are carried, with no
     * fractional part.
     */
    interface Presenter {

        void setStartDate(Date date);

        void setEndDate(Date date);

        void setRate(BigInteger bigInteger);

        void setLimit(BigInteger bigInteger);

        void setVerifyItems(List<VerifyItemDTO> data);

        void refreshCustomer();

        void setDate(Date date);

        void setAmount(BigInteger amount);

        void checkAreaData();

        /**
         * The three Area levels are passed in a fixed first, second, third order.
         */
        void setArea(Area first, Area second, Area third);

        void submitLoan();

        /**
         * 处理时间选择字段
         *
         * @param onTimeYMDEvent
         */
        void onTimeYMDEvent(OnTimeYMDEvent onTimeYMDEvent);

        /**
         * 处理时时间选择字段
         *
         * @param onTimeHMEvent
         */
        void onTimeHMEvent(OnTimeHMEvent onTimeHMEvent);

        /**
         * 处理日期时间字段
         *
         * @param onTimeYMDHMEvent
         */
        void onTimeYMDHMEvent(OnTimeYMDHMEvent onTimeYMDHMEvent);

        /**
         * 处理地址字段
         *
         * @param onAddressFieldEvent
         */
        void onAddressFieldEvents(OnAddressFieldEvent onAddressFieldEvent);

        /**
         * 处理选择字段
         *
         * @param onChoiceFieldEvent
         */
        void onChoiceFieldEvent(OnChoiceFieldEvent onChoiceFieldEvent);

        /**
         * 处理图片选择字段回调
         *
         * @param onImageFieldEvent
         */
        void onImageFieldEvent(OnImageFieldEvent onImageFieldEvent);


        /**
         * 设置选择项
         */
        void setChoiceItem(int position,  ListVerifyItemDtlDTO item);

        /**
         * 设置图片
         */
        void setImages(List<LocalMedia> images);

        /**
         * 取消上传图片
         */
        void cancelUpload();
    }

    /**
     * Every method here returns a network Observable except getAreaById, which returns an Area
     * directly.
     */
    interface Model extends com.tornefen.crm.base.mvp.Model {

        /**
         * parentId must be a numeric string, because CreateLoanModel parses it with Long.valueOf.
         */
        Area getAreaById(String parentId);

        Observable<CommonResponse<LoanInitDTO>> loadLoanInit();

        Observable<CommonResponse<CustomerDetailsDTO>> loadCustomerDetails(CustomerDetailsQuery customerDetailsQuery);

        Observable<CommonResponse<CustomerLoanDetailsDTO>> loadLoanDetails(LoanDetailsQuery loanDetailsQuery);

        /**
         * saveLoanInfo and updateLoanInfo take flat string maps; the implementation reads
         * customerId or customerLoanInfoId from them.
         */
        Observable<CommonResponse<String>> saveLoanInfo(Map<String,String> map);

        Observable<CommonResponse<QiNiuDTO>> loadQiNiuConfig();

        Observable<CommonResponse<String>> updateLoanInfo(Map<String, String> map);
    }
}
