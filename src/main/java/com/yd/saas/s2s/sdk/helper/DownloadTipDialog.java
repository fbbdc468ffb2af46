/*
 * Shows a full-screen, non-cancelable dialog describing an app to download. It fills the name,
 * advertiser, version, icon, permission and privacy entries from an AdInfoPoJo and hides each
 * entry whose data is empty. The icon is fetched asynchronously and set only if it decodes to a
 * non-empty bitmap. Confirm calls the OnAgreeClickListener and then dismisses, while the close
 * icon only dismisses. Permissions open either the given permissions_url or a page built by
 * getPermissionHtml from permission_list, shown through YdH5Activity.
 */
package com.yd.saas.s2s.sdk.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.R;
import com.yd.saas.s2s.sdk.h5.YdH5Activity;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;

public class DownloadTipDialog extends Dialog {


    public static final String HTML_HEAD = "<!DOCTYPE html>\n" +
            "<html id=\"html\">\n" +
            "<head>\n" +
            "<meta charset=\"UTF-8\">\n" +
            "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\" />\n" +
            "<meta HTTP-EQUIV=\"pragma\" CONTENT=\"no-cache\">\n" +
            "</head>\n" +
            "<body>";
    public static final String HTML_END = "</body>\n" +
            "</html>";

    /**
     * Called only from the confirm button, before the dialog dismisses; it may be null.
     */
    private DownloadTipDialog.OnAgreeClickListener listener;


    public DownloadTipDialog(@NonNull Context context, AdInfoPoJo adInfo, DownloadTipDialog.OnAgreeClickListener l) {
        super(context);
        // Window setup runs before the null check, so it applies even when the dialog is dismissed
        // right away. It sets a transparent background, no title, no padding, and a window
        // matching its parent so the centered card sits on a full-screen layer.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With both cancel flags off, a back press or an outside touch does not close the dialog;
        // only the confirm and close views call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        this.listener = l;
        // A null ad dismisses immediately and leaves no content set.
        if(adInfo == null) {
            dismiss();
            return;
        }
        // Full-size container that centers the inflated card.
        RelativeLayout modalBackground = new RelativeLayout(context);
        View content = LayoutInflater.from(context).inflate(R.layout.yd_sdk_s2s_download_tip, null);

        TextView confirmTv = content.findViewById(R.id.tv_yd_saas_s2s_download);
        ImageView closeView = content.findViewById(R.id.iv_yd_saas_download_tip_close);

        ImageView logoImageView = content.findViewById(R.id.iv_yd_saas_s2s_download_icon);
        if (!TextUtils.isEmpty(adInfo.logo_icon)){
            logoImageView.setVisibility(View.VISIBLE);
            // The icon view is made visible before the download finishes. onError leaves it empty,
            // and a decode failure (null bitmap or zero size) is swallowed by the catch.
            AdHttpUtils.getInstance().doGet(adInfo.logo_icon, new HttpCallbackBytesListener() {
                @Override
                public void onSuccess(byte[] response) {
                    try {
                        ByteArrayInputStream input = new ByteArrayInputStream(response);
                        Bitmap bitmap = BitmapFactory.decodeStream(input);
                        if (bitmap.getWidth() > 0 && bitmap.getHeight() >0){
                            logoImageView.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            logoImageView.setVisibility(View.GONE);
        }

        TextView nameTv = content.findViewById(R.id.tv_yd_saas_s2s_download_name);
        if (!TextUtils.isEmpty(adInfo.app_name)){
            nameTv.setText(adInfo.app_name);
            nameTv.setVisibility(View.VISIBLE);
        } else {
            nameTv.setVisibility(View.GONE);
        }

        TextView advertiserTv = content.findViewById(R.id.tv_yd_saas_s2s_download_advertiser);
        if (!TextUtils.isEmpty(adInfo.advertiser_name)){
            advertiserTv.setText(adInfo.advertiser_name);
            advertiserTv.setVisibility(View.VISIBLE);
        } else {
            advertiserTv.setVisibility(View.GONE);
        }
        TextView versionTv = content.findViewById(R.id.tv_yd_saas_s2s_download_version);
        if (!TextUtils.isEmpty(adInfo.app_version)){
            versionTv.setText(adInfo.app_version);
            versionTv.setVisibility(View.VISIBLE);
        } else {
            versionTv.setVisibility(View.GONE);
        }

        TextView permissionTv = content.findViewById(R.id.tv_yd_saas_s2s_download_permission);
        // permissions_url takes priority; the generated HTML page is used only when no URL is set
        // but permission_list exists.
        if (!TextUtils.isEmpty(adInfo.permissions_url)){
            permissionTv.setVisibility(View.VISIBLE);
            permissionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YdH5Activity.launch(context, adInfo.permissions_url);
                }
            });
        } else if (TextUtils.isEmpty(adInfo.permissions_url) && adInfo.permission_list != null) {
            permissionTv.setVisibility(View.VISIBLE);
            permissionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The HTML is built at click time from the ad's current permission_list and
                    // passed with the true flag to YdH5Activity.launch.
                    YdH5Activity.launch(context, getPermissionHtml(adInfo), true);
                }
            });
        } else {
            permissionTv.setVisibility(View.GONE);
        }

