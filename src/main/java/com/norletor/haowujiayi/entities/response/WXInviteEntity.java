/*
 * Wraps one WxInviteAccountEntity together with a status code and an amount, each passed through
 * its getter and setter unchanged.
 */
package com.norletor.haowujiayi.entities.response;

public class WXInviteEntity {

    private WxInviteAccountEntity channelaccount;
    /**
     * An int that reads zero until it is set; no codes are checked here.
     */
    private int invitation_return_status;
    /**
     * Kept as a String, so arithmetic on it needs parsing first; null until set.
     */
    private String inviteReturnMoney;

    public WxInviteAccountEntity getChannelaccount() {
        return this.channelaccount;
    }

    public int getInvitation_return_status() {
        return this.invitation_return_status;
    }

    public String getInviteReturnMoney() {
        return this.inviteReturnMoney;
    }

    public void setChannelaccount(WxInviteAccountEntity channelaccount) {
        this.channelaccount = channelaccount;
    }

    public void setInvitation_return_status(int invitation_return_status) {
        this.invitation_return_status = invitation_return_status;
    }

    public void setInviteReturnMoney(String inviteReturnMoney) {
        this.inviteReturnMoney = inviteReturnMoney;
    }


}
