/*
 * Holds the card list for a CreditCardsDTO page. Its equals/hashCode compare the list plus the
 * BaseDTO fields.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class CreditCardsRowsDTO extends BaseDTO {
    /**
     * 信用卡
     */
    private List<CreditCardDTO> creditCards;

    /**
     * Keeps the given list reference itself.
     */
    public void setCreditCards(List<CreditCardDTO> creditCards) {
        this.creditCards = creditCards;
    }
}
