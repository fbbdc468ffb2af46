/*
 * Defines the wealth home screen. The Model loads home data, links, information types and lists,
 * popularization items and two account balances. The View shows each of these and has separate
 * network and server error states. Both halves also inherit the AdContract members.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.entity.WealthAmount;
import com.talvatro.tft.mvp.model.entity.WealthHomeData;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.entity.WealthInformationType;
import com.talvatro.tft.mvp.model.entity.WealthUrl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WealthContract {

    interface View extends IView, AdContract.View {

        /**
         * 网络异常
         */
        void showNoInternet();

        /**
         * 服务器异常
         */
        void showError();

        void showWealthInformationType(List<WealthInformationType> results);

        void showWealthHomeData(WealthHomeData result);

        /**
         * The list arrives with a typeName, while getWealthInformation takes a typeId, so the
         * caller supplies the name that goes with the requested id.
         */
        void showWealthInformation(String typeName, List<WealthInformation> results);

        /**
         * Popularization items share the WealthInformation type with the per-type lists.
         */
        void showWealthPopularization(List<WealthInformation> results);

        //冲击钻&富网证券两个首页广告
        void showSecuritiesFund(AdData advert);

        void showRecommendService(List<AdBanner> results);

        void updateWealthAmount(WealthAmount result);

        /**
         * Takes the WealthUrl result of getFortuneUrls.
         */
        void setWealthClickUrl(WealthUrl result);


    }

    /**
     * Each call returns an RxJava Observable, with BaseJson wrappers except for getAccountBalance,
     * which uses BaseResult.
     */
    interface Model extends IModel, AdContract.Model {

        //获取财富首页数据
        Observable<BaseJson<WealthHomeData>> getWealthHomeData();

        //用户中心我的理财 跳转url
        Observable<BaseJson<WealthUrl>> getFortuneUrls();

        //获取资讯分类
        Observable<BaseJson<List<WealthInformationType>>> requestWealthInformationType();

        //获取资讯资源列表
        Observable<BaseJson<List<WealthInformation>>> getWealthInformation(String typeId);

        //获取咨询推广点击量
        Observable<BaseJson<List<WealthInformation>>> getWealthPopularization();

        //获取TFT帐户余额
        Observable<BaseJson<TftWalletBalanceData>> getTftWalletBalance();

        //获取翼支付钱包账户余额
        Observable<BaseResult<AccountBalanceData>> getAccountBalance();

    }
}
