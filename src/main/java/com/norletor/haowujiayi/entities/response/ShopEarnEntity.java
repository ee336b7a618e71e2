/*
 * Holds one shop's earnings summary as a mutable value object. It keeps String totals for recent
 * and previous periods, the amounts already and still to be settled, and record bookkeeping
 * fields. Every accessor reads or writes its own field directly, with no validation, conversion or
 * derived values, so what a caller or deserializer stores is exactly what is read back. The class
 * implements Serializable, so instances can go through Java serialization.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String field null and
 * every numeric field 0 until a setter runs. A reader cannot tell an unset status or version from
 * a stored 0.
 */
public class ShopEarnEntity implements Serializable {
    /**
     * The name is spelled as it stands here and in both accessors, getAleadyAccount and
     * setAleadyAccount, so renaming it means renaming the field and both methods together.
     */
    private String aleadyAccount;
    /**
     * Stored as a raw long. The class applies no unit or time zone, and nothing ties it to
     * updateTime.
     */
    private long createTime;
    /**
     * The day30 and day7 figures and their lastDay counterparts are plain Strings. Nothing here
     * checks that they hold numbers, so comparing a period with the previous one means parsing
     * both and handling null or non-numeric text first.
     */
    private String day30Deal;
    private String day30Income;
    private String day7Deal;
    private String day7Income;
    private String idx;
    private String lastDay30Deal;
    private String lastDay30Income;
    private String lastDay7Deal;
    private String lastDay7Income;
    private String shopId;
    /**
     * An int that defaults to 0. The class gives no meaning to any value.
     */
    private int status;
    private String totalDeal;
    private String totalIncome;
    private long updateTime;
    /**
     * Separate from totalIncome, and userWaitingAccount is separate from waitingAccount. Setting
     * one of a pair never updates the other.
     */
    private String userTotalIncome;
    private String userWaitingAccount;
    /**
     * An int that stays 0 until set. It has no link to any time field.
     */
    private int version;
    private String waitingAccount;

    public String getAleadyAccount() {
        return this.aleadyAccount;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDay30Deal() {
        return this.day30Deal;
    }

    public String getDay30Income() {
        return this.day30Income;
    }

    public String getDay7Deal() {
        return this.day7Deal;
    }

    public String getDay7Income() {
        return this.day7Income;
    }

    public String getIdx() {
        return this.idx;
    }

    public String getLastDay30Deal() {
        return this.lastDay30Deal;
    }

    public String getLastDay30Income() {
        return this.lastDay30Income;
    }

    public String getLastDay7Deal() {
        return this.lastDay7Deal;
    }

    public String getLastDay7Income() {
        return this.lastDay7Income;
    }

    public String getShopId() {
        return this.shopId;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTotalDeal() {
        return this.totalDeal;
    }

    public String getTotalIncome() {
        return this.totalIncome;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getUserTotalIncome() {
        return this.userTotalIncome;
    }

    public String getUserWaitingAccount() {
        return this.userWaitingAccount;
    }

    public int getVersion() {
        return this.version;
    }

    public String getWaitingAccount() {
        return this.waitingAccount;
    }

    public void setAleadyAccount(String aleadyAccount) {
        this.aleadyAccount = aleadyAccount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDay30Deal(String day30Deal) {
        this.day30Deal = day30Deal;
    }

    public void setDay30Income(String day30Income) {
        this.day30Income = day30Income;
    }

    public void setDay7Deal(String day7Deal) {
        this.day7Deal = day7Deal;
    }

    public void setDay7Income(String day7Income) {
        this.day7Income = day7Income;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setLastDay30Deal(String lastDay30Deal) {
        this.lastDay30Deal = lastDay30Deal;
    }

    public void setLastDay30Income(String lastDay30Income) {
        this.lastDay30Income = lastDay30Income;
    }

    public void setLastDay7Deal(String lastDay7Deal) {
        this.lastDay7Deal = lastDay7Deal;
    }

    public void setLastDay7Income(String lastDay7Income) {
        this.lastDay7Income = lastDay7Income;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalDeal(String totalDeal) {
        this.totalDeal = totalDeal;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserTotalIncome(String userTotalIncome) {
        this.userTotalIncome = userTotalIncome;
    }

    public void setUserWaitingAccount(String userWaitingAccount) {
        this.userWaitingAccount = userWaitingAccount;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWaitingAccount(String waitingAccount) {
        this.waitingAccount = waitingAccount;
    }
}
