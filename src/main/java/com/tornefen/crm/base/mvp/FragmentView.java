/*
 * Combines BaseView with RxLifecycle's fragment LifecycleProvider so FragmentPresenter can forward
 * lifecycle calls.
 */
package com.tornefen.crm.base.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentView  extends BaseView,LifecycleProvider<FragmentEvent>{

}
