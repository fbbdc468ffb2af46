/*
 * Supplies AuthorizationDialogModel for AuthorizationDialogContract.Model and pulls
 * ConnectServiceModule's bindings into each component that uses this module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AuthorizationDialogContract;
import com.talvatro.tft.mvp.model.AuthorizationDialogModel;

import dagger.Binds;

/**
 *授权弹框
 */
@dagger.Module(includes = ConnectServiceModule.class)
public abstract class AuthorizationDialogModule {

    @Binds
    public abstract AuthorizationDialogContract.Model bindAuthorizationDialogModel(AuthorizationDialogModel authorizationDialogModel);
}