        TextView privacyTv = content.findViewById(R.id.tv_yd_saas_s2s_download_privacy);
        if (!TextUtils.isEmpty(adInfo.privacy_agreement)){
            privacyTv.setVisibility(View.VISIBLE);
            privacyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YdH5Activity.launch(context, adInfo.privacy_agreement);
                }
            });
        } else {
            privacyTv.setVisibility(View.GONE);
        }

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and dismiss second, so the callback runs while the
                // dialog is still showing.
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        int contentMaxWidth;
        // Landscape width is 90% of the screen height cut to eight twelfths with integer division:
        // a height of 1080 gives 972, then 81 after dividing by 12, then 648 px. Portrait width is
        // 80% of the screen width, so 1080 gives 864.
        if (DeviceUtil.getMobileWidth() > DeviceUtil.getMobileHeight()) {
            int mobileHeight = DeviceUtil.getMobileHeight();
            contentMaxWidth = (int) (mobileHeight * 0.9) / 12 * 8;
        } else {
            contentMaxWidth = (int) (DeviceUtil.getMobileWidth() * 0.8);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(contentMaxWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        modalBackground.addView(content, params);
        setContentView(modalBackground);
    }

    public interface OnAgreeClickListener {
        void onClick();
    }

    /**
     * Builds a numbered HTML list (1., 2., ...) of "name: description" entries from
     * permission_list, with both values HTML-escaped, and wraps it in HTML_HEAD and HTML_END. A
     * null ad or null list yields a fixed message block instead. If anything throws, such as on a
     * null entry, the text built so far is returned without the wrapper.
     */
    private String getPermissionHtml (AdInfoPoJo s2SSdkAdInfo) {
        String html = "";
        try {
            if(s2SSdkAdInfo != null && s2SSdkAdInfo.permission_list != null) {
                for (int i = 0; i < s2SSdkAdInfo.permission_list.length(); i++) {
                    JSONObject permissionObj = s2SSdkAdInfo.permission_list.optJSONObject(i);
                    String permission_name = TextUtils.htmlEncode(permissionObj.optString("permission_name"));
                    String permission_desc = TextUtils.htmlEncode(permissionObj.optString("permission_desc"));
                    html = html + " <li style=\"padding: 3px 0\">\n" +
                            " <span>" + (i + 1) + "."+ permission_name + ": "+ permission_desc +"</span>\n" +
                            " </li>";
                }
            } else {
                html = "<div>暂未获取到权限列表，请稍后再试</div>";
            }
            html = HTML_HEAD + html  + HTML_END;
        } catch (Throwable e) {
        }
        return html;
    }

}
