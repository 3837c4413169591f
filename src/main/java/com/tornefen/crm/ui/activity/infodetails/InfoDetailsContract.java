/*
 * Declares the three roles of the customer info screen and the calls between them. The view asks
 * the presenter to load details and to place an order. The presenter reads data through the model,
 * whose calls return Observables of CommonResponse, and reports back through showData,
 * addOrderSuccess, setVirtualNumberAndCall and showErrorMsg.
 */
package com.tornefen.crm.ui.activity.infodetails;

import com.tornefen.basic.client.dto.CustomerInitDTO;
import com.tornefen.basic.crm.dto.InfoDetailsDTO;
import com.tornefen.basic.crm.dto.OpenSeaOrderDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.InfoDetailsQuery;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.db.entity.Area;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public interface InfoDetailsContract {

    interface InfoDetailsModel extends Model {

        /**
         * Looks up a stored area by its code, which the implementation parses as a long.
         */
        Area loadArea(String code);

        Observable<CommonResponse<OpenSeaOrderDTO>> addOrder(InfoDetailsQuery query);

        Observable<CommonResponse<InfoDetailsDTO>> getInfoDetails(InfoDetailsQuery query);

        Observable<CommonResponse<String>> getVirtualNumber(CustomerDetailsQuery query);

        Observable<CommonResponse<CustomerInitDTO>> getCustomerInitData();

    }
    interface InfoDetailsPresenter{

        void loadInfoDetails();

        /**
         * Call this before loadInfoDetails, because the id goes into the details query.
         */
        void setCustomerPublicId(BigInteger customerPublicId);

        void requestVirtualNumber();

        BigDecimal getPrice();

        String getOrderNumber();

        void addOrder(BigInteger mCustomerPublicId);
    }
    interface  InfoDetailsView extends ActivityView{
        void showData(List<ListVerifyItemDtlDTO> verifyItems);

        void setVirtualNumberAndCall(String virtualNumber);

        void showErrorMsg(String string);

        void addOrderSuccess(String token);
    }
}
