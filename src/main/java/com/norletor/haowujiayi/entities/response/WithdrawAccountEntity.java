/*
 * Read-only holder for a withdrawal account with the same seven string fields as
 * WithdrawAccountBody; the class has only getters, so its values come from outside it, and a field
 * never filled reads back as null.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * The bank account withdrawals go to; passed between screens as an Intent extra.
 */
public class WithdrawAccountEntity implements Serializable {

    private String idx;
    private String cardholderName;
    private String idNumber;
    private String cardNumber;
    private String bank;
    private String branch;
    private String phone;

    public String getIdx() {
        return idx;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getPhone() {
        return phone;
    }
}
