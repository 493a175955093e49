/*
 * Runs TTXClient calls against an in-process TTXOmsStubServer, started once for the class on a
 * free loopback port and stopped after the last test. Each test creates an order and then operates
 * on it, checking the answer's success flag and data. The server keeps every order in memory for
 * the whole class, so each test uses its own source codes and relies on no other test's orders.
 * The last test checks that a bad sign, an unknown order and an unknown code come back as answers
 * with success false.
 */
package com.valsalin.systemintegration.ttx.oms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valsalin.systemintegration.TTXOmsExample;
import com.valsalin.systemintegration.ttx.oms.request.TTXInStorageCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXInStorageOperateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXOutStorageCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXOutStorageOperateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXReturnOrderConfirmRefundRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXReturnOrderCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXSalesOrderCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXSalesOrderOperateRequest;
import com.valsalin.systemintegration.ttx.oms.response.TTXApiResponse;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import ttxstub.TTXOmsStubServer;

@SpringBootTest
class TTXClientTest {
	/**
	 * The server is started with this same pair, so calls signed with them pass its check; another
	 * secret gives a sign mismatch.
	 */
	private static final String KEY = "test-key";
	private static final String SECRET = "test-secret";

	private static TTXOmsStubServer stub;
	private static String server;

	@Autowired
	private TTXClient client;

	@BeforeAll
	static void startStub() throws Exception {
		// Port 0 lets the OS choose a free port, which getPort reads back from the bound socket.
		stub = new TTXOmsStubServer(0, KEY, SECRET);
		server = "http://127.0.0.1:" + stub.getPort();
	}

	@AfterAll
	static void stopStub() {
		stub.stop();
	}

	@Test
	void salesOrderIsCreatedThenCancelled() {
		TTXSalesOrderCreateRequest order = TTXOmsExample.salesOrder("T-SO-1");
		// dates go as yyyy-MM-dd HH:mm:ss and enums by name
		assertThat(JSON.toJSONString(order))
				.containsPattern("\"tradeCreatedAt\":\"\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\"")
				.contains("\"internalOrderType\":\"WOW\"", "\"sourceOrderStatus\":\"WAIT_SELLER_SEND_GOODS\"");

		// as(...) puts the server's message into the failure report if the create is refused.
		TTXApiResponse<Object> created = client.executeSalesOrderCreate(server, KEY, SECRET, order);
		assertThat(created.isSuccess()).as(created.getMessage()).isTrue();
		// The server assigns this code, and the operate call below must name the order by it, not
		// by T-SO-1.
		String salesOrderCode = ((JSONObject) created.getData()).getString("salesOrderCode");
		assertThat(salesOrderCode).isNotEmpty();

		TTXSalesOrderOperateRequest cancel = new TTXSalesOrderOperateRequest();
		cancel.setSalesOrderCodes(List.of(salesOrderCode));
		cancel.setProcessType(TTXSalesOrderOperateRequest.TTXOperateProcessType.CANCEL.getCode());
		// The data holds one entry per code sent; with no sourceOrderCodes set, the single
		// salesOrderCode gives exactly one entry.
		JSONArray entries = client.executeSalesOrderOperate(server, KEY, SECRET, cancel).getData();
		assertThat(entries).hasSize(1);
		assertThat(entries.getJSONObject(0).getBooleanValue("success")).isTrue();
	}

	@Test
	void returnOrderIsCreatedThenRefunded() {
		TTXApiResponse<JSONArray> created = client.executeReturnOrderCreate(server, KEY, SECRET, returnOrder("T-RO-1"));
		assertThat(created.isSuccess()).as(created.getMessage()).isTrue();
		assertThat(created.getData().getJSONObject(0).getString("sourceReturnCode")).isEqualTo("T-RO-1");

		TTXReturnOrderConfirmRefundRequest refund = new TTXReturnOrderConfirmRefundRequest();
		// The refund names the return order by the source return code it was created under.
		refund.setSourceReturnCode("T-RO-1");
		TTXApiResponse<Object> refunded = client.executeReturnOrderRefundConfirm(server, KEY, SECRET, refund);
		assertThat(refunded.isSuccess()).as(refunded.getMessage()).isTrue();
	}

