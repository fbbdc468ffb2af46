/*
 * Declares the bindings for the NewSetTp contract: the View passed into the constructor and an
 * injected NewSetTpModel as the Model, both activity-scoped.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewSetTpContract;
import com.talvatro.tft.mvp.model.NewSetTpModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewSetTpModule {
    private NewSetTpContract.View view;

    /**
     * 构建NewSetTpModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewSetTpModule(NewSetTpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NewSetTpContract.View provideNewSetTpView() {
        return this.view;
    }

    public
    @ActivityScope
    @Provides
    NewSetTpContract.Model provideNewSetTpModel(NewSetTpModel model) {
        return model;
    }

}
