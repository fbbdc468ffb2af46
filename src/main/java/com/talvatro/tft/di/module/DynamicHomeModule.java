package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DynamicHomeContract;
import com.talvatro.tft.mvp.model.DynamicHomeModel;

import dagger.Binds;

/**
 * ================================================
 * 动态首页
 * <p>
 */

@dagger.Module(includes = {
        AdModule.class
})
public abstract class DynamicHomeModule {
    // The module includes AdModule, so AdModule's bindings are installed wherever this module is.
    @Binds
    public abstract DynamicHomeContract.Model bindDynamicHomeModel(DynamicHomeModel dynamicHomeModel);

}
