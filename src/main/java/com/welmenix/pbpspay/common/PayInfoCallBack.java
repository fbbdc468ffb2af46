/*
 * Handles a host app's check of whether an account can pay. canUserPay turns off console logging,
 * installs the title bar builder and rejects empty input with a toast. Otherwise it parses a
 * ThirdInfoCriteria, stores its pay and WeChat app ids in AppConfig, then requests a token. On
 * success, the token and authorization are written into the criteria, which opens
 * PartyHomeWebActivity under the "info" extra. On failure, the raw error text is shown as a toast.
 */
package com.welmenix.pbpspay.common;

import android.content.Context;
import android.content.Intent;

import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.ResultCallback;
import com.welmenix.pbpspay.activity.PartyHomeWebActivity;
import com.welmenix.pbpspay.bean.GetSDKTokenReq;
import com.welmenix.pbpspay.bean.GetTokenRes;
import com.welmenix.pbpspay.bean.ThirdInfoCriteria;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.net.api.RequestSender;
import com.welmenix.pbpspay.ui.titlebar.TitlebarView;
import com.welmenix.pbpspay.util.DensityUtil2;
import com.welmenix.pbpspay.util.JsonUtils2;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.util.ToastUtil;

/*******************************************************
 * 接入方初始化的时候传递过来的参数
 *
 * 用来判断账号是否可以支付
 *
 ********************************************************/
public class PayInfoCallBack {

    /*******************************************************
     * 对外接口：初始化
     *
     * @param context
     * @param info
     *******************************************************/
    public static void canUserPay(Context context, String info) {

        // 是否开启产品日志
        Logger2.setEnabled(false);

        // 设置标题栏控件 资源 ID
        configTitlebarView();

        // 检验传递过来的数据是否可用
        if (StringUtils2.isEmpty(info)) {
            ToastUtil.show(context, "\u652f\u4ed8\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // This parsing and id storage happen only after the empty check. Empty input leaves
        // AppConfig unchanged.
        ThirdInfoCriteria criteria = JsonUtils2.fromJson(info, ThirdInfoCriteria.class);
        AppConfig.payAppId = criteria.getPayAppId();
        AppConfig.wxAppId = criteria.getWxAppId();

        // 1、获取 WEB 服务的 Token 信息
        getPayToken(context, criteria);
    }

    /**
     * 设置标题栏控件 资源 ID
     */
    private static void configTitlebarView() {
        // Sets up the same static TitlebarView builder as InitCallInfo does. Whichever class runs
        // last sets the builder that title bars use.
        TitlebarView.Builder2 builder = new TitlebarView.Builder2();
        builder.setLayoutId(R.layout.view_titlebar);
        builder.setLeftButtonId(R.id.titlebar_btn_left);
        builder.setRightTextId(R.id.titlebar_text_right);
        builder.setRightButtonId(R.id.titlebar_btn_right);
        builder.setRightButton2Id(R.id.titlebar_btn_right2);
        builder.setTitleTextId(R.id.titlebar_title_text);
        builder.setSecondTitleId(R.id.titlebar_title_second);
        builder.setHeight(DensityUtil2.dp2px(50));
        TitlebarView.setBuilder(builder);
    }

    /*******************************************************
     * 从服务端获取到 TokenId
     *
     * @param context
     * @param thirdInfoCriteria 所需要封装的数据
     *******************************************************/
    public static void getPayToken(final Context context, ThirdInfoCriteria thirdInfoCriteria) {
        // A final alias so the callback can modify the caller's object before handing it to the
        // activity.
        final ThirdInfoCriteria criteria = thirdInfoCriteria;

        GetSDKTokenReq getSDKTokenReq = new GetSDKTokenReq();
        getSDKTokenReq.setUserName(criteria.getPhoneNo());
        getSDKTokenReq.setAuthInfo(criteria.getAuthInfo());

        // Asynchronous: canUserPay returns before the result is known, and PartyHomeWebActivity
        // opens only from onSuccess.
        RequestSender.send(context, getSDKTokenReq, new ResultCallback<GetTokenRes>() {

            @Override
            public void onSuccess(final GetTokenRes result) {
                String token = result.getOtherInfo().getTokenId();

                criteria.setTokenId(token);
                criteria.setAuth(result.getOtherInfo().getAuthorization());

                Intent intent = new Intent(context, PartyHomeWebActivity.class);
                intent.putExtra("info", criteria);
                context.startActivity(intent);
            }

            @Override
            public void onError(String error) {
                // Only the server's error text is shown, with no prefix and no log entry.
                ToastUtil.show(context, error);
            }
        });

    }


    /*******
     * 获取 sdk 版本
     *
     * @return
     */
    public static String getVersion() {
        // Delegates to AppConfig, so every entry class reports the same version.
        return AppConfig.getVersion();
    }
}
