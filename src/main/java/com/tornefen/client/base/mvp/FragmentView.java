/*
 * Marks a view that has the base view operations and emits fragment lifecycle events.
 */
package com.tornefen.client.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentView extends BaseView, LifecycleProvider<FragmentEvent> {
}
