/*
 * Presents an aggregate payment screen: it lists the payment options for an order and starts a
 * payment with a chosen one. Both public calls build a TreeMap of request parameters, add the
 * cached user's QR id when there is one, hash the map with sign(), store that hash under "sign",
 * and pass the map to the model. The reply goes to the view as data when its success flag is set,
 * or as a message otherwise. The injected fields are filled after construction and cleared in
 * onDestroy, so requests belong between injection and destroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AggregatePaymentContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AggregatePayment;
import com.talvatro.tft.mvp.model.entity.AggregatePaymentParameter;
import com.talvatro.tft.mvp.model.entity.PaymentResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Iterator;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AggregatePaymentPresenter extends BasePresenter<AggregatePaymentContract.Model, AggregatePaymentContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public AggregatePaymentPresenter(AggregatePaymentContract.Model model, AggregatePaymentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns the cached user's QR user id, or null when no user is cached; callers check with
     * TextUtils.isEmpty, which treats null and an empty id alike and then leaves qrUserId out.
     */
    private String getUserId(){
        User user = UserCacheImpl.getInstance().getUser(mApplication);

        if(user != null)
            return user.getQrUserId();

        return null;
    }

    /**
     * Walks the TreeMap in ascending key order, writes key=value& for each entry, appends key=
     * followed by the app key, and returns the MD5 of that text. For example nonce=n1,
     * payOrderNo=P1, qrUserId=U1, version=1.0, signType=MD5 and nativeQuery=true give
     * nativeQuery=true&nonce=n1&payOrderNo=P1&qrUserId=U1&signType=MD5&version=1.0&key= plus the
     * app key. A null value is written as the text null.
     */
    private String sign(TreeMap<String, Object> params){
        String appKey = "SIGN_KEY_PLACEHOLDER" + mApplication.getString(R.string.p_sign);
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = params.keySet().iterator();
        String key;
        Object value;

        while (iterator.hasNext()){
            key = iterator.next();
            value = params.get(key);
            builder.append(key).append("=").append(value).append("&");
        }

        builder.append("key").append("=").append(appKey);

        return Md5Util.encodeMd5NoSalt(builder.toString());
    }

    /**
     * nativeQuery is stored as a Boolean, so it enters the signed string as true or false.
     */
    public void queryPaymentList(AggregatePaymentParameter parameter, boolean nativeQuery){
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("nonce", parameter.getNonce());
        params.put("payOrderNo", parameter.getPayOrderNo());
        params.put("version", "1.0");
        params.put("signType", "MD5");
        params.put("nativeQuery", nativeQuery);
        String userId = getUserId();

        if(!TextUtils.isEmpty(userId))
            params.put("qrUserId", userId);

        String sign = sign(params);

        // The hash is stored only after signing, so "sign" is never part of the hashed text; any
        // parameter put into the map after this point is sent but not covered by the hash.
        params.put("sign", sign);

        mModel.queryPaymentList(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AggregatePayment>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<AggregatePayment> baseJson) {
                        // A reply with the success flag unset shows its message; errors raised by
                        // the stream itself go to ErrorHandleSubscriber and mErrorHandler instead
                        // of onNext.
                        if(baseJson.isSuccess())
                            mRootView.showPaymentList(baseJson.getData());
                        else
                            mRootView.showMessage(baseJson.getMessage());
                    }
                });
    }

    public void pay(AggregatePaymentParameter parameter, String ifCode, String wayCode, String jsonParams){
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("nonce", parameter.getNonce());
        params.put("payOrderNo", parameter.getPayOrderNo());
        params.put("ifCode", ifCode);
        params.put("wayCode", wayCode);
        params.put("version", "1.0");
        params.put("signType", "MD5");
        String userId = getUserId();

        if(!TextUtils.isEmpty(userId))
            params.put("qrUserId", userId);

        //额外参数
        if(!TextUtils.isEmpty(jsonParams)){
            // Extra parameters arrive as a JSON object and are merged into the same map; putAll
            // replaces keys already set above, so a "version" entry in jsonParams overrides 1.0,
            // and the overriding value is the one that is signed and sent.
            TreeMap map = JSON.parseObject(jsonParams, TreeMap.class);

            if(!map.isEmpty()){
                params.putAll(map);
            }
        }

        // Signing happens after the merge, so the extra parameters are part of the hashed string.
        String sign = sign(params);

        params.put("sign", sign);

        mModel.pay(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<PaymentResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<PaymentResult> baseJson) {
                        // On success the payment result data is handed to the view to open the
                        // payment app.
                        if(baseJson.isSuccess())
                            mRootView.openPayApp(baseJson.getData());
                        else
                            mRootView.showMessage(baseJson.getMessage());
                    }
                });
    }
}
