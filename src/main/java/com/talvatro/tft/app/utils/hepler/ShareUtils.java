/*
 * Shares content to social platforms through ShareSDK from one singleton. Each public entry point
 * pulls title, text, image and URL from its model and chooses a coupon flag and whether the dialog
 * shows coupon mode. Every path ends in the eight-argument showShareDialog. There a click maps to
 * a ShareSDK platform, the per-platform parameters are built and the share starts. A wrapping
 * listener shows a toast for each outcome. When the flag is non-zero, a successful share also runs
 * a coupon check. It then forwards the outcome to the caller's optional listener.
 */
package com.talvatro.tft.app.utils.hepler;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.model.entity.JourneyShareInfo;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.ui.widget.dialog.SharePlatformDialog;
import com.jess.arms.mvp.IView;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 分享工具封装
 */

public final class ShareUtils {
    /**
     * The holder's static field is created when getInstance first touches the holder class, giving
     * lazy, thread-safe construction through JVM class initialization.
     */
    public static class ShareUtilsHolder {
        private static final ShareUtils sShareUtils = new ShareUtils();

        private ShareUtilsHolder() {
        }
    }

    private ShareUtils() {
    }

    public static ShareUtils getInstance() {
        return ShareUtilsHolder.sShareUtils;
    }

    /**
     * Registers platform settings with ShareSDK for Wechat and WechatMoments, each keyed by the
     * platform's NAME. Every value, including the true/false flags, is stored as a String.
     */
    private void setWxConfig() {
        HashMap<String, Object> wxConfig = new HashMap<>();
        wxConfig.put("Id", "1");
        wxConfig.put("AppId", "YOUR_WECHAT_APP_ID");
        wxConfig.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        wxConfig.put("BypassApproval", "false");
        wxConfig.put("Enable", "true");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, wxConfig);

