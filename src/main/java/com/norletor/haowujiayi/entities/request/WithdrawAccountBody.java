/*
 * Request body for a withdrawal bank account: idx, cardholder name, id number, card number, bank,
 * branch and phone. Its fields mirror WithdrawAccountEntity's, so an entity's values can be copied
 * across setter by setter; each stays null until set.
 */
package com.norletor.haowujiayi.entities.request;

public class WithdrawAccountBody {

    private String idx;
    private String cardholderName;
    private String idNumber;
    private String cardNumber;
    private String bank;
    private String branch;
    private String phone;

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
