// Stand-in for ShareSDK (Mob): sharing is not rebuilt; the name of the QZone platform.
package cn.sharesdk.tencent.qzone;

public final class QZone {

    public static final String NAME = "QZone";

    private QZone() {
    }
}
