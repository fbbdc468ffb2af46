/*
 * Declares the bindings for the NewSetTpInputOldPwd contract: the View handed to the constructor
 * and an injected NewSetTpInputOldPwdModel as the Model, both in activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;
import com.talvatro.tft.mvp.model.NewSetTpInputOldPwdModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewSetTpInputOldPwdModule {
    private NewSetTpInputOldPwdContract.View view;

    /**
     * 构建NewSetTpInputOldPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewSetTpInputOldPwdModule(NewSetTpInputOldPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NewSetTpInputOldPwdContract.View provideNewSetTpInputOldPwdView() {
        // Returns exactly what the constructor received; the module holds no other state.
        return this.view;
    }

    public
    @ActivityScope
    @Provides
    NewSetTpInputOldPwdContract.Model provideNewSetTpInputOldPwdModel(NewSetTpInputOldPwdModel model) {
        return model;
    }

}
