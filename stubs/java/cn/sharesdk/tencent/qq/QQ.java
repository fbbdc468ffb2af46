// Stand-in for ShareSDK (Mob): sharing is not rebuilt; the name of the QQ platform.
package cn.sharesdk.tencent.qq;

public final class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
