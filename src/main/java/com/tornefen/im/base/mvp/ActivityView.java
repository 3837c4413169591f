/*
 * View contract for activity screens: BaseView calls plus RxLifecycle binding to ActivityEvent.
 */
package com.tornefen.im.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityView extends BaseView,LifecycleProvider<ActivityEvent>{
}
