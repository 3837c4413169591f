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

    /**
     * Screen contract for creating or editing a loan; the presenter pushes field lists and per-row
     * changes here and reports submit and upload outcomes.
     */
    interface LoanCreateView extends ActivityMvpView {
        void notifyAdapter(List<CommonLoanDTO> displays);
        void notifyItemChanged(int position, CommonLoanDTO item);
        void notifySpecItemChanged(int position, ListLoanTypeDtlDTO manageFiledDTO);
        void addOrderSuccessful();
        void editOrderSuccessful();
        void upLoadCreditImgSuccessful();
        void showAreaPop();
        void showPopData(List<String> data);
        void showArrayStringPop(List<String> tendency);
    }


    /**
     * Field edits arrive as events and lists; addOrder and editOrder differ only by the orderId
     * that editOrder needs for an existing order.
     */
    interface LoanCreatePresenter {
        void setOrder(OrderDTO entity);

        void reset();

        void setAreas(Area start, Area own, Area was);

        void onFieldEvent(FieldEvent fieldEvent);

        void onSpecFieldEvent(SpecFieldEvent fieldEvent);

        void setLoanCreateEntity(LoanCreateEntity data);

        void editOrder(List<CommonLoanDTO> displays, List<ListLoanTypeDtlDTO> spec, BigInteger orderId);

        void addOrder(List<CommonLoanDTO> displays, List<ListLoanTypeDtlDTO> spec);

        void refreshFields(List<CommonLoanDTO> displays, List<ListLoanTypeDtlDTO> spec);

        void selectPosition(long positon);

        void uploadImages(List<LocalMedia> images);

        void uploadVideo(String videoPath);

        void onClickView(int viewId);

        void setVideoPath(String videoPath);

        void deletePosition(long positon);

        void setVoicePath(String voicePath);

        void onSelectView(int viewId);

        void onCheckView(int viewId);

        /**
         * Returns whether every required display field is filled, so it is meant to be checked
         * before addOrder or editOrder is called.
         */
        boolean checkRequired(List<CommonLoanDTO> displays);
    }

    /**
     * MVP结构Model
     */
    interface LoanCreateModel extends Model {
        /**
         * Network calls return Observables and complete asynchronously, while getAreaById and
         * getDropdownOptions return their result directly to the caller.
         */
        Observable<List<CommonLoanDTO>> getCommonLoans();
        Observable<CommonResponse<QiNiuDTO>> getQiniuToken();
        Observable<CommonResponse<String>> submitOrder(Map<String, String> params);
        Observable<CommonResponse<String>> editOrder(Map<String, String> params);
        Area getAreaById(Long areaId);
        Observable<CommonResponse<FieldRowsDTO>> getFieldRows();
        List<String> getDropdownOptions(int id);
    }
}
