package com.jalbenex.pay.network.ip;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * What the gateway is told about the device.
 */
public class DeviceInfo2 {

    /**
     * The device's first non-loopback IPv4 address, or "" when it has none.
     */
    public static String getSourceIp(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Since Android 10 an ordinary app may not read the IMEI, so there is none to give: null.
     */
    public static String getIMEI() {
        return null;
    }
}
