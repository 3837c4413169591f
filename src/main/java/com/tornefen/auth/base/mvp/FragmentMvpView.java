package com.tornefen.auth.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * fragment 对应的mvpView,提供 FragmentEvent 生命周期
 */

public interface FragmentMvpView extends MvpView, LifecycleProvider<FragmentEvent> {
}
