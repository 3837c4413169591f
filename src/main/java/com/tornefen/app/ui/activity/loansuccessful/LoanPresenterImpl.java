/*
 * Drives the form's submission. Setters collect the order id, two option indexes and the picked
 * image into one OrderDetailsQuery, and submitLoanInfo adds the three typed values and checks that
 * all are present. When the form is complete it chains three asynchronous steps: fetching an
 * upload token, compressing and uploading the image, then reporting the order with the image's
 * address. The query, token and image are fields shared by these steps, and a later submit reuses
 * and overwrites the same query.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.jiahuaandroid.basetools.utils.BitmapUtils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.math.BigInteger;

import javax.inject.Inject;

public class LoanPresenterImpl extends ActivityPresenter<LoanContract.LoanView, LoanModelImpl> implements LoanContract.Presenter {

    /**
     * One query lives for the presenter's whole life and accumulates every field; nothing resets
     * it between attempts.
     */
    private OrderDetailsQuery orderQuery = new OrderDetailsQuery();
    /**
     * Set when a token arrives and read by uploadImage, both as the upload credential and as the
     * address prefix of the stored voucher.
     */
    private QiNiuDTO qiniuToken;
    private LocalMedia localMedia;

    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication context;

    @Inject
    public LoanPresenterImpl() {
    }

    @Override
    public void setOrderId(BigInteger orderId) {
        orderQuery.setOrderId(orderId);
    }

    @Override
    public void uploadLendingImage(LocalMedia localMedia) {
        this.localMedia = localMedia;
        if (isViewAttached()) {
            getView().loadLendingImage(MediaPathResolver.resolvePath(localMedia));
        }

    }

    @Override
    public void loadRefundOptions() {
        if (isViewAttached()) {
            getView().notifyAdapter(model.getRefundTypes());
        }
    }

    @Override
    public void loadOkOptions() {
        if (isViewAttached()) {
            getView().notifyAdapter(model.getOkOptions());
        }
    }

    @Override
    public void setConfirmRepayment(int pos) {
        // The index is stored as its decimal string: picking the second option (position 1) stores
        // "1", so the query holds the index, not the displayed label.
        orderQuery.setConfirmRepayment(String.valueOf(pos));
    }

    @Override
    public void setCompleteFlag(int pos) {
        orderQuery.setCompleteFlag(String.valueOf(pos));
    }

    @Override
    public void submitLoanInfo(String interest, String loanAmount, String loanLimit) {
        orderQuery.setConfirmQuotaInterest(interest);
        orderQuery.setConfirmLoanAmount(loanAmount);
        orderQuery.setConfirmLoanTerm(loanLimit);

        // All five strings must be non-empty and an image must be chosen; TextUtils.isEmpty treats
        // null as empty, so an option never picked fails. Example: interest "5", amount "1000" and
        // term "12" with no repayment option picked give the incomplete-info toast and no network
        // call.
        if (!TextUtils.isEmpty(orderQuery.getCompleteFlag())
                && !TextUtils.isEmpty(orderQuery.getConfirmLoanAmount())
                && !TextUtils.isEmpty(orderQuery.getConfirmLoanTerm())
                && !TextUtils.isEmpty(orderQuery.getConfirmQuotaInterest())
                && !TextUtils.isEmpty(orderQuery.getConfirmRepayment())
                && localMedia != null)
        {
            fetchUploadToken();
        }else {
            if (isViewAttached()) {
                getView().toast("信息不完整");
            }
        }

    }

    private void fetchUploadToken() {

        // onStart shows the loading indicator when the subscription begins. The response is
        // unwrapped to its data and delivered on the main thread, where onNext casts it to
        // QiNiuDTO and continues with the upload.
        model.getQiniuToken()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object value) {
                        onTokenReceived((QiNiuDTO) value);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }

                    public void onTokenReceived(QiNiuDTO qiniuToken) {
                        LoanPresenterImpl.this.qiniuToken = qiniuToken;
                        uploadImage();
                    }
                });
    }

    private void uploadImage() {
        // Decodes the picked image from its resolved path; if it cannot be decoded, the loading
        // indicator is hidden and the flow stops here with no upload or report sent.
        Bitmap bitmap = BitmapFactory.decodeFile(MediaPathResolver.resolvePath(localMedia));
        if (bitmap == null) {
            if (isViewAttached()) {
                getView().hideLoading();
            }
            return;
        }
        File file = BitmapUtils.bitmapCompress2File(context, bitmap);
        // The compressed copy is already written to a file, so the decoded bitmap is recycled at
        // once to free its memory before the upload.
        bitmap.recycle();

        QNUploadManager.getInstance().put(file, qiniuToken.getPrivateToken(),
                (key, info, response) -> {
                    if (info.isOK()) {
                        // The voucher is the token's private address prefix joined directly to the
                        // key in the upload response, with no separator added.
                        orderQuery.setLoanVoucher(qiniuToken.getPrivateUrl() + response.optString("key"));
                        submitLoan();
                    }else {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Runs only after a successful upload, so the query already carries the voucher;
     * LoanSubmitObserver tells the view when the report succeeds.
     */
    private void submitLoan() {
        model.submitOrder(orderQuery)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new LoanSubmitObserver(this));
    }
}
