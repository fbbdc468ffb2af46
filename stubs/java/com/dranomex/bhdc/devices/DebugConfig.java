// Stands in for the BHDC reader SDK's debug switch.
package com.dranomex.bhdc.devices;

public final class DebugConfig {

    private static volatile boolean enabled;

    private DebugConfig() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
