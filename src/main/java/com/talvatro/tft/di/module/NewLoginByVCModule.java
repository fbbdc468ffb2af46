/*
 * Declares the bindings for the NewLoginByVC contract: the View given to the constructor and a
 * NewLoginByVCModel injected as the Model, both activity-scoped.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewLoginByVCContract;
import com.talvatro.tft.mvp.model.NewLoginByVCModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewLoginByVCModule {
    private NewLoginByVCContract.View view;

    /**
     * 构建NewLoginByVCModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewLoginByVCModule(NewLoginByVCContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NewLoginByVCContract.View provideNewLoginByVCView() {
        return this.view;
    }

    public
    @ActivityScope
    @Provides
    NewLoginByVCContract.Model provideNewLoginByVCModel(NewLoginByVCModel model) {
        return model;
    }

}
