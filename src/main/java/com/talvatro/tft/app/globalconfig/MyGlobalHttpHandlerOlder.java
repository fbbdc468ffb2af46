/*
 * Adds common headers and checks response statuses without any encryption, as a simpler
 * GlobalHttpHandler. onHttpRequestBefore stamps identity, device and request-id headers and logs
 * the body. onHttpResultResponse logs the exchange, throws ApiException for listed integer status
 * codes in JSON bodies, and otherwise returns the response unchanged.
 */
package com.talvatro.tft.app.globalconfig;

import android.content.Context;
import android.text.TextUtils;

import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;
import com.dranomex.commonsdk.utils.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGlobalHttpHandlerOlder implements GlobalHttpHandler {
    /**
     * Used to read the cached user when headers are added.
     */
    public Context context;

    public MyGlobalHttpHandlerOlder(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) throws ApiException {
        //检查每一次http请求的结果,注意这里一定要返回response
        if (response.body() == null) {
            // A missing body is only logged here.
            LogUtils.logError("网络响应", "-->>httpResult:" + httpResult + "-->response.body() is null");
        } else {
            Request request = chain.request();
            String request_id = request.url().toString();
            try {
                // Failures while building this log line, such as reading the request parameters,
                // are printed and ignored.
                LogUtils.logDebug("网络响应",  httpResult + "-->response.body().contentType():" + response.body().contentType() + "=========请求数据" + "-->request.url:" +request_id+ "-->request.params:" + RequestInterceptor.parseParams(request.body()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Only non-empty JSON bodies are checked; anything else is returned unchanged.
            if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
                JSONObject jsonObject = new JSONObject(httpResult);

                int code = jsonObject.getInt("status");
                String message = jsonObject.optString("message", "系统服务好像在开小差，请稍后重试");

                // Every listed code throws ApiException with the server message or the generic
                // fallback, and other codes pass. No upgrade event or account navigation happens
                // in this handler.
                switch (code) {
                    case ResponseCode.RESPONSE_STATUS_NEED_UPDATE_VERSION:
                    case ResponseCode.REQUEST_PARAMS_ERROR:
                    case ResponseCode.USER_INFO_ERROR:
                    case ResponseCode.RESPONSE_STATUS_SERVICE_ERROR:
                    case ResponseCode.STATUS_SERVICE_NOTICE:
                    case ResponseCode.RESPONSE_SYSTEM_INSIDE_TEST:
                        throw new ApiException(code, message);
                    case ResponseCode.RESPONSE_STATUS_SYSTEM_UPGRADE:
                    case ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT:
                    case ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT:
                        throw new ApiException(code, message);
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            // Unparseable JSON or a missing status is only logged, and the response is still
            // returned.
            e.printStackTrace();
            LogUtils.logError("网络响应", "解析返回数据错误");
        }
        return response;
    }

    /**
     * 在请求服务器之前统一添加公共header
     *
     * @param chain   {@link okhttp3.Interceptor.Chain}
     * @param request 即将发出请求的请求体
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Request id = URL + current millis + a random number from 100000 to 999999.
        String request_id = request.url().toString() + String.valueOf(System.currentTimeMillis()) + String.valueOf((int) (100000 * (Math.random() * 9 + 1)));
        User user = UserCacheImpl.getInstance().getUser(context);
        // Only headers change and the body is sent as is; with no cached user, token and userId
        // are sent empty.
        Request.Builder requestBuilder = chain.request().newBuilder().header("token", user == null ? "" : user.getToken()) //添加公共参数
                .header("userId", user != null ? user.getUserId() : "")
                .header("serialNumber", request_id)//标记请求序列号,与日志监听结果对应，方便查询请求日志
                .header("mobilePhoneModel", SystemUtils.getSystemModel())
                .header("currentVersionName", String.valueOf(60300))
                .header("clientType", "0");
        try {
            LogUtils.logDebug("网络请求", request_id + "-->params:" + RequestInterceptor.parseParams(chain.request().body()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBuilder.build();
    }
}
