/*
 * Validates the entity-card binding form on the device, then asks the model to check the entered
 * data with the server and sends the reply to one of several view callbacks. checkCardData first
 * needs a cached user. It then tests the nickname, card number, ID-card presence and ID-card
 * format, in that order, and stops at the first failure with a short toast. Only when all of these
 * pass does it subscribe to the model's check observable, composed through RxUtils for the root
 * view. The four public fields are set by field injection after construction and cleared again in
 * onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.contract.EntityCardBindInputContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EntityCardBindInputPresenter extends BasePresenter<EntityCardBindInputContract.Model, EntityCardBindInputContract.View> {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor. It becomes the error handler for the check subscription.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public EntityCardBindInputPresenter(EntityCardBindInputContract.Model model, EntityCardBindInputContract.View rootView) {
        super(model, rootView);
    }


    /**
     * bindId is passed to the model unchecked; only the other three strings are tested here. The
     * order of the checks decides which toast appears: with both the nickname and the number
     * empty, only card_name_is_null is shown.
     */
    public void checkCardData(String bindId, String numberEdit, String cardNickEdit, String idCardEdit) {
        // Without a cached user the method returns silently, with no toast and no request.
        if (UserCacheImpl.getInstance().getUser(mApplication) == null)
            return;

        if (TextUtils.isEmpty(cardNickEdit)) {
            TUtils.showShort(R.string.card_name_is_null);
            return;
        }


        if (TextUtils.isEmpty(numberEdit)) {
            TUtils.showShort(R.string.entity_card_no_is_null);
            return;
        }

        if (TextUtils.isEmpty(idCardEdit)) {
            TUtils.showShort(R.string.ic_card_null);
            return;
        }

        // Reached only when the ID input is non-empty, so the format check never sees an empty
        // string.
        if (!RegexUtils.checkIdCardNumber(idCardEdit)) {
            TUtils.showShort(R.string.id_card_error);
            return;
        }


        // mModel and mRootView are the model and view passed to the constructor and held by
        // BasePresenter.
        mModel.check(bindId, numberEdit, cardNickEdit, idCardEdit)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            //校验通过
                            mRootView.checkSuccess();
                        } else {
                            // Statuses 422 and 423 both go to showAgainMessage, 424 goes to
                            // showBindingMessage, and any other failing status falls through to
                            // showMessage. For example, status 424 with message "x" calls
                            // showBindingMessage("x").
                            if (baseJson.getStatus() == 423 || baseJson.getStatus() == 422) {
                                //校验未通过
                                mRootView.showAgainMessage(baseJson.getMessage());
                            } else if (baseJson.getStatus() == 424) {
                                //校验未通过
                                mRootView.showBindingMessage(baseJson.getMessage());
                            }else{
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the four injected references after the base teardown. checkCardData reads
        // mApplication and mErrorHandler, so the presenter must not be used again after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
