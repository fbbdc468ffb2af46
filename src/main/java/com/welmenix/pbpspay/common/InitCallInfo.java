/*
 * Entry points for host apps. initMInfo parses a ThirdInfoCriteria, stores its app ids in
 * AppConfig and calls getPayToken. getPayToken requests a token and, on success, writes the token
 * and authorization back into the same criteria object before opening ModuleHomeWebActivity.
 * initSDKInfo parses an SDKInfoCriteria and opens CustomHomeWebActivity at once, with no server
 * call. getSDKToken is a separate path: it requests a token with the phone number, the auth code
 * and a time-based trace number, then opens CustomHomeWebActivity with the token and user id. Both
 * init methods turn off console logging and install the title bar builder before they check their
 * input.
 */
package com.welmenix.pbpspay.common;

import android.content.Context;
import android.content.Intent;

import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.ResultCallback;
import com.welmenix.pbpspay.activity.CustomHomeWebActivity;
import com.welmenix.pbpspay.activity.ModuleHomeWebActivity;
import com.welmenix.pbpspay.bean.GetSDKTokenReq;
import com.welmenix.pbpspay.bean.GetTokenRes;
import com.welmenix.pbpspay.bean.SDKInfoCriteria;
import com.welmenix.pbpspay.bean.SDKTokenInfoReq;
import com.welmenix.pbpspay.bean.SDKTokenInfoRes;
import com.welmenix.pbpspay.bean.ThirdInfoCriteria;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.net.api.RequestSender;
import com.welmenix.pbpspay.ui.titlebar.TitlebarView;
import com.welmenix.pbpspay.util.DensityUtil2;
import com.welmenix.pbpspay.util.JsonUtils2;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.util.ToastUtil;
import com.dratania.ofa.utils.DateUtils;

/*******************************************************
 * 接入方初始化的时候传递过来的参数
 * 
 ********************************************************/
public class InitCallInfo {