        HashMap<String, Object> wxMoments = new HashMap<>();
        wxMoments.put("Id", "2");
        wxMoments.put("AppId", "YOUR_WECHAT_APP_ID");
        wxMoments.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        wxMoments.put("RedirectUrl", "http://www.sharesdk.cn");
        wxMoments.put("ShareByAppClient", "true");
        wxMoments.put("Enable", "true");
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wxMoments);
    }

    /**
     * Builds the journey link with "&&" as the separator. For example, url "u", type 1, money 5
     * and inStation "A B" give "u?type=1&&money=5&&inStation=A+B", since URLEncoder turns spaces
     * into "+". outStation is added only when non-empty. Any exception, such as a null inStation
     * reaching encode, is printed and the empty string is returned.
     */
    private String getJourneyUrl(JourneyShareInfo shareInfo) {
        String journeyUrl = "";
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(shareInfo.url).append("?type=").append(shareInfo.type).append("&&money=")
                    .append(shareInfo.money).append("&&inStation=")
                    .append(URLEncoder.encode(shareInfo.inStation, "utf-8"));
            if (!TextUtils.isEmpty(shareInfo.outStation)) {
                sb.append("&&outStation=").append(URLEncoder.encode(shareInfo.outStation, "utf-8"));
            }
            journeyUrl = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return journeyUrl;
    }

    /**
     * Fills different fields per platform. Wechat gets a web page with title, text, URL and image.
     * WechatMoments gets the same but no text. QQ and QZone put the link in the title URL.
     * SinaWeibo joins text and URL with no separator and has no title. An unmatched name returns
     * empty params.
     */
    private Platform.ShareParams getPlatformParams(String platformName, final String title, final String text,
                                                  final String image, final String url) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (platformName.equals(Wechat.NAME)) {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setTitle(title);
            shareParams.setText(text);
            shareParams.setUrl(url);
            shareParams.setImageUrl(image);
        } else if (platformName.equals(WechatMoments.NAME)) {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setTitle(title);
            shareParams.setUrl(url);
            shareParams.setImageUrl(image);
        } else if (platformName.equals(QZone.NAME)) {
            shareParams.setTitle(title);
            shareParams.setText(text);
            shareParams.setTitleUrl(url);
            shareParams.setImageUrl(image);
        } else if (platformName.equals(QQ.NAME)) {
            shareParams.setTitle(title);
            shareParams.setText(text);
            shareParams.setTitleUrl(url);
            shareParams.setImageUrl(image);
        } else if (platformName.equals(SinaWeibo.NAME)) {
            shareParams.setText(text + url);
            shareParams.setImageUrl(image);
        }
        return shareParams;
    }

    public void activityShare(FragmentActivity activity, ShareInfo shareInfo) {
        final String title = shareInfo.title;
        final String text = shareInfo.text;
        final String url = shareInfo.shareUrl;
        // Each single-purpose entry point passes its own non-zero flag, 401 to 406, into
        // CouponGiveoutHelper.checkCoupon after a successful share. The seven-argument overload
        // also turns the dialog's coupon mode on.
        final int couponType = 403;
        showShareDialog(activity, title, text, shareInfo.image, url, couponType, null);
    }

    public void share(FragmentActivity activity, ShareInfo shareInfo, String platform) {
        share(activity, shareInfo, platform, true);
    }

    public void share(FragmentActivity activity, ShareInfo shareInfo, String platform, boolean isCoupon) {
        share(activity, shareInfo, platform, isCoupon, null);
    }


    public void share(FragmentActivity activity, ShareInfo shareInfo, String platform, boolean isCoupon, PlatformActionListener platformActionListener) {
        final String title = shareInfo.title;
        final String text = shareInfo.text;
        final String url = shareInfo.shareUrl;
        // Flag 0 means no coupon check after success; isCoupon only decides which dialog variant
        // newSharePlatformDialog builds.
        showShareDialog(activity, title, text, shareInfo.image, url, 0, isCoupon, platformActionListener);

    }

    public void journeyShare(FragmentActivity activity, JourneyShareInfo shareInfo) {
        final String title = shareInfo.title;
        final String text = shareInfo.text;
        final String image = shareInfo.imageUrl;
        // The link comes from getJourneyUrl, so an encoding failure shares an empty URL rather
        // than aborting.
        final String url = getJourneyUrl(shareInfo);
        final int couponType = 401;
        showShareDialog(activity, title, text, image, url, couponType, null);
    }

    public void tradeShare(FragmentActivity activity, ShareInfo shareInfo) {
        final String title = shareInfo.title;
        final String text = shareInfo.text;
        final String url = shareInfo.shareUrl;
        final int couponType = 402;
        showShareDialog(activity, title, text, shareInfo.image, url, couponType, null);
    }

    public void shareNews(FragmentActivity activity, ShareInfo shareInfo) {
        final String title = shareInfo.title;
        final String text = shareInfo.text;
        final String url = shareInfo.shareUrl;
        final int couponType = 404;
        showShareDialog(activity, title, text, shareInfo.image, url, couponType, null);
    }

    public void shareBanner(FragmentActivity activity, ShareInfo shareInfo) {
        final String title = shareInfo.title;
        final String text = shareInfo.text;
        final String url = shareInfo.shareUrl;
        final int couponType = 405;
        showShareDialog(activity, title, text, shareInfo.image, url, couponType, null);
    }

    public void shareApp(FragmentActivity activity, ShareInfo shareInfo) {
        final String title = shareInfo.title;
        final String text = shareInfo.text;
        final String url = shareInfo.shareUrl;
        final int couponType = 406;
        showShareDialog(activity, title, text, shareInfo.image, url, couponType, null);
    }


    /**
     * This overload always asks for the coupon-mode dialog.
     */
    private void showShareDialog(final FragmentActivity activity, final String title, final String text, final String image, final String url,
                                 final int couponType,  PlatformActionListener platformActionListener) {
        showShareDialog(activity, title, text, image, url, couponType, true, platformActionListener);
    }

    private void showShareDialog(final FragmentActivity activity, final String title, final String text, final String image, final String url,
                                 final int flag, final boolean isCoupon, PlatformActionListener platformActionListener) {
        final SharePlatformDialog dialog = SharePlatformDialog.newSharePlatformDialog(isCoupon);
        dialog.setOnItemClickListener(new SharePlatformDialog.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                String platformName = null;
                // Positions 1 to 5 pick a platform. Position 99 only dismisses the dialog and
                // returns before any share starts.
                switch (position) {
                    case 1:
                        platformName = Wechat.NAME;
                        break;
                    case 2:
                        platformName = WechatMoments.NAME;
                        break;
                    case 3:
                        platformName = QQ.NAME;
                        break;
                    case 4:
                        platformName = QZone.NAME;
                        break;
                    case 5:
                        platformName = SinaWeibo.NAME;
                        break;

                    // 关闭对话框
                    case 99:
                        dialog.dismiss();
                        return;
                }

                Platform platform = ShareSDK.getPlatform(platformName);
                // A new listener is attached on every click, replacing any listener left on the
                // same platform object by an earlier share.
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(final Platform platform, final int i, final HashMap<String, Object> hashMap) {
                        // The activity is passed to checkCoupon only when it implements IView;
                        // otherwise the check gets a null view.
                        if (flag!=0){
                            IView view = null;
                            if (activity instanceof IView){
                                view = (IView) activity;
                            }
                            CouponGiveoutHelper.get().checkCoupon(view, flag);
                        }
                        TUtils.showShort("分享成功");
                        // The caller's listener is optional and gets each outcome after the toast.
                        if (null != platformActionListener){
                            platformActionListener.onComplete(platform, i, hashMap);
                        }

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        TUtils.showShort("分享发生错误");
                        if (null != platformActionListener){
                            platformActionListener.onError(platform, i, throwable);
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        TUtils.showShort("分享已取消");
                        if (null != platformActionListener){
                            platformActionListener.onCancel(platform, i);
                        }
                    }
                });
                // The share is started first, then the progress toast shows and the dialog closes;
                // the outcome arrives through the listener above.
                platform.share(getPlatformParams(platformName, title, text, image, url));
                TUtils.showShort("正在进行分享");
                dialog.dismiss();
            }
        });
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Youzan goods use flag 0, so no coupon check runs, yet the dialog still opens in coupon mode.
     */
    public void shareYouzanGoods(FragmentActivity activity, GoodsShareModel goodsShareModel) {
        showShareDialog(activity, goodsShareModel.getTitle(), goodsShareModel.getDesc(), goodsShareModel.getImgUrl(), goodsShareModel.getLink(),
                0, true, null);
    }
}
