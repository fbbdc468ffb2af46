/*
 * Shares text, web pages or images to WeChat through the WeChat open SDK. A single lazily created
 * instance keeps the first context it was given and an IWXAPI registered with AppConfig.wxAppId.
 * share picks a builder by the content's type. Each builder fills a WXMediaMessage, tags the
 * request with a transaction string and sends it. For pages and images, the content's getScene()
 * value is used as a drawable resource id for the picture.
 */
package com.welmenix.pbpspay.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.util.SpUtil;
import com.welmenix.pbpspay.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 微信分享
 */
public class WeChatShare {

    /**
     * One shared instance. Its context and API registration come from the first getInstance call.
     */
    private static WeChatShare instance;
    private Context context;
    private IWXAPI api;
    private ShareContent shareContent;

    private WeChatShare(Context context) {
        this.context = context;
        registerApp(context);
    }

    /**
     * This check has no lock, so it is meant for a single thread. A later call with another
     * context still returns the first instance.
     */
    public static WeChatShare getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShare(context);
        }
        return instance;
    }

    private void registerApp(Context context) {
        if (api == null) {
            // The id is read here, during construction. If AppConfig.wxAppId changes afterwards,
            // the registered instance does not follow it.
            api = WXAPIFactory.createWXAPI(context, AppConfig.wxAppId, true);
        }
        api.registerApp(AppConfig.wxAppId);
    }

    /**
     * 分享文本
     *
     * @param content 内容
     */
    private void shareText(ShareContent content, int scene) {
        String text = content.getText();
        // 初始化 WXTextObject 对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage mediaMsg = new WXMediaMessage();
        mediaMsg.mediaObject = textObj;
        mediaMsg.description = text;
        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = newTransaction("textshare"); //transaction 字段用于唯一标识一个请求
        req.message = mediaMsg;
        req.scene = scene;
        // 调用 api 接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param content
     */
    private void shareWebpage(ShareContent content, int scene) {
        String url = content.getUrl();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.getTitle();
        msg.description = content.getText();

        // getScene() is treated as a drawable resource id. If the thumbnail fails to decode, a
        // toast is shown but the message is still sent.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), content.getScene());
        if (thumb == null) {
            Toast.makeText(context, "\u56fe\u7247\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        }
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = newTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param content
     */
    private void shareImage(ShareContent content, int scene) {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), content.getScene());
        // fromFile records whether the resource decode failed. That choice decides how the full
        // image object is built below.
        boolean fromFile = bitmap == null;
        if (bitmap == null) {
            // Falls back to the image file path saved in preferences. The full-size image object
            // uses that path only when the file is the source that decoded.
            bitmap = BitmapFactory.decodeFile(SpUtil.getString(context, "spInfo", "shareImgFile"));
        }
        WXImageObject imageObj = fromFile ? new WXImageObject() : new WXImageObject(bitmap);
        if (fromFile) {
            imageObj.setImagePath(SpUtil.getString(context, "spInfo", "shareImgFile"));
        }
        WXMediaMessage mediaMsg = new WXMediaMessage();
        mediaMsg.mediaObject = imageObj;

        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width != 0 && height != 0) {
                Bitmap thumbBmp = bitmap;
                // The width and height shrink together by 10% per pass, truncated to int, until
                // both are at most 250, so the shape stays close to the original. For example,
                // 400x200 goes to 360x180, 324x162, 291x145, 261x130 and finally 234x117.
                while (width > 250 || height > 250) {
                    width = (int) (width * 0.9);
                    height = (int) (height * 0.9);
                }
                thumbBmp = Bitmap.createScaledBitmap(bitmap, width, height, true);
                /**
                 * 对图片进行等比缩放
                 */
                if (thumbBmp != bitmap) {
                    bitmap.recycle();
                }
                // The thumbnail is limited to 32 KB through compressBitmap.
                mediaMsg.thumbData = compressBitmap(thumbBmp, 32 * 1024);
            } else {
                // This branch handles a zero width or height, for which the loop above cannot
                // compute a size. It asks for a fixed 150x150 thumbnail instead.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                bitmap.recycle();
                mediaMsg.thumbData = compressBitmap(thumbBmp, 32 * 1024);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = newTransaction("imgshareappdata");
            req.message = mediaMsg;
            req.scene = scene;
            // The request is sent only when some bitmap decoded. If neither the resource nor the
            // saved file gives an image, nothing is shared.
            api.sendReq(req);
        }
    }


    /**
     * 分享
     *
     * @param shareContent 分享类型及内容
     * @param scene        分享方式朋友/朋友圈
     */
    public void share(ShareContent shareContent, int scene) {
        // 类型：1 文本，2 图片，3 网页
        switch (shareContent.getType()) {
            // Type codes: 1 is text, 2 is image and 3 is web page. Any other value is ignored
            // without notice.
            case 1:
                shareText(shareContent, scene);
                break;
            case 3:
                shareWebpage(shareContent, scene);
                break;
            case 2:
                shareImage(shareContent, scene);
                break;
            default:
                break;
        }
    }

    /**
     * The content is created once and cached. Later calls return the first object and ignore their
     * scene argument.
     */
    public ShareContent createContent(int scene) {
        if (shareContent == null) {
            shareContent = new ImageShareContent(scene);
        }
        return (ImageShareContent) shareContent;
    }

    private String newTransaction(String type) {
        // A transaction is the type text followed by the current time in milliseconds, or just the
        // time when type is null.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 压缩 Bitmap 质量
     *
     * @param bitmap  要压缩的 bitmap
     * @param maxSize 最大大小
     * @return 已压缩的字节数据
     */
    public static byte[] compressBitmap(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The first attempt is a lossless PNG. If that is larger than maxSize, the loop
        // recompresses as JPEG at quality 100, 90 and so on down to 20, then stops. The result can
        // therefore still be larger than maxSize.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        int options = 100;
        while (output.toByteArray().length > maxSize) {  //循环判断压缩后图片是否大于 maxSize，大于继续压缩
            // Once quality has dropped to 10, the loop stops before compressing again, so 20 is
            // the lowest quality tried.
            if (options == 10) {
                break;
            }
            // Resetting the stream before each attempt keeps only the latest encoding in the
            // output.
            output.reset(); //重置 baos 即清空 baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);//这里压缩 options%，把压缩后的数据存放到 baos 中
            options -= 10;
        }
        return output.toByteArray();
    }

    /**
     * Image-only content: type 2, with no text, title or URL. Its scene value is what the share
     * builders decode as a drawable resource.
     */
    public class ImageShareContent extends ShareContent {

        private int scene = 0;

        public ImageShareContent(int scene) {
            this.scene = scene;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getScene() {
            return scene;
        }

        @Override
        public int getType() {
            return 2;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getUrl() {
            return null;
        }
    }

    public abstract class ShareContent {
        public abstract String getText();

        public abstract int getScene();

        public abstract int getType();

        public abstract String getTitle();

        public abstract String getUrl();
    }

    /**
     * Searches the installed package list for the package "com.tencent.mm". If it is missing, the
     * user sees a toast as well as the false result.
     */
    public boolean isWeixinInstalled() {
        boolean installed = false;
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals("com.tencent.mm")) {
                    installed = true;
                    break;
                }
            }
        }


        if (!installed) {
            ToastUtil.show(context, context.getString(R.string.str_weixin_not_install));
        }

        return installed;
    }
}
