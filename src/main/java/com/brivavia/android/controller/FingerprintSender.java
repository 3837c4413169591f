/*
 * Posts a signed device-data request with Volley and turns the reply into shared state. On a
 * verified, complete reply it fills the FingerprintStore singleton, notifies the optional
 * callback, persists the result through FingerprintStorage and has UpdateScheduler arm an alarm
 * after the returned interval; that alarm reaches FingerprintUpdateReceiver, which asks
 * FingerprintLoader for a new request, so each success arms the next refresh. A failure goes to
 * the callback, if there is one, and schedules no further refresh.
 */
package com.brivavia.android.controller;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lorritor.util.AppLogger;
import com.brivavia.android.storage.FingerprintStorage;
import com.brivavia.android.callback.FingerprintCallback;
import com.brivavia.android.util.Codec;
import com.brivavia.android.util.Config2;
import com.brivavia.android.util.Logger2;
import com.brivavia.android.util.SignatureVerifier;
import com.brivavia.android.model.FingerprintException;
import com.brivavia.android.model.FingerprintInfo;
import com.brivavia.android.model.SignedRequest;
import com.brivavia.android.session.FingerprintStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 指纹发送器，外部不要初始化，使用 FingerprintSdk 来初始化
 */
public class FingerprintSender {
    private Context context;                //系统上下文
    /**
     * Each sender builds its own Volley queue, so the loader's new sender per request also means a
     * new queue.
     */
    private RequestQueue queue;             //HTTP发送队列
    /**
     * Null when built through the one-argument constructor, as for timer-driven refreshes; every
     * use below checks for null.
     */
    private FingerprintCallback callback;   //最终获得指纹结果时的回调函数

    /**
     * 内部初始化指纹发送器
     * @param context 引用系统上下文
     */
    public FingerprintSender(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context);
        // Re-initialises the scheduler singleton with this context so scheduleNext and cancelNext
        // have a context and AlarmManager.
        UpdateScheduler.getInstance().init(context);

    }

    /**
     * 首次发送请求时的初始化函数
     * @param callback 回调函数
     * @param context 系统上下文
     */
    public FingerprintSender(FingerprintCallback callback, Context context) {
        this(context);
        this.callback = callback;

    }

    /**
     * 发送请求，并进行后续处理，此处实现了指纹刷新的周期调用，生成指纹后，会再次发送计时器广播，用于接收
     * 此计时器的广播接收器会再次调用 FingerprintLoader 的更新指纹函数，从而实现了指纹的定时生成
     * @param data 发送的请求体类
     */
    public void send(SignedRequest data){

        AppLogger.log("udRequest"+SignedRequest.toJson(data).toString());

        if (Config2.url != null && !Config2.url.equals("")) {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Config2.url, SignedRequest.toJson(data), new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    AppLogger.log("udResponse:"+response.toString());
                    FingerprintInfo info = Codec.parseFingerprint(response);
                    // The no-argument verify gates the whole reply; on false nothing is stored or
                    // scheduled.
                    if (SignatureVerifier.verify()) {
                        // A reply counts as complete only with a parsed object, a non-null
                        // fingerprint and an interval other than -1; a fingerprint with interval
                        // -1 is still reported as a generation failure.
                        if (info != null && info.getFingerprint() != null && info.getInterval() != -1){

                            // The store is updated before the callback runs, so its argument
                            // already holds the new values, and it is updated even when no
                            // callback was given.
                            FingerprintStore.getInstance().setFingerprint(info.getFingerprint());
                            FingerprintStore.getInstance().setToken(info.getToken());
                            if (callback != null){

                                callback.onSuccess(FingerprintStore.getInstance());

                            }

                            FingerprintStorage.save(context, info);

                            if (UpdateScheduler.getInstance() != null) {
                                Logger2.log("--- call manager ---");
                                // The reply's interval becomes the alarm delay in milliseconds:
                                // 60000 fires about a minute later, while 0 is refused by
                                // scheduleNext and ends the refresh chain.
                                UpdateScheduler.getInstance().setInterval(info.getInterval());
                                UpdateScheduler.getInstance().scheduleNext();
                                Logger2.log("--- call done manager ---");

                            } else {
                                Logger2.error("--- AlarmManager is null ---");

                            }

                        } else {

                            if (callback != null)
                                callback.onError(new FingerprintException("fingerprint generate failed"));

                        }

                    } else {

                        Logger2.error("Response Signature Validate Error");

                        if (callback != null)
                            callback.onError(new FingerprintException("Validate Error", "Response Signature Validate Error"));
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    // Volley calls this for transport failures and error statuses; the message may
                    // be null, leaving the exception without detail text.
                    if (callback != null)
                        callback.onError(new FingerprintException("Network Error",error.getMessage()));

                }
            }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json");
                    return headers;

                }
            };

            // Volley runs the request on worker threads and delivers the listeners above on the
            // main thread, so send returns before any callback fires.
            queue.add(request);

        } else {
            Logger2.warn("URL is null or empty, generate failed");
            if (callback != null)
                callback.onError(new FingerprintException("URL from network.properties Illegal"));

        }

    }

}
