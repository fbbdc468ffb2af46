/*
 * Dagger factory that builds a new TFTAppManager on each get call, pulling AppManager and
 * Application from their providers at that moment. Each instance it builds registers itself with
 * EventBus in its constructor. create is a static shortcut to the constructor.
 */
package com.talvatro.tft.app.utils;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TFTAppManager_Factory implements Factory<TFTAppManager> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;


    public TFTAppManager_Factory(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TFTAppManager get() {
        return new TFTAppManager(appManagerProvider.get(),
                applicationProvider.get());
    }

    public static Factory<TFTAppManager> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new TFTAppManager_Factory(appManagerProvider, applicationProvider);
    }

}
