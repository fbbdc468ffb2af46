/*
 * Declares the MVP contract for the configurable home screen. It is the only contract here that
 * also declares a Presenter. The Presenter's parameterless triggers (ads, bulletins, version,
 * agreements, popups, skin, local info) map onto Model Observables and the matching View show or
 * state callbacks. The Model mixes two envelope types, BaseJson and BaseResult, so each handler
 * must unwrap the type its method declares. Several View methods report state back, such as
 * isCompletedCheckUnpaidOrder, so the unpaid-order check can be tracked across calls.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AffiliationPopupData;
import com.talvatro.tft.mvp.model.entity.AgreementUpdateInfo;
import com.talvatro.tft.mvp.model.entity.AppLayoutConfigData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.HasUnreadMsgResult;
import com.talvatro.tft.mvp.model.entity.MessageFloatResult;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.entity.NewInfo;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.SkinHomeData;
import com.talvatro.tft.mvp.model.entity.TftMallHotRecommandData;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.model.entity.WeatherHealthIndex;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AppLayoutConfigParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.talvatro.tft.mvp.ui.dynamicui.ModelDataLocalInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DynamicHomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Receives a key together with the trip type. The Model's checkTripType emits only a
         * String, so the key has to come from the caller.
         */
        void onCheckTripTypeSuccess(String key, String tripType);

        /**
         * Together with the methods that follow, this is the unpaid-order flow built on
         * getUnpaidOrder. isCompletedCheckUnpaidOrder lets the check be queried after it has run.
         */
        void showUnfinishOrder(UnpaidOrderData unpaidOrder);

        void showGotoRePay();

        void checkPaySeq();

        void showCompletedCheckUnpaidOrder();

        void haveUndoneOrder();

        void noUndoneOrder();

        boolean isCompletedCheckUnpaidOrder();

        /**
         * Receives a PaySeq object, although updatePaySeq on the Model takes a String and emits
         * QpSeqInfoData.
         */
        void onPayTypeUpdateSuccess(PaySeq paySeq);

        /**
         * Banner, marketing and ad-card callbacks all take AdData. The Model has a single
         * getAdData, whose comeFrom argument is the only thing that tells the three requests
         * apart.
         */
        void showBannerAdData(AdData adData);

        void showMarketingData(AdData adData);

        void showBulletinMessage(TftMessage tftMessage);

        void showNewInfo(NewInfo newInfo);

        void checkVersionSuccess(AppVersionInfo version);

        void showOrClearWhite(List<WhiteListInfo> result);

        void showAgreementUpdateInfo(AgreementUpdateInfo agreementUpdateInfo);

        void showMessageFloat(MessageFloatResult result);

        void showMessagePopup(MessagePopupResult result);

        /**
         * Takes a plain boolean, whereas hasMessage emits a HasUnreadMsgResult, so that result has
         * to be reduced to a flag before this is called.
         */
        void unReadMessage(boolean result);

        void showWeatherHealthIndex(WeatherHealthIndex weatherHealthIndex);

        void showAffiliationPopupData(AffiliationPopupData affiliationPopupData);

        void doDzlPopupCheck();

        void showAdCardsData(AdData adCardsData);

        void showTftMallHotRecommand(TftMallHotRecommandData tftMallHotRecommandData);

        void showLocalInfo(ModelDataLocalInfo modelDataLocalInfo);

        void setUiWithSkinData(SkinHomeData skinHomeData);

        /**
         * The refresh outcome is reported through two separate callbacks rather than a single
         * flag.
         */
        void showRefershSuccess();

        void showRefershFailure();

        /**
         * Success and failure of the offline QR code query have their own callbacks; neither
         * carries the OfflineQrcodeUsableConfiguration payload.
         */
        void onQueryOfflineQrcodeOprSuccess();

        void onQueryOfflineQrcodeOprFailed();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<AppLayoutConfigData>> getAppLayoutConfig(AppLayoutConfigParams appLayoutConfigParams);

        Observable<BaseResult<UnpaidOrderData>> getUnpaidOrder();

        Observable<BaseJson<QpSeqInfoData>> fetchingPaySeqInfo(String paySeq);

        Observable<BaseJson<QpSeqInfoData>> updatePaySeq(String paySeq);

        Observable<BaseResult<AdData>> getAdData(String comeFrom);

        Observable<BaseResult<TftMessage>> getBulletinMessage(String messagePosition);

        Observable<BaseJson<AppVersionInfo>> checkVersion();

        Observable<BaseResult<AgreementUpdateInfo>> checkAgreementUpdateInfo(String deviceType);

        Observable<BaseJson<List<WhiteListInfo>>> getWhiteList();

        Observable<BaseResult<MessageFloatResult>> getMessageFloat(String community);

        Observable<BaseResult<MessagePopupResult>> getMessagePopup(String community);

        Observable<BaseResult<HasUnreadMsgResult>> hasMessage(String userId);

        Observable<BaseJson<WeatherHealthIndex>> queryWeather();

        Observable<BaseResult<AffiliationPopupData>> affiliationPopup(String communityId);

        /**
         * Acknowledging and closing the affiliation popup return a BaseResult with a Void payload,
         * so only the envelope carries information.
         */
        Observable<BaseResult<Void>> affiliationPopupAck(String communityId, String deviceType);

        Observable<BaseResult<Void>> affiliationClosePopup(String communityId);

        Observable<BaseJson<Void>> uploadDeviceInfo(UploadDevicesInfosParams uploadDevicesInfosParams);

        /**
         * Takes a NewInfo and emits a NewInfo, so the request and the response share one type.
         */
        Observable<BaseJson<NewInfo>> checkNewInfo(NewInfo newInfo);

        Observable<BaseResult<Boolean>> userAgreeAgreement(String deviceType);

        Observable<BaseJson<TftMallHotRecommandData>> queryTftMallHotRecommandData(String communityId);

        Observable<BaseJson<OfflineQrcodeUsableConfiguration>> queryOfflineQrcodeUsable();

        Observable<BaseJson<CouponCount>> queryCouponCount();

        Observable<BaseJson<String>> checkClaimTrip();

        /**
         * Needs both card number and community id. The Presenter's checkTripType takes only the
         * card number, so it must supply the community id itself.
         */
        Observable<BaseResult<String>> checkTripType(String icCardNum,String communityId);
    }

    /**
     * Presenter triggers take no arguments apart from device info, agreement type and card number,
     * so every other input must come from state the Presenter holds.
     */
    interface Presenter extends IPresenter {
        void getQRJourneyMetroData();

        void getAppLayoutConfig();

        void getAd();

        void getBulletinMessage();

        void checkNewInfo();

        void getMarketingData();

        void checkVersion();

        void checkAgreementUpdateInfo();

        void getWhiteList();

        void getMessageFloat();

        void getMessagePopup();

        void affiliationPopup();

        void affiliationPopupAck();

        void affiliationClosePopup();

        void uploadDeviceInfo(UploadDevicesInfosParams uploadDevicesInfosParams);

        void getAdCardsData();

        void userAgreeAgreement(String agreementType);

        void getTftMallHotRecommandData();

        void getLocalInfo();

        /**
         * Loads cached or default skin data, which reaches the screen through setUiWithSkinData.
         */
        void loadCaheOrDefaultSkinHomeData();

        void checkTripType(String icCardNum);
    }
}
