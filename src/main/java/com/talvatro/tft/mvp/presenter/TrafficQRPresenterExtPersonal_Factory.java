/*
 * Dagger Factory that builds TrafficQRPresenterExtPersonal. It holds one Provider for each
 * constructor argument plus a MembersInjector. On each get() it pulls a fresh value from every
 * provider, calls the constructor, runs member injection on the new instance and returns it.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

/**
 * @see {@link TrafficQRPresenterExtPersonal}
 */
public final class TrafficQRPresenterExtPersonal_Factory implements Factory<TrafficQRPresenterExtPersonal> {
    /**
     * Runs after construction on every instance that get() builds.
     */
    private final MembersInjector<TrafficQRPresenterExtPersonal>
            trafficQRPresenterExtPersonalMembersInjector;

    /**
     * One provider per constructor parameter, in the order the presenter's constructor takes them.
     */
    private final Provider<PersonalContract.Model> modelProvider;

    private final Provider<PersonalContract.TrafficQrView> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public TrafficQRPresenterExtPersonal_Factory(
            MembersInjector<TrafficQRPresenterExtPersonal>
                    trafficQRPresenterExtPersonalMembersInjector,
            Provider<PersonalContract.Model> modelProvider,
            Provider<PersonalContract.TrafficQrView> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        this.trafficQRPresenterExtPersonalMembersInjector =
                trafficQRPresenterExtPersonalMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new presenter on every call; the providers themselves decide whether a dependency
     * is shared or created fresh.
     */
    @Override
    public TrafficQRPresenterExtPersonal get() {
        return MembersInjectors.injectMembers(
                trafficQRPresenterExtPersonalMembersInjector,
                new TrafficQRPresenterExtPersonal(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        appManagerProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static entry point for the Dagger graph; it has the same parameters as the constructor and
     * returns the new factory typed as Factory.
     */
    public static Factory<TrafficQRPresenterExtPersonal> create(
            MembersInjector<TrafficQRPresenterExtPersonal>
                    trafficQRPresenterExtPersonalMembersInjector,
            Provider<PersonalContract.Model> modelProvider,
            Provider<PersonalContract.TrafficQrView> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new TrafficQRPresenterExtPersonal_Factory(
                trafficQRPresenterExtPersonalMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                appManagerProvider,
                applicationProvider);
    }
}
