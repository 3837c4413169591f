/*
 * Groups the view, presenter and model types for the borrowing tools screen. None of them adds
 * methods beyond its parent type.
 */
package com.tornefen.client.ui.activity.borrowingtools;

import com.tornefen.client.base.mvp.ActivityView;

public interface BorrowingToolsContract {
    interface View2 extends ActivityView {
    }

    interface Presenter {
    }

    interface Model extends com.tornefen.client.base.mvp.Model {
    }
}
