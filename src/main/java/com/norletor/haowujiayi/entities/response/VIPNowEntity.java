/*
 * Holds five whole-number counters, each read and written through its own getter and setter with
 * no logic linking them; a counter whose setter was never called reports zero.
 */
package com.norletor.haowujiayi.entities.response;

public class VIPNowEntity {

    private int groupMemberNums;
    private int growthValue;
    private int score;
    private int totalDeal;
    /**
     * The getter and setter repeat this spelling, so renaming the field also means renaming both
     * accessors.
     */
    private int wxChatGruopNums;

    public int getGroupMemberNums() {
        return groupMemberNums;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public int getScore() {
        return score;
    }

    public int getTotalDeal() {
        return totalDeal;
    }

    public int getWxChatGruopNums() {
        return wxChatGruopNums;
    }

    public void setGroupMemberNums(int groupMemberNums) {
        this.groupMemberNums = groupMemberNums;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTotalDeal(int totalDeal) {
        this.totalDeal = totalDeal;
    }

    public void setWxChatGruopNums(int wxChatGruopNums) {
        this.wxChatGruopNums = wxChatGruopNums;
    }
}
