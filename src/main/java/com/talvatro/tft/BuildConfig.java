package com.talvatro.tft;

/**
 * Build constants of the app (the build has no Android Gradle plugin to generate them).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "6.3.0";
}
