/*
 * Declares empty presenter, model and view roles for the customer "more" details screen; the view
 * role is named View2.
 */
package com.tornefen.crm.ui.fragment.customerdetailsmore;

import com.tornefen.crm.base.mvp.FragmentView;

public interface CustomerDetailsMoreContract {

    interface Presenter {

    }

    interface Model extends com.tornefen.crm.base.mvp.Model {

    }

    interface View2 extends FragmentView {

    }
}
