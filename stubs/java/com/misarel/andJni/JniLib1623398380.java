// Stands in for the runtime of the second app protector (the one in com.galnolio.sea01): each call
// runs the protected body with the given number, taking the receiver and the arguments first. That
// runtime and its library are not here, so, as with com.bralevex.VELibrary, the entry points are
// native and a call throws UnsatisfiedLinkError. Nothing the app reaches calls them.
package com.misarel.andJni;

public class JniLib1623398380 {

    public static native void cV(Object... args);

    public static native boolean cZ(Object... args);

    public static native int cI(Object... args);

    public static native Object cL(Object... args);
}
