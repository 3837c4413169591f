/*
 * Groups the view, presenter and model interfaces for the credit card screen; none declares
 * methods of its own, so they only link the types.
 */
package com.tornefen.client.ui.fragment.creditcard;

import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.client.base.mvp.Model;

public interface CreditCardContract {

    interface CreditCardContractView extends FragmentView {
    }

    interface CreditCardContractPresenter {

    }

    interface CreditCardContractModel extends Model {
    }


}
