/*
 * Data holder for a bank card linked to an expert; the getter for the card number returns only its
 * tail, not the stored value.
 */
package com.taltatra.rhhealth.model.theme;

import android.text.TextUtils;

public class ExpertBankcard {
    private Long id = 0L;
    private Long expertId = 0L;
    private Integer bankTypeName = 0;
    private String cardNumber = null;

    public Integer getBankTypeName() {
        return bankTypeName;
    }

    public String getCardNumber() {
        // Returns the last four characters only when the stored number is non-empty and longer
        // than four: "1234567890" gives "7890", while null, "" or a four-character "1234" gives
        // null.
        return (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 4)
                ? cardNumber
                .substring(cardNumber.length() - 4, cardNumber.length())
                : null;
    }

    public Long getExpertId() {
        return expertId;
    }

    public Long getId() {
        return id;
    }

    public void setBankTypeName(Integer bankTypeName) {
        this.bankTypeName = bankTypeName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
