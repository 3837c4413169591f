/*
 * Splits the loan form into model, presenter and view. RecommendFragment is the view: it forwards
 * clicks, picker results and bus events to the presenter methods. Its view methods redraw the
 * verify-item list, open pickers and pop-ups, and report upload or submit results. Every model
 * method returns the server reply as an Observable, except findArea, which returns an Area
 * directly.
 */
package com.tornefen.client.ui.fragment.recommend;

import android.content.Context;

import com.tornefen.basic.client.dto.CustomerDetailsDTO;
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
import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.client.base.mvp.Model;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface RecommendContract {

    interface RecommendModel extends Model {

        Observable<CommonResponse<LoanInitDTO>> queryLoanInit();

        Observable<CommonResponse<CustomerDetailsDTO>> queryCustomerDetails(CustomerDetailsQuery query);

        /**
         * This is the only synchronous lookup here: it returns the Area at once instead of an
         * Observable.
         */
        Area findArea(String term);

        Observable<CommonResponse<String>> createCustomer(Map<String, String> param);

        Observable<CommonResponse<String>> submitLoanOrder(Map<String, String> param);

        Observable<CommonResponse<QiNiuDTO>> getQiNiuToken();

        Observable<CommonResponse<OrderDetailsDTO>> queryOrderDetails(OrderDetailsQuery query);

        Observable<User> getCurrentUser();
    }

    /**
     * Each field event and picker result has its own method, and each time picker has a matching
     * cancel method.
     */
    interface RecommendPresenter {
        void loadCustomerByName(String customerName);

        /**
         * RecommendFragment calls this from the send menu item, passing its current item list and
         * the ids from its "data" argument.
         */
        void submitLoan(List<VerifyItemDTO> verifyItems, String selectedIds);

        void loadCustomerDetailsById(BigInteger customerId);

        void loadCustomerById(BigInteger customerId);

        /**
         * RecommendFragment calls this when it received no customer id; otherwise it calls
         * loadCustomerById.
         */
        void initNewLoan();

        void loadOrderById(BigInteger orderId);

        /**
         * Called from the tvConversation click with the fragment's own item list, the same list
         * its adapter shows.
         */
        void validateVerifyItems(List<VerifyItemDTO> verifyItems);

        void onAddressSelected(Area province, Area city, Area county);

        void onChoiceItemClick(int position, ListVerifyItemDtlDTO item);

        void uploadImages(List<LocalMedia> resultList);

        void onHmCancel();

        void onHmSelected(Date date);

        void onTimeHMEvent(OnTimeHMEvent event);

        void onYmdCancel();

        void onTimeYMDEvent(OnTimeYMDEvent event);

        void onYmdhmCancel();

        void onTimeYMDHMEvent(OnTimeYMDHMEvent event);

        void onYmdSelected(Date date);

        void onYmdhmSelected(Date date);

        void onAddressFieldEvents(OnAddressFieldEvent event);

        void onChoiceFieldEvent(OnChoiceFieldEvent event);

        void attachContext(Context context);

        void onImageFieldEvent(OnImageFieldEvent event);
    }

    /**
     * RecommendFragment keeps the verify items in one list shared with its adapter, and each view
     * method that changes that list also notifies the adapter.
     */
    interface RecommendView extends FragmentView {
        void showAddressPicker();

        /**
         * RecommendFragment replaces the item at position, then closes any open pop-up.
         */
        void updateVerifyItem(int position ,VerifyItemDTO verifyItem);

        void showVerifyItems(List<VerifyItemDTO> verifyItems);

        void mergeVerifyItems(List<VerifyItemDTO> verifyItems);

        void showCustomerName(String remark);

        void showChoiceItems(List<ListVerifyItemDtlDTO> verifys);

        void showHmPicker();

        void showYmdPicker();

        void showYmdhmPicker();

        /**
         * RecommendFragment passes num into the picker options, and both of its selection
         * callbacks reach uploadImages with a list.
         */
        void openImagePicker(int num);

        void showAddSuccess(String data);

        void onUploadFailed();

        void onSubmitSuccess();
    }
}
