/*
 * Binds PostCardRechargeContract.Model to the PostCardRechargeModel Dagger supplies; being
 * abstract, the module needs no instance.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PostCardRechargeContract;
import com.talvatro.tft.mvp.model.PostCardRechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostCardRechargeModule {

    @Binds
    public abstract PostCardRechargeContract.Model bindPostCardRechargeModel(PostCardRechargeModel model);
}
