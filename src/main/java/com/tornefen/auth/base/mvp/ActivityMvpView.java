package com.tornefen.auth.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * activity 对应的mvpView,提供 ActivityEvent 生命周期
 */

public interface ActivityMvpView extends MvpView, LifecycleProvider<ActivityEvent> {
}
