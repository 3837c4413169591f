/*
 * View contract for fragment screens: BaseView calls plus RxLifecycle binding to FragmentEvent.
 */
package com.tornefen.im.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentView extends BaseView,LifecycleProvider<FragmentEvent>{
}
