package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AddressBaseInfo;
import com.talvatro.tft.mvp.model.entity.MessagePageMsgData;
import com.talvatro.tft.mvp.model.entity.TripConfigItem;
import com.talvatro.tft.mvp.model.entity.TripFunctionItem;
import com.talvatro.tft.mvp.model.entity.UserAddressData;
import com.talvatro.tft.mvp.model.entity.WeatherInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewTripContract {

    /**
     * The only contract here with a Presenter interface; each query pairs with a show method on
     * the view.
     */
    interface Presenter extends IPresenter {

        void queryFunctionItems();

        void queryListData();

        void queryUserAddressList();

        void saveHomeAddress(AddressBaseInfo addressBaseInfo);

        /**
         * The model has one saveUserAddress call for both home and company addresses, taking
         * UserAddressData.
         */
        void saveCompanyAddress(AddressBaseInfo addressBaseInfo);

        void queryPageMessage();

        /**
         * Map ads can use the calls inherited from AdContract.Model; this Model declares no
         * weather call.
         */
        void queryMapTopAd();

        void queryWeatherInfo();
    }

    interface Model extends IModel, AdContract.Model {
        Observable<BaseResult<List<UserAddressData>>> queryUserAddressList();

        Observable<BaseResult<Void>> saveUserAddress(UserAddressData addressBaseInfo);

        Observable<BaseJson<List<TripFunctionItem>>> queryFunctionItems();

        Observable<BaseJson<List<TripConfigItem>>> queryListConfig();

        //消息分页
        Observable<BaseResult<MessagePageMsgData>> queryPageMessage(String pageSize, String pageIndex);
    }

    interface View extends IView {

        /**
         *   所有功能模块列表数据
         * @param functionItemList
         */
        void showFunctionItems(List<TripFunctionItem> functionItemList);

        void showListData(List<TripConfigItem> listData);

        void showAddressList(List<UserAddressData> addressList);

        /**
         * Told whether the page message query succeeded, so refreshing can end either way.
         */
        void finishRefreshing(boolean pageMessageIsOk);

        void showPageMessage(MessagePageMsgData pageMsgData);

        void showMapTopAd(AdData adData);

        void showWeatherInfo(WeatherInfo weatherInfo);
    }
}
