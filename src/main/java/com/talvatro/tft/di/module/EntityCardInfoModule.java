package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EntityCardInfoContract;
import com.talvatro.tft.mvp.model.EntityCardInfoModel;

import dagger.Binds;

/**
 * ================================================
 * 卡管理-实体卡详情
 * <p>
 */
@dagger.Module(
        includes = {
                ConnectServiceModule.class
        }
)
public abstract class EntityCardInfoModule {

    // The module includes ConnectServiceModule, so its bindings come along. This method binds the
    // contract to EntityCardInfoModel.
    @Binds
    public abstract EntityCardInfoContract.Model cardTimeInfoModel(EntityCardInfoModel cardTimeMuseumModel);

}
