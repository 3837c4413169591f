package com.tornefen.shop.ui.activity.lookcredentials;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.shop.dto.VoucherImgDTO;
import com.tornefen.basic.shop.query.UpdateLoanQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * Defines three roles for the voucher screen. Presenter receives the activity's actions: opening
 * either list, the selections, the initial load by loan id, submit with three field texts, and a
 * picked image with its slot. View2 is how results reach the activity. Model supplies two string
 * lists and Observables for a token, the loan update and the voucher images.
 */
public interface LookCredentialsContract {
    interface View2 extends ActivityMvpView {

        void showMenu();

        void setLoanRefundText(String s);

        void setLoanRefundOkText(String s);

        void setLoanLimitText(String s);

        void setLoanAmountText(String s);

        void setInterestText(String s);

        /**
         * The activity reads i as the list type: 1 for refund types, 2 for confirm types.
         */
        void notifyChooseData(List<String> list, int i);

        void notifyImgs(List<LocalMedia> data,boolean isUploaded);

        void updateSuccessful();
    }


    interface Presenter {

        void onRefundClick();

        void onRefundTypeSelected(int position);

        void onRefundOkClick();

        void onConfirmTypeSelected(int position);

        void loadVoucherImgs(BigInteger id);

        void submit( String loanLimit, String loanAmount,  String interest);

        /**
         * The activity passes position 0 for the first image slot and 1 for the second.
         */
        void uploadImage(LocalMedia localMedia, int position );
    }

    interface Model extends MvpModel{
        List<String> getRefundTypes();

        List<String> getConfirmTypes();

        Observable<CommonResponse<QiNiuDTO>> getQiniuToken();

        Observable<CommonResponse> updateLoan(UpdateLoanQuery query);

        Observable<CommonResponse<VoucherImgDTO>> getVoucherImgs(BigInteger id);

    }


}
