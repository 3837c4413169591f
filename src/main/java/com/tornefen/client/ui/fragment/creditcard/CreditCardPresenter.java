/*
 * Credit card screen presenter, typed to its view interface and CreditCardModel; it adds nothing
 * to FragmentPresenter and gets its model through member injection.
 */
package com.tornefen.client.ui.fragment.creditcard;

import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.client.ui.fragment.creditcard.CreditCardContract.CreditCardContractPresenter;
import com.tornefen.client.ui.fragment.creditcard.CreditCardContract.CreditCardContractView;

import javax.inject.Inject;

public class CreditCardPresenter extends FragmentPresenter<CreditCardContractView, CreditCardModel> implements CreditCardContractPresenter {

    @Inject
    public CreditCardPresenter(){

    }
}
