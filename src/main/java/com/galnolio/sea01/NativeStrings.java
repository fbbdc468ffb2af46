package com.galnolio.sea01;

import com.misarel.andJni.JniLib1623398380;

public class NativeStrings {
    public NativeStrings() {
    }

    public static StringBuilder builder(String lib) {
        return (StringBuilder) JniLib1623398380.cL(lib, 39);
    }
}
