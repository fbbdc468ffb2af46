package com.yd.saas.base.interfaces;

/**
 * Screen ad callbacks.
 */
public interface AdViewScreenListener extends AdViewListener {
}
