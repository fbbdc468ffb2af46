package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EntityCardBindInputContract;
import com.talvatro.tft.mvp.model.EntityCardBindInputModel;

import dagger.Binds;

/**
 * ================================================
 * 实体卡-绑定输入
 * <p>
 */
@dagger.Module
public abstract class EntityCardBindInputModule {

    /**
     * Maps EntityCardBindInputContract.Model to EntityCardBindInputModel. The parameter's name
     * plays no part in the binding.
     */
    @Binds
    public abstract EntityCardBindInputContract.Model bindEntityCardBindInputModel(EntityCardBindInputModel EntityCardModifyInputModel);

}
