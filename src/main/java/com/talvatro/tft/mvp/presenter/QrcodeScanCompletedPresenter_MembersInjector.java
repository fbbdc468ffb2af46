/*
 * Fills the four field dependencies of a QrcodeScanCompletedPresenter from providers supplied when
 * this injector is built: the error handler, Application, image loader and app manager.
 * injectMembers is the path the factory uses after constructing the presenter: it rejects a null
 * presenter and then assigns all four fields. The static inject methods each assign one field from
 * a provider passed by the caller. The fields must be set before getAd runs, because its
 * subscriber is created with the error handler field.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrcodeScanCompletedPresenter_MembersInjector
        implements MembersInjector<QrcodeScanCompletedPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public QrcodeScanCompletedPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(QrcodeScanCompletedPresenter instance) {
        // The explicit check gives a clear message before any provider is consulted, so no get()
        // runs on a bad call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection; whether the presenter receives a
        // shared or a new object depends on that provider's scoping.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static MembersInjector<QrcodeScanCompletedPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new QrcodeScanCompletedPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * These static setters do not check for null; a null instance fails with a
     * NullPointerException on the field write, and only the one named field is assigned.
     */
    public static void injectMAppManager(
            QrcodeScanCompletedPresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static void injectMApplication(
            QrcodeScanCompletedPresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMErrorHandler(
            QrcodeScanCompletedPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMImageLoader(
            QrcodeScanCompletedPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }
}
