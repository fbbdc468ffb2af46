package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewTripContract;
import com.talvatro.tft.mvp.model.NewTripModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTripModule {
    /**
     * 通过 {@link Binds} 注解将 NewTripModel 绑定为 NewTripContract.Model 的实现
     */
    @Binds
    public abstract NewTripContract.Model bindNewTripModel(NewTripModel model);
}
