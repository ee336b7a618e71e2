package com.norletor.haowujiayi.entities.request;

public class ApplyWithdrawBody {

    /**
     * The only caller sends the text "从APP申请提现", a note on where the request came from.
     */
    private String remark;

    public ApplyWithdrawBody(String remark) {
        this.remark = remark;
    }
}
