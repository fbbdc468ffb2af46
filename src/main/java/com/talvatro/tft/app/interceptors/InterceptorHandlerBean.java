/*
 * Mutable holder that pairs an InterceptorHandler class with an int priority; it stores the class,
 * not an instance, and its setters return this so calls can be chained.
 */
package com.talvatro.tft.app.interceptors;

public class InterceptorHandlerBean {

	/**
	 * 优先级
	 */
	private int priority;
	/**
	 * 处理类
	 */
	private Class<? extends InterceptorHandler> handlerClass;

	/**
	 * Nothing is checked here, so a null handlerClass is stored as given.
	 */
	public InterceptorHandlerBean(Class<? extends InterceptorHandler> handlerClass, int priority) {
		this.handlerClass = handlerClass;
		this.priority = priority;
	}

	public Class<? extends InterceptorHandler> getHandlerClass() {
		return handlerClass;
	}

	public int getPriority() {
		return priority;
	}

	public InterceptorHandlerBean setHandlerClass(Class<? extends InterceptorHandler> handlerClass) {
		this.handlerClass = handlerClass;
		return this;
	}

	public InterceptorHandlerBean setPriority(int priority) {
		this.priority = priority;
		return this;
	}
}
