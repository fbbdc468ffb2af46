/*
 * Dagger module that tells the graph to use CardServicePreCheckFaceModel wherever
 * CardServicePreCheckFaceContract.Model is requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServicePreCheckFaceContract;
import com.talvatro.tft.mvp.model.CardServicePreCheckFaceModel;

import dagger.Binds;

/**
 * 模块:人脸验证前置检查
 */
@dagger.Module
public abstract class CardServicePreCheckFaceModule {

    /**
     * The graph must already be able to supply a CardServicePreCheckFaceModel for this binding to
     * resolve.
     */
    @Binds
    public abstract CardServicePreCheckFaceContract.Model bindCardServicePreCheckFaceModel(CardServicePreCheckFaceModel cardServicePreCheckFaceModel);
}
