/*
 * Holds two text values from an invite reply, invitationToReturn and number, stored and returned
 * unchanged.
 */
package com.norletor.haowujiayi.entities.response;

public class UserInviteEntity {
    private String invitationToReturn;
    /**
     * A String, so it may be null or non-numeric. Callers needing arithmetic must parse it.
     */
    private String number;

    public String getInvitationToReturn() {
        return this.invitationToReturn;
    }

    public String getNumber() {
        return this.number;
    }

    public void setInvitationToReturn(String invitationToReturn) {
        this.invitationToReturn = invitationToReturn;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
