// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build; the app a native ad downloads.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    String getVersionName();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    long getPackageSizeBytes();
}
