/*
 * Holds the request body for creating a purchase-return outbound order. The outer object pairs a
 * Header, which wraps one PurchaseReturnOrderHeader, with a list of Details, each wrapping one
 * PurchaseReturnOrderDetail line. Lombok @Data generates getters, setters, equals, hashCode and
 * toString for every class here. Many fields start with defaults: TTXResources codes, status 100,
 * order type B2B, and units G and CM3. A caller therefore fills in only the order-specific values.
 */
package com.valsalin.systemintegration.ttx.oms.request;

import com.valsalin.systemintegration.ttx.oms.TTXResources;

import java.util.List;

import lombok.Data;

@Data
public class TTXOutStorageCreateRequest {

  /**
   * 采购退货单
   */
  private Header header;

  /**
   * 采购退货单明细
   */
  private List<Details> details;

  /**
   * The header fields sit one level deeper, inside purchaseReturnOrderHeader, rather than directly
   * in this class.
   */
  @Data
  public static class Header{

    private PurchaseReturnOrderHeader purchaseReturnOrderHeader;

  }

  /**
   * Each list element carries exactly one detail line, so the list holds one wrapper per returned
   * item.
   */
  @Data
  public static class Details {

    private PurchaseReturnOrderDetail purchaseReturnOrderDetail;

  }

  @Data
  public static class PurchaseReturnOrderHeader{

    /**
     * Starts as an empty string, whereas the detail's facilityCode starts as null.
     */
    private String facilityCode = "";

    private String clientCode = TTXResources.DEFAULT_CLIENT_CODE;

    private String companyCode = TTXResources.DEFAULT_COMPANY_CODE;

    /**
     * 单据状态代码（10-新建，100-已发送，110-部分发货，115-超卖订单，120-发货，180-已取消，200-在来源（比如淘宝）状态为待审核）
     */
    private int status = 100;

    /**
     * 订单类型（"WOW"、"B2B"）
     * WOW b2c订单
     * B2B B2B的订单
     */
    private String internalOrderType = "B2B";

    /**
     * The ship-to fields have no defaults and stay null unless set; only shipToCountry is preset.
     */
    private String shipToAttentionTo;

    private String shipToAddress;

    private String shipToDistrict;

    private String shipToCity;

    private String shipToState;

    /**
     * 默认中国
     */
    private String shipToCountry = "中国";

    private String shipToMobile;

    /**
     * 必输内容
     * 来源的平台代码，外部系统提供唯一的标示
     */
    private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;

    /**
     * 必输内容
     * 来源平台的订单ID
     */
    private long sourceOrderId;

    /**
     * 必输内容
     * 来源平台的订单编码
     */
    private String sourceOrderCode;

    /**
     * 必输内容
     * 关联OMS退货单的单据编号
     */
    private String sourceBillCode;

    /**
     * 必输内容
     * 质量的计算单位：值为：G/KG
     */
    private String weightUM = "G";

    /**
     * 必输内容
     * 体积的计算单位：CM3
     */
    private String volumeUM = "CM3";

    /**
     * 仓库名称
     */
    private String platformWarehouseName;

    /**
     * 仓库编码
     */
    private String zoneWarehouseCode;

    /**
     * 必输内容
     * 默认给A19
     */
    private String userDef8 = "A19";

    /**
     * Unlike customerName, this field carries no required-input note, and it has no default.
     */
    private String customerCode;

    /**
     * 必输内容
     */
    private String customerName;

  }

  @Data
  public static class PurchaseReturnOrderDetail {

    /**
     * Has no default, so each detail line needs it set explicitly.
     */
    private String sourceLineNum;

    /**
     * 来源的平台代码，外部系统提供唯一的标示
     */
    private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;

    /**
     * 来源平台的订单ID
     */
    private long sourceOrderId;

    /**
     * 来源平台的订单编码
     */
    private String sourceOrderCode;

    /**
     * 必输内容
     */
    private String clientCode = TTXResources.DEFAULT_CLIENT_CODE;

    /**
     * Defaults to the same company code as the header, so header and lines agree unless one is
     * changed.
     */
    private String companyCode = TTXResources.DEFAULT_COMPANY_CODE;

    /**
     * 必输内容
     * 唯一
     */
    private String skuCode;


    /**
     * 必输内容
     */
    private String skuName;

    /**
     * 必输内容
     */
    private int requestQty;

    /**
     * 质量的计算单位：值为：G/KG
     */
    private String weightUM = "G";

    /**
     * 必输内容
     * 体积的计算单位：CM3
     */
    private String volumeUM;

    /**
     * 仓库代码
     */
    private String facilityCode;

    /**
     * 库存状态，9:残次
     */
    private String inventorySts;

    /**
     * 入库到平台编码
     */
    private String platformCode;

    /**
     * Stays null unless set; the detail's volumeUM also has no default, unlike the header's CM3.
     */
    private String brandCode;

  }

}
