/*
 * Binds the ModifyAvatar model interface to ModifyAvatarModel for Dagger injection.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ModifyAvatarContract;
import com.talvatro.tft.mvp.model.ModifyAvatarModel;

import dagger.Binds;

@dagger.Module
public abstract class ModifyAvatarModule {

    @Binds
    public abstract ModifyAvatarContract.Model bindModifyAvatarModel(ModifyAvatarModel model);
}
