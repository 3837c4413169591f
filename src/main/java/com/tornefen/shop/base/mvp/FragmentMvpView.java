/*
 * View contract for fragments: the base view calls plus a FragmentEvent lifecycle that presenters
 * bind to.
 */
package com.tornefen.shop.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentMvpView extends
        MvpView,
        LifecycleProvider<FragmentEvent> {

}
