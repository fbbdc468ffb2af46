/*
 * Fills the four field-injected dependencies of EntityCardBindSmsCodePresenter after it has been
 * constructed, as a Dagger MembersInjector. Each provider is held from construction and asked
 * again on every injection, so whether the presenter gets a shared or a fresh object depends on
 * the providers passed in.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EntityCardBindSmsCodePresenter_MembersInjector
        implements MembersInjector<EntityCardBindSmsCodePresenter> {
    /**
     * Final providers for the error handler, application, image loader and app manager. They are
     * set once by the constructor and only read by the inject methods.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public EntityCardBindSmsCodePresenter_MembersInjector(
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
     * Static entry point that forwards the four providers to the constructor unchanged.
     */
    public static MembersInjector<EntityCardBindSmsCodePresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new EntityCardBindSmsCodePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(EntityCardBindSmsCodePresenter instance) {
        // A null presenter fails fast with a NullPointerException carrying this message, before
        // any provider is asked for a value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Each provider's get() runs once per injection, in the order error handler, application,
        // image loader, app manager. These direct assignments compile only because the presenter's
        // fields are visible to this package.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * Single-field setters for injecting one dependency on its own. With a null instance the
     * provider's get() still runs first, and the NullPointerException comes only at the
     * assignment.
     */
    public static void injectMErrorHandler(EntityCardBindSmsCodePresenter instance,
                                           Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(EntityCardBindSmsCodePresenter instance,
                                          Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(EntityCardBindSmsCodePresenter instance,
                                          Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(EntityCardBindSmsCodePresenter instance,
                                         Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
