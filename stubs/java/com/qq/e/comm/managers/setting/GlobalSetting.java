// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build; the global settings are
// only kept.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {

    private static boolean agreePrivacyStrategy = true;
    private static int personalizedState;

    private GlobalSetting() {
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
