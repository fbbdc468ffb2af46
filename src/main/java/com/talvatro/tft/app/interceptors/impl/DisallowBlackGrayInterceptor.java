/*
 * Black/gray-list check with the custom flag set to true, built through a no-argument constructor.
 */
package com.talvatro.tft.app.interceptors.impl;

/**
 * 用户是否是黑灰名单（封禁） 通用型拦截
 *
 * @see com.talvatro.tft.app.interceptors.BlackGrayLimit
 */
public class DisallowBlackGrayInterceptor extends BlackGrayInterceptor {

	public DisallowBlackGrayInterceptor() {
		super(true);
	}
}
