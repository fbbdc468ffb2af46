/*
 * Presenter for the convenience-services fragment: it loads the function list and local news, and
 * resolves jump URLs for the two card shops. Each query calls the model, applies RxUtils
 * scheduling, and forwards only successful responses that carry data to the view. fetchUrl first
 * tries a static map shared by all instances. On a miss it requests both shop codes at once, turns
 * the returned config items into code-to-Android-action strings, and caches that map. It then
 * tells the view to jump if the requested code is present.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ConvenienceServicesFragmentContract;
import com.talvatro.tft.mvp.model.entity.ConvenienceNewsResp;
import com.talvatro.tft.mvp.model.entity.IConvenienceNews;
import com.talvatro.tft.mvp.model.entity.LocalNews;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ConvenienceServicesFragmentPresenter extends BasePresenter<ConvenienceServicesFragmentContract.Model, ConvenienceServicesFragmentContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * These type codes are sent to the route service and are also the keys in urlMap.
     */
    public static final String URL_TYPE_CODE_STUDENT_CARD = "student_card_shop_url";
    public static final String URL_TYPE_CODE_OLD_CARD = "old_age_card_shop_url";
    /**
     * Static, so a map fetched by one presenter is reused by every later instance until a new
     * successful response replaces it. It is null until the first such response.
     */
    private static Map<String, String> urlMap;

    @Inject
    public ConvenienceServicesFragmentPresenter(ConvenienceServicesFragmentContract.Model model, ConvenienceServicesFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 查询功能列表
     */
    public void queryFunctions() {
        // Results reach the view only through onQueryFunctionsSuccess, and a failed response or
        // one without data produces no callback. onError is overridden with an empty body, so
        // errors produce no view callback either.
        mModel.getFunctionList()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<WhiteListInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<WhiteListInfo>> json) {
                        if (json.isSuccess()) {
                            if (json.hasData()) {
                                mRootView.onQueryFunctionsSuccess(json.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /**
     * 查询公共服务新闻
     */
    public void queryLocalNews() {
        mModel.getLocalNews()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LocalNews>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<LocalNews>> json) {
                        if (json.isSuccess()) {
                            if (json.hasData()) {
                                List<LocalNews> temps = json.getData();
                                // Copying into a new list widens the element type to
                                // IConvenienceNews, because a List<LocalNews> cannot be passed
                                // where a list of the interface type is expected.
                                ArrayList<IConvenienceNews> newTemps = new ArrayList<>(temps);
                                // The response object pairs the news with a fixed "more" link
                                // before the view receives it.
                                ConvenienceNewsResp convenienceNewsResp = new ConvenienceNewsResp()
                                        .setNews(newTemps)
                                        .setMoreUrl("https://info.example/page/information/index.html");
                                mRootView.onQueryNewsSuccess(convenienceNewsResp);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }


    /**
     * Returns true only when the cache exists and holds a non-empty URL for typeCode. In that case
     * the view has already been told to open the URL.
     */
    private boolean notifyUIUrlFetchSuccess(String typeCode) {
        if (urlMap == null) {
            return false;
        }
        String url = urlMap.get(typeCode);
        // TextUtils.isEmpty covers both a missing key (null) and an empty string, so either one
        // counts as a miss and leads to a network fetch.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        mRootView.onJumpUrl(url);
        return true;
    }

    /**
     * 请求跳转url
     */
    public void fetchUrl(String typeCode) {
        // On a cache hit the view is notified inside the helper and no request is made.
        if (notifyUIUrlFetchSuccess(typeCode)) {
            return;
        }

        // Both codes are requested whatever typeCode is, so one fetch fills the cache for both
        // shops. For example, a student-card jump also stores the old-age-card URL for later.
        List<String> items = new ArrayList<>();
        items.add(URL_TYPE_CODE_STUDENT_CARD);
        items.add(URL_TYPE_CODE_OLD_CARD);

        // The map step rebuilds the response. It keeps the message and status but replaces each
        // RouteActionConfigItem with its Android action string, so the subscriber and the cache
        // deal only in plain strings.
        mModel.fetchRouteList(items)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .map(json -> {
                    BaseJson<Map<String, String>> mapJson = new BaseJson<>();
                    mapJson.setMessage(json.getMessage());
                    mapJson.setStatus(json.getStatus());
                    HashMap<String, RouteActionConfigItem> data = json.getData();
                    // A null payload stays null rather than becoming an empty map.
                    if (data == null) {
                        mapJson.setData(null);
                    } else {
                        Map<String, String> map = new HashMap<>();
                        Set<String> keySet = data.keySet();
                        for (String key : keySet) {
                            // A null item for any key throws here and ends the stream in an error,
                            // so no part of that response is cached.
                            Objects.requireNonNull(data.get(key));
                            map.put(key, data.get(key).getAndroidAction());
                        }
                        mapJson.setData(map);
                    }
                    return mapJson;
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Map<String, String>> json) {
                        if (json.isSuccess()) {
                            if (json.hasData()) {
                                // The whole cache is replaced, not merged, so codes missing from
                                // this response are dropped from it.
                                urlMap = json.getData();
                                // If the requested code is absent from the response, nothing
                                // reaches the view. If it is present but empty, the helper returns
                                // false and the view still gets no call.
                                if (urlMap.containsKey(typeCode)) {
                                    notifyUIUrlFetchSuccess(typeCode);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 尝试跳转老年卡商城
     */
    public void tryJumpOldCardUrl() {
        // Both wrappers go through fetchUrl, so they share the cache and the combined request.
        fetchUrl(URL_TYPE_CODE_OLD_CARD);
    }

    /**
     * 尝试跳转学生卡商城
     */
    public void tryJumpStudentCardUrl() {
        fetchUrl(URL_TYPE_CODE_STUDENT_CARD);
    }
}
