/*
 * Loads the service-center function list for the "more functions" page and passes it to the view
 * along one of two remote paths. getServiceCenterFunction checks connectivity and then reads the
 * cached skin. A non-default skin goes through getServiceCenterFunctionSkin: it asks the model for
 * a skin file URL, then downloadSkin fetches and parses that file with OkHttp and Gson. Otherwise
 * getServiceCenterFunctionList fetches the plain list and runs attachFunctionSkins over it. Both
 * paths call showServiceCenterData on a successful reply with data and showError in every other
 * case. readServiceCenterItems and saveServiceCenterItems keep a JSON copy of a list under one
 * SPUtils key.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.app.constants.HeaderProvider;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.SkinUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.http.interceptor.GzipInterceptor;
import com.talvatro.tft.mvp.contract.MainMoreFunctionsContract;
import com.talvatro.tft.mvp.model.entity.ServiceCenterItem;
import com.talvatro.tft.mvp.model.entity.SkinHomeData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * ================================================
 * 首页更多功能
 * <p>
 */
@FragmentScope
public class MainMoreFunctionsPresenter extends BasePresenter<MainMoreFunctionsContract.Model, MainMoreFunctionsContract.View> {

    /**
     * The four injected fields are set by the members injector after the constructor returns, so
     * they are still null inside the constructor; onDestroy sets them back to null.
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
    public MainMoreFunctionsPresenter(MainMoreFunctionsContract.Model model, MainMoreFunctionsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取服务中心功能列表
     */
    public void getServiceCenterFunction() {

        // Without a connection no request is started and the view only gets showNoInternet.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoInternet();
        } else {
            // A null cache result and a default skin both fall back to the plain list. Only a
            // non-default skin selects the skin path, and its id is passed as the version string,
            // so id 12 becomes "12".
            SkinHomeData data = SkinUtils.distinctFromCache();
            if (data != null && !data.isDefault()) {
                getServiceCenterFunctionSkin(String.valueOf(data.getId()));
            } else {
                getServiceCenterFunctionList();
            }
        }
    }

    /**
     * 获取皮肤文件
     */
    private Observable<BaseJson<List<ServiceCenterItem>>> downloadSkin(BaseJson<String> baseJson) {

        // The data field of the skin reply holds the file URL, which the caller has already
        // checked with StringUtil.isCompleteUrl.
        final String downloadUrl = baseJson.getData();

        // The blocking OkHttp call is wrapped in a Single so it runs when the chain is subscribed.
        // An IOException becomes an error event, which the subscriber in
        // getServiceCenterFunctionSkin turns into showError.
        return Single.create((SingleOnSubscribe<Response>) emitter -> {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new GzipInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor())
                    .build();
            Request request = new Request.Builder()
                    .headers(HeaderProvider.gzipSupportHeaders())
                    .url(downloadUrl)
                    .build();
            Call call = client.newCall(request);
            try {
                Response response = call.execute();
                emitter.onSuccess(response);
            } catch (IOException e) {
                // tryOnError does not forward the error to the global RxJava handler if the
                // downstream has already been disposed.
                emitter.tryOnError(e);
            }
        }).toObservable().map(response -> {

            // The result keeps the status and message of the URL reply and starts with an empty
            // list. A failed or bodiless download therefore reaches onNext as this reply, not as
            // an error, and the view's outcome depends on the hasData check.
            final BaseJson<List<ServiceCenterItem>> json = new BaseJson<>(baseJson.getStatus(), baseJson.getMessage(), new ArrayList<>());

            if (response.isSuccessful() && response.body() != null) {
                Type type = new TypeToken<List<ServiceCenterItem>>() {
                }.getType();

                // string() reads the whole body and closes it. The file must be a JSON array of
                // ServiceCenterItem; if Gson cannot parse it, the exception ends the chain and
                // onError calls showError.
                String s = response.body().string();
                List<ServiceCenterItem> data = new Gson().fromJson(s, type);
                json.setData(data);
            } else if (response.body() != null) {
                // The body of an unsuccessful response is closed here because it is never read.
                response.body().close();
            }
            return json;
        });
    }

    /**
     * 获取服务中心功能列表
     */
    private void getServiceCenterFunctionList() {
        // attachFunctionSkins fills each item's skin list in place before the reply reaches the
        // view.
        mModel.getServiceCenterFunctionList()
                .map(MainMoreFunctionsPresenter::attachFunctionSkins)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ServiceCenterItem>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so failures show the error state and
                        // the base subscriber's own handling does not run.
                        mRootView.showError();
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<List<ServiceCenterItem>> baseJson) {
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.showServiceCenterData(baseJson.getData());
                        } else {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * 获取服务中心功能皮肤
     */
    private void getServiceCenterFunctionSkin(String version) {
        mModel.getServiceCenterFunctionSkin(version)
                .flatMap(baseJson -> {
                    // A download starts only for a successful reply whose data is a complete URL.
                    // Anything else becomes a reply with null data that keeps the original status
                    // and message, so onNext shows the error state.
                    if (baseJson.isSuccess() && baseJson.hasData()) {
                        //校验皮肤文件URL
                        if (StringUtil.isCompleteUrl(baseJson.getData())) {
                            return downloadSkin(baseJson);
                        }
                    }
                    //不成功
                    return Observable.just(new BaseJson<List<ServiceCenterItem>>(baseJson.getStatus(), baseJson.getMessage(), null));
                })
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ServiceCenterItem>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError();
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<List<ServiceCenterItem>> baseJson) {
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.showServiceCenterData(baseJson.getData());
                        } else {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * 白名单数据处理
     *
     * @param baseJson 数据
     * @return 处理完白名单的数据
     */
    public static <T> BaseJson<T> attachFunctionSkins(BaseJson<T> baseJson) throws Exception {
        // The reply's data must be a List<ServiceCenterItem>. The generic signature and the throws
        // clause only let this be used as a method reference inside map, and the same object is
        // returned after its items are changed in place.
        if (baseJson.isSuccess() && baseJson.hasData()) {
            final List<ServiceCenterItem> data = (List<ServiceCenterItem>) baseJson.getData();
            for (ServiceCenterItem item : data) {
                item.setFunctionSkinList(WhiteListUtils.parseWhitList(item.getFunctionList()));
            }
        }
        return baseJson;
    }

    /**
     * 返回服务中心出行服务列表
     */
    public List<ServiceCenterItem> readServiceCenterItems() {
        // A missing or empty value gives a fresh empty list; otherwise Gson parses the stored JSON
        // array.
        final String value = SPUtils.getInstance().getString("sp_more_service_items");
        if (StringUtil.isEmpty(value)) {
            return new ArrayList<>();
        } else {
            Type type = new TypeToken<List<ServiceCenterItem>>() {
            }.getType();
            return new Gson().fromJson(value, type);
        }
    }

    /**
     * 保存服务中心出行服务列表
     */
    public void saveServiceCenterItems(List<ServiceCenterItem> data) {
        // A null or empty list is not written, so any list saved earlier stays under the key.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        SPUtils.getInstance().put("sp_more_service_items", new Gson().toJson(data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
