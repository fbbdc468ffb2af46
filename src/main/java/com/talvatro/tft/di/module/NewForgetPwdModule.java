/*
 * Declares the bindings for the forgot-password contract: the View passed into the constructor and
 * a NewForgetPwdModel injected as the Model, both in activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewForgetPwdContract;
import com.talvatro.tft.mvp.model.NewForgetPwdModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewForgetPwdModule {
    private NewForgetPwdContract.View view;

    /**
     * 构建NewForgetPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewForgetPwdModule(NewForgetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NewForgetPwdContract.View provideNewForgetPwdView() {
        return this.view;
    }

    public
    @ActivityScope
    @Provides
    NewForgetPwdContract.Model provideNewForgetPwdModel(NewForgetPwdModel model) {
        return model;
    }

}
