/*
 * Fills the four @Inject fields of MerchantTransactionHistoryPresenter from providers.
 * injectMembers rejects a null instance, then assigns the error handler, application, image loader
 * and app manager in that order, asking each provider once per call. The static injectM helpers
 * each set a single field, for code that injects only one dependency. Assignment goes straight to
 * the presenter's public fields, so no presenter code runs when a field is set.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantTransactionHistoryPresenter_MembersInjector
        implements MembersInjector<MerchantTransactionHistoryPresenter> {
    /**
     * One provider per injected field. Whether get() returns a shared or a new object is up to the
     * provider.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MerchantTransactionHistoryPresenter_MembersInjector(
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
    public void injectMembers(MerchantTransactionHistoryPresenter instance) {
        // Fails fast with a NullPointerException instead of a later, less clear failure on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All four fields are overwritten, so injecting the same instance twice replaces every
        // reference with fresh provider results.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * Static factory taking arguments in the same order as the constructor: error handler,
     * application, image loader, app manager.
     */
    public static MembersInjector<MerchantTransactionHistoryPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MerchantTransactionHistoryPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Sets only mErrorHandler and leaves the other three fields as they are.
     */
    public static void injectMErrorHandler(
            MerchantTransactionHistoryPresenter instance,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(
            MerchantTransactionHistoryPresenter instance,
            Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(
            MerchantTransactionHistoryPresenter instance,
            Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(
            MerchantTransactionHistoryPresenter instance,
            Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
