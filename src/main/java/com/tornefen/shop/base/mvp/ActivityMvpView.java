/*
 * View contract for activities: the base view calls plus an ActivityEvent lifecycle for presenters
 * to bind to.
 */
package com.tornefen.shop.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityMvpView extends
        MvpView,
        LifecycleProvider<ActivityEvent> {

}
