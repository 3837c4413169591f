/*
 * Marks a view that has the base view operations and emits activity lifecycle events.
 */
package com.tornefen.client.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityView extends BaseView, LifecycleProvider<ActivityEvent> {
}
