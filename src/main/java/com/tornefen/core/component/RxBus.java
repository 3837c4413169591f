/*
 * Process-wide event bus: one serialized PublishRelay carries any object, post drops events when
 * nobody is subscribed, and toObserverable filters by type and delivers on the Android main
 * thread. The holder class creates the instance lazily.
 */
package com.tornefen.core.component;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * EventBus RxJava实现
 */
public class RxBus {

    private final Relay<Object> bus;

    private RxBus() {
        // toSerialized lets post be called from several threads at once.
        bus = PublishRelay.create().toSerialized();
    }

    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    private boolean hasObserverable() {
        return bus.hasObservers();
    }

    /**
     * 发送事件, 没有订阅者时丢弃
     *
     * @param object
     */
    public void post(Object object) {
        if (hasObserverable()) {
            bus.accept(object);
        }
    }

    /**
     * 订阅指定类型的事件, 在主线程回调
     *
     * @param eventType
     * @param <T>
     * @return
     */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
