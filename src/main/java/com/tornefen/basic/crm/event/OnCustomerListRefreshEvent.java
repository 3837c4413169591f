/*
 * Carries the sort order and filter settings for a customer-list refresh as eight nullable
 * strings, set and read through plain setters and getters. equals, hashCode and toString each walk
 * the same eight fields in the same order, so events with equal field values compare equal and
 * hash alike. No value is checked or parsed here, so dates and flags stay exactly as the caller
 * gave them.
 */
package com.tornefen.basic.crm.event;

/**
 * 刷新客户列表
 */
public class OnCustomerListRefreshEvent {
    /**
     * 排序字段
     */
    private String sort;
    /**
     * 排序顺序
     */
    private String order;
    /**
     * 客户等级
     */
    private String customerLevel;
    /**
     * 客户类型
     */
    private String customerTypes;
    /**
     * 有无贷款
     */
    private String hasLoanInfo;
    /**
     * 公海标识
     */
    private String isSharePublic;
    /**
     * 结束日期
     */
    private String timeEnd;
    /**
     * 开始日期
     */
    private String timeStart;
    /**
     * Lets a subclass refuse equality: equals calls the other object's canEqual with this, so a
     * subclass that narrows canEqual to its own type keeps equals symmetric instead of matching a
     * plain instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OnCustomerListRefreshEvent;
    }
    @Override
    public boolean equals(Object o) {
        // Same object is equal at once, without reading any field.
        if (o == this) return true;
        // Rejects null and any unrelated type, since instanceof is false for null.
        if (!(o instanceof OnCustomerListRefreshEvent)) return false;
        OnCustomerListRefreshEvent other = (OnCustomerListRefreshEvent) o;
        if (!other.canEqual((Object)this)) return false;
        java.lang.Object this$sort = this.getSort(), other$sort = other.getSort();
        // Null-safe comparison: two nulls count as equal, while one null against a value does not;
        // every field below repeats this pattern.
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        java.lang.Object this$order = this.getOrder(), other$order = other.getOrder();
        if (this$order == null ? other$order != null : !this$order.equals(other$order)) return false;
        java.lang.Object this$customerLevel = this.getCustomerLevel(), other$customerLevel = other.getCustomerLevel();
        if (this$customerLevel == null ? other$customerLevel != null : !this$customerLevel.equals(other$customerLevel)) return false;
        java.lang.Object this$customerTypes = this.getCustomerTypes(), other$customerTypes = other.getCustomerTypes();
        if (this$customerTypes == null ? other$customerTypes != null : !this$customerTypes.equals(other$customerTypes)) return false;
        java.lang.Object this$hasLoanInfo = this.getHasLoanInfo(), other$hasLoanInfo = other.getHasLoanInfo();
        if (this$hasLoanInfo == null ? other$hasLoanInfo != null : !this$hasLoanInfo.equals(other$hasLoanInfo)) return false;
        java.lang.Object this$isSharePublic = this.getIsSharePublic(), other$isSharePublic = other.getIsSharePublic();
        if (this$isSharePublic == null ? other$isSharePublic != null : !this$isSharePublic.equals(other$isSharePublic)) return false;
        java.lang.Object this$timeEnd = this.getTimeEnd(), other$timeEnd = other.getTimeEnd();
        if (this$timeEnd == null ? other$timeEnd != null : !this$timeEnd.equals(other$timeEnd)) return false;
        java.lang.Object this$timeStart = this.getTimeStart(), other$timeStart = other.getTimeStart();
        if (this$timeStart == null ? other$timeStart != null : !this$timeStart.equals(other$timeStart)) return false;
        // Reached only when all eight fields matched.
        return true;
    }
    @Override
    public int hashCode() {
        // Folds each field into the result with multiplier 59, using 43 for a null field so a null
        // still shifts the hash. The fields are the ones equals compares, which keeps equal events
        // at equal hashes.
        int PRIME = 59;
        int result = 1;
        java.lang.Object $sort = this.getSort();
        // Example: with sort null, this first step gives 1 * 59 + 43 = 102, and the next field
        // starts from 102 * 59.
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        java.lang.Object $order = this.getOrder();
        result = result * PRIME + ($order == null ? 43 : $order.hashCode());
        java.lang.Object $customerLevel = this.getCustomerLevel();
        result = result * PRIME + ($customerLevel == null ? 43 : $customerLevel.hashCode());
        java.lang.Object $customerTypes = this.getCustomerTypes();
        result = result * PRIME + ($customerTypes == null ? 43 : $customerTypes.hashCode());
        java.lang.Object $hasLoanInfo = this.getHasLoanInfo();
        result = result * PRIME + ($hasLoanInfo == null ? 43 : $hasLoanInfo.hashCode());
        java.lang.Object $isSharePublic = this.getIsSharePublic();
        result = result * PRIME + ($isSharePublic == null ? 43 : $isSharePublic.hashCode());
        java.lang.Object $timeEnd = this.getTimeEnd();
        result = result * PRIME + ($timeEnd == null ? 43 : $timeEnd.hashCode());
        java.lang.Object $timeStart = this.getTimeStart();
        result = result * PRIME + ($timeStart == null ? 43 : $timeStart.hashCode());
        // Large sums wrap silently in int arithmetic. That does no harm, because the hash only has
        // to stay consistent with equals.
        return result;
    }
    /**
     * Setters store the value as given, with no trimming or validation, so null and empty strings
     * pass through unchanged.
     */
    @java.lang.SuppressWarnings("all")
    public void setSort(String sort) {
        this.sort = sort;
    }
    @java.lang.SuppressWarnings("all")
    public void setOrder(String order) {
        this.order = order;
    }
    @java.lang.SuppressWarnings("all")
    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }
    @java.lang.SuppressWarnings("all")
    public void setCustomerTypes(String customerTypes) {
        this.customerTypes = customerTypes;
    }
    @java.lang.SuppressWarnings("all")
    public void setHasLoanInfo(String hasLoanInfo) {
        this.hasLoanInfo = hasLoanInfo;
    }
    @java.lang.SuppressWarnings("all")
    public void setIsSharePublic(String isSharePublic) {
        this.isSharePublic = isSharePublic;
    }
    @java.lang.SuppressWarnings("all")
    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }
    @java.lang.SuppressWarnings("all")
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // A null field prints as the word null, since string concatenation turns a null reference
        // into that text.
        return "OnCustomerListRefreshEvent(sort=" + this.getSort() + ", order=" + this.getOrder() + ", customerLevel=" + this.getCustomerLevel() + ", customerTypes=" + this.getCustomerTypes() + ", hasLoanInfo=" + this.getHasLoanInfo() + ", isSharePublic=" + this.getIsSharePublic() + ", timeEnd=" + this.getTimeEnd() + ", timeStart=" + this.getTimeStart() + ")";
    }
    /**
     * Getters return the stored reference unchanged. equals, hashCode and toString read fields
     * through these getters, so a subclass that overrides one also changes those results.
     */
    @java.lang.SuppressWarnings("all")
    public java.lang.String getSort() {
        return this.sort;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String getOrder() {
        return this.order;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String getCustomerLevel() {
        return this.customerLevel;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String getCustomerTypes() {
        return this.customerTypes;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String getHasLoanInfo() {
        return this.hasLoanInfo;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String getIsSharePublic() {
        return this.isSharePublic;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String getTimeEnd() {
        return this.timeEnd;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String getTimeStart() {
        return this.timeStart;
    }
}
