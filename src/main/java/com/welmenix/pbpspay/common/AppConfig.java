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
