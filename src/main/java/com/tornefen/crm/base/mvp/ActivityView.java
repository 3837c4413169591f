/*
 * Joins BaseView with RxLifecycle's activity LifecycleProvider, so ActivityPresenter can forward
 * lifecycle calls.
 */
package com.tornefen.crm.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityView extends BaseView,LifecycleProvider<ActivityEvent>{

}
