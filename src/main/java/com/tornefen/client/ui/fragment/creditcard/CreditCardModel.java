/*
 * Credit card screen model with no fields or methods; Dagger builds it through its @Inject
 * constructor.
 */
package com.tornefen.client.ui.fragment.creditcard;

import com.tornefen.client.ui.fragment.creditcard.CreditCardContract.CreditCardContractModel;

import javax.inject.Inject;

public class CreditCardModel implements CreditCardContractModel {

    @Inject
    public CreditCardModel() {
    }
}
