/*
 * Builds a two-line sales order with salesOrder and sends it through the TTXClient bean taken from
 * the started context. Only when that answer reports success does it read the assigned
 * salesOrderCode from the answer's data and send an intercept-cancel for that one order. Both
 * answers are printed as JSON, whatever they hold. TTXClientTest also builds its sales order with
 * salesOrder.
 */
package com.valsalin.systemintegration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valsalin.systemintegration.ttx.oms.TTXClient;
import com.valsalin.systemintegration.ttx.oms.TTXInternalOrderType;
import com.valsalin.systemintegration.ttx.oms.TTXSourceOrderStatus;
import com.valsalin.systemintegration.ttx.oms.request.TTXSalesOrderCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXSalesOrderOperateRequest;
import com.valsalin.systemintegration.ttx.oms.response.TTXApiResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * A calling application: it component-scans the library, creates one sales order with two lines,
 * then intercepts and cancels it. Args: serverAddress appKey appSecret [--property=value ...].
 * Tests start the same context and send nothing, since the calls are made here in main.
 */
@SpringBootApplication
public class TTXOmsExample {

	/**
	 * The first three arguments must be present, or reading args throws
	 * ArrayIndexOutOfBoundsException before any context starts; all arguments then go on to
	 * Spring.
	 */
	public static void main(String[] args) {
		String serverAddress = args[0];
		String appKey = args[1];
		String appSecret = args[2];
		// try-with-resources closes the context on every exit, including the early return after a
		// refused create.
		try (ConfigurableApplicationContext context = SpringApplication.run(TTXOmsExample.class, args)) {
			TTXClient client = context.getBean(TTXClient.class);

			// Appending the current millisecond time gives each run its own source code, e.g.
			// EX1700000000000, so a rerun does not resend an earlier one.
			TTXApiResponse<Object> created = client.executeSalesOrderCreate(serverAddress, appKey, appSecret,
					salesOrder("EX" + System.currentTimeMillis()));
			System.out.println("salesOrder.create: " + JSON.toJSONString(created));
			// Without success there is no salesOrderCode to operate on, so the example stops after
			// printing the refusal.
			if (!created.isSuccess()) {
				return;
			}

			TTXSalesOrderOperateRequest operateRequest = new TTXSalesOrderOperateRequest();
			// getData is declared Object, so this cast throws ClassCastException unless the data
			// was read as a fastjson JSONObject; the order is named by its assigned code, not its
			// source code.
			operateRequest.setSalesOrderCodes(List.of(((JSONObject) created.getData()).getString("salesOrderCode")));
			operateRequest.setProcessType(TTXSalesOrderOperateRequest.TTXOperateProcessType.INTERCEPT_CANCEL.getCode());
			TTXApiResponse<JSONArray> operated = client.executeSalesOrderOperate(serverAddress, appKey, appSecret,
					operateRequest);
			System.out.println("sales.order.operate: " + JSON.toJSONString(operated));
		}
	}

	/**
	 * The header sits in a Header wrapper and each line in a Details wrapper, so the JSON nests as
	 * header.salesOrderHeader and details[n].salesOrderDetail.
	 */
	public static TTXSalesOrderCreateRequest salesOrder(String sourceOrderCode) {
		TTXSalesOrderCreateRequest.SalesOrderHeader header = new TTXSalesOrderCreateRequest.SalesOrderHeader();
		header.setStoreCode("STORE01");
		header.setInternalOrderType(TTXInternalOrderType.WOW);
		header.setSourceOrderCode(sourceOrderCode);
		header.setSourceOrderStatus(TTXSourceOrderStatus.WAIT_SELLER_SEND_GOODS);
		header.setTradeCreatedAt(new Date());
		header.setPaidAt(new Date());
		header.setShipToAttentionTo("张三");
		header.setShipToAddress("上海市浦东新区世纪大道1号");
		header.setShipToMobile("13800000000");
		header.setTotalAmount(new BigDecimal("30.00"));
		header.setTotalPayAmount(new BigDecimal("30.00"));
		TTXSalesOrderCreateRequest.Header wrapper = new TTXSalesOrderCreateRequest.Header();
		wrapper.setSalesOrderHeader(header);

		List<TTXSalesOrderCreateRequest.Details> details = new ArrayList<>();
		for (int line = 1; line <= 2; line++) {
			TTXSalesOrderCreateRequest.SalesOrderDetail detail = new TTXSalesOrderCreateRequest.SalesOrderDetail();
			detail.setStoreCode("STORE01");
			detail.setSourceOrderCode(sourceOrderCode);
			detail.setSourceLineNum(String.valueOf(line));
			detail.setSkuName("商品" + line);
			detail.setPlatformSkuCode("SKU" + line);
			detail.setRequestQty(line);
			detail.setListPrice("10.00");
			detail.setTotalPayAmount("10.00");
			TTXSalesOrderCreateRequest.Details item = new TTXSalesOrderCreateRequest.Details();
			item.setSalesOrderDetail(detail);
			details.add(item);
		}

		TTXSalesOrderCreateRequest request = new TTXSalesOrderCreateRequest();
		request.setHeader(wrapper);
		request.setDetails(details);
		return request;
	}
}
