/*
 * Static Android helpers that compare two sets of jar manifest entries, clear a cached
 * shared-preferences map, and read the signing certificate's public key. Other helpers show a
 * toast and optionally end the process, load a native library, detect an HTTP proxy, and identify
 * whether the current process is the main one. Failures in most helpers are swallowed, with stack
 * traces printed only when Defines.SHOWSTACK is set. The caller then gets a fallback value such as
 * null, false or "". The exceptions are checkKeys and checkAttrs, which throw RuntimeException,
 * and isWifiProxy, which lets a bad port number propagate.
 */
package com.valrera;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Proxy;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import com.bralevex.Defines;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;

public class SysUtils {


    /**
     * Uses entries0 as the reference set: every name in it must also be in entries, except names
     * containing "assets/meta-inf/" or "AndroidManifest.xml". The first missing name throws. Extra
     * names present only in entries are not checked.
     */
    public static void checkKeys(Map<String, Attributes> entries, Map<String, Attributes> entries0) {
        Iterator<String> iter = entries0.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            if (!key.contains("assets/meta-inf/") & !key.contains("AndroidManifest.xml")) {
                if (!entries.containsKey(key)) {
                    throw new RuntimeException(String.format("Missing Name: %s .", key));
                }
                checkAttrs(key, entries0.get(key), entries.get(key));
            }
        }
    }

    /**
     * Pairs the keys of the two Attributes by iteration position, not by matching key names. Two
     * values pass when either contains the other, so "abc" and "abcd" are accepted. Any failure is
     * rethrown as a RuntimeException carrying only the original message. This includes the
     * mismatch thrown inside the loop, a null value, a non-String value, or the second map running
     * out of keys.
     */
    public static void checkAttrs(String keyName, Attributes attributes0, Attributes attributes) {
        try {
            Iterator<Object> iter0 = attributes0.keySet().iterator();
            Iterator<Object> iter = attributes.keySet().iterator();
            while (iter0.hasNext()) {
                Object key0 = iter0.next();
                Object key = iter.next();
                String value0 = (String) attributes0.get(key0);
                String value = (String) attributes.get(key);
                if( !value0.contains(value) && !value.contains(value0) ){
                    throw new RuntimeException(String.format("Name: %s - (%s != %s)", keyName, value0, value));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * Reads the ContextImpl static field sSharedPrefs through RefHelper, trying sSharedPrefsCache
     * when the first name yields null. It then empties the map stored under this package's name.
     * If neither field is found, nothing happens, and cast or lookup errors are swallowed.
     */
    @SuppressWarnings("unchecked")
    public static void ClearSharedPrefernce(@SuppressWarnings("rawtypes") Context context) {
        Object sSharedPrefsObj = RefHelper.getFieldOjbect("android.app.ContextImpl", context, "sSharedPrefs");
        if (sSharedPrefsObj == null) {
            sSharedPrefsObj = RefHelper.getFieldOjbect("android.app.ContextImpl", context, "sSharedPrefsCache");
        }
        if (sSharedPrefsObj != null) {
            try {
                @SuppressWarnings("rawtypes")
                Map sSharedPrefs = (Map) sSharedPrefsObj;
                Map<String, Object> packagePrefs = (Map<String, Object>) sSharedPrefs.get(context.getApplicationInfo().packageName);
                if (packagePrefs != null && packagePrefs.size() > 0) {
                    packagePrefs.clear();
                }
            } catch (Exception e) {
                if (Defines.SHOWSTACK) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the Method object for this method itself, or null if the lookup throws.
     */
    public static Method findMehtod() {
        Method method = null;
        try {
            method = SysUtils.class.getDeclaredMethod("findMehtod");
        } catch (NoSuchMethodException e) {
        }
        return method;
    }

    /**
     * A null array counts as empty, so two nulls give an empty array. Order is kept: array0's
     * elements come first and duplicates are retained.
     */
    public static String[] appendStringArray(String[] array0, String[] array1) {

        List<String> newList = new ArrayList<String>();
        if (array0 != null) {
            List<String> list0 = Arrays.asList(array0);
            newList.addAll(list0);
        }
        if (array1 != null) {
            List<String> list1 = Arrays.asList(array1);
            newList.addAll(list1);
        }
        return newList.toArray(new String[newList.size()]);
    }

    /**
     * Takes the first signing certificate, and returns the RSA modulus or the DSA prime p as a
     * decimal string. For any other key algorithm, prime stays null and the toString call throws.
     * The catch block then returns "", which is also the result of any other failure.
     */
    public static String getPubKeyHashCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature sign = info.signatures[0];
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            X509Certificate x509 = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(sign.toByteArray()));
            PublicKey publickey = x509.getPublicKey();
            String algorithm = publickey.getAlgorithm();
            KeyFactory keyFact = KeyFactory.getInstance(algorithm);
            BigInteger prime = null;
            if ("RSA".equals(algorithm)) {
                RSAPublicKeySpec keySpec = (RSAPublicKeySpec) keyFact.getKeySpec(publickey, RSAPublicKeySpec.class);
                prime = keySpec.getModulus();
            } else {
                if ("DSA".equals(algorithm)) {
                    DSAPublicKeySpec keySpec = (DSAPublicKeySpec) keyFact.getKeySpec(publickey, DSAPublicKeySpec.class);
                    prime = keySpec.getP();
                }
            }
            return prime.toString();
        } catch (Exception e) {
            if (Defines.SHOWSTACK) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * The toast always uses the short duration. The calling thread then sleeps for mill
     * milliseconds whatever the mode, and only mode 2 kills the current process afterwards. A
     * negative mill makes sleep throw, and that exception is swallowed.
     */
    public static void showToast(Context context, String message, int mode, int mill) {
        try {
            Toast showToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            showToast.setGravity(Gravity.BOTTOM, 0, 0);
            showToast.show();
            Thread.sleep(mill);
            if (mode == 2) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }

        } catch (Exception e) {
            if (Defines.SHOWSTACK) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Whether the current process is the application's main process.
     */
    public static boolean isMainProcess(Context context) {
        return isMainProcess2(context);
    }

    /**
     * Removes three characters from each end before loading, so "libfoo.so" becomes "foo", because
     * System.loadLibrary adds the platform prefix and suffix itself. Any Throwable is swallowed,
     * including a name shorter than six characters or a library that fails to load.
     */
    public static void LoadLibrary(final String soName) {
        try {
            String ablibbase = soName.substring(3, soName.length() - 3);
            System.loadLibrary(ablibbase);
        } catch (Throwable e) {
        }
    }

    /**
     * Reports a proxy only when both the host is non-empty and the port is not -1. A missing port
     * property defaults to -1, but a non-numeric port makes parseInt throw a NumberFormatException
     * that is not caught here. Before Ice Cream Sandwich the values come from android.net.Proxy
     * instead of system properties.
     */
    public static boolean isWifiProxy(Context context) {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!((proxyAddress == null || "".equals(proxyAddress)) || (proxyPort == -1)));
    }


    /**
     * /proc/self/cmdline separates arguments with zero bytes, so reading stops at the first zero
     * byte, at end of file, or after 256 bytes. That keeps just the process name. Null is returned
     * when nothing was read or reading failed, and the stream is closed in finally either way.
     */
    public static String getCurrentProcessName() {
        String tFileName = "/proc/self/cmdline";
        FileInputStream tFile = null;
        int tByte = 0;
        int tIndex = 0;
        try {
            byte[] tBuffer = new byte[256];
            tFile = new FileInputStream(tFileName);
            while ((tByte = tFile.read()) > 0 && tIndex < tBuffer.length) {
                tBuffer[tIndex++] = (byte) tByte;
            }
            if (tIndex > 0) {
                String tProcessName = new String(tBuffer, 0, tIndex, "UTF-8");
                return tProcessName;
            }
        } catch (Throwable e) {
            if (Defines.SHOWSTACK) {
                e.printStackTrace();
            }
        } finally {
            if (tFile != null) {
                try {
                    tFile.close();
                } catch (IOException tE) {
                    if (Defines.SHOWSTACK) {
                        tE.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    /**
     * The main process is named exactly after the package, so other processes of the app compare
     * unequal. A null process name compares false, and any error also yields false.
     */
    public static boolean isMainProcess2(Context context) {
        boolean tIsMainProcess = false;
        try {
            String tProcessName = getCurrentProcessName();
            tIsMainProcess = context.getPackageName().equalsIgnoreCase(tProcessName);
        } catch (Throwable tE) {
        }
        return (tIsMainProcess);
    }

    /**
     * True only when the system property "exp" is exactly "1".
     */
    public static boolean findExpEnv(){
        String property = System.getProperty("exp");
        return property != null && "1".equals(property);
    }
}
