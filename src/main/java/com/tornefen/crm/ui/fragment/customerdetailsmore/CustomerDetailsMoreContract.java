package com.tornefen.crm.ui.fragment.customerdetailsmore;

import com.tornefen.crm.base.mvp.FragmentView;
import com.tornefen.crm.base.mvp.IModel;

/**
 * Contract with no members yet.
 */
public interface CustomerDetailsMoreContract {

    interface Presenter {

    }

    interface Model extends IModel {

    }

    interface View2 extends FragmentView {

    }
}
