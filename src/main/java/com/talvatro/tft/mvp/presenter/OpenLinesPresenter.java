/*
 * Loads the open lines for an activity-scoped screen and hands them to the view. getOpenLines asks
 * the model for the data, applies the shared scheduler transformer bound to the view, and
 * subscribes a handler. On a success response the handler splits the lines by type "01" and "02",
 * sorts each group with OpenLinesSortComparator, and gives the view the "01" group followed by the
 * "02" group. Stream errors go to the injected RxErrorHandler.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.OpenLinesSortComparator;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.OpenLinesContract;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OpenLinesPresenter extends BasePresenter<OpenLinesContract.Model, OpenLinesContract.View> {
    /**
     * The members injector fills these after the constructor returns, so they are null during
     * construction.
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
    public OpenLinesPresenter(OpenLinesContract.Model model, OpenLinesContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取开通线路
     */
    public void getOpenLines() {
        ErrorHandleSubscriber<BaseJson<List<OpenLines>>> subscriber = new ErrorHandleSubscriber<BaseJson<List<OpenLines>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<List<OpenLines>> basePojo) {
                // When isSuccess() is false, all parsing is skipped and the view is only told that
                // loading failed.
                if (basePojo.isSuccess()) {
                    List<OpenLines> linesList = basePojo.getData();
                    List<OpenLines> subwayLines = new ArrayList<>();
                    List<OpenLines> busLines = new ArrayList<>();
                    // Lines whose lineType is neither "01" nor "02", including null, are dropped.
                    // For example, types 02, 01, 03, 01 give group "01" = items 2 and 4 and group
                    // "02" = item 1, and item 3 is lost.
                    for (OpenLines openLines : linesList) {
                        if ("01".equals(openLines.lineType)) {
                            subwayLines.add(openLines);
                        } else if ("02".equals(openLines.lineType)) {
                            busLines.add(openLines);
                        }
                    }
                    //对数据进行排序（先将list转为数组）
                    OpenLines[] oLArray2 = subwayLines.toArray(new OpenLines[subwayLines.size()]);
                    OpenLines[] oLArray3 = busLines.toArray(new OpenLines[busLines.size()]);
                    // Each group is sorted on its own, so every "01" line stays ahead of every
                    // "02" line whatever the comparator returns. Arrays.sort on objects is stable,
                    // so equal lines keep the order in which they were received.
                    Arrays.sort(oLArray2, new OpenLinesSortComparator());
                    Arrays.sort(oLArray3, new OpenLinesSortComparator());
                    //将数据转为list传给V层
                    List<OpenLines> openLinesList = new ArrayList<>();
                    openLinesList.addAll(Arrays.asList(oLArray2));
                    openLinesList.addAll(Arrays.asList(oLArray3));
                    mRootView.getOpenLinesSuccess(openLinesList);
                } else {
                    mRootView.getOpenLinesFailed();
                }
            }
        };
        // The request starts only at subscribe, and onNext runs later with the result.
        // mErrorHandler is read when the subscriber is built, so this must not be called after
        // onDestroy has cleared it.
        mModel.getOpenLines().compose(RxUtils.applySchedulers(mRootView, true)).subscribe(subscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and then the injected references are cleared so the
        // presenter no longer holds them.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
