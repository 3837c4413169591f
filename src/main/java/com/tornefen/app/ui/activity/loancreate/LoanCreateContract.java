/*
 * Declares the MVP contract for the loan create and edit screen. The view receives whole item
 * lists, single-item updates, popup data and success callbacks. The presenter takes order data,
 * field events, picker selections and credit details, and submits lists of common and
 * type-specific items. The model exposes its network calls as Observables, and has two lookups
 * that return values directly.
 */
package com.tornefen.app.ui.activity.loancreate;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.bean.LoanCreateEntity;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.dto.FieldRowsDTO;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.event.FieldEvent;
import com.tornefen.basic.event.SpecFieldEvent;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * 创建贷款View、Presenter、Model
 */
public interface LoanCreateContract {

    interface LoanCreateView extends ActivityMvpView {
        /**
         * Replaces the whole displayed list, while notifyItemChanged and notifySpecItemChanged
         * refresh one position with its common or type-specific item.
         */
        void notifyAdapter(List<CommonLoanDTO> displays);
        void notifyItemChanged(int position, CommonLoanDTO item);
        void notifySpecItemChanged(int position, ListLoanTypeDtlDTO manageFiledDTO);
        /**
         * addOrderSuccessful and editOrderSuccessful are separate callbacks, so the view can react
         * differently to a new order and a changed one.
         */
        void addOrderSuccessful();
        void editOrderSuccessful();
        void upLoadCreditImgSuccessful();
        void showAreaPop();
        /**
         * showPopData and showArrayStringPop both receive ready-made string lists; the view only
         * displays them.
         */
        void showPopData(List<String> data);
        void showArrayStringPop(List<String> tendency);
    }


    /**
     * Field edits arrive as events and lists; createLoan and modifyLoan differ only
     * by the orderId that an existing order needs.
     */
    interface LoanCreatePresenter {
        void fillOrderData(OrderDTO order);

        void loadInitialData();

        /**
         * Takes the three levels of an area as separate Area objects in province, city, district
         * order.
         */
        void setAreaSelected(Area province, Area city, Area district);

        void onFieldEvent(FieldEvent fieldEvent);

        void onSpecFieldEvent(SpecFieldEvent fieldEvent);

        void fillLoanData(LoanCreateEntity loanCreateEntity);

        void modifyLoan(List<CommonLoanDTO> commonItems, List<ListLoanTypeDtlDTO> specItems, BigInteger orderId);

        void createLoan(List<CommonLoanDTO> commonItems, List<ListLoanTypeDtlDTO> specItems);

        void validateAndSubmit(List<CommonLoanDTO> commonItems, List<ListLoanTypeDtlDTO> specItems);

        void loadOptions(int type);

        void setImages(List<LocalMedia> images);

        void showFieldSelected(int position);

        void setCreditTypeIndex(int optionIndex);

        void setCreditStatus(long isCredit);

        void setCreditCounts(long creditQueries);

        void setCreditCountsReason(String informationQuerySituation);

        void setOverdue(String overdueSituation);

        void setOrderInfo(String singleDetails);

        /**
         * Returns whether every required display field is filled, so it is meant to be checked
         * before an order is added or edited.
         */
        boolean checkCommonLoans(List<CommonLoanDTO> commonItems);
    }

    /**
     * MVP结构Model
     */
    interface LoanCreateModel extends Model {
        /**
         * getCommonLoans emits the item list itself, while the other network calls wrap their
         * result in CommonResponse and must be unwrapped by the caller.
         */
        Observable<List<CommonLoanDTO>> getCommonLoans();
        Observable<CommonResponse<QiNiuDTO>> getQiniuToken();
        /**
         * submitOrder and editOrder both take the order as a flat map of string keys to string
         * values.
         */
        Observable<CommonResponse<String>> submitOrder(Map<String, String> params);
        Observable<CommonResponse<String>> editOrder(Map<String, String> params);
        /**
         * Unlike the network calls, getAreaById and getDropdownOptions return their values
         * directly, so they run on whatever thread calls them.
         */
        Area getAreaById(Long areaId);
        Observable<CommonResponse<FieldRowsDTO>> getFieldRows();
        List<String> getDropdownOptions(int id);
    }
}
