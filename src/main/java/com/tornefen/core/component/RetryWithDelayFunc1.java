package com.tornefen.core.component;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: a request that failed on the network (an IOException) is tried again up to
 * three times, a second apart; any other error ends it at once.
 */
public class RetryWithDelayFunc1 implements Function<Observable<Throwable>, ObservableSource<?>> {

    private static final int MAX_RETRIES = 3;
    private static final long DELAY_MILLIS = 1000;

    private int retryCount;

    public static RetryWithDelayFunc1 create() {
        return new RetryWithDelayFunc1();
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            if (error instanceof IOException && ++retryCount <= MAX_RETRIES) {
                return Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS);
            }
            return Observable.error(error);
        });
    }
}
