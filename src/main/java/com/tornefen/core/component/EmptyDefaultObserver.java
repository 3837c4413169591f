package com.tornefen.core.component;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.observers.DefaultObserver;

/**
 * 错误处理类
 */

public abstract class EmptyDefaultObserver<T> extends DefaultObserver<T> {

    /**
     * Errors go to ThrowableExtension.b and completion does nothing, so subclasses only need
     * onNext.
     */
    @Override
    public void onError(Throwable e) {
        ThrowableExtension.b(e);
    }

    @Override
    public void onComplete() {

    }
}
