/*
 * Empty MVP roles for the sub-conversation list; View2 and Model add nothing to their base types.
 */
package com.tornefen.im.ui.activity.subconversationlist;

public interface SubConversationListContract {

    interface View2 extends com.tornefen.im.base.mvp.ActivityView {
    }

    interface Presenter {

    }

    interface Model extends com.tornefen.im.base.mvp.Model {

    }
}
