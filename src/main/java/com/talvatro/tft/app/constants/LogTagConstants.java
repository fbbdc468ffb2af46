/*
 * Two string tags used to label log output by feature.
 */
package com.talvatro.tft.app.constants;

public interface LogTagConstants {

    String TAG_JPUSH = "极光推送";

    String TAG_BLUETOOTH="bluetooth_recharge";

}
