/*
 * Checks with the model whether any entity cards carry an unbind notice and, if they do, shows one
 * message that lists their card numbers. The request runs through RxUtils.applySchedulers with
 * loading disabled. The ErrorHandleSubscriber's onNext then filters the response and joins the
 * card numbers with commas. It formats that string into a string resource through the injected
 * Application and passes the text to the view.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.model.entity.EntityCardUnBindStatus;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TftEntityCardPresenter extends BasePresenter<TftEntityCardContract.Model, TftEntityCardContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public TftEntityCardPresenter(TftEntityCardContract.Model model, TftEntityCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A silent background check: no loading is requested, and failures are dropped without calling
     * super. The user therefore sees something only when a qualifying message exists.
     */
    public void checkUnbindEntityCardMessage() {
        mModel.checkUnbindEntityCardMessage()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EntityCardUnBindStatus>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // 不处理错误
                    }

                    @Override
                    public void onNext(BaseJson<EntityCardUnBindStatus> baseJson) {
                        // Three conditions must all hold: the success flag, data present, and a
                        // status equal to the string "1". Because the comparison starts from the
                        // literal, a null status simply fails the check instead of throwing.
                        if (baseJson.isSuccess() && baseJson.hasData()
                                && "1".equals(baseJson.getData().getStatus())) {
                            List<String> cardNoList = baseJson.getData().getCardNos();
                            // A null or empty card list yields no message at all.
                            if (cardNoList != null && !cardNoList.isEmpty()) {
                                StringBuilder cardNoSb = new StringBuilder();
                                // Puts a comma only between items: [A, B, C] becomes "A,B,C", and
                                // a single [A] becomes "A" with no trailing comma.
                                for (int i = 0; i < cardNoList.size(); i++) {
                                    cardNoSb.append(cardNoList.get(i));
                                    if (i != cardNoList.size() - 1) {
                                        cardNoSb.append(",");
                                    }
                                }
                                String cardNoString = cardNoSb.toString();
                                // Catches a list like [""], which joins to an empty string and
                                // would otherwise produce a message with no card number in it.
                                if (!TextUtils.isEmpty(cardNoString)) {
                                    mRootView.showMessage(mApplication.getString(R.string.unbind_entity_card_status_message, cardNoString));
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so nothing may use mApplication or the
        // others after destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
