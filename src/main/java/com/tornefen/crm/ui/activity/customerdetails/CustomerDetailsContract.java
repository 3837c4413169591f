/*
 * Defines the three roles of the customer details screen: the view the activity implements, the
 * presenter operations it calls, and the model that makes remote calls and reads areas locally.
 * The view has one setter per header field plus callbacks for delete, share, follow changes and a
 * completed query. The activity gives the presenter an id through loadCustomerDetails and later
 * reads the phone and name back through the getters.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface CustomerDetailsContract {
    interface CustomerDetailsView extends ActivityView {
        void setCustomerName(String customerName);

        void setCustomerLevel(String customerLevel);

        void setCustomerPhone(String customerPhone);

        /**
         * An int flag; the activity treats 0 as not followed and any other value as followed.
         */
        void setCustomerIsFollow(int customerIsFollow);

        void setCustomerSex(String customerSex);

        void setCustomerAge(String customerAge);

        void setCustomerMarry(String customerMaty);

        void setCustomerID(String customerID);

        void setCustomerFamily(String customerFamily);

        void setCustomerType(String customerType);

        void setKeepUpTime(String keepUpTime);

        void deleteSuccess();

        void share2sea();

        void showFollowResult();

        void showUnfollowResult();

        /**
         * The activity responds by selecting the page stored in its currentTab.
         */
        void querySuccessful();
    }

    interface Presenter {

        void loadCustomerDetails(BigInteger customerId);

        void deleteCustomer();

        void toggleFollow();

        void refreshCustomerDetails();

        String getCustomerPhone();

        String getCustomerName();

        /**
         * Takes the id directly, unlike deleteCustomer and toggleFollow, which rely on an id given
         * earlier.
         */
        void bindCustomer(BigInteger customerId);
    }

    interface CustomerDetailsModel extends Model {
        /**
         * Each remote call returns an Observable of CommonResponse; getAreaById is a synchronous
         * local lookup.
         */
        Observable<CommonResponse<CustomerDetailsDTO>> getCustomerDetails(CustomerDetailsQuery query);

        Observable<CommonResponse<String>> deleteCustomer(CustomerDetailsQuery query);

        Observable<CommonResponse<String>> followCustomer(CustomerDetailsQuery query);

        Observable<CommonResponse<Integer>> getFollowState(CustomerDetailsQuery query);

        Area getAreaById(String id);
    }
}
