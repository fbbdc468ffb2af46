/*
 * Sends a profile edit (nickname, picture list, birth date, gender, profession) through the model,
 * and when the server reports success, merges the result into the cached User. The returned
 * nickname and head picture and the submitted birth date, gender and profession are written to
 * that User, which is then saved and posted on three EventBus tags before the view is told.
 * Scheduling and the loading state come from RxUtils.applySchedulers with the view, and failures
 * reach mErrorHandler through ErrorHandleSubscriber. The four public fields are filled by field
 * injection after construction and cleared in onDestroy, so modifyUserInfo belongs between those
 * two points.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ModifyAvatarContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ModifyAvatarPresenter extends BasePresenter<ModifyAvatarContract.Model, ModifyAvatarContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ModifyAvatarPresenter(ModifyAvatarContract.Model model, ModifyAvatarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * gender, dateBirth and profession are captured by the subscriber and cached exactly as sent;
     * only the nickname and head picture are taken from the response.
     */
    public void modifyUserInfo(String nickName, List<PicInfo> picInfoList, String dateBirth, int gender, int profession) {
        mModel.modifyUserInfo(nickName, picInfoList,dateBirth,gender,profession)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ModifyUserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ModifyUserInfo> json) {
                        // Checking mRootView skips a response that arrives after the view is
                        // detached, and in that case the cache is not updated either.
                        if (json.isSuccess() && mRootView!=null) {
                            // The user is read from the cache, changed in place and saved back, so
                            // any field not set below keeps its cached value.
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            user.setNickName(json.getData().getNickName());
                            user.setHeadPic(json.getData().getHeadPic());
                            user.setGender(gender);
                            user.setBirthday(dateBirth);
                            user.setProfession(profession);

                            UserCacheImpl.getInstance().saveUser(mApplication, user);

                            // One Message object goes to all three tags, so every receiver gets
                            // the same User instance, and what carries the code that receivers
                            // check.
                            Message message = new Message();
                            message.what = 100028;
                            message.obj = user;
                            EventBus.getDefault().post(message, "event_tag_final_final_my");
                            EventBus.getDefault().post(message, "event_tag_final_final_home");
                            EventBus.getDefault().post(message, "event_tag_basic_info");

                            // The view receives the server's ModifyUserInfo, not the merged User.
                            mRootView.showModifySuccess(json.getData());
                        } else if(!json.isServiceError() && mRootView!=null){
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, then the injected references are dropped so the
        // destroyed presenter no longer holds the Application or the other shared objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
