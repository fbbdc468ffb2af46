// Stand-in for ShareSDK (Mob): sharing is not rebuilt; the name of the SinaWeibo platform.
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {

    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
