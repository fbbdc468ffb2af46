package com.yd.saas.base.interfaces;

/**
 * Icon ad callbacks.
 */
public interface AdViewIconListener extends AdViewListener {
}
