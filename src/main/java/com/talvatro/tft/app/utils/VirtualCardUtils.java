package com.talvatro.tft.app.utils;

import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.oma.CrbOmaImpl;
import com.mellebex.tsm.TFTAppUtils;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the recharge order of a newly issued SIM card onto the card: the card is read through
 * the OMA channel, then the TSM exchanges the recharge commands with it.
 */
public class VirtualCardUtils {

    /**
     * The TFT applet on the SIM.
     */
    private static final String TFT_APPLET_AID = "D156000015CCECB8AECDA8BFA8";

    public interface onResponseCallback {
        /**
         * Before the card is read.
         */
        void onPreStart();

        /**
         * The card was read and the recharge is sent.
         */
        void onStart();

        void onSuccess();

        void onFailed(int errorCode, String message);
    }

    private static final class Holder {
        private static final VirtualCardUtils INSTANCE = new VirtualCardUtils();
    }

    private VirtualCardUtils() {
    }

    public static VirtualCardUtils getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Recharges the card on the OMA channel (already initialised) with the order; the callback is
     * called on the main thread.
     */
    public void goVirtualCardRecharge(String qcOrderNo, CrbOmaImpl crbOma, onResponseCallback callback) {
        callback.onPreStart();
        if (StringUtil.isEmpty(qcOrderNo) || crbOma == null) {
            callback.onFailed(100, "充值订单不存在");
            return;
        }
        Observable.fromCallable(() -> {
                    CardInfo cardInfo = CommonCard.getCardInfo(crbOma);
                    if (cardInfo == null) {
                        throw new IllegalStateException("读取卡片信息失败");
                    }
                    return cardInfo;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cardInfo -> {
                    callback.onStart();
                    TFTAppUtils.AppAppletOperUtils operUtils = TFTAppUtils.getInstance().new AppAppletOperUtils();
                    operUtils.setAppletAID(TFT_APPLET_AID);
                    operUtils.setSmartCard(crbOma);
                    operUtils.registerCallback(new Callback<BaseHeadRespInfo<APDURespInfo>>() {
                        @Override
                        public void onResponse(Call<BaseHeadRespInfo<APDURespInfo>> call, Response<BaseHeadRespInfo<APDURespInfo>> response) {
                            BaseHeadRespInfo<APDURespInfo> body = response.body();
                            if (body != null && body.getStatus() == 0) {
                                callback.onSuccess();
                            } else {
                                callback.onFailed(body == null ? 100 : body.getStatus(),
                                        body == null ? "充值失败" : body.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseHeadRespInfo<APDURespInfo>> call, Throwable t) {
                            callback.onFailed(100, "网络似乎出了点问题，请重试");
                        }
                    });
                    operUtils.appletRecharge(cardInfo.getCardNum(), qcOrderNo, String.valueOf(cardInfo.getCardBalance()));
                }, throwable -> callback.onFailed(100, throwable.getMessage()));
    }
}
