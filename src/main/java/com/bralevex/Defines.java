package com.bralevex;

import android.content.Context;

/**
 * Constant strings here are inlined into classes that use them, so changing a value requires
 * recompiling those classes.
 */
public class Defines {

    /**
     *当前的版本
     */
    public static final String VERSION = "v5.15.48.3";

    public static final String CERT0 = "venus0";

    /**
     * 表文件
     */
    public static final String TABLE = "table.dat";

    public static final String ENC_MF = "enc.mf";

    public static final String DATARC= "venusrc";

    /**
     * assets中的缓存目录
     */
    public static final String ASSETS_ENC = "signCache/";

    /**
     * 上下文
     */
    public static Context context = null;

    /**
     * Whether the helpers print the stack trace of a failure they swallow; off unless debugging.
     */
    public static boolean SHOWSTACK = false;

    /**
     * 本地库
     */
    public static final String SO_ARM = "libvenustech.so";
    /**
     * Each x86 name is the ARM name with "-x86" before ".so"; the three library pairs follow this
     * pattern.
     */
    public static final String SO_X86 = "libvenustech-x86.so";

    /**
     * 下面的是sqlite3 的库
     */
    public static final String SO_SQLITE_ARM = "libsqlen_venus.so";
    public static final String SO_SQLITE_X86 = "libsqlen_venus-x86.so";

    /**
     * 表资源的名字
     */
    public static final String RESOURCE_DATA = "table_rs.dat";
    public static final String RES_DATA = "venusrd";


    public static final String SCREEN_TABLE = "scrtable.dat";

    /**
     * 主数据
     */
    public static  final String MAIN_DATA = "venusmd";

    /**
     * AndroidManifest.xml
     */
    public static final String ANDROID_XML = "AndroidManifest.xml";

    public static final String _DEX = ".dex";

    /**
     * These directory names end in "/" so a file name can be appended directly.
     */
    public static final String XDATA = ".vCache/";
    public static final String SUB_ASSETS = "venCache/";
    public static final String YDATA = ".local/";

    public static final String MDATA = ".meta-inf/";


    /**
     * CPU_ABI
     */
    public static final String CPU_ABI_X86 = "x86";


    /**
     * 下面是venSec的库
     */
    public static final String SO_NMG_ARM = "libvenSec.so";
    public static final String SO_NMG_X86 = "libvenSec-x86.so";

}
