// Stand-in for ZXingLite's (com.king.zxing, imported here as com.google.zxing) FrontLightMode: whether the torch is on,
// off, or left to the torch button.
package com.google.zxing.camera;

public enum FrontLightMode {
    ON, AUTO, OFF
}
