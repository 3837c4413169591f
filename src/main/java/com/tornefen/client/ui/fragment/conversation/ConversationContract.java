/*
 * Declares empty model, view and presenter roles for the conversation fragment's MVP wiring.
 */
package com.tornefen.client.ui.fragment.conversation;

import com.tornefen.client.base.mvp.FragmentView;

public interface ConversationContract {
    interface Model extends com.tornefen.client.base.mvp.Model {

    }

    interface View2 extends FragmentView {

    }

    interface Presenter  {

    }

}
