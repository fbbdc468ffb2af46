/*
 * Sets the four field-injected dependencies of TripExportHistoryPresenter, calling each stored
 * provider once per injection. The factory calls injectMembers right after the constructor, so
 * these fields are still null while the constructor runs. The static inject methods each set one
 * field from a provider they are given, for callers that set fields one at a time.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 导出历史数据的 Presenter 成员注入器
 * </pre>
 */
public final class TripExportHistoryPresenter_MembersInjector implements MembersInjector<TripExportHistoryPresenter> {
    /**
     * The providers are kept unresolved, so each injection gets whatever the provider returns at
     * that moment.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TripExportHistoryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(TripExportHistoryPresenter instance) {
        // A null presenter is rejected with a NullPointerException that carries this message,
        // before any provider is called.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Each field gets its own provider lookup; the fields are independent of one another in
        // the presenter.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static MembersInjector<TripExportHistoryPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TripExportHistoryPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Unlike injectMembers, these helpers do not check the instance first, so a null presenter
     * fails with a plain NullPointerException when the field is assigned.
     */
    public static void injectMErrorHandler(TripExportHistoryPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(TripExportHistoryPresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(TripExportHistoryPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(TripExportHistoryPresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
