package com.tornefen.client.ui.fragment.conversation;

import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.client.base.mvp.IModel;

/**
 * Empty MVP contract for the conversation tab, kept to match the other screens' structure.
 */
public interface ConversationContract {
    interface Model extends IModel{

    }

    interface View2 extends FragmentView {

    }

    interface Presenter  {

    }

}
