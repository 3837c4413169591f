package com.tornefen.core.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the IO threads and hands its answer to the main thread. The callers name it
 * in four ways; each gives the same transformer.
 */
public class ResponseTransformer {

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        // subscribeOn moves the subscription, and so the request, to the IO pool; observeOn moves
        // every later step and the subscriber to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Other names for defaultTransformer.
     */
    public static <T> ObservableTransformer<T, T> create() { return defaultTransformer(); }

    public static <T> ObservableTransformer<T, T> transform() { return defaultTransformer(); }

    public static <T> ObservableTransformer<T, T> transformer() { return defaultTransformer(); }
}
