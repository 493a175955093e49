/*
 * Holds the api names that TTXClient sends in the api form field and also signs, one constant per
 * remote operation.
 */
package com.valsalin.systemintegration.ttx.oms;

public class TTXApiNames {
	// 下单
	public static final String SALES_ORDER_CREATE = "ofs.salesOrder.create";
	// 销售订单操作
	public static final String SALES_ORDER_OPERATE = "ofs.sales.order.operate";
	// 申请退货// 售后单新增
	public static final String RETURN_ORDER_CREATE = "ofs.returnOrder.create";
	// 退货退款
	public static final String RETURN_ORDER_CONFIRM_REFUND = "ofs.return.order.confirm.refund";


	// 创建出库订单
	public static final String OUT_STORAGE_ORDER_CREATE = "ofs.purchaseReturn.create";
	// 建入库订单
	public static final String IN_STORAGE_ORDER_CREATE = "ofs.purchase.create";




	/**
	 * Cancel names for the purchase-return and purchase orders; TTXClient's two storage operate
	 * methods send their calls under these names.
	 */
	public static final String OUT_STORAGE_ORDER_CANCEL = "ofs.purchaseReturn.cancel";
	public static final String IN_STORAGE_ORDER_CANCEL = "ofs.purchase.cancel";
}
