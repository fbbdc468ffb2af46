/*
 * Declares the bindings for the registration contract: the View passed into the constructor and a
 * NewRegisterModel injected as the Model, each scoped to the activity.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewRegisterContract;
import com.talvatro.tft.mvp.model.NewRegisterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewRegisterModule {
    private NewRegisterContract.View view;

    /**
     * 构建NewRegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewRegisterModule(NewRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NewRegisterContract.View provideNewRegisterView() {
        return this.view;
    }

    public
    @ActivityScope
    @Provides
    NewRegisterContract.Model provideNewRegisterModel(NewRegisterModel model) {
        return model;
    }

}
