package com.valsalin.systemintegration.ttx.oms;

/**
 * 内部订单类型, sent by name as the sales order header's internalOrderType.
 */
public enum TTXInternalOrderType {
	// b2c订单
	WOW,
	// B2B的订单
	B2B
}
