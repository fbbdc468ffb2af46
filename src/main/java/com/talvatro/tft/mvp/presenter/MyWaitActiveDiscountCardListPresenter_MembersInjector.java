/*
 * Fills the four injected public fields of MyWaitActiveDiscountCardListPresenter: error handler,
 * application, image loader and app manager. The constructor and create only store the providers.
 * injectMembers null-checks the target and then takes one value from each provider in turn. Each
 * static inject method sets a single field from a provider the caller supplies.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWaitActiveDiscountCardListPresenter_MembersInjector implements
        MembersInjector<MyWaitActiveDiscountCardListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Providers are held, not resolved; no value is fetched until injectMembers or a static inject
     * method runs.
     */
    public MyWaitActiveDiscountCardListPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<MyWaitActiveDiscountCardListPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MyWaitActiveDiscountCardListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(MyWaitActiveDiscountCardListPresenter instance) {
        // A null presenter is rejected here, before any provider is asked, with a
        // NullPointerException carrying this message.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // These writes happen after the presenter's constructor has run. The presenter's onDestroy
        // sets the same four fields to null, and running injection again after that would fill
        // them anew.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * Needs no injector instance. With a null presenter it fails on the field write, since there
     * is no null check here.
     */
    public static void injectMErrorHandler(MyWaitActiveDiscountCardListPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(MyWaitActiveDiscountCardListPresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(MyWaitActiveDiscountCardListPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(MyWaitActiveDiscountCardListPresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
