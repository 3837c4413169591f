/*
 * Declares the three roles of the loan create and modify screen. A Model loads field definitions,
 * areas and option lists, and sends create, update and upload-token requests. A View renders field
 * lists, pickers and results. A Presenter receives the user's input from the view and validates
 * and submits it. Network calls return RxJava Observables, while findArea, getOptions and
 * getUploadBaseUrl return their values directly.
 */
package com.tornefen.client.ui.fragment.loancreate;

import com.tornefen.basic.bean.LoanCreateEntity;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.dto.FieldRowsDTO;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.event.FieldEvent;
import com.tornefen.basic.event.SpecFieldEvent;
import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public interface LoanCreateContract {
    interface Model extends com.tornefen.client.base.mvp.Model {
        Area findArea(Long id);
        Observable<List<CommonLoanDTO>> loadFields();
        /**
         * Request parameters travel as a flat string map, the same shape for createLoanRequest and
         * updateLoanRequest.
         */
        Observable<CommonResponse<String>> createLoanRequest(Map<String, String> map);
        List<String> getOptions(int type);
        Observable<CommonResponse<FieldRowsDTO>> requestFieldRows();
        Observable<CommonResponse<String>> updateLoanRequest(Map<String, String> map);
        Observable<CommonResponse<QiNiuDTO>> requestUploadToken();
        String getUploadBaseUrl();
    }

    interface View2 extends FragmentView {
        void updateFieldItem(int position, CommonLoanDTO item);
        void updateSpecItem(int position, ListLoanTypeDtlDTO item);
        void showFields(List<CommonLoanDTO> data);
        void showAddressPicker();
        void showLoanTypes(List<String> types);
        void showOptions(List<String> options);
        void onAddSuccess();
        void onModifySuccess();
        /**
         * The fragment's implementation picks createLoan or modifyLoan depending on whether an
         * existing order is being edited.
         */
        void submit();
    }

    interface Presenter {
        int getLoanType();
        String getSummary();
        boolean checkFields(List<CommonLoanDTO> items);
        void selectFieldOption(int position);
        void setAddress(Area province, Area city, Area area);
        void validateAndSubmit(List<CommonLoanDTO> items, List<ListLoanTypeDtlDTO> specItems);
        /**
         * createLoan takes a target id and modifyLoan takes an order id. Both receive the two item
         * lists the view is displaying.
         */
        void createLoan(List<CommonLoanDTO> items, List<ListLoanTypeDtlDTO> specItems, BigInteger targetId);
        void setCreditStatus(long value);
        void onFieldEvent(FieldEvent event);
        void setEntity(LoanCreateEntity entity);
        void bindOrder(OrderDTO orderDTO);
        void onSpecFieldEvent(SpecFieldEvent event);
        void setCreditCountsReason(String reason);
        void loadInitialData();
        void selectPicker(int position);
        void setCreditCounts(long value);
        void setOverdue(String overdue);
        void modifyLoan(List<CommonLoanDTO> items, List<ListLoanTypeDtlDTO> specItems, BigInteger orderId);
        void setImages(List<LocalMedia> medias);
        /**
         * The int selects which option list to load; the fragment passes 0 for credit status and 1
         * for credit counts.
         */
        void loadOptions(int type);
        void setOrderInfo(String info);
    }
}
