/*
 * Member injector for TripExportHistoryInfoPresenter: it assigns the error handler, application,
 * image loader and app manager from their providers straight into the presenter's public fields.
 * injectMembers sets all four on one instance. The static inject methods each set a single field
 * from a given provider.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripExportHistoryInfoPresenter_MembersInjector
        implements MembersInjector<TripExportHistoryInfoPresenter> {
    /**
     * One provider per injected field of the presenter; each is read again on every injection.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public TripExportHistoryInfoPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Rejects a null instance with a NullPointerException before any provider is read. It then
     * sets each field from a fresh provider call, so the presenter sees the provider's current
     * value.
     */
    @Override
    public void injectMembers(TripExportHistoryInfoPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * Static entry point that wraps the constructor with the same four providers.
     */
    public static MembersInjector<TripExportHistoryInfoPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new TripExportHistoryInfoPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Sets only the error handler on the given instance; the other fields are left as they are.
     */
    public static void injectMErrorHandler(
            TripExportHistoryInfoPresenter instance,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    /**
     * Sets only the application field from its provider.
     */
    public static void injectMApplication(
            TripExportHistoryInfoPresenter instance,
            Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Sets only the image loader field from its provider.
     */
    public static void injectMImageLoader(
            TripExportHistoryInfoPresenter instance,
            Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    /**
     * Sets only the app manager field from its provider.
     */
    public static void injectMAppManager(
            TripExportHistoryInfoPresenter instance,
            Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
