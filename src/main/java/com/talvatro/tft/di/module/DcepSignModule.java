/*
 * Abstract Dagger module binding DcepSignContract.Model to the DcepSignModel implementation, with
 * no scope or view binding.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DcepSignContract;
import com.talvatro.tft.mvp.model.DcepSignModel;

import dagger.Binds;

@dagger.Module
public abstract class DcepSignModule {

    @Binds
    public abstract DcepSignContract.Model bindDcepSignModel(DcepSignModel model);
}
