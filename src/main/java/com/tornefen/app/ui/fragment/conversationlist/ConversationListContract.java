/*
 * Declares the empty view, model and presenter interfaces that the conversation list screen types
 * implement.
 */
package com.tornefen.app.ui.fragment.conversationlist;

import com.tornefen.app.base.mvp.FragmentMvpView;

public interface ConversationListContract {

  interface View2 extends FragmentMvpView {

  }

  interface Model extends com.tornefen.app.base.mvp.Model{

  }

  interface Presenter {

  }

}
