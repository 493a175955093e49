package com.valsalin.systemintegration.ttx.oms;

/**
 * 来源订单状态(orderSourceStatus), sent by name as the sales order header's sourceOrderStatus.
 */
public enum TTXSourceOrderStatus {
	// 已付款, 等待卖家发货
	WAIT_SELLER_SEND_GOODS,
	// 交易关闭
	TRADE_CLOSED
}
