/*
 * Carries the data for creating a return order: one Header with order-level fields and a list of
 * Details, one per returned item. Lombok's @Data generates the accessors, equals, hashCode and
 * toString for the outer class and both nested classes. Client, company, store and source order
 * codes appear in both Header and Details, and nothing here keeps them in step, so the caller must
 * fill each copy. Amounts are held as strings and quantities as primitives.
 */
package com.valsalin.systemintegration.ttx.oms.request;

import com.valsalin.systemintegration.ttx.oms.TTXResources;

import java.util.List;

import lombok.Data;

/**
 * 渠道创建退单
 */

@Data
public class TTXReturnOrderCreateRequest {

    /**
     * Stays null until set, since no constructor or initializer creates a Header.
     */
    private Header header;
    /**
     * Also null until set; the generated setter stores the list reference as given, so later
     * changes to that list show through the getter.
     */
    private List<Details> details;

    /**
     * Primitive fields such as returnType, refundInd and totalQty start at 0, so an unset value
     * cannot be told apart from an explicit 0. sourcePlatformCode starts as
     * TTXResources.DEFAULT_SOURCE_PLATFORM_CODE, and a setter call replaces it, including with
     * null.
     */
    @Data
    public static class Header {

        /**
         * 客戶代碼 order owner
         */
        private String clientCode;

        /**
         * 公司代码 order owner sub Entity
         */
        private String companyCode;

        /**
         * 店铺代码
         */
        private String storeCode;

        /**
         * 业务渠原始进单渠道
         */
        private String bizChannel;

        /**
         * 退货类型
         */
        private int returnType;

        /**
         * 退款方式
         */
        private int refundInd;

        /**
         * 接收仓库代码
         */
        private String facilityCode;

        /**
         * 原始单据用户名
         */
        private String sourceUserName;

        /**
         * 源平台代码
         */
        private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;

        /**
         * 原始单号(退单对应原始单据单号)
         */
        private String sourceOrderCode;

        /**
         * 退单时原订单状态
         */
        private String sourceOrderStatusWhenReturned;

        /**
         * 原始退货单号
         */
        private String sourceReturnCode;

        /**
         * 原始退单状态
         */
        private String sourceReturnStatus;

        /**
         * 原始退货物品状态代码
         */
        private String sourceGoodStatus;

        /**
         * 退货原因代码
         */
        private String reasonCode;

        /**
         * 申请退款金额
         */
        private String requestRefundAmount;

        /**
         * 实际退款金额
         */
        private String actualRefundAmount;

        /**
         * 数量
         */
        private long totalQty;

        /**
         * 接受商品总数量
         */
        private long totalFulfillQty;

        /**
         * 退款点
         */
        private String refundThru;

        /**
         * 退货承运公司
         */
        private String returnCarrier;

        /**
         * 退货运单代码
         */
        private String returnWaybillCode;

        /**
         * 退单备注
         */
        private String sellerNote;

        /**
         * 退货发货人
         */
        private String shipFromAttentionTo;

        /**
         * Address parts of the sender of the returned goods, next to shipFromAttentionTo; stored
         * as given, with no format checks.
         */
        private String shipFromAddress;

        private String shipFromState;

        private String shipFromCity;

        private String shipFromDistrict;

        /**
         * Kept as a String, so a leading zero or a plus sign is not lost.
         */
        private String shipFromMobile;
    }

    /**
     * Nothing here computes or checks totals, so totalAmount and totalPayAmount hold whatever the
     * caller sets. requestQty defaults to 0 like the Header quantities.
     */
    @Data
    public static class Details {

        /**
         *  客户代码 order owner
         */
        private String clientCode;

        /**
         * 公司代码 order owner subEntity
         */
        private String companyCode;

        /**
         * 店铺代码
         */
        private String storeCode;

        /**
         * 退货商品名称
         */
        private String skuName;

        /**
         * 原始单号
         */
        private String sourceOrderCode;

        /**
         * 原始订单商品行号
         */
        private String sourceLineNum;

        /**
         * 原始sku的id
         */
        private String sourceSkuId;

        /**
         * 平台商品代码
         */
        private String platformSkuCode;

        /**
         * 申请退货商品总数量
         */
        private long requestQty;

        /**
         * 商品计算单位代码
         */
        private String quantityUM;

        /**
         * 商品单价
         */
        private String listPrice;

        /**
         * 매장 환불 금액
         */
        private String totalPayAmount;

        /**
         * 该商品退款总金额
         */
        private String totalAmount;

        /**
         * 商品状态代码
         */
        private String inventorySts;

        /**
         * 商品重量计算单位代码
         */
        private String weightUM;

        /**
         * 商品体积计算单位代码
         */
        private String volumeUM;
    }

}
