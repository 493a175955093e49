/*
 * Carries a request to confirm the refund for a return order: the return code, a platform code
 * that starts at a shared default, and a free-text remark. It is a plain mutable bean that callers
 * fill through setters. equals, hashCode and toString all cover the same three fields, so two
 * requests holding the same values compare equal.
 */
package com.valsalin.systemintegration.ttx.oms.request;

import com.valsalin.systemintegration.ttx.oms.TTXResources;

public class TTXReturnOrderConfirmRefundRequest {
    private String sourceReturnCode;
    /**
     * Starts as TTXResources.DEFAULT_SOURCE_PLATFORM_CODE, so a caller only needs to set it to
     * override the default; setting null makes it compare and hash as null.
     */
    private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;
    private String remark;
    public TTXReturnOrderConfirmRefundRequest() {
    }
    public String getSourceReturnCode() {
        return this.sourceReturnCode;
    }
    public String getSourcePlatformCode() {
        return this.sourcePlatformCode;
    }
    public String getRemark() {
        return this.remark;
    }
    public void setSourceReturnCode(final String sourceReturnCode) {
        this.sourceReturnCode = sourceReturnCode;
    }
    public void setSourcePlatformCode(final String sourcePlatformCode) {
        this.sourcePlatformCode = sourcePlatformCode;
    }
    public void setRemark(final String remark) {
        this.remark = remark;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TTXReturnOrderConfirmRefundRequest)) return false;
        final TTXReturnOrderConfirmRefundRequest other = (TTXReturnOrderConfirmRefundRequest) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // is not reported equal to a plain instance from one side only.
        if (!other.canEqual(this)) return false;
        final Object this$sourceReturnCode = this.getSourceReturnCode();
        final Object other$sourceReturnCode = other.getSourceReturnCode();
        // Two nulls count as equal, while a null on one side alone makes the requests differ; the
        // other two fields repeat this rule.
        if (this$sourceReturnCode == null ? other$sourceReturnCode != null : !this$sourceReturnCode.equals(other$sourceReturnCode)) return false;
        final Object this$sourcePlatformCode = this.getSourcePlatformCode();
        final Object other$sourcePlatformCode = other.getSourcePlatformCode();
        if (this$sourcePlatformCode == null ? other$sourcePlatformCode != null : !this$sourcePlatformCode.equals(other$sourcePlatformCode)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof TTXReturnOrderConfirmRefundRequest;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sourceReturnCode = this.getSourceReturnCode();
        // A null field adds 43 instead of a hash code, and each field is folded in as result * 59
        // + hash in declaration order, so the same fields that equals compares decide the hash.
        result = result * PRIME + ($sourceReturnCode == null ? 43 : $sourceReturnCode.hashCode());
        final Object $sourcePlatformCode = this.getSourcePlatformCode();
        result = result * PRIME + ($sourcePlatformCode == null ? 43 : $sourcePlatformCode.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }
    @Override
    public String toString() {
        return "TTXReturnOrderConfirmRefundRequest(sourceReturnCode=" + this.getSourceReturnCode() + ", sourcePlatformCode=" + this.getSourcePlatformCode() + ", remark=" + this.getRemark() + ")";
    }
}
