// Stand-in for ShareSDK (Mob): sharing is not rebuilt; the name of the WechatMoments platform.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
