/*
 * Three setup steps, matching OnResultCallback's bind, check-conditions and preissue callbacks.
 */
package com.mellebex.tft.huaweipay.helper;

public enum HuaweiTaskEnum {
    BIND_SERVICE, CHECK_CONDITIONS, PREISSUE_CARD
}
