/*
 * Defines the ride QR code screen as an MVP pair. Each Model call returns an RxJava Observable of
 * a BaseJson or BaseResult wrapper, and a View method takes the unwrapped result or an error. Both
 * halves also inherit the ad members of AdContract. Many pairs line up by type, such as getQRData
 * with the QRData callbacks, fetchingRideCodeChannelList with showRideCodeChannelList, and
 * getAccountBalanceRemind with showAccountBalanceRemind.
 */
package com.talvatro.tft.mvp.contract;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

import com.talvatro.tft.mvp.model.RideCodeChannel;
import com.talvatro.tft.mvp.model.entity.AccountBalanceRemindData;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.GroupPromotionDisplay;
import com.talvatro.tft.mvp.model.entity.JtbAuthData;
import com.talvatro.tft.mvp.model.entity.JtbRegisterData;
import com.talvatro.tft.mvp.model.entity.JtbUserOrderStatusData;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QrcodeScanPushInfo;
import com.talvatro.tft.mvp.model.entity.TftQrcodeFunctionItem;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TftQrcodeContract {
    interface View extends IView, AdContract.View {

        /**
         * Receives the checkTripType result together with the tripId that was sent, so a reply can
         * be matched to its trip.
         */
        void onCheckTripTypeSuccess(String result, String tripId);

        void showFunctionList(List<TftQrcodeFunctionItem> functionList);



        void showSkinImage(List<NFCSkin> results);

        void loadSkinImageError();

        void preloadQRSuccess(QRData qr);

        void getQRSuccess(QRData qr);

        /**
         * Failure still hands over a QRData next to the error code and message; errCode is a
         * String here, unlike the int code of getOffLineQRFail.
         */
        void getQRFail(QRData stubQR, String errCode, String errMsg);

        void refreshRideQrcode();

        void getOffLineQRSuccess(String data);

        void getOffLineQRFail(int code, String msg);

        void getOfflineQr();

        /**
         * Gives any holder of this interface the View's androidx Lifecycle.
         */
        Lifecycle provideLifecycle();

        /**
         * Lets the View, not the caller, decide the QR image size in pixels.
         */
        int getQrcodeSizePx();

        /**
         * 显示商家推广活动优惠券
         * @param res
         */
        void showAffiliationCouponInfo(GroupPromotionDisplay res);

        void showCsjInteractionAd(AdBanner ad);

        void showBottomAdData(AdData ad);

        /**
         * Takes a finished Bitmap, so the Jtb code image is built before the View is called.
         */
        void showJtbQrcode(Bitmap jtbQrcodeBitmap);

        /**
         * The auth error callback gets the whole JtbAuthData returned by getJtbAuth rather than
         * only a message.
         */
        void showJtbAuthError(JtbAuthData jtbAuthData);

        void showJtbQrcodeServerFail(String errorMsg);

        @Deprecated
        void showJtbQrcodeLocalFail(String errorMsg);

        void onFoundQrcodePushInfo(QrcodeScanPushInfo qrcodeScanPushInfo);

        //未支付订单提醒
        void showNeedPayOrder(UnfinishOrder order);


        void showRideQrcodeDialog(RideCodeChannel item);


        void showRideCodeChannelList(List<RideCodeChannel> results);

        /**
         * Takes a tripId, while the matching Model call dcepSubAuth takes a resignId.
         */
        void showDcepNeedResign(String tripId);

        void openDeepLink(String deepLinkUrl);

        void showPayType(PaySeq results);

        void showSeqInfo(QpSeqInfoData results);

        void showChoosePaymentChannelDialog(List<PaySeq> results);

        void paySuccess(BaseJson results);

        void payFailed(BaseJson results);

        void showAccountBalanceRemind(AccountBalanceRemindData data);
        void hideAccountBalance();
    }

    interface Model extends IModel, AdContract.Model {
        Observable<BaseJson<List<TftQrcodeFunctionItem>>> getFunctionList();



        Observable<BaseResult<List<NFCSkin>>> getNFCAppSkin();

        Observable<BaseResult<QRData>> getQRData(String qrCodeContent, int useFor);

        Observable<BaseJson<JtbAuthData>> getJtbAuth();

        Observable<BaseJson<JtbRegisterData>> jtbQrcodeRegister();

        @Deprecated
        Observable<BaseJson<JtbUserOrderStatusData>> getJtbUserOrderStatus();

        /**
         * Returns a raw BaseJson with no type argument, as paySuccess and payFailed on the View
         * also take.
         */
        Observable<BaseJson> dealUnfinishOrder(DealUnfinishOrderParams params);

        Observable<BaseResult<GroupPromotionDisplay>> queryGroupPromotionInfo(String enterpriseId);

        Observable<BaseResult<String>> checkTripType(String qrData, String tripId);

        Observable<BaseJson<List<RideCodeChannel>>> fetchingRideCodeChannelList();

        Observable<BaseResult<String>> dcepSubAuth(String resignId);

        /**
         * The PaySeq result is the type showPayType takes, and as a list the type
         * showChoosePaymentChannelDialog takes.
         */
        Observable<BaseResult<PaySeq>> getDefaultPayType(String type);

        Observable<BaseJson<QpSeqInfoData>> fetchingPaySeqInfo(String seqId);

        /**
         * fetchingPaySeqInfo and updatePaySeq both return QpSeqInfoData, the type showSeqInfo
         * takes, so either reply can be shown the same way.
         */
        Observable<BaseJson<QpSeqInfoData>> updatePaySeq(String seqId, String payType, String orderNo);


        /**
         * Its result type is the one showAccountBalanceRemind takes; the View also has a
         * no-argument hideAccountBalance.
         */
        Observable<BaseResult<AccountBalanceRemindData>> getAccountBalanceRemind(String cityCode);
    }
}
