/*
 * Sets the error handler, application, image loader and app manager fields on an
 * EntityCardInfoPresenter that has already been built. It is the Dagger MembersInjector that
 * EntityCardInfoPresenter_Factory runs right after construction. The four providers are fixed when
 * this injector is created and are queried afresh on each injection.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EntityCardInfoPresenter_MembersInjector
        implements MembersInjector<EntityCardInfoPresenter> {
    /**
     * Each provider is final and is read only inside the inject methods below.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public EntityCardInfoPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<EntityCardInfoPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new EntityCardInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(EntityCardInfoPresenter instance) {
        // Rejects a null presenter with a NullPointerException carrying this message, before any
        // provider is asked for a value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // One get() per provider per call, in this order. The presenter declares these fields
        // public, which is what allows direct assignment from here.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * Each static method sets just one field. A null instance is caught only at the assignment,
     * after that provider's get() has already run.
     */
    public static void injectMErrorHandler(EntityCardInfoPresenter instance,
                                           Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(EntityCardInfoPresenter instance,
                                          Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(EntityCardInfoPresenter instance,
                                          Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(EntityCardInfoPresenter instance,
                                         Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
