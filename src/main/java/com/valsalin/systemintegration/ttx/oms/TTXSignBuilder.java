/*
 * Builds the request sign. The six call fields are sorted by key name, and each key is
 * concatenated with its value. The result is wrapped front and back in appSecret, and the MD5 of
 * that string is returned as lowercase hex.
 */
package com.valsalin.systemintegration.ttx.oms;

import cn.hutool.crypto.digest.MD5;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotEmpty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;

@Component
@Validated
public class TTXSignBuilder {
	private static final Logger log = LoggerFactory.getLogger(TTXSignBuilder.class);

	public String buildSign(
			@NotEmpty(message = "Api名称不可以为空") String apiName,
			@NotEmpty(message = "AppKey不可以为空") String appKey,
			String appSecret,
			@NotEmpty(message = "Data参数不可以为空") String data,
			@NotEmpty(message = "Format参数不可以为空") String format,
			@Min(value = 1, message = "Timestamp参数需大于0") long timestamp,
			@NotEmpty(message = "Version参数不可以为空") String version
	) {
		Map<String, Object> params = new HashMap<>();
		params.put("api", apiName);
		params.put("appKey", appKey);
		params.put("data", data);
		params.put("format", format);
		params.put("timestamp", timestamp + "");
		params.put("v", version);

		// Keys sort as api, appKey, data, format, timestamp, v. For example, api x, appKey k, data
		// {}, format json, timestamp 5 and v 1 give the content
		// apixappKeykdata{}formatjsontimestamp5v1.
		String[] keys = params.keySet().toArray(new String[]{});
		Arrays.sort(keys);

		StringBuilder sb = new StringBuilder();
		// A null appSecret is appended as the text null.
		sb.append(appSecret);
		// the logged source leaves out the secret that wraps it
		int contentStart = sb.length();
		for (String key : keys) {
			sb.append(key).append(params.get(key));
		}
		int contentEnd = sb.length();

		sb.append(appSecret);
		if (log.isDebugEnabled()) {
			log.debug("TTXSignBuilder.BuildSign.Source={}", sb.substring(contentStart, contentEnd));
		}
		String md5SignValue = MD5.create().digestHex(sb.toString());
		// Lowercasing fixes the output case whatever case the digest helper returns.
		return md5SignValue.toLowerCase();
	}
}
