/*
 * Holds one detail entry of a check item with its parent item's id, key, name and check type, a
 * child item id string, and paging fields (pageNo, pageSize, start, order, pageSelect). Lombok
 * adds a getter for each field and toString, while the setters, equals and hashCode are written
 * out by hand. equals and hashCode read the same sixteen fields through the getters in the same
 * order, so the two stay consistent. The paging fields count as well, so the same detail row read
 * with different paging values is not equal.
 */
package com.tornefen.basic.dto;

import lombok.Getter;
import lombok.ToString;

@ToString
public class ListVerifyItemDtlDTO {
    @Getter
    private String dtlKey;
    @Getter
    private String dtlPrompt;
    @Getter
    private String dtlUnit;
    /**
     * 配置项详细值
     */
    @Getter
    private String itemVal;

    /**
     * A primitive int, so a row that never had it set reads 0, not null.
     */
    @Getter
    private int isDeleted;

    /**
     * Both ids are primitive ints, so an unset id reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @Getter
    private int itemDtlId;
    @Getter
    private int itemId;

    @Getter
    private String itemKey;

    @Getter
    private String itemName;

    @Getter
    private String order;

    @Getter
    private int pageNo;

    @Getter
    private String pageSelect;

    @Getter
    private int pageSize;

    @Getter
    private int start;

    @Getter
    private int itemCheckType;

    /**
     * Kept as a raw String; nothing in this class parses or checks its content.
     */
    @Getter
    private String childrenItemId;

    public void setChildrenItemId(String childrenItemId) {
        this.childrenItemId = childrenItemId;
    }

    public void setDtlKey(String dtlKey) {
        this.dtlKey = dtlKey;
    }

    public void setDtlPrompt(String dtlPrompt) {
        this.dtlPrompt = dtlPrompt;
    }

    public void setDtlUnit(String dtlUnit) {
        this.dtlUnit = dtlUnit;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setItemCheckType(int itemCheckType) {
        this.itemCheckType = itemCheckType;
    }

    public void setItemDtlId(int itemDtlId) {
        this.itemDtlId = itemDtlId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemVal(String itemVal) {
        this.itemVal = itemVal;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSelect(String pageSelect) {
        this.pageSelect = pageSelect;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Lets a subclass override this to opt out of equality with this class. equals calls canEqual
     * on the other object, so a subclass returning false makes equality fail from either side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ListVerifyItemDtlDTO;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without comparing any fields. A null argument fails the
        // instanceof test below and returns false.
        if (o == this) return true;
        if (!(o instanceof ListVerifyItemDtlDTO)) return false;
        final ListVerifyItemDtlDTO other = (ListVerifyItemDtlDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$dtlKey = this.getDtlKey();
        final java.lang.Object other$dtlKey = other.getDtlKey();
        // Null-safe comparison: two nulls match, a null against a non-null fails, and otherwise
        // String.equals decides. The same pattern repeats for every String field below.
        if (this$dtlKey == null ? other$dtlKey != null : !this$dtlKey.equals(other$dtlKey)) return false;
        final java.lang.Object this$dtlPrompt = this.getDtlPrompt();
        final java.lang.Object other$dtlPrompt = other.getDtlPrompt();
        if (this$dtlPrompt == null ? other$dtlPrompt != null : !this$dtlPrompt.equals(other$dtlPrompt)) return false;
        final java.lang.Object this$dtlUnit = this.getDtlUnit();
        final java.lang.Object other$dtlUnit = other.getDtlUnit();
        if (this$dtlUnit == null ? other$dtlUnit != null : !this$dtlUnit.equals(other$dtlUnit)) return false;
        final java.lang.Object this$itemVal = this.getItemVal();
        final java.lang.Object other$itemVal = other.getItemVal();
        if (this$itemVal == null ? other$itemVal != null : !this$itemVal.equals(other$itemVal)) return false;
        // int fields are compared by value with !=, so an unset 0 matches an explicit 0.
        if (this.getIsDeleted() != other.getIsDeleted()) return false;
        if (this.getItemDtlId() != other.getItemDtlId()) return false;
        if (this.getItemId() != other.getItemId()) return false;
        final java.lang.Object this$itemKey = this.getItemKey();
        final java.lang.Object other$itemKey = other.getItemKey();
        if (this$itemKey == null ? other$itemKey != null : !this$itemKey.equals(other$itemKey)) return false;
        final java.lang.Object this$itemName = this.getItemName();
        final java.lang.Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final java.lang.Object this$order = this.getOrder();
        final java.lang.Object other$order = other.getOrder();
        if (this$order == null ? other$order != null : !this$order.equals(other$order)) return false;
        if (this.getPageNo() != other.getPageNo()) return false;
        final java.lang.Object this$pageSelect = this.getPageSelect();
        final java.lang.Object other$pageSelect = other.getPageSelect();
        if (this$pageSelect == null ? other$pageSelect != null : !this$pageSelect.equals(other$pageSelect))
            return false;
        if (this.getPageSize() != other.getPageSize()) return false;
        if (this.getStart() != other.getStart()) return false;
        if (this.getItemCheckType() != other.getItemCheckType()) return false;
        final java.lang.Object this$childrenItemId = this.getChildrenItemId();
        final java.lang.Object other$childrenItemId = other.getChildrenItemId();
        if (this$childrenItemId == null ? other$childrenItemId != null : !this$childrenItemId.equals(other$childrenItemId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds
        // that field's hash. A null String adds 43 and an int adds its raw value, and overflow
        // wraps silently under int arithmetic. Example: a null dtlKey gives 1*59+43 = 102, then a
        // null dtlPrompt gives 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $dtlKey = this.getDtlKey();
        result = result * PRIME + ($dtlKey == null ? 43 : $dtlKey.hashCode());
        final java.lang.Object $dtlPrompt = this.getDtlPrompt();
        result = result * PRIME + ($dtlPrompt == null ? 43 : $dtlPrompt.hashCode());
        final java.lang.Object $dtlUnit = this.getDtlUnit();
        result = result * PRIME + ($dtlUnit == null ? 43 : $dtlUnit.hashCode());
        final java.lang.Object $itemVal = this.getItemVal();
        result = result * PRIME + ($itemVal == null ? 43 : $itemVal.hashCode());
        // An int adds its own value after the multiply, so isDeleted 1 contributes 1.
        result = result * PRIME + this.getIsDeleted();
        result = result * PRIME + this.getItemDtlId();
        result = result * PRIME + this.getItemId();
        final java.lang.Object $itemKey = this.getItemKey();
        result = result * PRIME + ($itemKey == null ? 43 : $itemKey.hashCode());
        final java.lang.Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final java.lang.Object $order = this.getOrder();
        result = result * PRIME + ($order == null ? 43 : $order.hashCode());
        result = result * PRIME + this.getPageNo();
        final java.lang.Object $pageSelect = this.getPageSelect();
        result = result * PRIME + ($pageSelect == null ? 43 : $pageSelect.hashCode());
        result = result * PRIME + this.getPageSize();
        result = result * PRIME + this.getStart();
        result = result * PRIME + this.getItemCheckType();
        final java.lang.Object $childrenItemId = this.getChildrenItemId();
        result = result * PRIME + ($childrenItemId == null ? 43 : $childrenItemId.hashCode());
        // Objects that are equal under equals read the same field values here, so they get the
        // same hash.
        return result;
    }
}
