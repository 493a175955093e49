package com.valsalin.systemintegration.ttx.oms.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.valsalin.systemintegration.ttx.oms.TTXInternalOrderType;
import com.valsalin.systemintegration.ttx.oms.TTXResources;
import com.valsalin.systemintegration.ttx.oms.TTXSourceOrderStatus;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class TTXSalesOrderCreateRequest {
    /**
     * The header is wrapped one level deep, so the JSON nests as header.salesOrderHeader rather
     * than putting the header fields straight under header.
     */
    private TTXSalesOrderCreateRequest.Header header;
    /**
     * Each list element wraps a single SalesOrderDetail, so every order line is emitted as
     * {"salesOrderDetail": {...}}. An empty list sends an order with no lines, and no check here
     * prevents that.
     */
    private List<TTXSalesOrderCreateRequest.Details> details;

    /**
     * One order line. The client, company, unit, inventory status and weight unit fields have
     * initializers, so a new instance already carries those values until a setter replaces them.
     * sourceSkuId, requestQty and isGift are primitives, so an unset line sends 0 for each instead
     * of leaving them out. The prices are Strings here, while the header holds its amounts as
     * BigDecimal, so whoever fills a line chooses the number format.
     */
    @Data
    public static class SalesOrderDetail {
        /**
         * 所属客户编码<br>
         * <br>
         * xqyClientCode<br>
         */
        private String clientCode = TTXResources.DEFAULT_CLIENT_CODE;

        /**
         * 所属公司编码<br>
         * <br>
         * 枚举<br>
         * xqyCompanySipCode<br>
         */
        private String companyCode = TTXResources.DEFAULT_COMPANY_CODE;

        /**
         * 所属店铺编码<br>
         * <br>
         * xqyStoreCode<br>
         */
        private String storeCode;

        /**
         * 商品名称<br>
         * <br>
         * itemName<br>
         */
        private String skuName;

        /**
         * 来源平台订单Code<br>
         * <br>
         * orderSourceCode<br>
         */
        private String sourceOrderCode;

        /**
         * suborderCode<br>
         * <br>
         * 对方订单行Code<br>
         */
        private String sourceLineNum;

        /**
         * itemId<br>
         * <br>
         * 对方skuId<br>
         */
        private long sourceSkuId;

        /**
         * outItemCode<br>
         * <br>
         * 电商sku code<br>
         */
        private String platformSkuCode;

        /**
         * quantity<br>
         * <br>
         * requestQty<br>
         */
        private int requestQty;

        /**
         * unitCode<br>
         * <br>
         * quantityUM<br>
         */
        private String quantityUM = "EA";

        /**
         * itemBasePrice<br>
         * <br>
         * listPrice<br>
         */
        private String listPrice;

        /**
         * 是否赠品<br>
         * <br>
         * gift<br>
         */
        private int isGift;

        /**
         * 实付单价<br>
         * <br>
         * totalPayAmount<br>
         */
        private String totalPayAmount;

        /**
         * inventoryStatusCode<br>
         * <br>
         * inventorySts<br>
         */
        private String inventorySts = "AVAILABLE";

        /**
         * weightCode<br>
         * <br>
         * weightUM<br>
         */
        private String weightUM = "G";

        /**
         * volumeCode<br>
         * <br>
         * volumeUM<br>
         */
        private String volumeUM;

        /**
         * 商品链接<br>
         * <br>
         * createdBy<br>
         */
        private String createdBy;

        /**
         * 品牌编码<br>
         * <br>
         * brandCode<br>
         */
        private String brandCode;

    }

    /**
     * Wrapper whose only job is to add the salesOrderDetail level inside each element of details.
     * Renaming this field changes the JSON key.
     */
    @Data
    public static class Details {
        private SalesOrderDetail salesOrderDetail;
    }


    /**
     * Wrapper that adds the salesOrderHeader level under header. Renaming this field changes the
     * JSON key.
     */
    @Data
    public static class Header {
        private SalesOrderHeader salesOrderHeader;
    }

    @Data
    public static class SalesOrderHeader {
        /**
         * clientCode<br>
         * <br>
         * xqyClientCode
         */
        private String clientCode = TTXResources.DEFAULT_CLIENT_CODE;

        /**
         * 公司编码<br>
         * <br>
         * xqyCompanySipCode
         */
        private String companyCode = TTXResources.DEFAULT_COMPANY_CODE;

        /**
         * 店铺编码<br>
         * <br>
         * xqyStoreCode<br>
         */
        private String storeCode;

        /**
         * 来源平台编码<br>
         * <br>
         * sourcePlatform
         */
        private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;

        /**
         * 内部订单类型<br>
         * <br>
         * internalOrderType
         */
        private TTXInternalOrderType internalOrderType;

        /**
         * 业务渠道<br>
         * <br>
         * bizChannel
         */
        private String bizChannel = TTXResources.DEFAULT_BIZ_CHANNEL;

        /**
         * 来源平台订单id<br>
         * <br>
         * orderSourceId
         */
        private long sourceOrderId;

        /**
         * 来源平台订单Code<br>
         * <br>
         * orderSourceCode
         */
        private String sourceOrderCode;

        /**
         * 平台买家账号<br>
         * <br>
         * orderBuyerAccount
         */
        private String sourceUserAccount;

        /**
         * 平台买家姓名<br>
         * <br>
         * orderBuyerName
         */
        private String sourceUserName;

        /**
         * 来源订单状态<br>
         * <br>
         * orderSourceStatus
         */
        private TTXSourceOrderStatus sourceOrderStatus;

        /**
         * 下单时间<br>
         * <br>
         * tradeCreatedAt<br>
         */
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date tradeCreatedAt;

        /**
         * 预付金额<br>
         * <br>
         * prePaidAmount<br>
         */
        private BigDecimal prePaidAmount;

        /**
         * 支付时间<br>
         * <br>
         * payedDate<br>
         */
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date paidAt;

        /**
         * 支付状态：<br>
         * <br>
         * payStatus
         */
        private int paymentStatus;

        /**
         * 收货人<br>
         * <br>
         * shipToName
         */
        private String shipToAttentionTo;

        /**
         * 收货地址<br>
         * <br>
         * shipToAddress
         */
        private String shipToAddress;

        /**
         * 收货街道<br>
         * <br>
         * shipToCityName
         */
        private String shipToStreetName;

        /**
         * 收货区<br>
         * <br>
         * shipToCityName
         */
        private String shipToDistrictName;

        /**
         * 收货市<br>
         * <br>
         * shipToCityName
         */
        private String shipToCityName;

        /**
         * 收货省份<br>
         * <br>
         * shipToProvinceName
         */
        private String shipToStateName;

        /**
         * 收货国家<br>
         * <br>
         * shipToCountryName
         */
        private String shipToCountryName = "中国";

        /**
         * 收货人手机号<br>
         * <br>
         * shipToMobile
         */
        private String shipToMobile;

        /**
         * 订单总金额<br>
         * <br>
         * totalAmount     totalShopPrice totalItemPrice
         */
        private BigDecimal totalAmount;

        /**
         * 实付金额<br>
         * <br>
         * totalPayAmount               totalActualPay
         */
        private BigDecimal totalPayAmount;

        /**
         * 运费<br>
         * <br>
         * postageAmount               totalActualFreight
         */
        private BigDecimal postageAmount;

        /**
         * 订单总额(商品总额)<br>
         * <br>
         * totalItemPrice  String
         */
        private BigDecimal itemTotalAmount;

        /**
         * 优惠金额<br>
         * <br>
         * totalDiscount      totalPromotionPrice
         */
        private BigDecimal orderDiscountFee;

        /**
         * 币种CODE:<br>
         * <br>
         * 1.人民币:RMB<br>
         * 2.台币:NTD<br>
         * 3.美元:USD<br>
         * 4.日元:JPY<br>
         * <br>
         * <br>
         * currencyCode
         */
        private String currencyCode = "RMB";

        /**
         * 是否货到付款<br>
         * <br>
         * 0|不需要
         * 1|需要
         */
        private int codRequired = 0;

        /**
         * 是否需要开发票<br>
         * <br>
         * 0|不需要
         * 1|需要
         */
        private int invoiceRequired = 0;

        /**
         * 支付方式<br>
         * <br>
         * payMethod<br>
         */
        private int payMethod = 6;

        /**
         * 发票开具品名与票头<br>
         * <br>
         * invHead
         */
        private String invoiceTitle;

        /**
         * 纳税人识别号<br>
         * <br>
         * invPersonId
         */
        private String taxpayerNo;

        /**
         * 税额<br>
         * <br>
         * tax
         */
        private String tax;

        /**
         * taxPaid<br>
         * <br>
         * 0|前端代付
         * 1|该字段申报企业代付
         * 2|该字段对方代付
         * <br>
         * istax<br>
         */
        private int taxPaid = 1;

        /**
         * cod amount<br>
         * <br>
         * codAmount<br>
         */
        private BigDecimal codAmount;

        /**
         * 买家留言<br>
         * <br>
         * notes
         */
        private String buyerNote;

        /**
         * 客服备注<br>
         * <br>
         * guestComment<br>
         */
        private String sellerNote;

        /**
         * 平台卖家备注<br>
         * <br>
         * note<br>
         */
        private String noteInfo;

        /**
         * 成本中心<br>
         * <br>
         * costCenter<br>
         */
        private String costCenter;

        /**
         * 来源订单类型<br>
         * <br>
         * saleType
         */
        private String sourceOrderType;

        /**
         * 客服工号<br>
         * <br>
         * customerServiceWorkId
         */
        private String csStaff;

        /**
         * brandCode
         */
        private String brandCode;

        /**
         * carrierCode
         */
        private String carrierCode;

        /**
         * oaid<br>
         * <br>
         * attributeSet6<br>
         */
        private String oaid;

        /**
         * orderAttributesJson<br>
         * <br>
         * attributeSet7<br>
         */
        private String sourceOrderInfo;

        /**
         * orderAttributesJson<br>
         * <br>
         * attributeSet8<br>
         */
        private String orderPlatformCode;

        /**
         * orderAttributesJson<br>
         * <br>
         * attributeSet13<br>
         */
        private String originalOrderCode;
    }

}
