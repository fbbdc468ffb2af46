/*
 * Declares the final submit step of a card application. The model loads the card, its cover
 * product and service points, and updates the card. It then submits an order and settles payment,
 * either checking paid status or paying from balance. Each step reports to its own view callback.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.CardServiceSubmitOrderResult;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.ElderlyCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.StudentCardApplyParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardServiceSubmitContract {

    interface View extends IView {
        void onQueryOlderCardResult(ElderlyCard card);
        void onQueryStudentCardResult(StudentCard card);
        void onQueryOlderCardCoverResult(ProductDetail product);
        void onCreateOrderSuccess(CardServiceSubmitOrderResult result);
        void showBranchListSuccess(List<NetPoint> list);
        void onLocalPaySuccess(String orderNo, int payType);
        void onServerPaySuccess();
    }

    //entity 用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<ElderlyCard>> elderlyCardInfo();
        /**
         * Each card query has two overloads, one without arguments and one keyed by card or
         * student number.
         */
        Observable<BaseJson<ElderlyCard>> elderlyCardInfo(String cardNo);
        Observable<BaseJson<StudentCard>> studentCardInfo();
        Observable<BaseJson<StudentCard>> studentCardInfo(String studentNo);
        /**
         * District and card type are ints.
         */
        Observable<BaseJson<BasePage<ProductDetail>>> getOlderProductList(int districtType, int cardType);
        /**
         * Longitude and latitude are passed as Strings.
         */
        Observable<BaseJson<List<NetPoint>>> getNetPoints(String cityName, int operationType, int cardType, String longitude, String latitude);
        Observable<BaseJson<ElderlyCard>> elderlyCardUpdate(ElderlyCardApplyParams params);
        Observable<BaseJson<StudentCard>> studentCardUpdate(StudentCardApplyParams params);
        /**
         * orFreeCardLocal is sent as a boolean next to the user's password and name.
         */
        Observable<BaseJson<CardServiceSubmitOrderResult>> submitOrder(String snNo, String userId, String userPassword, boolean orFreeCardLocal, String userName);
        /**
         * Paid status is keyed by order number and pay type, the same pair onLocalPaySuccess hands
         * the view.
         */
        Observable<BaseJson<OrderIsPaid>> getOrderIsPaid(String orderNo, int payType);
        /**
         * A bare BaseJson return carries no payload; onServerPaySuccess likewise passes no data.
         */
        Observable<BaseJson> payByBalance(String orderNo, String payPwd);
    }
}
