/*
 * Publishes each lifecycle step of the activity into one BehaviorSubject, which bindUntilEvent and
 * bindToLifecycle use to end Rx streams at a chosen or a matching event. Start-up events are
 * pushed after the super call and tear-down events before it. As a result, a stream ending at
 * PAUSE, STOP or DESTROY is disposed while the activity is still in that state. mRxPermissions is
 * null until onCreate runs.
 */
package com.tornefen.core;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The base of every activity: fragment navigation (SupportActivity), requests bound to the
 * activity's life (bindToLifecycle, bindUntilEvent), the runtime permissions and a default
 * error end (onError) that logs.
 */
public class CoreActivity extends SupportActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a stream bound after
     * RESUME still sees that the activity is resumed.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    protected RxPermissions mRxPermissions;

    protected Consumer<Throwable> onError = throwable -> Logger.e(throwable, "onError");

    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // hide() hands out a plain Observable, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the event opposite the last one seen. Bound after RESUME it ends at
        // PAUSE, after START at STOP, and after CREATE at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before CREATE is published, so anything reacting to CREATE already finds the
        // permissions helper.
        mRxPermissions = new RxPermissions(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
