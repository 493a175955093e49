/*
 * Describes the body of a request that creates an inbound storage order. The request has a header
 * and a list of detail lines, and each one wraps a single inner object. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString. Many fields start from TTXResources
 * constants or fixed literals, so a caller mainly fills in the order-specific source, sender and
 * SKU values.
 */
package com.valsalin.systemintegration.ttx.oms.request;

import com.valsalin.systemintegration.ttx.oms.TTXResources;

import java.util.List;

import lombok.Data;

/**
 * 入库单创建
 */
@Data
public class TTXInStorageCreateRequest {
    /**
     * Holds a wrapper around one PurchaseOrderHeader; it is null until it is set.
     */
    private Header header;
    /**
     * Has no default and is null until it is set. Each element wraps exactly one
     * PurchaseOrderDetail.
     */
    private List<Details> details;

    /**
     * 入库单主体
     */
    @Data
    public static class Header {
        /**
         * This extra level exists only to wrap the header object; it is null until it is set.
         */
        private PurchaseOrderHeader purchaseOrderHeader;
    }

    /**
     * Comes with defaults already set: facilityCode is "", internalOrderType is "TRANSFER", status
     * is "100", and weight and volume units are "G" and "CM3". sourceOrderId is a primitive long,
     * so it reads 0 if it is never set.
     */
    @Data
    public static class PurchaseOrderHeader {
        /**
         * 业务模式, 填空
         */
        private String facilityCode = "";
        /**
         * 货主
         */
        private String clientCode = TTXResources.DEFAULT_CLIENT_CODE;
        /**
         * 公司代码, COMPANY2021031000000001
         */
        private String companyCode = TTXResources.DEFAULT_COMPANY_CODE;
        /**
         * 内部订单类型, TRANSFER
         */
        private String internalOrderType = "TRANSFER";
        /**
         * 订单状态
         */
        private String status = "100";
        /**
         * 发货人, 商品中电商的发货公司
         */
        private String shipFromAttentionTo;
        /**
         *发货人详细地址, 商品中电商的发货地址
         */
        private String shipFromAddress;
        /**
         * 来源系统, SDMS
         */
        private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;
        /**
         * 来源单据id
         */
        private long sourceOrderId;
        /**
         * 来源单据编号
         */
        private String sourceOrderCode;
        /**
         * 重量单位
         */
        private String weightUM = "G";
        /**
         * 体积单位
         */
        private String volumeUM = "CM3";
        /**
         * 发货人单位编码
         */
        private String shipFromUnit;
        /**
         * 发货人单位名
         */
        private String shipFromUnitName;
        /**
         * 发货电话
         */
        private String shipFromMobile;
        /**
         * 用户自定义八。
         */
        private String userDef8;
    }

    /**
     * 入库单单据明细行
     */
    @Data
    public static class Details {
        /**
         * Per-line wrapper: one Details instance carries one PurchaseOrderDetail.
         */
        private PurchaseOrderDetail purchaseOrderDetail;
    }

    /**
     * Unlike the header, volumeUM here has no default and stays null. requestQty is an int and
     * defaults to 0. Source, client and company values are set separately from the header, and
     * nothing here copies them across.
     */
    @Data
    public static class PurchaseOrderDetail {
        /**
         * 来源行号
         */
        private String sourceLineNum;
        /**
         * 单据来源系统, SDMS
         */
        private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;
        /**
         * 来源单据id
         */
        private long sourceOrderId;
        /**
         * 来源单据编号
         */
        private String sourceOrderCode;
        /**
         * 货主
         */
        private String clientCode = TTXResources.DEFAULT_CLIENT_CODE;
        /**
         * 公司代码, COMPANY2021031000000001
         */
        private String companyCode = TTXResources.DEFAULT_COMPANY_CODE;
        /**
         * 商品编码
         */
        private String skuCode;
        /**
         * 商品名
         */
        private String skuName;
        /**
         * 申请量
         */
        private int requestQty;
        /**
         * 重量单位
         */
        private String weightUM = "G";
        /**
         *  体积单位
         */
        private String volumeUM;
        /**
         * 仓库编码
         */
        private String facilityCode;
        /**
         * 库存状态
         */
        private String inventorySts;
        /**
         * 品牌编码
         */
        private String brandCode;

    }

}
