/*
 * Decides whether the current user account may proceed by requesting its state from a Retrofit
 * UserService and handing the outcome to one of two callbacks. A single shared instance is built
 * lazily from the app-wide AppComponent, while Dagger can also create instances through the
 * no-argument constructor and field injection. The core checkUserState overload builds the request
 * on an io thread with results observed on the Android main thread, optionally passes it through a
 * caller-supplied converter, then subscribes. The IView overload turns a view and a Callback into
 * that converter and the two callbacks. Request errors and unsuccessful responses both lead to the
 * pass path.
 */
package com.talvatro.tft.app.utils.hepler;

import android.app.Application;

import androidx.annotation.Nullable;

import com.talvatro.tft.app.listener.Convert;
import com.talvatro.tft.app.listener.Func1;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.LogHelper;

/**
 * @Description: 校验用户账户是否有效工具类
 */
public class UserStateCheckHelper {

    /**
     * Lazily created shared instance, written once inside the class lock by getInstance and read
     * without locking after that.
     */
    private static UserStateCheckHelper mInstance;

    // 对外暴露
    @Inject public IRepositoryManager repositoryManager;
    @Inject public RxErrorHandler mRxErrorHandler;
    @Inject public Application application;

    /**
     * Used by the Dagger factory, which then fills the public fields through the members injector;
     * an instance created this way holds null fields until that injection runs.
     */
    @Inject
    public UserStateCheckHelper() {
    }

    /**
     * Returns the shared instance, building it on the first call from the AppComponent reached
     * through ContextUtils.obtainContext(), so the application component must already exist when
     * this is first called.
     */
    public static UserStateCheckHelper getInstance() {

        if (mInstance == null) {
            synchronized (UserStateCheckHelper.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (mInstance == null) {
                    AppComponent appComponent =
                            ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext());
                    mInstance = new UserStateCheckHelper(
                            appComponent.repositoryManager(),
                            appComponent.rxErrorHandler(),
                            appComponent.application()
                    );
                }
            }
        }
        return mInstance;
    }

    /**
     * 检查用户账号是否通过
     *
     * @param observableTransformer
     * @param isCustomModel
     * @param rightWay
     * @param errorWay
     */
    public void checkUserState(@Nullable Convert<Observable<BaseJson<UserState>>, Observable<BaseJson
            <UserState>>> observableTransformer,
            boolean isCustomModel,
            Runnable rightWay,
            Func1<String> errorWay) {

        // 初始化网络请求
        Observable<BaseJson<UserState>> observable = repositoryManager
                .obtainRetrofitService(UserService.class)
                .checkUserSate(
                        RequestServiceImpl.getInstance()
                                .getRequestBody(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // 检查是否传入转换器
        if (observableTransformer != null) {
            // 开始订阅
            observableTransformer
                    .convert(observable)
                    .subscribe(new Observer<BaseJson<UserState>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseJson<UserState> baseJson) {

                            // Only a successful response that carries data is inspected; a failed
                            // flag or null data runs rightWay, so the user is let through when the
                            // server gives no verdict.
                            if (baseJson.isSuccess() && baseJson.getData() != null) {
                                UserState result = baseJson.getData();
                                // blackStatus 2 blocks in either mode, 3 blocks only when
                                // isCustomModel is true, and any other value passes. For example,
                                // status 3 with isCustomModel false runs rightWay. When blocked,
                                // the server message is handed to errorWay.
                                if (result.getBlackStatus() == 2) {
                                    if (errorWay != null) {
                                        errorWay.run(baseJson.getMessage());
                                    }
                                } else if (result.getBlackStatus() == 3 && isCustomModel) {
                                    if (errorWay != null) {
                                        errorWay.run(baseJson.getMessage());
                                    }
                                } else {
                                    if (rightWay != null) {
                                        rightWay.run();
                                    }
                                }
                            } else {
                                if (rightWay != null) {
                                    rightWay.run();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or conversion errors are logged and then treated as a pass
                            // by running rightWay.
                            LogHelper.logError(e);
                            if (rightWay != null) {
                                rightWay.run();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // 开始订阅
            observable.subscribe(new Observer<BaseJson<UserState>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseJson<UserState> baseJson) {

                    // Same decision as in the converter branch: status 2, or status 3 with
                    // isCustomModel, runs errorWay with the server message, while failure, null
                    // data or any other status runs rightWay.
                    if (baseJson.isSuccess() && baseJson.getData() != null) {
                        UserState result = baseJson.getData();
                        if (result.getBlackStatus() == 2) {
                            if (errorWay != null) {
                                errorWay.run(baseJson.getMessage());
                            }
                        } else if (result.getBlackStatus() == 3 && isCustomModel) {
                            if (errorWay != null) {
                                errorWay.run(baseJson.getMessage());
                            }
                        } else {
                            if (rightWay != null) {
                                rightWay.run();
                            }
                        }
                    } else {
                        if (rightWay != null) {
                            rightWay.run();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are logged and then treated as a pass, as in the converter branch.
                    LogHelper.logError(e);
                    if (rightWay != null) {
                        rightWay.run();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Used by getInstance with the AppComponent's bindings; unlike the injected constructor, it
     * sets the fields at once.
     */
    public UserStateCheckHelper(IRepositoryManager repositoryManager, RxErrorHandler mRxErrorHandler,
            Application application) {
        this.repositoryManager = repositoryManager;
        this.mRxErrorHandler = mRxErrorHandler;
        this.application = application;
    }

    /**
     * 检查用户账户状态
     *
     * @param iView
     * @param isCustomModel
     * @param callback
     */
    public void checkUserState(@Nullable IView iView, boolean isCustomModel, Callback callback) {
        // The converter passed here is never null, so the converter branch of the core overload is
        // always taken. With a view it composes RxUtils.applySchedulers(iView, true); without one
        // the observable passes through unchanged. callback must be non-null, because the
        // callback::onCallback method reference throws NullPointerException when evaluated on a
        // null receiver.
        checkUserState(observable -> {
                    if (iView != null) {
                        return observable.compose(RxUtils.applySchedulers(iView, true));
                    } else {
                        return observable;
                    }
                },
                isCustomModel,
                callback::onCallback,
                message -> {
                    // With no view, the blocking message is dropped, and since Callback is only
                    // wired to rightWay, a blocked user then gets no notification at all.
                    if (iView != null) {
                        iView.showMessage(message);
                    }
                });
    }


    /**
     * Invoked only when the account passes or when the check cannot reach a verdict.
     */
    public interface Callback {
        void onCallback();
    }
}
