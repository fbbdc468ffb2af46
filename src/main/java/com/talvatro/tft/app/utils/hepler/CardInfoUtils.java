/*
 * Reads card information for the payment channel picked by an integer id and reports the result
 * through the callback interface declared here. Each channel first checks the device. Wallet
 * channels check the ROM; SIM channels check the operator. On a mismatch the channel only calls
 * notCorrectDevice. Wallet channels query their kit singleton and convert the kit's own card bean
 * into the common CardInfo through CardinfoTransformer. SIM channels initialise a CrbOmaImpl, read
 * the card with CommonCard and report an inactive card as no card.
 */
package com.talvatro.tft.app.utils.hepler;

import android.os.Message;

import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RomUtils;
import com.talvatro.tft.app.utils.SimUtils;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.oma.CrbOmaImpl;
import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.mipay.MiKit;
import com.mellebex.tft.mipay.bean.XiaomiCardInfo;
import com.mellebex.tft.oppopay.OppoKit;
import com.mellebex.tft.oppopay.bean.OppoCardInfo;
import com.mellebex.tft.vivopay.VivoKit;
import com.mellebex.tft.vivopay.bean.VivoCardInfo;
import com.selnedor.oma.TftOma;

public class CardInfoUtils {

    /**
     * Result sink for a card query. Failures reach the caller only as a message string through
     * onError. onNoCard covers both a missing card and, on SIM channels, a card that was read but
     * is not activated.
     */
    public interface OnGetCardInfoCallback<T> {
        void onSuccess(T cardInfo);

        void onError(String error);

        void onNoCard();

        void notCorrectDevice();
    }


    public static void getCardInfo(
            int paymentId, final OnGetCardInfoCallback<CardInfo> callback) {
        // Only ids 1, 2, 3, 6, 7, 9 and 10 are handled. Any other id, for example 4, returns
        // without invoking the callback, so the caller gets no answer.
        switch (paymentId) {
            case 1:
                getHuaweiCardInfo(callback);
                break;
            case 2:
                getTelecomCardInfo(callback);
                break;
            case 3:
                getMobileCardInfo(callback);
                break;
            case 6:
                getXiaomiCardInfo(callback);
                break;
            case 7:
                getOppoCardInfo(callback);
                break;
            case 9:
                getUnicomCardInfo(callback);
                break;
            case 10:
                getVivoCardInfo(callback);
                break;
        }
    }


    private static void getXiaomiCardInfo(final OnGetCardInfoCallback<CardInfo> callback) {
        // Device gate: on a non-matching ROM the kit is never queried, and notCorrectDevice is the
        // only callback made.
        if (!RomUtils.isMiui()) {
            callback.notCorrectDevice();
            return;
        }
        MiKit.getInstance().getCardInfo(ContextUtils.obtainContext(), new MiKit.OnGetCardinfoCallback() {
            @Override
            public void getCardInfo(XiaomiCardInfo xiaomiCardInfo) {
                // Converts the kit-specific bean into the shared CardInfo type that the callback
                // expects.
                CardInfo cardInfo = CardinfoTransformer.transXiaomiToCardinfo(xiaomiCardInfo);
                callback.onSuccess(cardInfo);
            }

            @Override
            public void onCardNotExist() {
                callback.onNoCard();
            }

            @Override
            public void onBindServiceFail() {
                callback.onError("绑定小米钱包服务失败，请检查小米钱包运行状态");
            }

            @Override
            public void onGetCardFailed(int i, String s) {
                // The kit's numeric code i is dropped. Only its message s reaches the caller.
                callback.onError(s);
            }
        });
    }

    private static void getVivoCardInfo(final OnGetCardInfoCallback<CardInfo> callback) {
        // Same gate as the other wallet channels, checked against a different ROM test.
        if (!RomUtils.isVivo()) {
            callback.notCorrectDevice();
            return;
        }
        VivoKit.getInstance().getCardInfo(ContextUtils.obtainContext(), new VivoKit.OnGetCardinfoCallback() {
            @Override
            public void getCardInfo(VivoCardInfo vivoCardInfo) {
                CardInfo cardInfo = CardinfoTransformer.transVivoToCardinfo(vivoCardInfo);
                callback.onSuccess(cardInfo);
            }

            @Override
            public void onCardNotExist() {
                callback.onNoCard();
            }

            @Override
            public void onBindServiceFail() {
                callback.onError("绑定VIVO钱包服务失败，请检查VIVO钱包运行状态");
            }

            @Override
            public void onGetCardFailed(int i, String s) {
                // As in the other kits, the numeric failure code is discarded and only the message
                // is passed on.
                callback.onError(s);
            }
        });
    }

    private static void getOppoCardInfo(final OnGetCardInfoCallback<CardInfo> callback) {
        // The query only starts when this ROM check passes. Otherwise notCorrectDevice ends the
        // call.
        if (!RomUtils.isOppo()) {
            callback.notCorrectDevice();
            return;
        }

        OppoKit.getInstance().getCardInfo(ContextUtils.obtainContext(), new OppoKit.OnGetCardinfoCallback() {
            @Override
            public void getCardInfo(OppoCardInfo oppoCardInfo) {
                CardInfo cardInfo = CardinfoTransformer.transOppoToCardinfo(oppoCardInfo);
                callback.onSuccess(cardInfo);
            }

            @Override
            public void onCardNotExist() {
                callback.onNoCard();
            }

            @Override
            public void onBindServiceFail() {
                callback.onError("绑定OPPO钱包服务失败，请检查OPPO钱包运行状态");
            }

            @Override
            public void onGetCardFailed(int i, String s) {
                callback.onError(s);
            }

        });
    }

