/*
 * Declares the user center contracts: one Model beside four View interfaces for the personal
 * center, basic user info, password change and feedback screens. Each Model call returns an RxJava
 * Observable of a BaseJson or BaseResult wrapper, and the Model also inherits the AdContract Model
 * members. Balances reach the personal center View as long values, and real-name status arrives as
 * two booleans.
 */
package com.talvatro.tft.mvp.contract;

import android.graphics.Bitmap;

import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.entity.Count;
import com.talvatro.tft.mvp.model.entity.EInvoiceResult;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.entity.OrderStatusCountData;
import com.talvatro.tft.mvp.model.entity.PersonalQrCode;
import com.talvatro.tft.mvp.model.entity.RealNameAuthStatus;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.entity.Type;
import com.talvatro.tft.mvp.model.entity.VipInfo;
import com.talvatro.tft.mvp.model.entity.WelfareAccountData;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    /**
     * Its callbacks take the result types of many Model calls, including skins, VIP info, function
     * lists, order counts, welfare and affiliation data.
     */
    interface PCView extends IView {

        void vipError();

        /**
         * Receives the whitelist list that getMyFunctionList returns; setDefaultFunction takes no
         * data.
         */
        void updateMyFunction(List<WhiteListInfo> results);

        void setDefaultFunction();

        void setHeadPortraitSuccess(Bitmap bitmap);

        void hasMessageSuccess(int result);

        void showAlertDialog(String errCode);

        void showVip(VipInfo results);

        void showSkinImage(List<NFCSkin> results);

        void showOrderStatusCount(OrderStatusCountData results);

        void getQrSuccess(String decode);

        void serviceError();

        void netError();

        /**
         * Two flags separate an authenticated user from one whose authentication is still in
         * progress.
         */
        void getRealNameAuthStatusSuccess(boolean realNameAuthentication,
                                          boolean realNameAuthenticationing);

        void getRealNameAuthStatusFail(String errCode);

        void onMineAdvertQuerySuccess(AdData adData);

        void onMineAdvertQueryFailed();

        void showWelfareData(WelfareAccountData results);

        void showAffiliationData(AffiliationMemberData results);

        void showAffiliationBubble(Boolean result);

        /**
         * Both balances come as long values rather than the TftWalletBalanceData or
         * AccountBalanceData objects the Model returns.
         */
        void onFetchTftWalletBalanceSuccess(long balance);

        void onFetchEelectricCardBalanceSuccess(long balance);
    }

    interface BasicUserInfoView extends IView {

        /**
         * getQrSuccess, here and in PCView, takes a decoded String, while getUserQrCode returns a
         * PersonalQrCode.
         */
        void getQrSuccess(String decode);

        void modifySuccess();
    }

    interface ModifyPwdView extends IView {

        void getVerifyCodeSuccess();

        /**
         * Besides success, the View can reset the SMS button or have its text set from outside as
         * a String.
         */
        void resetSendSMSBtn();

        void setSendSMSBtnText(String text);

        void modifySuccess();
    }

    interface FeedBackView extends IView {

        void getTypesSuccess(List<Type> results);

        void feedBackSuccess();

        void feedBackFail(String errCode);
    }

    interface Model extends IModel, AdContract.Model {

        Observable<BaseResult<List<NFCSkin>>> getNFCAppSkin();

        Observable<BaseResult<VipInfo>> queryVipInfo();

        Observable<BaseJson<List<WhiteListInfo>>> getMyFunctionList();

        Observable<BaseResult<WelfareAccountData>> getMyWelfareData();

        Observable<BaseResult<OrderStatusCountData>> getOrderStatusCount(String account);

        /**
         * Images travel as a PicInfo list, the same type feedBack uses for photos.
         */
        Observable<BaseJson<ModifyUserInfo>> modifyUserInfo(String nickname,
                                                            List<PicInfo> picInfoList, String sex
                , int birthday, int defChgFlag);

        Observable<BaseResult<Boolean>> affiliationBubble(String userId);

        Observable<BaseResult<AffiliationMemberData>> affiliationMember(String userId);

        /**
         * Acknowledges a popup for one member and promotion and returns no payload.
         */
        Observable<BaseResult<Void>> affiliationPopupAck(String memId, String promotionId);

        /**
         * getTftWalletBalance and getAccountBalance are two separate balance sources, each with
         * its own wrapper and data type.
         */
        Observable<BaseJson<TftWalletBalanceData>> getTftWalletBalance();

        Observable<BaseResult<AccountBalanceData>> getAccountBalance();

        Observable<BaseJson<Count>> hasMessage();

        /**
         * Takes the old password plus the new one twice, as typed.
         */
        Observable<BaseJson<Void>> modifyLoginPwd(String originPwd, String newPwd,
                                                  String confirmPwd);

        Observable<BaseJson<List<Type>>> getTypes(String parentId);

        Observable<BaseJson> feedBack(String typeId, String text, List<PicInfo> photos);

        /**
         * isModifyLoginPassword is a String, not a boolean, here and in VerifyCodeContract.
         */
        Observable<BaseJson<Void>> getVerifyCode(String account, String isModifyLoginPassword);

        Observable<BaseJson<PersonalQrCode>> getUserQrCode();

        Observable<BaseJson<AuthUserInfo>> getAuthUserInfo(String userId);

        Observable<BaseJson<RealNameAuthStatus>> getRealNameAuthStatus();

        Observable<BaseJson<AppVersionInfo>> checkVersion();

        Observable<BaseJson<EInvoiceResult>> checkInvoiceAgree();
    }
}
