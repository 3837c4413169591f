/*
 * Defines the view, presenter and model roles of the share-to-sea screen. The activity drives the
 * presenter through its setters, loadModules, selectModules and submitShare, and the model exposes
 * the three network calls. Results come back through the view methods for success, messages, the
 * module list, price and ratio.
 */
package com.tornefen.crm.ui.activity.share2sea;

import com.tornefen.basic.crm.dto.Share2SeaDTO;
import com.tornefen.basic.crm.dto.Share2SeaModule;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.PublishQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public interface Share2SeaContract {

    interface Share2SeaContractView extends ActivityView {

        void shareSuccess(String message);

        void showMsg(String message);

        void showData(List<Share2SeaModule> modules);

        void showPrice(BigDecimal price);

        void showRatio(BigDecimal ratio);
    }

    interface Share2SeaContractPresenter {
        void submitShare();

        void setModuleIds(String moduleIds);

        void setRemark(String s);

        void setCustomerId(BigInteger customerID);

        void loadCustomerDetails(BigInteger customerID);

        void loadModules();

        /**
         * Takes the customer id and the comma-joined ids of the ticked modules; the activity calls
         * it after every toggle, even when the selection is empty.
         */
        void selectModules(BigInteger customerID, String s);


    }

    interface Share2SeaContractModel extends Model {

        Observable<CommonResponse<Share2SeaDTO>> queryCustomerDetails(CustomerDetailsQuery query);

        Observable<CommonResponse<String>> publishCustomer(PublishQuery publishQuery);

        Observable<CommonResponse<BigDecimal>> queryPublishPrice(PublishQuery query);
    }

}
