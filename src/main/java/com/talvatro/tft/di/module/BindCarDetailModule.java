/*
 * Gives an activity-scoped component the BindCarDetailContract.View passed to the constructor and
 * BindCarDetailModel as the contract's Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.BindCarDetailContract;
import com.talvatro.tft.mvp.model.BindCarDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BindCarDetailModule {

    /**
     * Must be non-null by injection time, because the view factory rejects a null return from the
     * provider method.
     */
    private BindCarDetailContract.View view;

    public BindCarDetailModule(BindCarDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BindCarDetailContract.View provideBindCarDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BindCarDetailContract.Model provideBindCarDetailModel(BindCarDetailModel model) {
        return model;
    }
}
