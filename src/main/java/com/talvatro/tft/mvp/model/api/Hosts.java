package com.talvatro.tft.mvp.model.api;

/**
 * Each base ends in a slash; only development uses plain HTTP on a bare IP.
 */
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
}
