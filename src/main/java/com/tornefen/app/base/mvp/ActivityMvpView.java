package com.tornefen.app.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * {@link MvpView} that provides the lifecycle events of an activity.
 */
public interface ActivityMvpView extends MvpView, LifecycleProvider<ActivityEvent> {

}
