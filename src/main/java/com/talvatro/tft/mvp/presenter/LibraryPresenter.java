/*
 * Fetches the library item list through the model and hands it to the view. loadData subscribes to
 * the model query with schedulers set by RxUtils, and its subscriber turns a successful reply into
 * a non-null list for onQuerySuccess or shows the reply's message otherwise. Stream errors go to
 * the injected RxErrorHandler. The four injected fields are filled after construction and cleared
 * in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.LibraryContract;
import com.talvatro.tft.mvp.model.entity.LibraryItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LibraryPresenter extends BasePresenter<LibraryContract.Model, LibraryContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; it must be set before loadData builds its subscriber.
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
    public LibraryPresenter(LibraryContract.Model model, LibraryContract.View rootView) {
        super(model, rootView);
    }

    public void loadData() {
        mModel.queryLibraryItems().compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LibraryItem>>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<List<LibraryItem>> listBaseJson) {
                        // A failed reply never reaches onQuerySuccess; the view only gets the
                        // reply's message.
                        if (listBaseJson.isSuccess()) {
                            List<LibraryItem> res = listBaseJson.getData();
                            // A successful reply whose data is null becomes an empty list, so
                            // onQuerySuccess always gets a list, for example zero items instead of
                            // null.
                            if (res == null) {
                                res = new ArrayList<>();
                            }
                            mRootView.onQuerySuccess(res);
                        } else {
                            mRootView.showMessage(listBaseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadData must not run after this, since it would pass the now null handler to its
        // subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
