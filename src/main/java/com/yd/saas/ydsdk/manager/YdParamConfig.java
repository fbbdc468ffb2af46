/*
 * Carries the SDK's five canUse privacy switches, five initialize switches and three custom device
 * ids, fixed once built. Builder holds the values and build passes itself to the private
 * constructor, which copies every field. Callers then read the values through the getters.
 */
package com.yd.saas.ydsdk.manager;

/**
 * The SDK's privacy and network switches and custom device ids, read by YdConfig's init. A
 * builder with nothing set allows everything and gives no custom ids.
 */
public class YdParamConfig {

    private final boolean canUseAndroid;
    private final boolean canUseIMEI;
    private final boolean canUseMac;
    private final boolean canUseIMSI;
    private final boolean canUseLocation;
    private final boolean initializeGDT;
    private final boolean initializeKS;
    private final boolean initializeBD;
    private final boolean initializeCSJ;
    private final boolean initializeQTT;
    /**
     * Null means no custom value was supplied, and the getters return that null unchanged.
     */
    private final String customIMEI;
    private final String customAndroidId;
    private final String customMac;

    /**
     * Copies each value, so changing the builder after build does not alter a config already made,
     * and the final fields keep the config unchanged for its whole life.
     */
    private YdParamConfig(Builder b) {
        canUseAndroid = b.canUseAndroid;
        canUseIMEI = b.canUseIMEI;
        canUseMac = b.canUseMac;
        canUseIMSI = b.canUseIMSI;
        canUseLocation = b.canUseLocation;
        initializeGDT = b.initializeGDT;
        initializeKS = b.initializeKS;
        initializeBD = b.initializeBD;
        initializeCSJ = b.initializeCSJ;
        initializeQTT = b.initializeQTT;
        customIMEI = b.customIMEI;
        customAndroidId = b.customAndroidId;
        customMac = b.customMac;
    }

    public boolean isCanUseAndroid() {
        return canUseAndroid;
    }

    public boolean isCanUseIMEI() {
        return canUseIMEI;
    }

    public boolean isCanUseMac() {
        return canUseMac;
    }

    public boolean isCanUseIMSI() {
        return canUseIMSI;
    }

    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    public boolean isInitializeGDT() {
        return initializeGDT;
    }

    public boolean isInitializeKS() {
        return initializeKS;
    }

    public boolean isInitializeBD() {
        return initializeBD;
    }

    public boolean isInitializeCSJ() {
        return initializeCSJ;
    }

    public boolean isInitializeQTT() {
        return initializeQTT;
    }

    public String getCustomIMEI() {
        return customIMEI;
    }

    public String getCustomAndroidId() {
        return customAndroidId;
    }

    public String getCustomMac() {
        return customMac;
    }

    /**
     * The ten switches start at true and the three ids at null; build copies whatever the fields
     * hold at that moment.
     */
    public static class Builder {
        private boolean canUseAndroid = true;
        private boolean canUseIMEI = true;
        private boolean canUseMac = true;
        private boolean canUseIMSI = true;
        private boolean canUseLocation = true;
        private boolean initializeGDT = true;
        private boolean initializeKS = true;
        private boolean initializeBD = true;
        private boolean initializeCSJ = true;
        private boolean initializeQTT = true;
        private String customIMEI;
        private String customAndroidId;
        private String customMac;

        /**
         * Each call makes a new, separate config from the builder's current fields, so one builder
         * can produce several configs.
         */
        public YdParamConfig build() {
            return new YdParamConfig(this);
        }
    }
}
