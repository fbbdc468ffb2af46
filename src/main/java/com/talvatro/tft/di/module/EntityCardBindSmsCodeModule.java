package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EntityCardBindSmsCodeContract;
import com.talvatro.tft.mvp.model.EntityCardBindSmsCodeModel;

import dagger.Binds;

/**
 * ================================================
 * 实体卡-绑定-验证码
 * <p>
 */
@dagger.Module
public abstract class EntityCardBindSmsCodeModule {

    /**
     * Maps EntityCardBindSmsCodeContract.Model to EntityCardBindSmsCodeModel. Dagger must be able
     * to build the parameter type.
     */
    @Binds
    public abstract EntityCardBindSmsCodeContract.Model bindEntityCardBindSmsCodeModel(EntityCardBindSmsCodeModel EntityCardBindSmsCodeModel);

}
