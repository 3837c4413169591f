package com.tornefen.im.ui.activity.systemmessage;

import com.tornefen.im.base.mvp.ActivityView;
import com.tornefen.im.base.mvp.BaseModel;

/**
 * Marker interfaces; this screen adds no presenter or model calls of its own.
 */
public interface SystemMessageContract {
    interface Presenter{

    }

    interface Model extends BaseModel{

    }

    interface View2 extends ActivityView{

    }
}