    /**
     * Installs a global TitlebarView builder with the SDK's layout and view ids and a height of
     * 50dp converted to pixels. Because the builder is static, this must run before any activity
     * builds its title bar. That is why both init methods call it first.
     */
    private static void configTitlebarView() {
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
     * 对外接口：启动模块化支付流程
     *
     * @param context
     * @param thirdInfoCriteria 所需要封装的数据
     *******************************************************/
    public static void getPayToken(final Context context, ThirdInfoCriteria thirdInfoCriteria) {
        // A final local is needed so the anonymous callback can reach it. The caller's object is
        // modified and then passed to the activity.
        final ThirdInfoCriteria criteria = thirdInfoCriteria;

        GetSDKTokenReq getSDKTokenReq = new GetSDKTokenReq();
        getSDKTokenReq.setUserName(criteria.getPhoneNo());
        getSDKTokenReq.setAuthInfo(criteria.getAuthInfo());

        // The request is asynchronous. The method returns at once, and ModuleHomeWebActivity
        // starts only from onSuccess.
        RequestSender.send(context, getSDKTokenReq, new ResultCallback<GetTokenRes>() {

            @Override
            public void onSuccess(final GetTokenRes result) {
                String token = result.getOtherInfo().getTokenId();
                // The token and authorization travel to the activity inside the criteria object
                // under the "info" extra, not as separate extras.
                criteria.setTokenId(token);
                criteria.setAuth(result.getOtherInfo().getAuthorization());


                Intent intent = new Intent(context, ModuleHomeWebActivity.class);
                intent.putExtra("info", criteria);
                context.startActivity(intent);
            }

            @Override
            public void onError(String error) {
                // On failure the error is logged at error level, so it reaches registered log
                // listeners even with console logging off. It is also shown as a toast, and no
                // activity opens.
                Logger2.error("onFailure==========" + error);
                ToastUtil.show(context, "\u63a5\u53e3\u8c03\u7528\u5931\u8d25\u4e86\uff1a" + error);
            }
        });
    }


    /*******************************************************
     * 对外接口：启动西市SDK的流程
     *
     * @param context
     * @param thirdInfoCriteria 所需要封装的数据
     *******************************************************/
    public static void getSDKToken(final Context context, ThirdInfoCriteria thirdInfoCriteria) {
        final ThirdInfoCriteria criteria = thirdInfoCriteria;

        SDKTokenInfoReq req = new SDKTokenInfoReq();
        req.setMp(criteria.getPhoneNo());
        req.setAuthCode(criteria.getAuthInfo());
        // The trace number is the current time formatted by DateUtils, so it changes from one
        // request to the next.
        req.setH_clientTraceNo(DateUtils.getCurrentTimeInString(DateUtils.COMPLETE_FORMAT_FOUR));

        RequestSender.send(context, req, new ResultCallback<SDKTokenInfoRes>() {

            @Override
            public void onSuccess(final SDKTokenInfoRes result) {
                // This response type gives the token through getXishiToken and a user id. No
                // authorization is copied, unlike getPayToken.
                String token = result.getXishiToken();

                criteria.setTokenId(token);
                criteria.setUserId(result.getUserId());


                Intent intent = new Intent(context, CustomHomeWebActivity.class);
                // The activity receives the criteria under the same "info" key that the other
                // launch paths use.
                intent.putExtra("info", criteria);
                context.startActivity(intent);
            }

            @Override
            public void onError(String error) {
                Logger2.error("onFailure==========" + error);
                ToastUtil.show(context, "\u63a5\u53e3\u8c03\u7528\u5931\u8d25\u4e86\uff1a" + error);
            }
        });
    }

    /*******************************************************
     * 对外接口：初始化模块化支付信息
     *
     * @param context
     * @param info
     *******************************************************/
    public static void initMInfo(Context context, String info) {

        // 是否开启产品日志
        Logger2.setEnabled(false);

        // 设置标题栏控件 资源 ID
        configTitlebarView();

        // Logged at error level, so the event reaches registered listeners even though console
        // logging was just turned off; only its presence is logged, not its contents. This happens
        // before the empty check.
        Logger2.error("info received==" + !StringUtils2.isEmpty(info));

        // 检验传递过来的数据是否可用
        if (StringUtils2.isEmpty(info)) {
            ToastUtil.show(context, "\u652f\u4ed8\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // The ids are stored in AppConfig's static fields before the token request. WeChatShare
        // reads AppConfig.wxAppId when it registers, so the id must be set before the first share.
        ThirdInfoCriteria criteria = JsonUtils2.fromJson(info, ThirdInfoCriteria.class);
        AppConfig.payAppId = criteria.getPayAppId();
        AppConfig.wxAppId = criteria.getWxAppId();

        // 启动模块化支付流程
        getPayToken(context, criteria);
    }

    /*******************************************************
     * 对外接口：初始化西市SDK 流程
     *
     * @param context
     * @param info
     *******************************************************/
    public static void initSDKInfo(Context context, String info) {

        // 是否开启产品日志
        Logger2.setEnabled(false);

        // 设置标题栏控件 资源 ID
        configTitlebarView();

        Logger2.error("info received==" + !StringUtils2.isEmpty(info));

        // 检验传递过来的数据是否可用
        if (StringUtils2.isEmpty(info)) {
            ToastUtil.show(context, "\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // SDKInfoCriteria also provides minAppId. Unlike initMInfo, this path makes no token
        // request.
        SDKInfoCriteria criteria = JsonUtils2.fromJson(info, SDKInfoCriteria.class);
        AppConfig.payAppId = criteria.getPayAppId();
        AppConfig.wxAppId = criteria.getWxAppId();
        AppConfig.minAppId = criteria.getMinAppId();


        // The activity is started at once, with the parsed SDKInfoCriteria under "info".
        Intent intent = new Intent(context, CustomHomeWebActivity.class);
        intent.putExtra("info", criteria);
        context.startActivity(intent);
    }

}