    private static void getHuaweiCardInfo(final OnGetCardInfoCallback<CardInfo> callback) {
        if (!RomUtils.isEmui()) {
            callback.notCorrectDevice();
            return;
        }

        HuaweiKit.getInstance().getCardInfo(ContextUtils.obtainContext(), new HuaweiKit.OnKitCallback() {
            @Override
            public void onResponse(Message msg) {
                // This kit does not have one method per outcome. It returns a Message, and its
                // what code picks the branch. 1002 carries the card bean in obj, 1008 carries an
                // error string in obj, 1003 reports no card, and 1001 gets a fixed bind-failure
                // text.
                switch (msg.what) {

                    case 1002:
                        // The fully qualified name is needed because the kit's bean is also named
                        // CardInfo, which clashes with the imported common CardInfo.
                        CardInfo cardInfo = CardinfoTransformer.transHuaweiToCardinfo((com.mellebex.tft.huaweipay.bean.CardInfo) msg.obj);
                        callback.onSuccess(cardInfo);
                        break;
                    case 1008:
                        callback.onError((String) msg.obj);
                        break;
                    case 1003:
                        callback.onNoCard();
                        break;
                    case 1001:
                        callback.onError("绑定华为钱包服务失败，请检查华为钱包运行状态");
                        break;
                    // Every other what code, including values not listed above, becomes a fixed
                    // generic error message.
                    default:
                        callback.onError("查询卡片信息失败，请重试");
                        break;
                }
            }
        });

    }

    private static void getTelecomCardInfo(final OnGetCardInfoCallback<CardInfo> callback) {
        // Checks the operator with 0 passed as the second argument. A mismatch returns before any
        // OMA work is done.
        if (!SimUtils.isTelecom(ContextUtils.obtainContext(), 0)) {
            callback.notCorrectDevice();
            return;
        }

        CrbOmaImpl crbOma = CrbOmaImpl.getInstance(ContextUtils.obtainContext());
        // The instance is released before init, so every query goes through a fresh OMA
        // initialisation.
        if (crbOma != null) {
            crbOma.release();
        }

        // Anything thrown while init runs is caught here and reported as a fixed error message
        // instead of propagating to the caller.
        try {
            crbOma.init((isSuccess, msg) -> {
                if (!isSuccess) {
                    callback.onError(msg);
                    return;
                }

                // Reads through the OMA instance that init has just set up. A card that reads back
                // but fails isCardActivated is reported through onNoCard, not onSuccess.
                CardInfo cardInfo = CommonCard.getCardInfo(crbOma);
                if (!CardUtils.isCardActivated(cardInfo)) {
                    callback.onNoCard();
                } else {
                    callback.onSuccess(cardInfo);
                }
            });
        } catch (Throwable t) {
            callback.onError("OMA初始化异常");
        }

    }


    private static void getUnicomCardInfo(final OnGetCardInfoCallback<CardInfo> callback) {
        // Same flow as the telecom query, gated on the unicom operator check instead.
        if (!SimUtils.isUnicom(ContextUtils.obtainContext(), 0)) {
            callback.notCorrectDevice();
            return;
        }
        CrbOmaImpl crbOma = CrbOmaImpl.getInstance(ContextUtils.obtainContext());
        if (crbOma != null) {
            crbOma.release();
        }

        try {
            crbOma.init((isSuccess, msg) -> {
                if (!isSuccess) {
                    callback.onError(msg);
                    return;
                }
                CardInfo cardInfo = CommonCard.getCardInfo(crbOma);
                if (!CardUtils.isCardActivated(cardInfo)) {
                    callback.onNoCard();
                } else {
                    callback.onSuccess(cardInfo);
                }
            });
        } catch (Throwable t) {
            callback.onError("OMA初始化异常");
        }

    }


    private static void getMobileCardInfo(final OnGetCardInfoCallback<CardInfo> callback) {
        // Same flow as the other SIM channels, gated on the mobile operator check.
        if (!SimUtils.isMobile(ContextUtils.obtainContext(), 0)) {
            callback.notCorrectDevice();
            return;
        }

        CrbOmaImpl crbOma = CrbOmaImpl.getInstance(ContextUtils.obtainContext());
        if (crbOma != null) {
            crbOma.release();
        }

        try {
            // Anonymous-class form of the callback that the other SIM channels pass as a lambda,
            // with the same branching.
            crbOma.init(new TftOma.OmaInitCallback() {
                @Override
                public void result(boolean isSuccess, String msg) {
                    if (!isSuccess) {
                        callback.onError(msg);
                        return;
                    }
                    CardInfo cardInfo = CommonCard.getCardInfo(crbOma);
                    if (!CardUtils.isCardActivated(cardInfo)) {
                        callback.onNoCard();
                    } else {
                        callback.onSuccess(cardInfo);
                    }
                }
            });
        } catch (Throwable t) {
            callback.onError("OMA初始化异常");
        }

    }

}
