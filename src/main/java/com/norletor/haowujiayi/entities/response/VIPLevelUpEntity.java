/*
 * Describes one VIP level's requirement figures as a mutable value object: counts of chat groups
 * and team members, a deal amount, growth value and score, plus the level number and name.
 * Accessors read and write fields directly; nothing here compares these figures with a user's
 * values or computes one from another.
 */
package com.norletor.haowujiayi.entities.response;

public class VIPLevelUpEntity {
    /**
     * chatGroupNums, dealMoney, growthValue, score and teamMemberNums are separate ints that
     * default to 0 and have no set range.
     */
    private int chatGroupNums;
    /**
     * A String, while updateTime below is a long. Ordering the two times needs conversion first.
     */
    private String createTime;
    private int dealMoney;
    private int growthValue;
    private String idx;
    private int level;
    private String levelName;
    private int score;
    private int status;
    private int teamMemberNums;
    private long updateTime;
    /**
     * A String here, unlike the int version used by the other entities. Numeric comparison
     * requires parsing.
     */
    private String version;

    public int getChatGroupNums() {
        return this.chatGroupNums;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getDealMoney() {
        return this.dealMoney;
    }

    public int getGrowthValue() {
        return this.growthValue;
    }

    public String getIdx() {
        return this.idx;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public int getScore() {
        return this.score;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTeamMemberNums() {
        return this.teamMemberNums;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getVersion() {
        return this.version;
    }

    public void setChatGroupNums(int chatGroupNums) {
        this.chatGroupNums = chatGroupNums;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealMoney(int dealMoney) {
        this.dealMoney = dealMoney;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeamMemberNums(int teamMemberNums) {
        this.teamMemberNums = teamMemberNums;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
