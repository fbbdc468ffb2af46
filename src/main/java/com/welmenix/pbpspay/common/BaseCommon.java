/*
 * Switches the SDK to a named environment and then refreshes AppConfig.host and AppConfig.path
 * from it. If the name matches no branch, the current environment is kept, but its host and path
 * are still copied again.
 */
package com.welmenix.pbpspay.common;

import com.welmenix.pbpspay.log.Logger2;

/*******************************************************
 * BaseCommon
 * 
 *******************************************************/
public class BaseCommon {

    /*******************************************************
     * 设置 URL
     *******************************************************/
    public static void reSetUrl(String environment) {

        // The PRO branch compares the whole name with equals.
        if (Environment2.PRO.name().equals(environment)) {
            AppConfig.environment = Environment2.PRO;
            Logger2.error("======PRO");
        } else if (Environment2.TEST.name().endsWith(environment)) {
            AppConfig.environment = Environment2.TEST;
            Logger2.error("======TEST");
        } else if (Environment2.PAY_TEST.name().endsWith(environment)) {
            AppConfig.environment = Environment2.PAY_TEST;
            Logger2.error("======PAY_TEST");
        } else if (Environment2.X_PAY.name().endsWith(environment)) {
            AppConfig.environment = Environment2.X_PAY;
            Logger2.error("======X_PAY");
        } else if (Environment2.X_PAY_OUT.name().endsWith(environment)) {
            AppConfig.environment = Environment2.X_PAY_OUT;
            Logger2.error("======X_PAY_OUT");
        }

        // AppConfig.host and AppConfig.path are static fields that were set once from the starting
        // environment. Without these two copies, they would keep the old environment's values
        // after the switch.
        AppConfig.host = AppConfig.environment.host;
        AppConfig.path = AppConfig.environment.path;

    }

}
