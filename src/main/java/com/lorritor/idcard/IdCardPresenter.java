/*
 * Drives an ID card capture flow off the UI thread: each upload method compresses bitmaps to JPEG,
 * sends them through HttpClient, then submits an order JSON whose shape depends on orderType, and
 * posts the outcome to IdCardView on the main looper. Uploaded filenames, failure counters and the
 * parsed OCR result live in fields so later calls can reuse them. uploadIdCardImages must succeed
 * before uploadBackImage merges into authResult, and complete reads all of these fields to choose
 * the next screen or finish. The token and order id are updated on the shared activity and
 * AuthBuilder as responses arrive.
 */
package com.lorritor.idcard;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorritor.builder.AuthBuilder;
import com.lorritor.envelope.HttpClient;
import com.lorritor.util.ParamsHelper;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.CardPhotoRequest;
import com.lorritor.model.FileResponse;
import com.lorritor.model.IdCardOcrResponse;
import com.lorritor.model.OrderRequest;
import com.lorritor.ui.SuperActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class IdCardPresenter {

    /**
     * Callbacks are always invoked from mainHandler, so implementations may touch UI directly.
     */
    public interface IdCardView {
        void setLoading(boolean loading);
        void showError(BaseResponse response);
        void onFrontUploaded(BaseResponse response);
        void onBackUploaded(BaseResponse response);
        void onSuperPhotoFailed(BaseResponse response);
    }

    private IdCardView view;
    private SuperActivity activity;
    private String orderType;

    /**
     * Failure counters are sent to the server with each order submission and only grow when a
     * submission fails with a ret_msg other than "700002".
     */
    private int frontFailCount = 0;
    private int backFailCount = 0;
    private String frontCardName;
    private String backCardName;
    private String portraitName;
    /**
     * Set by a successful first-step order submission; uploadBackImage and complete dereference
     * it, so they depend on that earlier success.
     */
    private IdCardOcrResponse authResult;

    /**
     * Bound to the main looper so worker threads can hand results back to the view.
     */
    private Handler mainHandler;

    public IdCardPresenter(IdCardView view, SuperActivity activity, String orderType) {
        this.view = view;
        this.activity = activity;
        this.orderType = orderType;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs two file uploads and one order submission in sequence on a new thread; any failed file
     * upload stops the chain and reports through showError without touching the counters.
     */
    public void uploadIdCardImages(final Bitmap frontBitmap, final Bitmap backBitmap) {
        view.setLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // upload front card image
                final BaseResponse frontResp = compressAndSend(frontBitmap);
                if (!frontResp.isSuccess()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setLoading(false);
                            view.showError(frontResp);
                        }
                    });
                    return;
                }
                // The generic response is re-serialized and parsed as FileResponse to read the
                // stored filename.
                FileResponse frontFile = new Gson().fromJson(frontResp.toJson(), FileResponse.class);
                frontCardName = frontFile.filename;

                // upload portrait image
                final BaseResponse portraitResp = compressAndSend(backBitmap);
                if (!portraitResp.isSuccess()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setLoading(false);
                            view.showError(portraitResp);
                        }
                    });
                    return;
                }
                FileResponse portraitFile = new Gson().fromJson(portraitResp.toJson(), FileResponse.class);
                portraitName = portraitFile.filename;

                // submit order info to server
                final BaseResponse resp;
                // For "idcardsingleocr", a CardPhotoRequest marked side_card "front" goes to
                // idSingleRecogntion; every other type builds a full OrderRequest for uploadFront.
                if ("idcardsingleocr".equals(orderType)) {
                    CardPhotoRequest req = new CardPhotoRequest();
                    req.photo_get = portraitName;
                    req.photo_card = frontCardName;
                    req.side_card = "front";
                    req.oid_authorder = AuthBuilder.orderId;
                    String jsonData = new Gson().toJson(req);
                    resp = HttpClient.INSTANCE.idSingleRecogntion(activity, jsonData);
                } else {
                    OrderRequest req = new OrderRequest();
                    req.user_id = AuthBuilder.merchantId;
                    req.front_card = frontCardName;
                    req.photo_get = portraitName;
                    // numsdk_frontfail is always 0 here, while numocr_frontfail reports the
                    // retries counted so far, e.g. 2 after two failed submissions.
                    req.numsdk_frontfail = 0;
                    req.numocr_frontfail = frontFailCount;
                    req.url_notify = AuthBuilder.signKey;
                    req.token = activity.token;
                    req.mobile_auth = AuthBuilder.token;
                    req.info_order = AuthBuilder.userCode;
                    req.oid_authorder = AuthBuilder.orderId;
                    // Only three order types map to a type_order code; any other value leaves
                    // type_order unset in the JSON.
                    if ("auth".equals(orderType)) {
                        req.type_order = "1008";
                    } else if ("auth_simple".equals(orderType)) {
                        req.type_order = "1012";
                    } else if ("recognize".equals(orderType)) {
                        req.type_order = "1022";
                    }
                    String jsonData = new Gson().toJson(req);
                    resp = HttpClient.INSTANCE.uploadFront(activity, jsonData);
                }
                if (resp.isSuccess()) {
                    authResult = new Gson().fromJson(resp.toJson(), IdCardOcrResponse.class);
                    // The returned token replaces the activity's token, so the next request sends
                    // the fresh one.
                    activity.token = authResult.token;
                    // For "auth_simple" the existing AuthBuilder.orderId is kept; other types
                    // adopt the id the server returned.
                    if (!"auth_simple".equals(orderType)) {
                        AuthBuilder.orderId = authResult.oid_authorder;
                    }
                } else {
                    // A "700002" ret_msg is not counted as an OCR failure; any other failure
                    // raises the count sent on the next attempt.
                    if (!"700002".equals(resp.getRet_msg())) {
                        frontFailCount++;
                    }
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setLoading(false);
                        view.onFrontUploaded(resp);
                    }
                });
            }
        }).start();
    }

    /**
     * Same pattern as the front flow for the back side, but it reuses the token and order id from
     * the earlier front step.
     */
    public void uploadBackImage(final Bitmap backBitmap) {
        view.setLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // upload back card image
                final BaseResponse backResp = compressAndSend(backBitmap);
                if (!backResp.isSuccess()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setLoading(false);
                            view.showError(backResp);
                        }
                    });
                    return;
                }
                FileResponse backFile = new Gson().fromJson(backResp.toJson(), FileResponse.class);
                backCardName = backFile.filename;

                // submit order info to server
                final BaseResponse resp;
                // In single-card mode no portrait is sent, only the back card name with side_card
                // "back".
                if ("idcardsingleocr".equals(orderType)) {
                    CardPhotoRequest req = new CardPhotoRequest();
                    req.photo_card = backCardName;
                    req.side_card = "back";
                    req.oid_authorder = AuthBuilder.orderId;
                    req.user_id = AuthBuilder.merchantId;
                    String jsonData = new Gson().toJson(req);
                    resp = HttpClient.INSTANCE.idSingleRecogntion(activity, jsonData);
                } else {
                    OrderRequest req = new OrderRequest();
                    req.user_id = AuthBuilder.merchantId;
                    req.back_card = backCardName;
                    req.numocr_backfail = backFailCount;
                    req.token = activity.token;
                    req.oid_authorder = AuthBuilder.orderId;
                    if ("auth".equals(orderType)) {
                        req.type_order = "1008";
                    } else if ("auth_simple".equals(orderType)) {
                        req.type_order = "1012";
                    } else if ("recognize".equals(orderType)) {
                        req.type_order = "1022";
                    }
                    String jsonData = new Gson().toJson(req);
                    resp = HttpClient.INSTANCE.uploadBack(activity, jsonData);
                }
                // Only three back-side fields are copied into authResult, so front-side data
                // parsed earlier is preserved.
                if (resp.isSuccess()) {
                    IdCardOcrResponse backResult = new Gson().fromJson(resp.toJson(), IdCardOcrResponse.class);
                    authResult.branch_issued = backResult.branch_issued;
                    authResult.start_card = backResult.start_card;
                    authResult.url_backcard = backResult.url_backcard;
                } else {
                    if (!"700002".equals(resp.getRet_msg())) {
                        backFailCount++;
                    }
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setLoading(false);
                        view.onBackUploaded(resp);
                    }
                });
            }
        }).start();
    }

    /**
     * Must run after the upload steps, since every branch reads fields they filled.
     */
    public void complete() {
        if ("auth".equals(orderType)) {
            // With an ID number supplied and debugging off, "auth" goes to liveness; otherwise the
            // OCR result is shown for confirmation.
            if (!TextUtils.isEmpty(AuthBuilder.idNo) && !AuthBuilder.debugEnabled) {
                activity.showLive("auth");
            } else {
                activity.showConfirm(authResult);
            }
        } else if ("auth_simple".equals(orderType)) {
            submitSuperPhoto();
        } else if ("recognize".equals(orderType) || "idcardsingleocr".equals(orderType)) {
            // store order info before finishing
            OrderRequest req = new OrderRequest();
            req.user_id = AuthBuilder.merchantId;
            req.photo_get = portraitName;
            req.front_card = frontCardName;
            req.back_card = backCardName;
            req.url_notify = AuthBuilder.signKey;
            req.token = activity.token;
            req.mobile_auth = AuthBuilder.token;
            req.info_order = AuthBuilder.userCode;
            req.oid_authorder = AuthBuilder.orderId;
            AuthBuilder.pendingOrderId = new Gson().toJson(req);
            // HTML escaping is disabled so characters such as &, < or = in OCR text reach the
            // caller unescaped.
            activity.onFinish(new GsonBuilder().disableHtmlEscaping().create().toJson(authResult));
        }
    }

    /**
     * Submits all three filenames in one order on a worker thread; success finishes the activity
     * with the raw response JSON, failure goes to onSuperPhotoFailed.
     */
    public void submitSuperPhoto() {
        view.setLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                OrderRequest req = new OrderRequest();
                req.user_id = AuthBuilder.merchantId;
                req.back_card = backCardName;
                req.front_card = frontCardName;
                req.photo_get = portraitName;
                req.url_notify = AuthBuilder.signKey;
                req.token = activity.token;
                req.oid_authorder = AuthBuilder.orderId;
                req.mobile_auth = AuthBuilder.token;
                String jsonData = new Gson().toJson(req);
                final BaseResponse resp = HttpClient.INSTANCE.superPhoto(activity, jsonData);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setLoading(false);
                        if (resp.isSuccess()) {
                            activity.onFinish(resp.toJson());
                        } else {
                            view.onSuperPhotoFailed(resp);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Compresses the bitmap to JPEG at quality 80 in memory and uploads the bytes with the extra
     * parameters filled in by ParamsHelper from the activity; it runs on the calling worker thread
     * and blocks there.
     */
    private BaseResponse compressAndSend(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        HashMap<String, String> extra = new HashMap<>();
        ParamsHelper.INSTANCE.putParams(extra, activity);
        return HttpClient.INSTANCE.sendFile(baos.toByteArray(), extra);
    }

    public String getOrderType() {
        return orderType;
    }

    public int getFrontFailCount() {
        return frontFailCount;
    }

    public int getBackFailCount() {
        return backFailCount;
    }
}
