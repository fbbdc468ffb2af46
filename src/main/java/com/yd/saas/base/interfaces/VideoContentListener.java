package com.yd.saas.base.interfaces;

/**
 * Video content callbacks.
 */
public interface VideoContentListener extends AdViewListener {
}
