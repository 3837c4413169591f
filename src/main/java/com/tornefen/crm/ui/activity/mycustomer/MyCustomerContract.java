/*
 * Groups the view, model and presenter interfaces of this screen; the view adds only
 * hidePopupWindow.
 */
package com.tornefen.crm.ui.activity.mycustomer;

import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;

public interface MyCustomerContract {

    interface MyCustomerView extends ActivityView {
        void hidePopupWindow();
    }

    interface MyCustomerModel extends Model {
    }

    interface MyCustomerPresenter {
    }

}
