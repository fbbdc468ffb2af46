/*
 * Drives the entity-card page. fetchGoods loads the banner ads for one page slot and passes them
 * to the view. The three tryJump methods resolve a shop URL for a card type and tell the view to
 * open it. Each of them goes through fetchUrl, which first checks the urlMap cache through
 * notifyUIUrlFetchSuccess. Only on a miss does it request the route config for all three codes at
 * once, reduce each entry to its Android action, store the result in urlMap and retry the lookup.
 * Because urlMap is static, a map fetched by one presenter serves every later instance.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.EntityCardsContract;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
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

/**
 * 商城部分逻辑：
 * 使用路由配置定义的路径。
 */
@ActivityScope
public class EntityCardsPresenter extends BasePresenter<EntityCardsContract.Model, EntityCardsContract.View> {
    /**
     * 存储与平台相关的路径由规则产生的URL。
     */
    private static Map<String,String> urlMap;

    /**
     * These codes are both the keys requested from the server and the keys looked up in urlMap. A
     * new code must also be added to the request list in fetchUrl, or it can never be found.
     */
    public static final String URL_TYPE_CODE_OLD_CARD = "old_age_card_shop_url"; // 老年卡 商城路径。
    public static final String URL_TYPE_CODE_STUDENT_CARD = "student_card_shop_url"; // 学生卡 商城路径。
    public static final String URL_TYPE_CODE_MORE_NEW_CARD = "card_shop_url"; // 更多新卡商城路径。

    @Inject
    public EntityCardsPresenter(EntityCardsContract.Model model, EntityCardsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * These fields are set by field injection after the constructor returns, so all four are null
     * inside the constructor. onDestroy sets them back to null.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * 获取实体卡广告
     */
    public void fetchGoods() {
        // Passes false to applySchedulers where fetchUrl passes true. Errors from the request or
        // the stream go to mErrorHandler through ErrorHandleSubscriber, not to onNext.
        mModel.getAdData("ENTITY_CARD_PAGE")
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<AdData> adDataBaseResult) {
                        // The response is used only when it is successful and carries data. A null
                        // banner list is replaced by an empty one, so the view never receives
                        // null. Any other response is shown to the user as its message.
                        if (adDataBaseResult.isSuccess() && adDataBaseResult.hasData()){
                            List<AdBanner> ads = adDataBaseResult.getData().getBanner();
                            if (ads == null)
                                ads = new ArrayList<>();
                            mRootView.onFetchGoodsSuccess(ads);
                        }else
                            mRootView.showMessage(adDataBaseResult.getMessage());
                    }
                });
    }

    /**
     * 根据URL类型键入来解析路由表并推送给后续界面处理
     */
    public void fetchUrl(String urlTypeCode){
        //如果已有，直接提供给调用方
        if (notifyUIUrlFetchSuccess(urlTypeCode)){
            // A cached URL that is not empty ends the call here, with the view already notified,
            // so no network request is made.
            return;
        }

        //从远端获取路由配置
        List<String> codeList = new ArrayList<>();
        // All three codes are requested together, whatever urlTypeCode is, so one fetch fills the
        // cache for every card type.
        codeList.add(URL_TYPE_CODE_STUDENT_CARD);
        codeList.add(URL_TYPE_CODE_OLD_CARD);
        codeList.add(URL_TYPE_CODE_MORE_NEW_CARD);

        mModel.fetchRouteList(codeList)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .map(config -> {
                    BaseJson<Map<String,String>> json = new BaseJson<>();
                    json.setMessage(config.getMessage());
                    json.setStatus(config.getStatus());
                    // The server map links route codes to config items, and each item is reduced
                    // to its Android action string. A null data map is passed on as null data,
                    // keeping the original status and message.
                    HashMap<String, RouteActionConfigItem> inConfigs = config.getData();
                    if (inConfigs == null) {
                        json.setData(null);
                    }else{
                        Map<String,String> outConfigs = new HashMap<>();
                        for (String key:inConfigs.keySet()){
                            // A key that maps to a null item makes requireNonNull throw
                            // NullPointerException. That fails the stream, which then reaches the
                            // error handler instead of onNext.
                            RouteActionConfigItem item = Objects.requireNonNull(inConfigs.get(key));
                            outConfigs.put(key,item.getAndroidAction());
                        }
                        json.setData(outConfigs);
                    }
                    return json;
                }).subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<Map<String, String>> mapBaseJson) {
                // On success the fetched map replaces the whole cache. If the map lacks
                // urlTypeCode, the view is not notified. A failed response is dropped without a
                // message, unlike in fetchGoods.
                if (mapBaseJson.isSuccess() && mapBaseJson.hasData()){
                    //存储配置信息
                    urlMap = mapBaseJson.getData();
                    //有这一项数据，直接返回URL给UI进行跳转
                    if (urlMap.containsKey(urlTypeCode)){
                        // Reuses the cache lookup, so a key that is present but has an empty URL
                        // is still skipped by the TextUtils check.
                        notifyUIUrlFetchSuccess(urlTypeCode);
                    }
                }
            }
        });
    }

    /**
     * 根据URL类型键来通知调用方跳转url地址
     */
        private boolean notifyUIUrlFetchSuccess(String urlTypeCode) {
        // Returns true only when the view was told to jump. A null cache, a missing key, or a null
        // or empty URL all return false. For example, a cached empty URL makes fetchUrl go to the
        // network again.
        if (urlMap == null){
            return false;
        }
        String url = urlMap.get(urlTypeCode);
        if (TextUtils.isEmpty(url))
            return false;
        mRootView.onJumpUrl(url);
        return true;
    }

    /**
     * 尝试跳转学生卡商城地址
     */
    public void tryJumpStudentCardUrl(){
        fetchUrl(URL_TYPE_CODE_STUDENT_CARD);
    }

    /**
     * 尝试跳转老年卡商城地址
     */
    public void tryJumpOldCardUrl(){
        fetchUrl(URL_TYPE_CODE_OLD_CARD);
    }

    /**
     * 尝试跳转更多新卡商城地址
     */
    public void tryJumpMoreNewCardUrl(){
        fetchUrl(URL_TYPE_CODE_MORE_NEW_CARD);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field-injected references after the base teardown. urlMap is static and is
        // left in place, so the cache outlives this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
