/*
 * Sets the four injectable fields of a CardServiceAgreePresenter from Providers bound when this
 * injector is built. Bind the providers with create or the constructor, then pass an already
 * constructed presenter to injectMembers. The static inject methods set one field each from a
 * provider supplied on every call, with no injector instance needed. Nothing is cached here: every
 * injection calls get on each provider again.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardServiceAgreePresenter_MembersInjector
        implements MembersInjector<CardServiceAgreePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The providers are stored unchecked. A null provider only shows up later, as a
     * NullPointerException when injectMembers calls get on it.
     */
    public CardServiceAgreePresenter_MembersInjector(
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
     * Takes the same arguments in the same order as the constructor and returns a new injector on
     * every call.
     */
    public static MembersInjector<CardServiceAgreePresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CardServiceAgreePresenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(CardServiceAgreePresenter instance) {
        // This check runs before any provider is asked, so a null target triggers no provider.get
        // calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order, with one get per provider. If a provider throws, the
        // fields before it are already set and the later ones keep their old values.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * These setters do no null check. Java evaluates provider.get() before it tests the instance,
     * so with a null presenter the provider still runs and the field write then throws a
     * NullPointerException.
     */
    public static void injectMErrorHandler(
            CardServiceAgreePresenter instance,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(
            CardServiceAgreePresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(
            CardServiceAgreePresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(
            CardServiceAgreePresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }
}
