/*
 * Starts dues payment for the cached user. Without a cached user it opens the login page instead;
 * with one it fills the payment SDK's criteria from that user and hands them over as Gson JSON.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.welmenix.pbpspay.bean.ThirdInfoCriteria;
import com.welmenix.pbpspay.common.InitCallInfo;

/**
 * 党费交纳：登录用户以手机号和登录凭证进入交纳SDK（模块化支付流程）
 */
public class DuesPayUtils {

    private DuesPayUtils() {
    }

    public static void payDues(Context context) {
        User user = UserCacheImpl.getInstance().getUser(context);
        if (user == null) {
            new LoginHelper().jumpToLogin();
            return;
        }
        // The criteria reach initMInfo only as their JSON text, so the field names Gson writes are
        // what the SDK reads.
        ThirdInfoCriteria criteria = new ThirdInfoCriteria();
        criteria.setPhoneNo(user.getMsisdn());
        criteria.setAuthInfo(user.getToken());
        criteria.setUserId(user.getUserId());
        criteria.setPayAppId("YOUR_PAY_APP_ID");
        criteria.setWxAppId("YOUR_WECHAT_APP_ID");
        InitCallInfo.initMInfo(context, new Gson().toJson(criteria));
    }
}
