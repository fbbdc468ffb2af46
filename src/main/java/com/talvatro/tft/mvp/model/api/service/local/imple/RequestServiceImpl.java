/*
 * Builds the common envelope for outgoing requests. It wraps a payload in a new RequestBody, or
 * takes one the caller already built, and stamps it with client type, OS version, device model and
 * a fixed version name. It then adds the cached user's id and msisdn, and finally a signature.
 * Both public entry points go through setParams, so every body leaves with a sign computed over
 * its final fields. One instance is shared through the nested loader class.
 */
package com.talvatro.tft.mvp.model.api.service.local.imple;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.ParamsSortUtil;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.local.RequestService;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

public class RequestServiceImpl implements RequestService {
    private RequestServiceImpl() {
    }

    @NonNull
    private <T> RequestBody<T> setParams(RequestBody<T> requestBody) {
        requestBody.setClientType(0);
        requestBody.setSysOperation(SystemUtils.getSystemVersion());
        requestBody.setMobilePhoneModel(SystemUtils.getDeviceModelBrand());
        requestBody.setCurrentVersionName(String.valueOf(60300));
        // 用户信息
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // User fields are copied only when a user is cached and the body has no msisdn yet. A
        // msisdn the caller already set is kept, and so is its userId.
        if (null != user
                && TextUtils.isEmpty(requestBody.getMsisdn())) {
            // 刷新数据
            requestBody.setUserId(user.getUserId());
            requestBody.setMsisdn(user.getMsisdn());
        }
        // The sign is computed last, after every other field is set. Changing a field after this
        // call would leave the sign out of step with the body's contents.
        requestBody.setSign(ParamsSortUtil.getSign(requestBody));
        return requestBody;
    }

    @Override
    public <T> RequestBody<T> getRequestBody(T data) {
        RequestBody<T> body = new RequestBody<>();
        // Null data is not passed to setData, but the body is still stamped and signed.
        if (null != data) {
            body.setData(data);
        }
        return setParams(body);
    }

    @Override
    public <T> RequestBody<T> setRequestBody(RequestBody<T> body) {
        return setParams(body);
    }

    public static RequestServiceImpl getInstance() {
        return RequestServiceImpl.RequestServiceImplLoader.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is created when getInstance first loads this class, giving a single
     * instance without explicit locking.
     */
    public static class RequestServiceImplLoader {
        private static final RequestServiceImpl INSTANCE = new RequestServiceImpl();

        private RequestServiceImplLoader() {
        }
    }
}
