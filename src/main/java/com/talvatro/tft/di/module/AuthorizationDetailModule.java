/*
 * Binds AuthorizationDetailModel to AuthorizationDetailContract.Model and, through includes, adds
 * ConnectServiceModule's bindings to any component that installs this module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AuthorizationDetailContract;
import com.talvatro.tft.mvp.model.AuthorizationDetailModel;

import dagger.Binds;

/**
 *授权详情
 */
@dagger.Module(includes = ConnectServiceModule.class)
public abstract class AuthorizationDetailModule {

    @Binds
    public abstract AuthorizationDetailContract.Model bindAuthorizationDetailModel(AuthorizationDetailModel authorizationDetailModel);
}
