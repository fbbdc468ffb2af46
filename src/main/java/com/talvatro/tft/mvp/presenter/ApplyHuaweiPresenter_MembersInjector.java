/*
 * Fills the four injectable fields of an ApplyHuaweiPresenter from providers that are held since
 * construction. injectMembers checks for null and then sets all four fields in one pass. Each
 * static helper sets a single field from a provider that the caller passes in. Every provider's
 * get runs once per injection, so whether the presenter gets a shared or a fresh object depends on
 * how that provider is bound.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing in this class checks the providers for null; a null provider fails only when injection
 * calls its get.
 */
public final class ApplyHuaweiPresenter_MembersInjector implements MembersInjector<ApplyHuaweiPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ApplyHuaweiPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<ApplyHuaweiPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ApplyHuaweiPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(ApplyHuaweiPresenter instance) {
        // A null instance fails here, before any provider is asked for a value, so a bad call
        // triggers no provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are filled in a fixed order: error handler, application, image loader, app
        // manager. A provider that throws leaves the fields after it unset.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * Unlike injectMembers, these helpers have no explicit null check. With a null instance, Java
     * evaluates the provider's get first and then throws NullPointerException on the field write.
     */
    public static void injectMErrorHandler(ApplyHuaweiPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(ApplyHuaweiPresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(ApplyHuaweiPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(ApplyHuaweiPresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
