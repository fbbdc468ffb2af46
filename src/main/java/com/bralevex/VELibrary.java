package com.bralevex;

import android.app.Application;

/**
 * Every method is native, so calling one before its library is loaded throws UnsatisfiedLinkError.
 */
public class VELibrary {
    public static final String TAG = VELibrary.class.getSimpleName();

    private static native void reserved0();
    private static native void reserved1();

    public static native void attach(Application old,Application now);
    /**
     * @return 当前的app
     */
    public static native Application attachApp();

    public static native void vei0(int id);

    /**
     *
     * @param obj 携带的数据obj
     * @return 携带的数据可以是任意类型
     */
    public static native Object vev0(Object ...obj);


}
