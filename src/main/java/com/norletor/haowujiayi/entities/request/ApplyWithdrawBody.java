package com.norletor.haowujiayi.entities.request;

public class ApplyWithdrawBody {

    /**
     * The amount to withdraw, in cents, as the withdrawable balance came from the server.
     */
    private String drawAmount;

    /**
     * The amount is stored as the given string, with no parsing or rounding.
     */
    public ApplyWithdrawBody(String drawAmount) {
        this.drawAmount = drawAmount;
    }
}
