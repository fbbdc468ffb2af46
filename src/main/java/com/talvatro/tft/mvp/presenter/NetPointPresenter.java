/*
 * Fetches net point types and pages of net points near a location and passes them to the view.
 * getNetPointTypes requests the types for a fixed code and shows them only when the reply succeeds
 * and carries data. getNetPoints forwards paging and coordinates to the model and chooses refresh
 * or load-more callbacks by the caller's isRefresh flag. Both requests pass through
 * RxUtils.applySchedulers with the view before subscribing, and onDestroy clears the four injected
 * fields after the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.NetPointContract;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.Type;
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
public class NetPointPresenter extends BasePresenter<NetPointContract.Model, NetPointContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public NetPointPresenter(NetPointContract.Model model, NetPointContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getNetPointTypes() {
        // Only the types for the fixed code "1" are requested; callers cannot choose another.
        mModel.getTypes("1")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<Type>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<Type>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            // A failed reply, an empty reply or a reply after the view is gone is
                            // dropped with no callback.
                            if (mRootView != null && listBaseJson.hasData()) {
                                mRootView.showNetPointTypes(listBaseJson.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * pageNo and rows go to the model unchanged. This presenter keeps no page counter, so the
     * caller must track which page comes next.
     */
    public void getNetPoints(String typeCode, int pageNo, int rows, String longitude, String latitude, boolean isRefresh) {
        mModel.getNetPoints(typeCode, pageNo, rows, longitude, latitude)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NetPoint>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Client-side network failures and server failures each get their own view
                        // callback; anything else goes to the RxErrorHandler through super.
                        if (NetUtils.isClientNetException(t)) {//没有网络
                            mRootView.onNoInternet();
                            return;
                        }

                        if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                            return;
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<List<NetPoint>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            // hasData decides between showing the rows and calling onNoData.
                            // onNoData is used for both refresh and load-more, so the view cannot
                            // tell the two apart from this call alone.
                            if (listBaseJson.hasData()) {
                                if (isRefresh) {
                                    mRootView.refreshSuccess(listBaseJson.getData());
                                } else {
                                    mRootView.loadMoreSuccess(listBaseJson.getData());
                                }
                            } else {
                                mRootView.onNoData();
                            }
                        } else {
                            // An unsuccessful reply is reported as a refresh or a load-more
                            // failure according to isRefresh, and the server message is not passed
                            // on.
                            if (isRefresh) {
                                mRootView.refreshFail();
                            } else {
                                mRootView.loadMoreFail();
                            }
                        }
                    }
                });
    }

    // 转换坐标
    private List<NetPoint> changeLatLng(List<NetPoint> list) {
        CoordinateConverter converter = new CoordinateConverter(mApplication);
        // 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.BAIDU);
        // 执行转换操作
        for(int i = 0;i<list.size();i++){
            double lat = Double.valueOf(list.get(i).getPointLatitude());
            double lon = Double.valueOf(list.get(i).getPointLongitude());
            converter.coord(new LatLng(lat, lon));
            LatLng latLng = converter.convert();
            // 这里拿到的值就是已经转成高德坐标的值，相当于高德地图里面LatLng(lat,lon)的那2个值
            String nLon = String.valueOf(latLng.latitude);
            String nLat = String.valueOf(latLng.longitude);

            list.get(i).setPointLatitude(nLon);
            list.get(i).setPointLongitude(nLat);
        }

        return list;
    }
}
