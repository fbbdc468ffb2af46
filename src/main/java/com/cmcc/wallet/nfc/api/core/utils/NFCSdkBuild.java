package com.cmcc.wallet.nfc.api.core.utils;

import java.io.Serializable;

public class NFCSdkBuild implements Serializable {
    public static int SDK_INT = 2;
    public static String SDK_INT_NAME = "3.9.100";
    private static final long serialVersionUID = -61877152990921440L;

    public static class Versions {
        public static final int LEVEL_ONE = 1;
        public static String VERSION_NAME_CURRENT = "3.9.100";
        public static String VERSION_NAME_OLD = "3.9.83";
        public static final int LEVEL_TWO = 2;
    }
}
