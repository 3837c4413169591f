/*
 * Empty MVP contract tying together the system-message presenter, model and view types.
 */
package com.tornefen.im.ui.activity.systemmessage;

import com.tornefen.im.base.mvp.ActivityView;

public interface SystemMessageContract {
    interface Presenter{

    }

    interface Model extends com.tornefen.im.base.mvp.Model {

    }

    interface View2 extends ActivityView{

    }
}
