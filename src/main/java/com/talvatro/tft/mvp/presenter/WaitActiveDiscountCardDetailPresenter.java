/*
 * Presenter for a WaitActiveDiscountCardDetailContract model and view. Its four service fields are
 * set after construction rather than through the constructor, and it defines no requests of its
 * own. onDestroy runs the base teardown first and then drops its references to those services.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.WaitActiveDiscountCardDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WaitActiveDiscountCardDetailPresenter extends BasePresenter<WaitActiveDiscountCardDetailContract.Model, WaitActiveDiscountCardDetailContract.View> {
    /**
     * Public so that the members injector in this package can assign these fields directly after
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
    public WaitActiveDiscountCardDetailPresenter(WaitActiveDiscountCardDetailContract.Model model, WaitActiveDiscountCardDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy(), so the base teardown still runs with the fields
        // set; any use after destroy sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