	@Test
	void outStorageOrderIsCreatedThenCancelled() {
		// Only the source code and one line are set; the server refuses an order lacking either.
		TTXOutStorageCreateRequest.PurchaseReturnOrderHeader header = new TTXOutStorageCreateRequest.PurchaseReturnOrderHeader();
		header.setSourceOrderCode("T-PR-1");
		TTXOutStorageCreateRequest.PurchaseReturnOrderDetail line = new TTXOutStorageCreateRequest.PurchaseReturnOrderDetail();
		line.setSkuCode("SKU1");
		line.setRequestQty(2);
		TTXOutStorageCreateRequest order = new TTXOutStorageCreateRequest();
		order.setHeader(new TTXOutStorageCreateRequest.Header());
		order.getHeader().setPurchaseReturnOrderHeader(header);
		order.setDetails(List.of(new TTXOutStorageCreateRequest.Details()));
		order.getDetails().get(0).setPurchaseReturnOrderDetail(line);
		TTXApiResponse<Object> created = client.executeOutStorageOrderCreate(server, KEY, SECRET, order);
		assertThat(created.isSuccess()).as(created.getMessage()).isTrue();

		TTXOutStorageOperateRequest cancel = new TTXOutStorageOperateRequest();
		// Cancelling goes by the source code given at creation, here T-PR-1.
		cancel.setSourceOrderCodes(List.of("T-PR-1"));
		JSONArray entries = client.executeOutStorageOrderOperate(server, KEY, SECRET, cancel).getData();
		assertThat(entries.getJSONObject(0).getBooleanValue("success")).isTrue();
	}

	@Test
	void inStorageOrderIsCreatedThenCancelled() {
		TTXInStorageCreateRequest.PurchaseOrderHeader header = new TTXInStorageCreateRequest.PurchaseOrderHeader();
		header.setSourceOrderCode("T-PO-1");
		TTXInStorageCreateRequest.PurchaseOrderDetail line = new TTXInStorageCreateRequest.PurchaseOrderDetail();
		line.setSkuCode("SKU1");
		line.setRequestQty(2);
		TTXInStorageCreateRequest order = new TTXInStorageCreateRequest();
		order.setHeader(new TTXInStorageCreateRequest.Header());
		order.getHeader().setPurchaseOrderHeader(header);
		order.setDetails(List.of(new TTXInStorageCreateRequest.Details()));
		order.getDetails().get(0).setPurchaseOrderDetail(line);
		TTXApiResponse<Object> created = client.executeInStorageOrderCreate(server, KEY, SECRET, order);
		assertThat(created.isSuccess()).as(created.getMessage()).isTrue();

		TTXInStorageOperateRequest cancel = new TTXInStorageOperateRequest();
		cancel.setSourceOrderCodes(List.of("T-PO-1"));
		JSONArray entries = client.executeInStorageOrderOperate(server, KEY, SECRET, cancel).getData();
		assertThat(entries.getJSONObject(0).getBooleanValue("success")).isTrue();
	}

	@Test
	void refusalsComeBackAsFailedAnswers() {
		// With the wrong secret the sign does not match, so the answer has success false and
		// T-RO-2 is never held.
		TTXApiResponse<JSONArray> wrongSecret = client.executeReturnOrderCreate(server, KEY, "not-the-secret",
				returnOrder("T-RO-2"));
		assertThat(wrongSecret.isSuccess()).isFalse();

		TTXReturnOrderConfirmRefundRequest refund = new TTXReturnOrderConfirmRefundRequest();
		refund.setSourceReturnCode("T-RO-2");
		// So this refund fails: no return order exists under T-RO-2.
		assertThat(client.executeReturnOrderRefundConfirm(server, KEY, SECRET, refund).isSuccess()).isFalse();

		TTXInStorageOperateRequest cancel = new TTXInStorageOperateRequest();
		// The call as a whole succeeds; the failure shows only in the entry for the unknown code.
		cancel.setSourceOrderCodes(List.of("T-PO-unknown"));
		JSONArray entries = client.executeInStorageOrderOperate(server, KEY, SECRET, cancel).getData();
		assertThat(entries.getJSONObject(0).getBooleanValue("success")).isFalse();
	}

	/**
	 * Return orders take a flat list of Details lines, without the per-line wrapper the other
	 * order kinds use.
	 */
	private static TTXReturnOrderCreateRequest returnOrder(String sourceReturnCode) {
		TTXReturnOrderCreateRequest order = new TTXReturnOrderCreateRequest();
		order.setHeader(new TTXReturnOrderCreateRequest.Header());
		order.getHeader().setSourceReturnCode(sourceReturnCode);
		order.getHeader().setSourceUserName("李四");
		TTXReturnOrderCreateRequest.Details line = new TTXReturnOrderCreateRequest.Details();
		line.setSkuName("商品1");
		line.setRequestQty(1);
		order.setDetails(List.of(line));
		return order;
	}
}
