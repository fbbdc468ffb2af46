/*
 * Fetches in-app messages for the logged-in user through the AppConfigCustomerService Retrofit
 * service and shows them, tied to the lifecycle of an activity or fragment. Each constructor
 * captures the context, fragment manager and lifecycle, and then init looks up the repository
 * manager and registers a destroy observer. Every request made through an instance puts its
 * subscription into one CompositeDisposable. On ON_DESTROY the observer disposes that composite
 * and nulls both it and the repository manager, so instance methods are only usable between
 * construction and destroy. Popup results become one of four dialog types, float results go to a
 * caller-supplied listener, and clickMessage is static and needs no instance.
 */
package com.talvatro.tft.app.utils.hepler;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.AppConfigCustomerService;
import com.talvatro.tft.mvp.model.entity.MessageFloatResult;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.MessageClickRequestParams;
import com.talvatro.tft.mvp.model.pojo.request.MessageRequestParams;
import com.talvatro.tft.mvp.ui.widget.MessagePopupCryBtnDialog;
import com.talvatro.tft.mvp.ui.widget.MessagePopupImgBtnDialog;
import com.talvatro.tft.mvp.ui.widget.MessagePopupImgDialog;
import com.talvatro.tft.mvp.ui.widget.MessagePopupImgHotDialog;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.othershe.nicedialog.BaseNiceDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 消息管理帮助器
 */

public class MessageCenterHelper {
    private Lifecycle mLifecycle;
    private Context mContext;
    private IRepositoryManager mRepositoryManager;
    private FragmentManager mFragmentManager;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    public MessageCenterHelper(@NonNull FragmentActivity activity){
        this.mContext = activity;
        this.mFragmentManager = activity.getSupportFragmentManager();
        this.mLifecycle = activity.getLifecycle();
        init();
    }

    public MessageCenterHelper(@NonNull Fragment fragment) {
        this.mContext = fragment.getContext();
        // getContext returns null while the fragment is not attached, and that value goes
        // unchanged into init for the app component lookup.
        this.mFragmentManager = fragment.getFragmentManager();
        this.mLifecycle = fragment.getLifecycle();
        init();
    }

    private void init() {
        mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager();
        //注册生命周期回调
        mLifecycle.addObserver(new LifecycleObserver(){

            // Runs once when the owner is destroyed: disposing the composite cancels any request
            // still in flight, so its onNext cannot open a dialog or call a listener on a dead
            // screen.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void OnDestroyEvent() {
                if (!mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.dispose();
                    mCompositeDisposable.clear();
                }
                mRepositoryManager = null;
                mCompositeDisposable = null;
            }
        });
    }


    /**
     * 请求弹窗消息并显示
     * @param messageType 消息类型
     */
    public void fetchingAndShowMessagePopup(final String messageType) {
        // Without a cached phone number no request is sent and nothing is shown, since the request
        // parameters are built from the phone and the message type.
        String phone = UserCacheImpl.getInstance().getPhone();
        if (phone == null) return;
        mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class)
                .messagePopup(new MessageRequestParams(phone, messageType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResult<MessagePopupResult>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets the ON_DESTROY observer
                        // cancel it.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResult<MessagePopupResult> value) {
                        // A result is shown only when the response reports success and carries
                        // data; anything else is dropped silently.
                        if (value.isSuccess() && value.hasData()) {
                            showMessagePopup(value.getData());
                        }
                    }
                });

    }

    private void showMessagePopup(@Nullable MessagePopupResult data) {
        if (data == null) return;
        // The flags are tested in a fixed order and the first true one picks the dialog, so data
        // with both isImg and isBgHot true gets MessagePopupImgDialog; when none is true no dialog
        // is shown.
        BaseNiceDialog messageDialog = null;
        //创建dialog
        if (data.isImg()) {
            messageDialog = MessagePopupImgDialog.newInstance(data);
        } else if (data.isImgBtn()) {
            messageDialog = MessagePopupImgBtnDialog.newInstance(data);
        } else if (data.isCryBtn()) {
            messageDialog = MessagePopupCryBtnDialog.newInstance(data);
        } else if (data.isBgHot()) {
            messageDialog = MessagePopupImgHotDialog.newInstance(data);
        }
        if (messageDialog == null) return;
        messageDialog.show(mFragmentManager);
    }


    /**
     * 请求一个悬浮消息并返回
     * @param messageType 消息类型
     */
    public void fetchingMessageFloat(String messageType, MessageFloatListener messageFloatListener){
        String phone = UserCacheImpl.getInstance().getPhone();
        if (phone == null) return;
        //请求
        mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class)
                .messageFloat(new MessageRequestParams(phone, messageType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResult<MessageFloatResult>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Same registration as for popups, so destroy also cancels float requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResult<MessageFloatResult> value) {
                        // The listener is only called on the main thread with successful,
                        // non-empty data; with a null listener the request still runs and its
                        // result is discarded.
                        if (value.isSuccess() && value.hasData() && messageFloatListener != null) {
                            messageFloatListener.showFloatMessage(value.getData());
                        }
                    }
                });
    }

    /**
     * 请求消息，{@link #fetchingMessageFloat(String, MessageFloatListener)}的回调<br/>
     * 请求到消息悬浮将会回调到指定的地方
     */
    public interface MessageFloatListener {
        void showFloatMessage(@NonNull MessageFloatResult result);
    }

    /**
     * 点击消息
     */
    @SuppressLint("CheckResult")
    public static void clickMessage(Context context, String mId, String messageType){
        // Reports a click on message mId of the given type; with no cached phone nothing is sent.
        String phone = UserCacheImpl.getInstance().getPhone();
        if (phone == null) return;
        // The repository manager is looked up from the passed context on each call, and the
        // subscription is not kept in any composite, so no lifecycle cancels it.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(AppConfigCustomerService.class)
                .messageUserClick(new MessageClickRequestParams(phone, mId, messageType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResult>());
    }

}
