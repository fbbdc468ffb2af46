package com.yd.saas.s2s.sdk.helper;

/**
 * Told once when a registered view has become visible enough to count as an exposure.
 */
public interface VisibilityListener {
    void exposure();
}
