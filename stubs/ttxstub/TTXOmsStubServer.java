/*
 * A stand-in for the remote TTX OMS server, not that server: it is this project's own code, written
 * from TTXClient's calls, so that the library's jobs can run and be tested here. It checks the app
 * key and the sign, keeps the orders it is sent in memory, and answers in the shape of
 * TTXApiResponse. Tests start it in-process on a free loopback port; by hand:
 * main(port, appKey, appSecret) serves on 127.0.0.1 until stopped.
 */
package ttxstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public class TTXOmsStubServer {
	private static final List<String> SIGNED_FIELDS = Arrays.asList("api", "appKey", "data", "format", "timestamp", "v");

	private final HttpServer server;
	private final String appKey;
	private final String appSecret;
	/** order kind -> source code -> order */
	private final Map<String, Map<String, Order>> orders = new HashMap<>();
	private int sequence;

	private static final class Order {
		final String code;
		String status = "CREATED";

		Order(String code) {
			this.code = code;
		}
	}

	/** A refusal of the call, answered with success false. */
	private static final class Refusal extends RuntimeException {
		final String code;

		Refusal(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	public TTXOmsStubServer(int port, String appKey, String appSecret) throws IOException {
		this.appKey = appKey;
		this.appSecret = appSecret;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/api/edi/ofs/in", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		TTXOmsStubServer stub = new TTXOmsStubServer(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("TTX OMS stand-in listening on http://127.0.0.1:" + stub.getPort() + "/api/edi/ofs/in");
	}

	private void handle(HttpExchange exchange) throws IOException {
		JSONObject answer = new JSONObject(true);
		try {
			if (!"POST".equals(exchange.getRequestMethod())) {
				throw new Refusal("METHOD_NOT_ALLOWED", "only POST is served");
			}
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
			checkCaller(form);
			Object data = dispatch(form.get("api"), JSON.parseObject(form.get("data")));
			answer.put("success", true);
			answer.put("code", "0");
			answer.put("message", "success");
			answer.put("data", data);
		} catch (Refusal refusal) {
			answer.put("success", false);
			answer.put("code", refusal.code);
			answer.put("message", refusal.getMessage());
		} catch (RuntimeException invalid) {
			answer.put("success", false);
			answer.put("code", "INVALID_DATA");
			answer.put("message", "data does not fit the api: " + invalid);
		}
		byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private void checkCaller(Map<String, String> form) {
		StringBuilder source = new StringBuilder(appSecret);
		for (String field : SIGNED_FIELDS) {
			if (form.get(field) == null) {
				throw new Refusal("MISSING_PARAM", "missing form field " + field);
			}
			source.append(field).append(form.get(field));
		}
		source.append(appSecret);
		if (!appKey.equals(form.get("appKey"))) {
			throw new Refusal("INVALID_APP_KEY", "unknown appKey " + form.get("appKey"));
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(source.toString().getBytes(StandardCharsets.UTF_8));
			if (!HexFormat.of().formatHex(digest).equals(form.get("sign"))) {
				throw new Refusal("INVALID_SIGN", "sign does not match");
			}
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private Object dispatch(String api, JSONObject data) {
		switch (api) {
			case "ofs.salesOrder.create":
				return new JSONObject().fluentPut("salesOrderCode",
						create("sales", "SO", data, "header.salesOrderHeader.sourceOrderCode"));
			case "ofs.sales.order.operate": {
				int processType = data.getIntValue("processType");
				if (processType < 1 || processType > 3) {
					throw new Refusal("INVALID_PROCESS_TYPE", "unknown processType " + processType);
				}
				String status = processType == 1 ? "INTERCEPTED" : "CANCELLED";
				JSONArray entries = new JSONArray();
				for (String code : codes(data, "salesOrderCodes")) {
					Order found = kind("sales").values().stream().filter(o -> o.code.equals(code)).findFirst().orElse(null);
					entries.add(mark(found, code, status));
				}
				entries.addAll(markBySourceCode("sales", data, status));
				return entries;
			}
			case "ofs.returnOrder.create": {
				String returnOrderCode = create("return", "RO", data, "header.sourceReturnCode");
				return new JSONArray().fluentAdd(new JSONObject().fluentPut("returnOrderCode", returnOrderCode)
						.fluentPut("sourceReturnCode", JSONPath.eval(data, "$.header.sourceReturnCode")));
			}
			case "ofs.return.order.confirm.refund": {
				Order order = kind("return").get(data.getString("sourceReturnCode"));
				if (order == null || "REFUNDED".equals(order.status)) {
					throw new Refusal(order == null ? "ORDER_NOT_FOUND" : "ALREADY_REFUNDED",
							"no return order to refund under " + data.getString("sourceReturnCode"));
				}
				order.status = "REFUNDED";
				return null;
			}
			case "ofs.purchaseReturn.create":
				return new JSONObject().fluentPut("purchaseReturnOrderCode",
						create("purchaseReturn", "PR", data, "header.purchaseReturnOrderHeader.sourceOrderCode"));
			case "ofs.purchase.create":
				return new JSONObject().fluentPut("purchaseOrderCode",
						create("purchase", "PO", data, "header.purchaseOrderHeader.sourceOrderCode"));
			case "ofs.purchaseReturn.cancel":
				return markBySourceCode("purchaseReturn", data, "CANCELLED");
			case "ofs.purchase.cancel":
				return markBySourceCode("purchase", data, "CANCELLED");
			default:
				throw new Refusal("UNKNOWN_API", "unknown api " + api);
		}
	}

	private Map<String, Order> kind(String kind) {
		return orders.computeIfAbsent(kind, k -> new HashMap<>());
	}

	private static List<String> codes(JSONObject data, String key) {
		JSONArray codes = data.getJSONArray(key);
		return codes == null ? List.of() : codes.toJavaList(String.class);
	}

	/** Holds a new order under the source code at sourceCodePath and gives it an OMS code. */
	private String create(String kind, String prefix, JSONObject data, String sourceCodePath) {
		Object sourceCode = JSONPath.eval(data, "$." + sourceCodePath);
		if (!(sourceCode instanceof String) || ((String) sourceCode).isEmpty()) {
			throw new Refusal("MISSING_PARAM", "the order needs " + sourceCodePath);
		}
		JSONArray details = data.getJSONArray("details");
		if (details == null || details.isEmpty()) {
			throw new Refusal("MISSING_PARAM", "the order needs at least one details line");
		}
		if (kind(kind).containsKey(sourceCode)) {
			throw new Refusal("DUPLICATE_ORDER", sourceCodePath + " " + sourceCode + " is already held");
		}
		Order order = new Order(prefix + String.format("%08d", ++sequence));
		kind(kind).put((String) sourceCode, order);
		return order.code;
	}

	/** Marks each order of the kind that data's sourceOrderCodes name. */
	private JSONArray markBySourceCode(String kind, JSONObject data, String status) {
		JSONArray entries = new JSONArray();
		for (String code : codes(data, "sourceOrderCodes")) {
			entries.add(mark(kind(kind).get(code), code, status));
		}
		return entries;
	}

	/** One entry of an operate answer: the order gets the status unless it is unknown or cancelled. */
	private static JSONObject mark(Order order, String code, String status) {
		JSONObject entry = new JSONObject(true).fluentPut("code", code);
		if (order == null || "CANCELLED".equals(order.status)) {
			return entry.fluentPut("success", false)
					.fluentPut("message", order == null ? "unknown order" : "order is already cancelled");
		}
		order.status = status;
		return entry.fluentPut("success", true).fluentPut("message", status);
	}
}
