/*
 * Declares the three roles of a form screen that reports a loan on an order. The presenter gathers
 * an order id, two picked option indexes, a voucher image and three typed values. The view shows
 * option lists, the chosen image and the final success. The model supplies option lists from
 * resources, plus the upload-token and order-report calls.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface LoanContract {

    //放款信息填写
    interface Presenter{

        void setOrderId(BigInteger orderId);

         void uploadLendingImage(LocalMedia localMedia);

         void loadRefundOptions();

         void loadOkOptions();

         /**
          * pos is the row index picked from the list most recently passed to notifyAdapter.
          */
         void setConfirmRepayment(int pos);

         void setCompleteFlag(int pos);

         void submitLoanInfo(String interest,String loanAmount,String loanLimit);
    }
    interface LoanView extends ActivityMvpView{

        void notifyAdapter(List<String> list);//adapter

        void loanSuccess();//放款成功
        void loadLendingImage(String path);

    }
    interface LoanModel extends Model{


        List<String> getRefundTypes();
        List<String> getOkOptions();
        Observable<CommonResponse<String>> submitOrder(OrderDetailsQuery orderQuery);

        Observable<CommonResponse<QiNiuDTO>> getQiniuToken();

    }
}
