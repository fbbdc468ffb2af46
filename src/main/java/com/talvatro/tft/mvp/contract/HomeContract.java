/*
 * Groups the interfaces through which a presenter, its data source and several views exchange
 * data. Model exposes each remote query or update as an RxJava Observable, and most wrap the
 * payload in BaseJson. ViewHome receives results and navigation requests as void callbacks whose
 * parameter types line up with the Model payloads. MyFragmentView and ViewPerson are smaller view
 * roles under the same contract. No call order is imposed here; any sequencing belongs to the code
 * that implements and calls these interfaces.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AccountDeleteState;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.Banner;
import com.talvatro.tft.mvp.model.entity.CheckBalanceLimit;
import com.talvatro.tft.mvp.model.entity.Count;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.DcPopup;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.News;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.QueryCardStatus;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.SystemConfig;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.entity.WeatherInfo;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.GiveCdTftResponse;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {

    /**
     * Results and failures arrive asynchronously through the returned Observable. Callers must
     * unwrap the envelope named in each signature: BaseJson for most calls, BaseResult for
     * hasMessage and getAdData, and a bare GiveCdTftResponse for giveCdTft.
     */
    public interface Model extends IModel {

        /**
         * Its AppVersionInfo payload is the type that checkVersionSuccess takes on both ViewHome
         * and MyFragmentView.
         */
        Observable<BaseJson<AppVersionInfo>> checkVersion();

        /**
         * 获取卡轮播图列表
         *
         * @return
         */
        Observable<BaseJson<List<Banner>>> getBanner(String carouselType);

        Observable<BaseJson<List<News>>> getNews();

        /**
         * 查询卡状态
         *
         * @param cardNo   卡号
         * @param cardType 卡类型
         * @return BaseJson<QueryCardStatus>
         */
        Observable<BaseJson<QueryCardStatus>> queryCardStatus(String cardNo, String cardType);

        /**
         * 获取查询开卡参数信息
         *
         * @return BaseJson
         */
        Observable<BaseJson> getApplyCardCost();

        Observable<BaseJson<List<WhiteListInfo>>> getWhiteList();

        /**
         * Keyed by a user id, it returns the message list itself. On the view side, noMessage
         * accepts such a list and showMessageCount accepts an unread Count.
         */
        Observable<BaseResult<List<TftMessage>>> hasMessage(String userId);

        Observable<BaseResult<AdData>> getAdData();

        Observable<BaseJson<SystemConfig>> getSystemParam(String code);

        /**
         * Takes no arguments and yields MyCarInfo; ViewHome declares bindCar and notBindCar
         * alongside it.
         */
        Observable<BaseJson<MyCarInfo>> isBindCar();

        /**
         * 判断对应的散户芯片能否做实名
         *
         * @return
         */
        Observable<BaseJson> checkOpenCardPermission(String ACID);

        /**
         * 免费拥有通卡芯片
         *
         * @return
         */
        Observable<GiveCdTftResponse> giveCdTft();

        Observable<BaseJson<DcPopup>> isDiscountCardDialog();

        /**
         * 上传设备信息
         *
         * @param params
         * @return
         */
        Observable<BaseJson<Void>> uploadDeviceInfo(UploadDevicesInfosParams params);

        Observable<BaseJson<OfflineQrcodeUsableConfiguration>> queryOfflineQrcodeUsable();

        Observable<BaseJson<CouponCount>> queryCouponCount();

        /**
         * Returns a raw BaseJson with no typed payload; ViewHome declares updateACSuccess and
         * updateACFail as the matching callbacks.
         */
        Observable<BaseJson> updateAC(String ACID, int status, String openReason);

        Observable<BaseJson> popupCallBack(String popupId);

        Observable<BaseJson<AccountDeleteState>> queryAccountDeleteState();

        /**
         * Sends a whole batch of SeidBean entries in one request and gets back a list of
         * UnfinishCardOrder. ViewHome's haveUndoneOrder and noUndoneOrder carry no data.
         */
        Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(List<SeidBean> params);

        /**
         * 查询乘车数据
         *
         * @param pageNum
         * @param pageSize
         * @return
         */
        Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getQRJourneyMetroData(int pageNum, int pageSize
                , String userId);

        Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String userId, String cdNo);

        /**
         * Takes the same user id and cdNo pair as checkPresetMobileCard. Its DcReceiveCard payload
         * is what receiveAssignCardResult takes.
         */
        Observable<BaseJson<DcReceiveCard>> receiveAssignCard(String userId, String cdNo);
    }

    /**
     * Many callbacks come in pairs covering the two outcomes of one request. Every go* navigation
     * method takes no argument except goNewsWeb, which receives a News item.
     */
    public interface ViewHome extends IView {
        void setTFTCoreAdapter(DefaultAdapter adapter);

        void setNewsAdapter(DefaultAdapter adapter);

        void pullToRefreshFail();

        void noUndoneOrder();

        void haveUndoneOrder();

        void showOrClearWhite(List<WhiteListInfo> whiteListInfos, boolean showGotoRePay);

        void noMessage(List<TftMessage> messages);

        void showMessageCount(Count unReadCount);

        void showAd(List<Banner> banners);

        void showDiscountCardDialog(DcPopup dcPopup);

        void noDiscountCard();

        void giveCdTftSuccess(String errorMessage);

        void onQueryOfflineQrcodeOprSuccess();

        /**
         * Delivers the limit together with a separate minimum amount passed as a String; the
         * failure counterpart receives only a message.
         */
        void getCheckBalanceLimitSuccess(CheckBalanceLimit limit, String mMinLimitAmount);

        void getCheckBalanceLimitFail(String errorMessage);

        void showGotoRePay();

        void morningStar(String msg);

        void notBindCar();

        void bindCar();

        void goEntityInfo();

        void goEntityRecharge();

        void goCardNumberRecharge();

        void goQRActivity();

        /**
         * Receives the whole BaseJson envelope rather than a message string, so every field of the
         * failed response is available to the view.
         */
        void receiveAssignCardError(BaseJson error);

        void receiveAssignCardResult(DcReceiveCard data);

        void onQueryDeleteAccountStateResult(AccountDeleteState data);

        void updateACSuccess();

        void updateACFail();

        void checkVersionSuccess(AppVersionInfo appVersionInfo);

        void goNewsWeb(News news);

        void setWeatherInfo(WeatherInfo weatherInfoContent);

        void showBanner(List<AdBanner> adBanners);

        void setNews(List<News> newsList);

        void getCostSuccess(int data);

        void goVirtualInfo();
    }

    /**
     * Shares checkVersionSuccess with ViewHome but names its unread-count callback hasMessage,
     * which takes the same Count type as showMessageCount.
     */
    public interface MyFragmentView extends IView{
        void hasMessage(Count unReadCount);

        void checkVersionSuccess(AppVersionInfo data);
    }

    public interface ViewPerson extends IView{

    }


}
