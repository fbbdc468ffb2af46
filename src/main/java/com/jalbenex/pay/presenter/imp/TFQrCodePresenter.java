/*
 * Requests a QR code for payment and turns the answer into exactly one QrCodeCallback call.
 * requestQrCode first checks connectivity, then posts the sign data, the device source IP and the
 * shared static accountType to the getQRcode endpoint. The anonymous RequestModelCallBack routes
 * failures by their message and successes by ret code and QR number. Every view call goes through
 * getQrCodeView, which returns the callback given to the constructor.
 */
package com.jalbenex.pay.presenter.imp;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.pay.base.TFBasePresenter;
import com.jalbenex.pay.network.RequestPlugin;
import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.network.ip.DeviceInfo2;
import com.jalbenex.pay.presenter.entity.TFQrCodeBean;
import com.jalbenex.pay.view.QrCodeCallback;
import com.jalbenex.pay.utils.Logger;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.TFPayUtil;

import java.util.HashMap;
import java.util.Map;

/********************************************************
 * 二维码的请求构建
 * 0. 将View和Presenter绑定在一起
 ********************************************************/
public class TFQrCodePresenter extends TFBasePresenter<QrCodeCallback> {

    /**
     * Receives every outcome of requestQrCode, including the offline case, where no request is
     * sent.
     */
    private QrCodeCallback callback;

    private Context context;

    /**
     * Static, so one value is shared by all instances; it is read only when requestQrCode builds
     * the map, so it must be assigned before that call or account_type is put into the map as
     * null.
     */
    public static String accountType;

    public TFQrCodePresenter(Context context, QrCodeCallback callback) {
        super(context, callback);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Static accessor used from inside the anonymous callback to reach the view of the enclosing
     * presenter.
     */
    public static QrCodeCallback getQrCodeView(TFQrCodePresenter presenter) {
        return presenter.callback;
    }

    /**
     * data goes unchanged into sign_params; when the device is offline onNetWorkError is called
     * and nothing is sent.
     */
    public void requestQrCode(String data) {
        if (!TFHttpUtil.isNetworkConnected(context)) {
            callback.onNetWorkError();
        } else {
            Logger.d("TFQrCodePresenter","data "+data);
            Map<String, String> map = new HashMap<>();
            map.put("sign_params", data);
            map.put("source_ip", DeviceInfo2.getSourceIp(context));
            map.put("account_type", accountType);
            RequestPlugin.getInstance().doRequest(context,
                    TFHttpUtil.getMainUrl() + TFHttpUtil.getSubUrl() + "/sdk/getQRcode",
                    map,
                    TFHttpUtil.getHttpCommHeader(),
                    new RequestModelCallBack<TFQrCodeBean>(context) {
                        @Override
                        public void onFailure(String message) {
                            // The base callback handles the failure first, then the view is told.
                            super.onFailure(message);
                            // Only the exact message "9999" becomes a timeout; any other message,
                            // including null, is passed as is to onGeneralError.
                            if ("9999".equals(message)) {
                                getQrCodeView(TFQrCodePresenter.this).onNetWorkTimeout();
                            } else {
                                getQrCodeView(TFQrCodePresenter.this).onGeneralError(message);
                            }

                        }

                        @Override
                        public void onSuccess(TFQrCodeBean codeBean) {
                            if (codeBean != null) {
                                String httpRst = codeBean.getRetCode();
                                // g关键点，http请求正常
                                if (TFPayUtil.isHttpRstSuccess(httpRst)) {
                                    // 判断二维码编号是否为空
                                    if (TextUtils.isEmpty(codeBean.getQrno())) {
                                        // A success code with a null or empty QR number goes to
                                        // onQrCodeNotOpened instead of onQrCodeLoaded, still
                                        // carrying the whole bean.
                                        getQrCodeView(TFQrCodePresenter.this).onQrCodeNotOpened(codeBean);// 刷新
                                    } else {
                                        getQrCodeView(TFQrCodePresenter.this).onQrCodeLoaded(codeBean);
                                    }
                                } else { // http请求异常
                                    // Two ret codes get their own callbacks with the whole bean;
                                    // every other non-success code, including a null one, ends in
                                    // onBusinessException with only the server's message.
                                    if ("3080".equals(httpRst)) {
                                        getQrCodeView(TFQrCodePresenter.this).onQrCodeScanned(codeBean);
                                    } else if ("3081".equals(httpRst)) {
                                        getQrCodeView(TFQrCodePresenter.this).onQrCode(codeBean);
                                    }else {// 业务异常
                                        getQrCodeView(TFQrCodePresenter.this).onBusinessException(codeBean.getRetMsg());
                                    }
                                }
                            } else { // 数据异常
                                // A null bean is reported through onDataException, which takes no
                                // message.
                                getQrCodeView(TFQrCodePresenter.this).onDataException();
                            }
                        }
                    },
                    TFQrCodeBean.class,
                    true);
        }
    }
}
