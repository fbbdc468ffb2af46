/*
 * Dagger module that binds YouzanWebContract.Model to the YouzanWebModel class.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.YouzanWebContract;
import com.talvatro.tft.mvp.model.YouzanWebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YouzanWebModule {

    @Binds
    public abstract YouzanWebContract.Model bindYouzanWebModel(YouzanWebModel model);
}
