/*
 * Starts a payment from the signed parameter string passed in the launching intent, beginning with
 * a public key request from the shake presenter. The outcome callbacks then close the screen, send
 * a token request, or branch on KEY_PAY_TYPE to the QR screen, a channel-details request or a
 * channel-list request. A channel list goes to TFPayMainActivity. Channel details go either to
 * CheckOutActivity or, for the wx channel, into a pay request whose result onPay turns into a
 * WeChat launch or a result report. onPay reads the details that onChannelDetails stored, so it
 * depends on that call having run first.
 */
package com.jalbenex.pay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.jalbenex.pay.R;
import com.jalbenex.pay.base.TFBaseActivity;
import com.jalbenex.pay.presenter.entity.CardInfo;
import com.jalbenex.pay.presenter.entity.ChannelDetailsData;
import com.jalbenex.pay.presenter.entity.QuickPay;
import com.jalbenex.pay.presenter.entity.TFGetPayChannelsBackBean;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.presenter.entity.Wx;
import com.jalbenex.pay.presenter.imp.ChannelDetailsPresenter;
import com.jalbenex.pay.presenter.imp.PayPresenter;
import com.jalbenex.pay.presenter.imp.TFPayChannelPresenter;
import com.jalbenex.pay.presenter.imp.TFPayShakePresenter;
import com.jalbenex.pay.view.ChannelDetailsCallback;
import com.jalbenex.pay.view.PayCallback;
import com.jalbenex.pay.view.PayChannelsCallback;
import com.jalbenex.pay.view.PayOutcomeCallback;
import com.jalbenex.pay.ui.qr.activity.TFQrMainActivity;
import com.jalbenex.pay.utils.PayResultUtils;
import com.jalbenex.pay.utils.scy.TFShakeUtil;
import com.jalbenex.pay.utils.wx.WeChatUtils;
import com.jalbenex.pay.utils.wx.WxPayUtils;

import java.util.HashMap;
import java.util.Map;

