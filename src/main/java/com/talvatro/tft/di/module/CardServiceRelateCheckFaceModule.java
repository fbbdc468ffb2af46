/*
 * Dagger module that maps CardServiceRelateCheckFaceContract.Model onto
 * CardServiceRelateCheckFaceModel for injection.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceRelateCheckFaceContract;
import com.talvatro.tft.mvp.model.CardServiceRelateCheckFaceModel;

import dagger.Binds;

/**
 * 模块:关联卡片的人脸验证
 */
@dagger.Module
public abstract class CardServiceRelateCheckFaceModule {

    /**
     * The bound Model is the parameter instance itself, which the graph must already know how to
     * create.
     */
    @Binds
    public abstract  CardServiceRelateCheckFaceContract.Model bindCardServiceRelateCheckFaceModel(CardServiceRelateCheckFaceModel cardServiceRelateCheckFaceModel);
}
