/*
 * Dagger module that binds CardServiceRechargeCountCheckFaceModel as the implementation of
 * CardServiceRechargeCountCheckFaceContract.Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceRechargeCountCheckFaceContract;
import com.talvatro.tft.mvp.model.CardServiceRechargeCountCheckFaceModel;

import dagger.Binds;

/**
 * 模块:充值次数的人脸验证
 */
@dagger.Module
public abstract  class CardServiceRechargeCountCheckFaceModule {

    /**
     * No body is needed, because the parameter instance itself becomes the bound Model; the graph
     * must be able to build that parameter.
     */
    @Binds
    public abstract  CardServiceRechargeCountCheckFaceContract.Model bindCardServiceRechargeCountCheckFaceModel(CardServiceRechargeCountCheckFaceModel cardServiceRechargeCountCheckFaceModel);
}
