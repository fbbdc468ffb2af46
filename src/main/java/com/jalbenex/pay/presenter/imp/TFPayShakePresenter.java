/*
 * Runs a two-step key exchange with the payment server and reports each step through
 * PayOutcomeCallback. requestPublicKey posts the caller's signParams with the app package name
 * and, on success, stores the returned public key through TFShakeUtil. requestToken reads that
 * stored key, generates a random key, encrypts the random key with the public key and posts it. It
 * then decrypts the returned token with the stored random key and saves the result. The outcomes
 * use fixed callbacks: after the key step onCancel marks success and onSuccess follows any error,
 * while after the token step onFailure marks success and onTimeout follows any error.
 */
package com.jalbenex.pay.presenter.imp;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.jalbenex.pay.base.TFBasePresenter;
import com.jalbenex.pay.network.RequestPlugin;
import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.presenter.entity.TFGetTFPayPKeyBackBean;
import com.jalbenex.pay.presenter.entity.TFGetTFPayTokenBackBean;
import com.jalbenex.pay.view.PayOutcomeCallback;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.TFPayUtil;
import com.jalbenex.pay.utils.scy.Base64;
import com.jalbenex.pay.utils.scy.RSAKeysUtil;
import com.jalbenex.pay.utils.scy.TFShakeUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.CipherUtil;

/**
 * 获取公钥及令牌 请求
 */

public class TFPayShakePresenter extends TFBasePresenter<PayOutcomeCallback> {

    public TFPayShakePresenter(Context context, PayOutcomeCallback view) {
        super(context, view);
    }

    /**
     * get public key
     */
    public void requestPublicKey(String params) {
        if (!TFHttpUtil.isNetworkConnected(context)) {
            view.onNetWorkError();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("signParams", params);
        // bundle_id is the running app's package name as reported by AppUtils.
        map.put("bundle_id", AppUtils.getAppPackageName());

        // This URL is built from the main URL alone, without getSubUrl.
        RequestPlugin.getInstance().doRequest(context, TFHttpUtil.getMainUrl() + "tianfupay/sdk/getSdkPublicKey",
                map,
                TFHttpUtil.getHttpCommHeader(),
                new RequestModelCallBack<TFGetTFPayPKeyBackBean>(context) {
                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        // Every failure of this step, including transport errors, ends with
                        // onSuccess after onGeneralError; there is no "9999" timeout split here.
                        view.onGeneralError(errMsg);
                        view.onSuccess();
                    }

                    /**
                     * 成功返回
                     */
                    @Override
                    public void onSuccess(TFGetTFPayPKeyBackBean getTFPayPKeyBackBean) {
                        if (getTFPayPKeyBackBean != null) {
                            if (TFPayUtil.isHttpRstSuccess(getTFPayPKeyBackBean.getRetCode())) {
                                // The key is kept in TFShakeUtil, where requestToken reads it back
                                // with getPublicKey; onCancel is the only callback on this path.
                                TFShakeUtil.savePublicKey(getTFPayPKeyBackBean.getPublic_key() );
                                view.onCancel();
                            } else {
                                view.onBusinessException(getTFPayPKeyBackBean.getRetMsg());
                                view.onSuccess();
                            }
                        } else {
                            view.onDataException();
                            view.onSuccess();
                        }
                    }
                },
                TFGetTFPayPKeyBackBean.class);
    }

    /**
     * get token
     */
    public void requestToken() {
        if (!TFHttpUtil.isNetworkConnected(context)) {
            view.onNetWorkError();
            return;
        }

        // A new key is generated on each call. The response handler does not use this local value;
        // it reads getPrivateKey16 again when the reply arrives.
        String pKey16 = TFShakeUtil.generatePrivateKey16();
        /**
         * 取公钥
         */
        String publicKey = TFShakeUtil.getPublicKey();
        // If either key is empty, the method returns without any view callback. In this file only
        // requestPublicKey stores the public key, so that step has to succeed first.
        if (TextUtils.isEmpty(pKey16) || TextUtils.isEmpty(publicKey)) {
            return;
        }
        /**
         * pkey 秘钥 16位 随机值
         */
        String encryptKey = RSAKeysUtil.encryptEncryptStrByPublicKey(pKey16, publicKey);

        // An empty encryption result also returns silently; only the encrypted form of the key is
        // sent, in encrypt_key.
        if (TextUtils.isEmpty(encryptKey)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("encrypt_key", encryptKey);

        RequestPlugin.getInstance().doRequest(context, TFHttpUtil.getMainUrl() + "tianfupay/sdk/getSdkToken",
                map,
                TFHttpUtil.getHttpCommHeader(),
                new RequestModelCallBack<TFGetTFPayTokenBackBean>(context) {
                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        // Transport failures split on "9999" as elsewhere, and onTimeout then
                        // follows as this step's failure signal.
                        if ("9999".equals(errMsg)) {
                            view.onNetWorkTimeout();
                        } else {
                            view.onGeneralError(errMsg);
                        }
                        view.onTimeout();
                    }

                    /**
                     * 成功返回
                     */
                    @Override
                    public void onSuccess(TFGetTFPayTokenBackBean getTFPayTokenBackBean) {
                        if (getTFPayTokenBackBean != null) {
                            if (TFPayUtil.isHttpRstSuccess(getTFPayTokenBackBean.getRetCode())) {
                                String pKey16 = TFShakeUtil.getPrivateKey16();
                                // An empty token or an empty stored key is handled like malformed
                                // data: onDataException, then onTimeout.
                                if (TextUtils.isEmpty(getTFPayTokenBackBean.getToken()) || TextUtils.isEmpty(pKey16)) {
                                    view.onDataException();
                                    view.onTimeout();
                                } else {
                                    byte[] result;
                                    try {
                                        // The token is Base64-decoded and then decrypted with the
                                        // UTF-8 bytes of the stored key, and the plaintext is
                                        // saved as a UTF-8 string. If decoding or decryption
                                        // throws, the token is not saved, and the view gets
                                        // onDataException plus onTimeout.
                                        result = CipherUtil.decrypt(pKey16.getBytes("UTF-8"), Base64.decode(getTFPayTokenBackBean.getToken()));
                                        TFShakeUtil.savePToken(new String(result, "UTF-8"));
                                        // onFailure is called only after savePToken returns, and
                                        // marks success for this step.
                                        view.onFailure();
                                    } catch (Exception e) {
                                        view.onDataException();
                                        view.onTimeout();
                                    }
                                }
                            } else {
                                view.onBusinessException(getTFPayTokenBackBean.getRetMsg());
                                view.onTimeout();
                            }
                        } else {
                            view.onDataException();
                            view.onTimeout();
                        }
                    }
                },
                TFGetTFPayTokenBackBean.class);

    }

}
