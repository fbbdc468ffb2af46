/*
 * Backs an authorization dialog with a model, view and presenter. The presenter loads app info by
 * client id, loads bank cards, and performs authorization for an app id, a response type and a
 * scope list. The model's login call also needs a redirect URI, a state and a customer id. Results
 * reach the view as app info, a bank card list or a result message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.ConnectAppInfo;
import com.talvatro.tft.mvp.model.entity.ConnectOauth2LoginObj;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AuthorizationDialogContract {

    interface View extends IView {

        void showAuthResult(String msg);

        void showAppInfo(ConnectAppInfo info);

        void showBankCardInfo(List<BankCardInfo> bankCards);
    }

    interface Model extends IModel {
        Observable<ConnectResp<ConnectAppInfo>> appInfo(String clientId);

        /**
         * Takes scopes as a List of String, the same type performAuthrize receives.
         */
        Observable<ConnectResp<ConnectOauth2LoginObj>> oaut2Login(final String appId, final String responeType,
                                                                   final String redirectUri, final String state,
                                                                   final String customerId, final List<String> scope);

        /**
         * Paged by page number and page size, while the presenter's getBankCardList takes neither.
         */
        Observable<BaseJson<List<BankCardInfo>>> getBankCardInfos(int page, int pageSize);
    }

    interface Presenter extends IPresenter {
        void performAuthrize(final String appId, final String responeType,
                             final List<String> scopes);

        void getAppInfo(final String clientId);

        void getBankCardList();
    }
}
