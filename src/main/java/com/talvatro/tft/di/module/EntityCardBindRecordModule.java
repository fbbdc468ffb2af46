package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EntityCardBindRecordContract;
import com.talvatro.tft.mvp.model.EntityCardBindRecordModel;

import dagger.Binds;

/**
 * ================================================
 * 实体卡-绑定备案
 * <p>
 */
@dagger.Module
public abstract class EntityCardBindRecordModule {

    /**
     * Maps EntityCardBindRecordContract.Model to EntityCardBindRecordModel. Dagger must be able to
     * build the parameter type.
     */
    @Binds
    public abstract EntityCardBindRecordContract.Model bindEntityCardBindRecordModel(EntityCardBindRecordModel EntityCardBindRecordModel);

}
