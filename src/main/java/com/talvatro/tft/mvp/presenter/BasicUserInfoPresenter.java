/*
 * Presenter for the basic user-info screen: it loads the user's personal QR code and submits
 * profile edits. Unlike BaseWebPresenter, it receives all its collaborators through the
 * constructor. When an edit succeeds, it writes the reply and the submitted values into the cached
 * User from UserCacheImpl, saves that user, posts it on two EventBus tags so other screens can
 * refresh, and only then tells the view.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.entity.PersonalQrCode;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class BasicUserInfoPresenter extends BasePresenter<UserContract.Model, UserContract.BasicUserInfoView> {
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public BasicUserInfoPresenter(UserContract.Model model, UserContract.BasicUserInfoView rootView, RxErrorHandler rxErrorHandler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * Adds nothing to the base teardown; the three collaborator fields stay set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets schedulers by hand instead of using RxUtils: the request runs and is disposed on the io
     * scheduler, and results arrive on the Android main thread where the view is touched.
     */
    public void getUserQrCode() {
        if (mRootView != null) {
            mRootView.showLoading();
        }

        mModel.getUserQrCode()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonalQrCode>>(mRxErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    // There are three branches, each guarded by a non-null view. Success passes
                    // the QR data on, which assumes getData is non-null. A failure that is not a
                    // service error shows a fixed message. A service error only hides loading and
                    // shows nothing.
                    @Override
                    public void onNext(@NonNull BaseJson<PersonalQrCode> result) {
                        if (result.isSuccess() && mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.getQrSuccess(result.getData().getQrData());
                        } else if (!result.isServiceError() && mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("获取二维码失败");
                        } else if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Loading is handled through RxUtils.applySchedulers with true, not by calls here. There is no
     * onError override, so failures go through ErrorHandleSubscriber's own handling.
     */
    public void modifyUserInfo(
            String nickName,
            List<PicInfo> headImg,
            String birthday,
            int gender,
            int profession) {
        mModel.modifyUserInfo(nickName, headImg, birthday, gender, profession)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ModifyUserInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ModifyUserInfo> result) {
                        if (result.isSuccess() && mRootView != null) {
                            // The nickname and head picture come from the server reply, while
                            // gender, birthday and profession come from this method's captured
                            // arguments. For example, for the arguments gender 1 and profession 3,
                            // the cached user gets 1 and 3 whatever the reply holds.
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            user.setNickName(result.getData().getNickName());
                            user.setHeadPic(result.getData().getHeadPic());
                            user.setGender(gender);
                            user.setBirthday(birthday);
                            user.setProfession(profession);
                            // The user is saved before the events are posted, so a receiver that
                            // reads the cache when notified already sees the new values.
                            UserCacheImpl.getInstance().saveUser(mApplication, user);

                            // notify the "my" and home screens of the changed user
                            Message message = new Message();
                            // One Message object is posted to both tags, so both receivers get the
                            // same User instance in message.obj.
                            message.what = EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_FINAL_UPDATE_USER_INFO_EXCEPT_HP;
                            message.obj = user;
                            EventBus.getDefault().post(message, "event_tag_final_final_my");
                            EventBus.getDefault().post(message, "event_tag_final_final_home");
                            mRootView.modifySuccess();
                        } else if (!result.isServiceError() && mRootView != null) {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
