/*
 * Calls a remote HTTP API. Each public execute method takes the current time in milliseconds,
 * serializes its request to JSON with fastjson, and passes it with a fixed api name to
 * callHttpPost. callHttpPost signs the call through TTXSignBuilder, posts the fields as a form to
 * one fixed path under the given server address, and returns the raw body. The execute method then
 * parses that body into a TTXApiResponse of the matching data type. Server address and credentials
 * come from each caller, and only the timeout is read from TTXConfig. No field changes after
 * construction.
 */
package com.valsalin.systemintegration.ttx.oms;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.valsalin.systemintegration.ttx.oms.config.TTXConfig;
import com.valsalin.systemintegration.ttx.oms.request.TTXInStorageCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXInStorageOperateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXOutStorageCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXOutStorageOperateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXReturnOrderConfirmRefundRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXReturnOrderCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXSalesOrderCreateRequest;
import com.valsalin.systemintegration.ttx.oms.request.TTXSalesOrderOperateRequest;
import com.valsalin.systemintegration.ttx.oms.response.TTXApiResponse;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotEmpty;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TTXClient {
	private static final Logger log = LoggerFactory.getLogger(TTXClient.class);

	/**
	 * Builds the sign for every call; the call fields must reach it with exactly the values that
	 * are posted.
	 */
	private final TTXSignBuilder signBuilder;

	private final TTXConfig ttxConfig;

	/**
	 * Appended as-is to serverAddress, so the address must give scheme and host with no trailing
	 * slash, or the URL gets a double slash.
	 */
	private static final String DEFAULT_HTTP_URL = "/api/edi/ofs/in";

	/**
	 * Format and version are defined once here because they are both signed and posted, which
	 * keeps the signed and sent values equal.
	 */
	private static final String DEFAULT_FORMAT = "json";
	private static final String DEFAULT_VERSION = "1";

	private String buildHttpUrl(String serverAddress) {
		return serverAddress + DEFAULT_HTTP_URL;
	}

	/**
	 * Performs one signed form POST and returns the response body unparsed; the timestamp given
	 * here is the one both signed and sent.
	 */
	private String callHttpPost(
			@NotEmpty(message = "服务器地址不可以为空") String serverAddress,
			@NotEmpty(message = "Api名称不可以为空") String apiName,
			@NotEmpty(message = "AppKey不可以为空") String appKey,
			String appSecret,
			@NotEmpty(message = "Data参数不可以为空") String dataJson,
			@Min(value = 1, message = "Timestamp参数需大于0") long timestamp) {

		final String callHttpUrl = buildHttpUrl(serverAddress);
		HttpRequest httpRequest = HttpUtil.createPost(callHttpUrl);
		// hutool applies this value to both the connect and the read timeout.
		httpRequest.timeout(ttxConfig.getTimeOut());

		// The sign covers the same six values put into the map below, so adding, renaming or
		// changing a field means changing TTXSignBuilder to match.
		String sign = signBuilder.buildSign(
				apiName, appKey, appSecret,
				dataJson, DEFAULT_FORMAT, timestamp,
				DEFAULT_VERSION);

		Map<String, String> params = new HashMap<>();
		params.put("api", apiName);
		params.put("appKey", appKey);
		params.put("data", dataJson);
		params.put("format", DEFAULT_FORMAT);
		// Sent as decimal text, e.g. timestamp 5 becomes "5", the same string form the sign uses.
		params.put("timestamp", timestamp + "");
		params.put("v", DEFAULT_VERSION);
		params.put("sign", sign);
		if (log.isDebugEnabled()) {
			log.debug("TTXClient.CallRequest.HttpUrl={};;;;Params={}", callHttpUrl, params);
		}
		httpRequest = httpRequest.formStr(params);
		// try-with-resources closes the response after body() has read the payload into a String.
		// The body is returned without a status check, so an error page reaches the caller's JSON
		// parse.
		try (HttpResponse httpResponse = httpRequest.execute()) {
			if (log.isDebugEnabled()) {
				log.debug("TTXClient.Response.Status={};;;;Response.Body={}",
						httpResponse.getStatus(), httpResponse.body());
			}

			return httpResponse.body();
		}
	}

	/**
	 * Every execute method follows this flow. The call time is taken once so the signed and sent
	 * timestamps agree.
	 */
	public TTXApiResponse<Object> executeSalesOrderCreate(String serverAddress, String appKey, String appSecret,
														  TTXSalesOrderCreateRequest createRequest) {
		long timestamp = System.currentTimeMillis();
		String httpResponse = callHttpPost(serverAddress, TTXApiNames.SALES_ORDER_CREATE,
				appKey, appSecret,
				JSON.toJSONString(createRequest),
				timestamp);
		// The anonymous TypeReference subclass keeps the generic argument, so fastjson builds
		// TTXApiResponse<Object> rather than a raw type.
		TTXApiResponse<Object> response = JSON.parseObject(httpResponse,
				new TypeReference<TTXApiResponse<Object>>() {
				});
		if (log.isDebugEnabled()) {
			log.debug("executeSalesOrderCreate.Data={}", response.getData());
		}
		return response;
	}

	/**
	 * Same flow as executeSalesOrderCreate, with data parsed as a JSONArray.
	 */
	public TTXApiResponse<JSONArray> executeSalesOrderOperate(String serverAddress, String appKey, String appSecret,
															  TTXSalesOrderOperateRequest operateRequest) {
		long timestamp = System.currentTimeMillis();
		String httpResponse = callHttpPost(serverAddress, TTXApiNames.SALES_ORDER_OPERATE,
				appKey, appSecret,
				JSON.toJSONString(operateRequest),
				timestamp);
		TTXApiResponse<JSONArray> response = JSON.parseObject(httpResponse,
				new TypeReference<TTXApiResponse<JSONArray>>() {
				});
		if (log.isDebugEnabled()) {
			log.debug("executeSalesOrderOperate.Data={}", response.getData());
		}
		return response;
	}

	/**
	 * Same flow, with data parsed as a JSONArray.
	 */
	public TTXApiResponse<JSONArray> executeReturnOrderCreate(String serverAddress, String appKey, String appSecret,
															  TTXReturnOrderCreateRequest createRequest) {
		long timestamp = System.currentTimeMillis();
		String httpResponse = callHttpPost(serverAddress, TTXApiNames.RETURN_ORDER_CREATE,
				appKey, appSecret,
				JSON.toJSONString(createRequest),
				timestamp);
		TTXApiResponse<JSONArray> response = JSON.parseObject(httpResponse,
				new TypeReference<TTXApiResponse<JSONArray>>() {
				});
		if (log.isDebugEnabled()) {
			log.debug("executeReturnOrderCreate.Data={}", response.getData());
		}
		return response;
	}

	/**
	 * Same flow, with data left as a generic Object.
	 */
	public TTXApiResponse<Object> executeReturnOrderRefundConfirm(String serverAddress, String appKey, String appSecret,
																  TTXReturnOrderConfirmRefundRequest confirmRefundRequest) {
		long timestamp = System.currentTimeMillis();
		String httpResponse = callHttpPost(serverAddress, TTXApiNames.RETURN_ORDER_CONFIRM_REFUND,
				appKey, appSecret,
				JSON.toJSONString(confirmRefundRequest),
				timestamp);
		TTXApiResponse<Object> response = JSON.parseObject(httpResponse,
				new TypeReference<TTXApiResponse<Object>>() {
				});
		if (log.isDebugEnabled()) {
			log.debug("executeReturnOrderRefundConfirm.Data={}", response.getData());
		}
		return response;
	}

	/**
	 * Same flow, with data left as a generic Object.
	 */
	public TTXApiResponse<Object> executeOutStorageOrderCreate(String serverAddress, String appKey, String appSecret,
															   TTXOutStorageCreateRequest createRequest) {
		long timestamp = System.currentTimeMillis();
		String httpResponse = callHttpPost(serverAddress, TTXApiNames.OUT_STORAGE_ORDER_CREATE,
				appKey, appSecret,
				JSON.toJSONString(createRequest),
				timestamp);
		TTXApiResponse<Object> response = JSON.parseObject(httpResponse,
				new TypeReference<TTXApiResponse<Object>>() {
				});
		if (log.isDebugEnabled()) {
			log.debug("executeOutStorageOrderCreate.Data={}", response.getData());
		}
		return response;
	}

	/**
	 * Although the method is named operate, it sends the out-storage cancel api name.
	 */
	public TTXApiResponse<JSONArray> executeOutStorageOrderOperate(String serverAddress, String appKey, String appSecret,
																   TTXOutStorageOperateRequest operateRequest) {
		long timestamp = System.currentTimeMillis();
		String httpResponse = callHttpPost(serverAddress, TTXApiNames.OUT_STORAGE_ORDER_CANCEL,
				appKey, appSecret,
				JSON.toJSONString(operateRequest),
				timestamp);
		TTXApiResponse<JSONArray> response = JSON.parseObject(httpResponse,
				new TypeReference<TTXApiResponse<JSONArray>>() {
				});
		if (log.isDebugEnabled()) {
			log.debug("executeOutStorageOrderOperate.Data={}", response.getData());
		}
		return response;
	}

	/**
	 * Same flow, with data left as a generic Object.
	 */
	public TTXApiResponse<Object> executeInStorageOrderCreate(String serverAddress, String appKey, String appSecret,
															  TTXInStorageCreateRequest createRequest) {
		long timestamp = System.currentTimeMillis();
		String httpResponse = callHttpPost(serverAddress, TTXApiNames.IN_STORAGE_ORDER_CREATE,
				appKey, appSecret,
				JSON.toJSONString(createRequest),
				timestamp);
		TTXApiResponse<Object> response = JSON.parseObject(httpResponse,
				new TypeReference<TTXApiResponse<Object>>() {
				});
		if (log.isDebugEnabled()) {
			log.debug("executeInStorageOrderCreate.Data={}", response.getData());
		}
		return response;
	}

	/**
	 * Although the method is named operate, it sends the in-storage cancel api name.
	 */
	public TTXApiResponse<JSONArray> executeInStorageOrderOperate(String serverAddress, String appKey, String appSecret,
																  TTXInStorageOperateRequest operateRequest) {
		long timestamp = System.currentTimeMillis();
		String httpResponse = callHttpPost(serverAddress, TTXApiNames.IN_STORAGE_ORDER_CANCEL,
				appKey, appSecret,
				JSON.toJSONString(operateRequest),
				timestamp);
		TTXApiResponse<JSONArray> response = JSON.parseObject(httpResponse,
				new TypeReference<TTXApiResponse<JSONArray>>() {
				});
		if (log.isDebugEnabled()) {
			log.debug("executeInStorageOrderOperate.Data={}", response.getData());
		}
		return response;
	}

	/**
	 * Spring injects both collaborators through this constructor; both fields are final, so they
	 * are never replaced.
	 */
	public TTXClient(final TTXSignBuilder signBuilder, final TTXConfig ttxConfig) {
		this.signBuilder = signBuilder;
		this.ttxConfig = ttxConfig;
	}
}
