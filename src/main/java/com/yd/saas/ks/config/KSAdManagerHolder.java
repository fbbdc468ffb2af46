/*
 * Starts the KsAdSDK library with an app id, a debug flag taken from LogcatUtil and a custom
 * controller that answers the SDK's privacy questions, but only while DeviceUtil.isInitializeKS is
 * true. The controller reads DeviceUtil's static permission flags inside each callback rather than
 * copying them at init. After a successful init the personalised-recommendation state from
 * DeviceUtil is passed to the SDK. Any exception during setup is caught and printed, so callers
 * get no error signal.
 */
package com.yd.saas.ks.config;

import android.content.Context;
import android.location.Location;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.List;

public class KSAdManagerHolder {

    public static void init(final Context context, String appId) {
        try {
            // When the switch is off, the SDK is left untouched and the else branch only logs the
            // flag value.
            if (DeviceUtil.isInitializeKS) {
                // Nothing here records that init already ran, so each call made while the flag is
                // true runs KsAdSDK.init again.
                KsAdSDK.init(context, new SdkConfig.Builder().appId(appId)
                        .showNotification(true).customController(
                                new KsCustomController() {
                                    @Override
                                    public boolean canReadLocation() {
                                        // Location access is refused outright when the DeviceUtil
                                        // flag is false; otherwise the KsCustomController default
                                        // decides.
                                        if (!DeviceUtil.isCanUseLocation) {
                                            return false;
                                        } else {
                                            return super.canReadLocation();
                                        }
                                    }

                                    @Override
                                    public boolean canUseMacAddress() {
                                        // The MAC address follows the same rule: refused when the
                                        // flag is false, otherwise left to the default.
                                        if (!DeviceUtil.isCanUseMac) {
                                            return false;
                                        } else {
                                            return super.canUseMacAddress();
                                        }
                                    }

                                    @Override
                                    public boolean canUsePhoneState() {
                                        // Phone state needs all three of the IMEI, IMSI and
                                        // Android flags; if any one is false, for example IMEI
                                        // allowed but IMSI not, the answer is false and the
                                        // default is not consulted.
                                        if (DeviceUtil.isCanUseIMEI && DeviceUtil.isCanUseIMSI && DeviceUtil.isCanUseAndroid) {
                                            return super.canUsePhoneState();
                                        } else {
                                            return false;
                                        }
                                    }

                                    // This and every override below only delegate to
                                    // KsCustomController, so storage, OAID, device ids, the
                                    // location value, the MAC value, installed packages and
                                    // network state keep the library's default behaviour.
                                    @Override
                                    public boolean canUseStoragePermission() {
                                        return super.canUseStoragePermission();
                                    }

                                    @Override
                                    public boolean canUseOaid() {
                                        return super.canUseOaid();
                                    }

                                    @Override
                                    public String getAndroidId() {
                                        return super.getAndroidId();
                                    }

                                    @Override
                                    public String getImei() {
                                        return super.getImei();
                                    }

                                    @Override
                                    public String[] getImeis() {
                                        return super.getImeis();
                                    }

                                    @Override
                                    public Location getLocation() {
                                        return super.getLocation();
                                    }

                                    @Override
                                    public String getMacAddress() {
                                        return super.getMacAddress();
                                    }

                                    @Override
                                    public String getOaid() {
                                        return super.getOaid();
                                    }

                                    @Override
                                    public boolean canReadInstalledPackages() {
                                        return super.canReadInstalledPackages();
                                    }

                                    @Override
                                    public List<String> getInstalledPackages() {
                                        return super.getInstalledPackages();
                                    }

                                    @Override
                                    public boolean canUseNetworkState() {
                                        return super.canUseNetworkState();
                                    }

                                })
                        .debug(LogcatUtil.isDebug).build());
                // Set only after init has run, so it is skipped whenever the switch is off.
                KsAdSDK.setPersonalRecommend(DeviceUtil.personalizedState);
                LogcatUtil.d("YdSDK-KS", "init finish");
            } else {
                LogcatUtil.d("YdSDK-KS-Manager", "isInitializeKS:"+DeviceUtil.isInitializeKS);
            }
        } catch (Exception e) {
            // Failures while building the config or starting the SDK end here, and the method
            // returns normally either way.
            e.printStackTrace();
        }
    }
}
