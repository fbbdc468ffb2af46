/*
 * Provides a ConnectService built by ConnectService.Creator.newConnectService().
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.app.service.ConnectService;

import dagger.Provides;

@dagger.Module
public class ConnectServiceModule {

    /**
     * This method has no scope annotation, so each injection calls the Creator again.
     */
    @Provides
    public ConnectService provideConnectService(){
        return ConnectService.Creator.newConnectService();
    }
}
