/*
 * Builds base URLs for the API. Each method first reads the system property tft.api.host; when it
 * is set, each method returns an address on that host instead of a built-in one.
 */
package com.talvatro.tft.mvp.model.api;

public interface Hosts {
	/**
	 * API_HOST_OPS 公测环境
	 **/
	String API_HOST_OPS = "https://test.transit.example:9001/";
	/**
	 * API_HOST_DEV 开发环境
	 **/
	String API_HOST_DEV = "http://203.0.113.43:55901/";
	/**
	 * API_HOST_PRODUCT 正式环境
	 **/
	String API_HOST_PRODUCT = "https://api.transit.example/";

	/**
	 * 本机环境：系统属性 tft.api.host 给出主机（例如 http://127.0.0.1:8080/）时，基础地址、各 Domain-Name
	 * 域名（主机 + 域名 + "/"）和写定的主机都指向它
	 */
	String API_HOST_PROPERTY = "tft.api.host";

	/**
	 * 基础地址（无 Domain-Name 的接口）
	 */
	static String getApiHost() {
		// The property is read on each call, so setting it at run time changes later results; when
		// it is unset, this returns only the production host, never OPS or DEV.
		String local = System.getProperty(API_HOST_PROPERTY);
		return local != null ? local : API_HOST_PRODUCT;
	}

	/**
	 * Domain-Name 域名的地址，正式环境按 MyGlobalHttpHandler 对地址前缀的归类
	 */
	static String getDomainHost(String domainName) {
		String local = System.getProperty(API_HOST_PROPERTY);
		if (local != null) {
			return local + domainName + "/";
		}
		// A null domainName throws NullPointerException here, and unknown names fall back to
		// production.
		switch (domainName) {
			case Api.NEW_DOMAIN_NAME:
				return "https://api-three.example/gateway-customer/";
			case Api.DOCKER_CUSTOMER_DOMAIN_NAME:
				return "https://api-three.example/";
			case Api.DOCKER_CUSTOMER_APKP_DOMAIN_NAME:
				return "https://api-three.example/gateway-customer-apkp/";
			case Api.DOCKER_CUSTOMER_COMPATIBLE_DOMAIN_NAME:
				return "https://api-three.example/gateway-customer-compatible/";
			case Api.TFT_DOMAIN_NAME:
				return "https://api-two.example/";
			case Api.TFT_GATEWAY_DOMAIN_NAME:
				return "https://api-two.example/gateway/";
			case Api.TFT_STATIC_DOMAIN_NAME:
				return "https://static-res.example/";
			case Api.PAYMENT_DOMAIN_NAME:
				return "https://api-four.example/";
			default:
				return API_HOST_PRODUCT;
		}
	}

	/**
	 * 写定主机的地址（接口的绝对地址、websocket 地址）在本机环境下换成本机主机，路径不变
	 */
	public static String toLocal(String url) {
		String local = System.getProperty(API_HOST_PROPERTY);
		int scheme = url == null ? -1 : url.indexOf("://");
		if (local == null || scheme < 0) {
			return url;
		}
		int path = url.indexOf('/', scheme + 3);
		String rest = path < 0 ? "" : url.substring(path + 1);
		String host = url.startsWith("ws") ? "ws" + local.substring(local.indexOf("://")) : local;
		return host + rest;
	}
}
