/*
 * Models a request to act on sales orders. It names the orders by two lists of codes and picks the
 * action through an int process type whose codes come from the nested TTXOperateProcessType enum.
 * It also carries an order type and a source platform code. The bean is filled through setters,
 * and equals, hashCode and toString all cover the same five fields, with the int checked before
 * the object fields.
 */
package com.valsalin.systemintegration.ttx.oms.request;

import com.valsalin.systemintegration.ttx.oms.TTXResources;

import java.util.List;

import lombok.Getter;

public class TTXSalesOrderOperateRequest {
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here and
     * in equals and hashCode; because List.equals is used, the order and any duplicates of codes
     * matter.
     */
    private List<String> salesOrderCodes;
    private List<String> sourceOrderCodes;
    /**
     * @see  TTXOperateProcessType
     */
    private int processType;
    private String internalOrderType;
    private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;

    @Getter
    public enum TTXOperateProcessType {
        INTERCEPT(1, "拦截"),
        CANCEL(2, "作废"),
        INTERCEPT_CANCEL(3, "拦截并作废");
        final int code;
        final String desc;
        TTXOperateProcessType(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }
    public TTXSalesOrderOperateRequest() {
    }
    public List<String> getSalesOrderCodes() {
        return this.salesOrderCodes;
    }
    public List<String> getSourceOrderCodes() {
        return this.sourceOrderCodes;
    }
    public int getProcessType() {
        return this.processType;
    }
    public String getInternalOrderType() {
        return this.internalOrderType;
    }
    public String getSourcePlatformCode() {
        return this.sourcePlatformCode;
    }
    public void setSalesOrderCodes(final List<String> salesOrderCodes) {
        this.salesOrderCodes = salesOrderCodes;
    }
    public void setSourceOrderCodes(final List<String> sourceOrderCodes) {
        this.sourceOrderCodes = sourceOrderCodes;
    }
    public void setProcessType(final int processType) {
        this.processType = processType;
    }
    public void setInternalOrderType(final String internalOrderType) {
        this.internalOrderType = internalOrderType;
    }
    public void setSourcePlatformCode(final String sourcePlatformCode) {
        this.sourcePlatformCode = sourcePlatformCode;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TTXSalesOrderOperateRequest)) return false;
        final TTXSalesOrderOperateRequest other = (TTXSalesOrderOperateRequest) o;
        if (!other.canEqual(this)) return false;
        // The primitive processType is compared first with != because it cannot be null; the four
        // object fields then follow with null-safe equals.
        if (this.getProcessType() != other.getProcessType()) return false;
        final Object this$salesOrderCodes = this.getSalesOrderCodes();
        final Object other$salesOrderCodes = other.getSalesOrderCodes();
        if (this$salesOrderCodes == null ? other$salesOrderCodes != null : !this$salesOrderCodes.equals(other$salesOrderCodes)) return false;
        final Object this$sourceOrderCodes = this.getSourceOrderCodes();
        final Object other$sourceOrderCodes = other.getSourceOrderCodes();
        if (this$sourceOrderCodes == null ? other$sourceOrderCodes != null : !this$sourceOrderCodes.equals(other$sourceOrderCodes)) return false;
        final Object this$internalOrderType = this.getInternalOrderType();
        final Object other$internalOrderType = other.getInternalOrderType();
        if (this$internalOrderType == null ? other$internalOrderType != null : !this$internalOrderType.equals(other$internalOrderType)) return false;
        final Object this$sourcePlatformCode = this.getSourcePlatformCode();
        final Object other$sourcePlatformCode = other.getSourcePlatformCode();
        if (this$sourcePlatformCode == null ? other$sourcePlatformCode != null : !this$sourcePlatformCode.equals(other$sourcePlatformCode)) return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof TTXSalesOrderOperateRequest;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Starting from 1, processType 3 gives 1 * 59 + 3 = 62. The two lists, the order type and
        // the platform code are then folded in, each as result * 59 plus its hash, or plus 43 when
        // it is null.
        result = result * PRIME + this.getProcessType();
        final Object $salesOrderCodes = this.getSalesOrderCodes();
        result = result * PRIME + ($salesOrderCodes == null ? 43 : $salesOrderCodes.hashCode());
        final Object $sourceOrderCodes = this.getSourceOrderCodes();
        result = result * PRIME + ($sourceOrderCodes == null ? 43 : $sourceOrderCodes.hashCode());
        final Object $internalOrderType = this.getInternalOrderType();
        result = result * PRIME + ($internalOrderType == null ? 43 : $internalOrderType.hashCode());
        final Object $sourcePlatformCode = this.getSourcePlatformCode();
        result = result * PRIME + ($sourcePlatformCode == null ? 43 : $sourcePlatformCode.hashCode());
        return result;
    }
    @Override
    public String toString() {
        // Lists print through their own toString, and processType prints as its number, not as an
        // enum name.
        return "TTXSalesOrderOperateRequest(salesOrderCodes=" + this.getSalesOrderCodes() + ", sourceOrderCodes=" + this.getSourceOrderCodes() + ", processType=" + this.getProcessType() + ", internalOrderType=" + this.getInternalOrderType() + ", sourcePlatformCode=" + this.getSourcePlatformCode() + ")";
    }
}
