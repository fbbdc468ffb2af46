package com.welmenix.pbpspay.common;

/*******************************************************
 * 
 * 配置信息类（测试、生产）
 * 
 ********************************************************/
public class AppConfig {

	public static Environment2 environment = Environment2.PRO;

	/**
	 * Copied once from PRO at class load. Changing environment alone does not update these;
	 * BaseCommon.reSetUrl copies them again.
	 */
	public static String host = environment.host;
	public static String path = environment.path;

	/**
	 * The interface host in use: with the host setting (system property tft.api.host, the app's
	 * Hosts.API_HOST_PROPERTY) that machine under "pbpspay/gateway/", otherwise host.
	 */
	public static String host() {
		String local = System.getProperty("tft.api.host");
		return local != null ? local + "pbpspay/gateway/" : host;
	}

	/** The H5 page address in use, under "pbpspay/h5/" with the host setting, otherwise path. */
	public static String path() {
		String local = System.getProperty("tft.api.host");
		return local != null ? local + "pbpspay/h5/" : path;
	}

	public static String payAppId = "";
	public static String wxAppId = "";
	public static String minAppId = "";

	/** 判断是否按生产环境处理 **/
	public static boolean isProduction() {
		// Also true for PAY_TEST and X_PAY_OUT.
		return environment == Environment2.PRO || environment == Environment2.PAY_TEST || environment == Environment2.X_PAY_OUT;
	}

	/*******
	 * 获取 sdk 版本
	 *
	 * @return
	 */
	public static String getVersion() {
		return "301";
	}

}
