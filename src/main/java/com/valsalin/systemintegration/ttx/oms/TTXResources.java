package com.valsalin.systemintegration.ttx.oms;

/**
 * TTX资源
 */
public class TTXResources {

	/**
	 * Fixed codes that the request classes start their fields with.
	 */
	public static final String DEFAULT_CLIENT_CODE = "YATSEN";
	/**
	 * Both sourcePlatform and platform default to the same code.
	 */
	public static final String DEFAULT_COMPANY_CODE = "COMPANY2021031000000001";
	public static final String DEFAULT_SOURCE_PLATFORM_CODE = "SDMS";
	public static final String DEFAULT_BIZ_CHANNEL = "B2C";

	public static final String DEFAULT_PLATFORM_CODE = "SDMS";
}
