package com.tornefen.app.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * {@link MvpView} that provides the lifecycle events of a fragment.
 */
public interface FragmentMvpView extends MvpView, LifecycleProvider<FragmentEvent> {

}