public class TFPayStartActivity extends TFBaseActivity implements PayOutcomeCallback,
        PayChannelsCallback, ChannelDetailsCallback,
        PayCallback {

    private TFPayShakePresenter shakePresenter = null;
    private TFPayChannelPresenter channelPresenter = null;
    private ChannelDetailsPresenter channelDetailsPresenter = null;
    private PayPresenter payPresenter = null;

    /**
     * Sign params from the intent, reused for every later request, the QR screen, the memory cache
     * and the extra sent to TFPayMainActivity.
     */
    private String signParams = "";
    /**
     * Set by onChannelDetails and read by onPay to choose how a pay result is handled.
     */
    private ChannelDetailsData channelDetails = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
        initPresenters();
    }

    public void setupLayout() {
        setContentView(R.layout.tf_pay_start_activity);
        // Runs before initPresenters, so this clearing is done before the public key request
        // starts.
        TFShakeUtil.clearAll();
    }

    private void initPresenters() {
        shakePresenter = new TFPayShakePresenter(this, this);
        channelPresenter = new TFPayChannelPresenter(this, this);
        channelDetailsPresenter = new ChannelDetailsPresenter(this, this);
        payPresenter = new PayPresenter(this, this);

        bindPresenters(shakePresenter, channelPresenter, channelDetailsPresenter);

        // getStringExtra gives null when the extra is missing, and TextUtils.isEmpty treats null
        // like "", so in either case no key request is sent.
        signParams = getIntent().getStringExtra("sign_params");
        if (!TextUtils.isEmpty(signParams)) {
            shakePresenter.requestPublicKey(signParams);
        }
    }

    @Override
    public void onNetWorkError() {
        // The base handling runs first and then the screen closes; onBusinessException below keeps
        // the same order.
        super.onNetWorkError();
        finish();
    }

    @Override
    public void onBusinessException(String msg) {
        super.onBusinessException(msg);
        finish();
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void onNoPayChannels() {
        finish();
    }

    @Override
    public void onFailure() {
        // 1: QR code payment, 2: load channel details directly, otherwise: list pay channels
        int payType = getIntent().getIntExtra("KEY_PAY_TYPE", 0);
        if (1 == payType) {
            TFQrMainActivity.startQrActivity(this, signParams);
            finish();
        } else if (2 == payType) {
            // Puts the sign params in the process-wide memory cache, so they can still be read
            // under "sign_params" after this activity finishes.
            CacheMemoryStaticUtils.put("sign_params", signParams);
            channelDetailsPresenter.requestChannelDetails(signParams, 1);
        } else {
            CacheMemoryStaticUtils.put("sign_params", signParams);
            channelPresenter.requestPayChannels(signParams, 1);
        }
    }

    @Override
    public void onCancel() {
        // Cancel does not close the screen; it sends a token request instead.
        shakePresenter.requestToken();
    }

    @Override
    public void onTimeout() {
        finish();
    }

    @Override
    public void onPayChannels(TFGetPayChannelsBackBean backBean) {
        // Passes the channel list and sign params on and closes this screen, so it is not left on
        // the back stack.
        Intent intent = new Intent(this, TFPayMainActivity.class);
        intent.putExtra("KEY_PAY_CHANNELS", backBean);
        intent.putExtra("sign_params", signParams);
        startActivity(intent);
        finish();
    }

    @Override
    public void onChannelDetails(ChannelDetailsData channelDetail) {
        channelDetails = channelDetail;
        // Only the wx channel is paid from here; the details for any other channel go whole to
        // CheckOutActivity.
        if (channelDetail.getTrans_channel().equals("wx")) {
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("transaction_id", channelDetail.getTransaction_id());
            requestMap.put("trans_channel", channelDetail.getTrans_channel());
            requestMap.put("channel_details", channelDetail.getChannel_details());
            Map<String, String> map = new HashMap<>();
            QuickPay quickPay = channelDetail.getChannel_details().getQuick_pay();
            // seqid comes from the first quick_pay card: a first card with seqId 7 gives
            // {"seqid":"7"}, while no quick_pay, a null first card or a null seqId gives "0".
            int seqid = 0;
            if (quickPay != null && !quickPay.getCardInfoList().isEmpty()) {
                CardInfo cardInfo = quickPay.getCardInfoList().get(0);
                if ((null != cardInfo) && (null != cardInfo.getSeqId())) {
                    seqid = cardInfo.getSeqId();
                }
            }
            map.put("seqid", seqid + "");
            // The inner map is sent as a JSON string, not as a nested object.
            requestMap.put("map", GsonUtils.toJson(map, HashMap.class));
            payPresenter.pay(requestMap);
        } else {
            CheckOutActivity.start(this, channelDetail);
            finish();
        }
    }

    @Override
    public void onPay(TFPayBackBean backBean) {
        // Cached before any branch, so these values are stored whichever path runs, including
        // trade_state 3, which does nothing else here.
        CacheMemoryStaticUtils.put("dialog_content", backBean.getReturnMsg());
        CacheMemoryStaticUtils.put("element_complete", backBean.isElement_complete());
        // For wx, any trade_state except 1 goes to WeChat; a trade_state of 1 falls through to the
        // result report like other channels.
        if (channelDetails.getTrans_channel().equals("wx") && backBean.getTrade_state() != 1) {
            if (channelDetails.getChannel_details().getWx().getWx_type().equals("wx_lite")) {
                Wx wx = channelDetails.getChannel_details().getWx();
                WeChatUtils.APP_ID = wx.getWx_lite_app_id();
                WeChatUtils.PATH = wx.getWx_lite_path();
                WeChatUtils.USER_NAME = wx.getWx_lite_user_name();
                // A null env becomes type 0; otherwise env must be a decimal integer string, or
                // Integer.parseInt throws NumberFormatException.
                String env = wx.getWx_lite_env();
                if (env == null) {
                    WeChatUtils.MINI_PROGRAM_TYPE = 0;
                } else {
                    WeChatUtils.MINI_PROGRAM_TYPE = Integer.parseInt(env);
                }
                WeChatUtils.newInstance().launchMiniProgram(this);
            } else {
                WxPayUtils.INSTANCE.invoke(this, backBean);
            }
            finish();
        } else {
            // A trade_state of 3 is neither reported nor finished, so the screen stays open.
            if (backBean.getTrade_state() != 3) {
                PayResultUtils.INSTANCE.invoke(backBean.getTrade_state());
                // Without element_complete a failure shows its dialog on this screen instead of
                // reporting, so the screen stays for it.
                if (backBean.isElement_complete()) {
                    finish();
                }
            }
        }
    }

}
