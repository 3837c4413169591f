/*
 * A view contract that also reports activity lifecycle events for RxLifecycle binding.
 */
package com.tornefen.zxing.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityMvpView extends MvpView, LifecycleProvider<ActivityEvent> {
}
