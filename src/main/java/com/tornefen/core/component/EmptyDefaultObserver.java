package com.tornefen.core.component;

import io.reactivex.observers.DefaultObserver;

/**
 * 错误处理类
 */

public abstract class EmptyDefaultObserver<T> extends DefaultObserver<T> {

    /**
     * Errors go to the throwable's own printStackTrace and completion does nothing, so subclasses only need
     * onNext.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
