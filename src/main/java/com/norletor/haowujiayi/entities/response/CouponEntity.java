/*
 * Coupon record holding the face amount, discount, counts and two validity windows (one for
 * receiving and one for using). The amount, discount, claim, residue and used counts are boxed
 * Integers that may be null, while circulation and type are ints that default to 0. No count is
 * derived from another: a circulation of 100 with 30 claimed does not set residueAmount to 70.
 */
package com.norletor.haowujiayi.entities.response;

public class CouponEntity {

    //"amount:优惠金额"
    private Integer amount;
    //流通量
    private int circulation;
    //领取量
    private Integer claimAmount;
    //CN名称
    private String cnName;
    //券使用计算策略
    private int couponCalculationStatus;
    /**
     * A long that reads 0 when unset.
     */
    private long createTime;
    //discount:折扣
    private Integer discount;
    /**
     * Public, so code can assign idx directly as well as through setIdx. Both paths write the same
     * field.
     */
    public  String idx;
    /**
     * The receive window bounds are longs that default to 0. Nothing checks that begin is at or
     * before end.
     */
    private long receiveEffectiveBegin;

    private long receiveEffectiveEnd;
    //剩余使用量
    private Integer residueAmount;
    //券类型
    private int type;

    /**
     * The use-window bounds are kept apart from the receive window above. Nothing here relates the
     * two.
     */
    private long useEffectiveBeginCopy1;

    private long useEffectiveEndCopy1;
    //使用范围
    private String useScope;
    //已经使用量
    private Integer usedAmount;

    /**
     * May return null. Unboxing the result into an int then throws a NullPointerException.
     */
    public Integer getAmount() {
        return amount;
    }

    public int getCirculation() {
        return circulation;
    }

    public Integer getClaimAmount() {
        return claimAmount;
    }

    public String getCnName() {
        return cnName;
    }

    public int getCouponCalculationStatus() {
        return couponCalculationStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getIdx() {
        return idx;
    }

    public long getReceiveEffectiveBegin() {
        return receiveEffectiveBegin;
    }

    public long getReceiveEffectiveEnd() {
        return receiveEffectiveEnd;
    }

    /**
     * Returns the stored value, which is never computed from circulation, claimAmount or
     * usedAmount.
     */
    public Integer getResidueAmount() {
        return residueAmount;
    }

    /**
     * Returns 0 when unset. No set of allowed type values is enforced here.
     */
    public int getType() {
        return type;
    }

    public long getUseEffectiveBeginCopy1() {
        return useEffectiveBeginCopy1;
    }

    public long getUseEffectiveEndCopy1() {
        return useEffectiveEndCopy1;
    }

    /**
     * The scope text is kept exactly as set.
     */
    public String getUseScope() {
        return useScope;
    }

    public Integer getUsedAmount() {
        return usedAmount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCirculation(int circulation) {
        this.circulation = circulation;
    }

    public void setClaimAmount(Integer claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCouponCalculationStatus(int couponCalculationStatus) {
        this.couponCalculationStatus = couponCalculationStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setReceiveEffectiveBegin(long receiveEffectiveBegin) {
        this.receiveEffectiveBegin = receiveEffectiveBegin;
    }

    public void setReceiveEffectiveEnd(long receiveEffectiveEnd) {
        this.receiveEffectiveEnd = receiveEffectiveEnd;
    }

    public void setResidueAmount(Integer residueAmount) {
        this.residueAmount = residueAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseEffectiveBeginCopy1(long useEffectiveBeginCopy1) {
        this.useEffectiveBeginCopy1 = useEffectiveBeginCopy1;
    }

    public void setUseEffectiveEndCopy1(long useEffectiveEndCopy1) {
        this.useEffectiveEndCopy1 = useEffectiveEndCopy1;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }

    public void setUsedAmount(Integer usedAmount) {
        this.usedAmount = usedAmount;
    }
}
