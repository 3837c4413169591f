/*
 * Publishes each lifecycle step of the fragment, from ATTACH to DETACH, into one BehaviorSubject,
 * which bindUntilEvent and bindToLifecycle use to end Rx streams. Start-up events go out after the
 * super call and tear-down events before it. This lets a stream end at DESTROY_VIEW while the
 * fragment's views still exist. mRxPermissions is built from the host activity on attach and is
 * null before that.
 */
package com.tornefen.core.component;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The base of every fragment: fragment navigation (SupportFragment), requests bound to the
 * fragment's life (bindToLifecycle, bindUntilEvent), the runtime permissions and a default error
 * end (onError) that logs.
 */
public class IRxFragment extends SupportFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * BehaviorSubject replays the latest event to a new subscriber, so a stream bound from
     * bindListeners knows the current state at once.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    protected RxPermissions mRxPermissions;

    protected Consumer<Throwable> onError = throwable -> Logger.e(throwable, "onError");

    @Override
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events as a plain Observable that callers cannot push into.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the event matching the last one seen: CREATE_VIEW ends at DESTROY_VIEW,
        // STOP ends at DESTROY_VIEW, DESTROY_VIEW ends at DESTROY, and DESTROY ends at DETACH.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built from getActivity() after super.onAttach, when the host activity is set. The field
        // stays null before this.
        mRxPermissions = new RxPermissions(getActivity());
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is sent only after the view exists, so streams bound from here on can end at
        // DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // Sent before super.onDestroyView, so streams bound until DESTROY_VIEW stop while the view
        // and its bindings are still usable.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
