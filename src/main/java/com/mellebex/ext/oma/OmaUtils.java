/*
 * Detects which Open Mobile API implementations exist by loading each SEService class by name; any
 * Throwable, such as a missing class, is printed and counts as unsupported, and isSupportOma
 * accepts either one.
 */
package com.mellebex.ext.oma;

public class OmaUtils {
    public static boolean isSupportOma() {
        return isSupportSimiliance() || isSupportOffical();
    }

    public static boolean isSupportSimiliance() {
        try {
            Class.forName("org.simalliance.openmobileapi.SEService");
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    public static boolean isSupportOffical() {
        try {
            Class.forName("android.se.omapi.SEService");
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }
}
