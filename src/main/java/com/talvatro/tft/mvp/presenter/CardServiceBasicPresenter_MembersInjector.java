/*
 * Fills the public injectable fields of a CardServiceBasicPresenter: error handler, application,
 * image loader and app manager. It uses Providers fixed when the injector is created.
 * injectMembers serves a presenter that has already been constructed. Each static inject method
 * sets one field from a provider passed in on that call. Each injection calls every provider's get
 * again, so whether instances are shared depends on the providers.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardServiceBasicPresenter_MembersInjector
        implements MembersInjector<CardServiceBasicPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The providers are kept without checks. A null one fails only when injectMembers later calls
     * get on it.
     */
    public CardServiceBasicPresenter_MembersInjector(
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
     * Returns a fresh injector, with arguments in constructor order.
     */
    public static MembersInjector<CardServiceBasicPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CardServiceBasicPresenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(CardServiceBasicPresenter instance) {
        // Rejecting null here stops any provider from running for an injection that cannot be
        // completed.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get per provider, in this order. An exception partway leaves the earlier fields
        // assigned and the later ones unchanged.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * There is no null guard. The provider's get runs before Java checks instance, so a null
     * presenter still consumes one value and then throws a NullPointerException.
     */
    public static void injectMErrorHandler(
            CardServiceBasicPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(
            CardServiceBasicPresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(
            CardServiceBasicPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(
            CardServiceBasicPresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
