package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.ParkOrderCheckData;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.talvatro.tft.mvp.model.entity.RealNameAuthStatus;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyCarContract {
    interface Model extends IModel {
        //绑定的车牌列表
        Observable<BaseJson<List<MyCarInfo>>> getCarList();

        //取消绑定的车牌
        Observable<BaseJson<String>> cancelBind(String carId);

        //获取认证信息
        Observable<BaseJson<RealNameAuthStatus>> getRealNameAuthStatus();

        Observable<BaseJson<ParkOrderCheckData>> orderCheck();

        /**
         * Pays several orders in one call through the chosen pay channel id; the result is raw
         * BaseJson, not a typed payload.
         */
        Observable<BaseJson> orderPay(List<String> orderIds, String payChlId);

        /**
         * 查询可支付签约渠道列表
         */
        Observable<BaseJson<List<PayChl>>> payChlList();

        /**
         * Returns raw BaseJson, so only the response status is available to the caller.
         */
        Observable<BaseJson> updatePayChl(String chId);
    }

    interface View extends IView {
        void showParkingUnfinishOrder(ParkOrderCheckData orderCheckData);
        void getCarListSuccess(List<MyCarInfo> data);
        /**
         * Car list failure carries a message, while cancelBindFail carries none.
         */
        void getCarListFail(String msg);


        void cancelBindSuccess();
        void cancelBindFail();

        /**
         * Kept apart from the business failure callbacks, which receive the server's own message.
         */
        void networkError(String msg);

        //业务接口异常或错误后调用，显示错误信息
        void getRealNameAuthStatusFail(String msg);
        //业务接口成功获取后调用，显示信息
        void getRealNameAuthStatusSuccess(boolean isAuthorized);

        void showPayChlList(List<PayChl> payChlList);

        void showPayOrderSuccess(String tfOrderId);

        /**
         * Gets the whole BaseJson response, not just a message, so the view reads the failure
         * details itself.
         */
        void showPayOrderFailed(BaseJson result);
    }
}
