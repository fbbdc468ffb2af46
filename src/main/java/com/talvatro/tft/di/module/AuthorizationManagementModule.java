/*
 * Makes AuthorizationManagementModel the injected AuthorizationManagementContract.Model, and the
 * includes clause brings ConnectServiceModule's bindings along into any component installing this
 * module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AuthorizationManagementContract;
import com.talvatro.tft.mvp.model.AuthorizationManagementModel;

import dagger.Binds;

/**
 *授权管理
 */
@dagger.Module(includes = ConnectServiceModule.class)
public abstract class AuthorizationManagementModule {

    @Binds
    public abstract AuthorizationManagementContract.Model bindAuthorizationManagementModel(AuthorizationManagementModel authorizationManagementModel);
}
