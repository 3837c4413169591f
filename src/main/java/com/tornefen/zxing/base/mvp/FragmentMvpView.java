/*
 * A view contract that also reports fragment lifecycle events for RxLifecycle binding.
 */
package com.tornefen.zxing.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentMvpView extends MvpView, LifecycleProvider<FragmentEvent> {
}
