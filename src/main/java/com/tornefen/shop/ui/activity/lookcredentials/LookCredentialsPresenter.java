/*
 * Drives the screen for viewing and completing a loan's disbursement record. It loads an existing
 * voucher record into the view, collects the user's choices and voucher images, checks the typed
 * terms, then uploads the images and sends the update. The request state lives in loanQuery and
 * voucherImages, which loadVoucherImgs, the selection callbacks, uploadImage and submit fill in
 * first. Submission is a chain: submit checks the input, requestUploadToken fetches a token,
 * uploadVoucherImage sends images one by one while building a comma-joined URL list, and
 * submitLoan posts loanQuery last.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.shop.dto.VoucherImgDTO;
import com.tornefen.basic.shop.query.UpdateLoanQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;
import com.jiahuaandroid.basetools.utils.BitmapUtils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LookCredentialsPresenter extends ActivityBasePresenter<LookCredentialsContract.View2,LookCredentialsModel> implements LookCredentialsContract.Presenter {

    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;
    /**
     * Request body built up over the screen's lifetime: the loan id comes from loadVoucherImgs,
     * the two choice indexes from the selection callbacks, the numbers from submit and the image
     * URLs from the upload chain.
     */
    private UpdateLoanQuery loanQuery;
    /**
     * Upload token and URL prefix from the last token response; uploadVoucherImage reads it, so it
     * is only set once requestUploadToken has received a token.
     */
    private QiNiuDTO qiniuDto;

    /**
     * Lower bound for rate and amount: submit rejects any value that is not strictly greater than
     * this.
     */
    private static final String AMOUNT_RATE = "0";
    /**
     * Images shown and later uploaded, in display order; entries from a loaded record hold the
     * paths split from its voucher string.
     */
    List<LocalMedia> voucherImages;

    @Inject
    public LookCredentialsPresenter() {
        loanQuery = new UpdateLoanQuery();
        // Every request built by this presenter starts with loan state 1.
        loanQuery.setLoanState(1);
        voucherImages = new ArrayList<>();
    }

    @Override
    public void loadVoucherImgs(BigInteger loanId) {
        // Stored first so that the later submitLoan targets the same loan.
        loanQuery.setLoanDemandId(loanId);
        model.getVoucherImgs(loanId)
                .compose(composeIoWithLifecycle())
                .map(CommonResponse::getData)
                .compose(composeMainThread())
                .subscribe(new ActivityErrorObserver() {
                    @Override
                    public void onNext(Object value) {
                        showVoucherDetail((VoucherImgDTO) value);
                    }

                    public void showVoucherDetail(VoucherImgDTO dto) {
                        // A missing flag is treated as 1 so that the modulo lookup below never
                        // works on null.
                        if (dto.getCompleteFlag() == null) {
                            dto.setCompleteFlag(1);
                        }
                        // Any state other than 1 only shows the menu and leaves the fields and
                        // images untouched.
                        if (dto.getLoanState() != 1) {
                            if (isViewAttached()) getView().showMenu();
                        }else if (isViewAttached()) {
                            getView().setInterestText(NumberFormatUtils.formatMoney(dto.getInterestRate()));
                            getView().setLoanAmountText(NumberFormatUtils.formatMoney(dto.getFinalAmount()));
                            getView().setLoanLimitText(String.valueOf(dto.getRepaymentTerm()));
                            // The index wraps with modulo, so out-of-range codes still pick an
                            // entry: with three types, code 4 picks index 1.
                            getView().setLoanRefundText(model.getRefundTypes().get(dto.getRepaymentType() % model.getRefundTypes().size()));
                            getView().setLoanRefundOkText(model.getConfirmTypes().get(dto.getCompleteFlag() % model.getConfirmTypes().size()));

                            String[] voucherImgs = dto.getLoanVoucherImg().split(",");
                            for (String voucherImg : voucherImgs) {
                                // Blank pieces from doubled or trailing commas are skipped, and
                                // the size check before each add caps the list at three: for
                                // "a,b,,c,d" the list gets a, b and c.
                                if (!TextUtils.isEmpty(voucherImg) && voucherImages.size() <= 2) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(voucherImg);
                                    voucherImages.add(localMedia);
                                }
                            }
                            getView().notifyImgs(voucherImages,false);
                        }
                    }
                });

    }

    @Override
    public void onRefundClick() {
        // Passes tag 1 with the repayment types; onRefundOkClick passes tag 2 with the confirm
        // types.
        if (isViewAttached())getView().notifyChooseData(model.getRefundTypes(), 1);
    }

    @Override
    public void onRefundOkClick() {
        if (isViewAttached())getView().notifyChooseData(model.getConfirmTypes(), 2);
    }

    @Override
    public void onRefundTypeSelected(int index) {
        // Stores the picked list index as is; submit refuses to go on while it is still unset.
        loanQuery.setRepaymentType(index);
    }

    @Override
    public void onConfirmTypeSelected(int index) {
        loanQuery.setCompleteFlag(index);
    }

    @Override
    public void uploadImage(LocalMedia media, int index) {
        // An index at or past the end appends; otherwise the picked image replaces that slot. With
        // two images, index 2 appends and index 1 replaces the second.
        if (voucherImages.size() <= index) {
            voucherImages.add(media);
        } else {
            voucherImages.set(index, media);
        }
        if (isViewAttached())getView().notifyImgs(voucherImages,true);
    }

    @Override
    public void submit(String limit, String amount, String rate) {
        // Checks run in this order: rate, amount, term, repayment type, confirm flag, images. The
        // first failure shows a toast and stops. A value that does not parse lands in the catch
        // with the same toast. Values stored before the failing check stay in loanQuery.
        try {
            if (new BigDecimal(rate).compareTo(new BigDecimal(AMOUNT_RATE)) <= 0) {
                ToastUtils.showShort("月利率格式不对");
                return;
            }
            loanQuery.setInterestRate(new BigDecimal(rate));
        } catch (Exception e) {
            ToastUtils.showShort("月利率格式不对");
            return;
        }
        try {
            if (new BigDecimal(amount).compareTo(new BigDecimal(AMOUNT_RATE)) <= 0) {
                ToastUtils.showShort("放款金额格式不对");
                return;
            }
            loanQuery.setFinalAmount(new BigDecimal(amount));
        } catch (Exception e) {
            ToastUtils.showShort("放款金额格式不对");
            return;
        }
        try {
            // Zero and negative terms are rejected; the text is parsed a second time when stored.
            if (Integer.parseInt(limit) <= 0) {
                ToastUtils.showShort("还款期限格式不对");
                return;
            }
            loanQuery.setRepaymentTerm(Integer.parseInt(limit));
        } catch (Exception e) {
            ToastUtils.showShort("还款期限格式不对");
            return;
        }
        // Both choices start null and only the selection callbacks fill them, so the user must
        // pick each one at least once.
        if (loanQuery.getRepaymentType() == null) {
            ToastUtils.showShort("请选择还款方式");
        } else if (loanQuery.getCompleteFlag() == null) {
            ToastUtils.showShort("请选择是否完成放款");
        } else if (voucherImages.isEmpty()) {
            ToastUtils.showShort("请上传放款凭证");
        } else {
            requestUploadToken();
        }
    }

    /**
     * Fetches the upload token and shows loading as the request starts; the upload chain begins
     * only once the token has arrived.
     */
    private void requestUploadToken() {
        model.getQiniuToken().compose(composeIoWithLifecycle()).map(CommonResponse::getData).compose(composeMainThread()).subscribe(new EmptyDefaultObserver() {
            @Override
            public void onNext(Object value) {
                onTokenReceived((QiNiuDTO) value);
            }

            @Override
            protected void onStart() {
                super.onStart();
                if (isViewAttached()) getView().showLoading();
            }

            public void onTokenReceived(QiNiuDTO dto) {
                qiniuDto = dto;
                // Clears URLs from any earlier submit so that the concatenation in
                // uploadVoucherImage starts from an empty string rather than from old entries.
                loanQuery.setLoanVoucherImg("");
                uploadVoucherImage(0);
            }
        });
    }

    /**
     * Uploads the voucher images one after another, then submits the loan update.
     */
    private void uploadVoucherImage(final int index) {
        Bitmap mBitmap = BitmapFactory.decodeFile(MediaPathResolver.resolvePath(voucherImages.get(index)));
        if (mBitmap == null) {
            // A picked file that cannot be decoded stops the upload, as a failed upload does.
            if (isViewAttached()) getView().hideLoading();
            return;
        }
        // The bitmap is recycled right after compression, because only the file is uploaded.
        File file = BitmapUtils.bitmapCompress2File(application, mBitmap);
        mBitmap.recycle();
        QNUploadManager.getInstance().put(file, qiniuDto.getPublicToken(), (key, info, response) -> {
            if (info.isOK()) {
                // Appends the URL prefix, the returned key and a trailing comma. With two images
                // the field ends as prefixkeyA,prefixkeyB, before submitLoan sends it.
                loanQuery.setLoanVoucherImg(loanQuery.getLoanVoucherImg() + qiniuDto.getPublicUrl() + response.optString("key") + ",");
                // Recurses to the next index until the last image, then submits; a failed upload
                // hides loading and ends the chain without submitting.
                if (voucherImages.size() - 1 != index) {
                    uploadVoucherImage(index + 1);
                } else {
                    submitLoan();
                }
            } else {
                if (isViewAttached()) getView().hideLoading();
            }
        });
    }

    /**
     * Sends the fully built loanQuery; the view hears of success only while it is attached.
     */
    private void submitLoan() {
        model.updateLoan(loanQuery).compose(composeIoWithLifecycle())
                .compose(composeMainThread())
                .subscribe(new ActivityErrorObserver() {
                    @Override
                    public void onNext(Object value) {
                        onSubmitSuccess((CommonResponse) value);
                    }

                    public void onSubmitSuccess(CommonResponse response) {
                        if (isViewAttached())getView().updateSuccessful();
                    }
                });
    }
}
