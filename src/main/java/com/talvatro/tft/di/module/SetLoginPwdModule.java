/*
 * Provides the login password contract View and Model to Dagger. The View is taken from the
 * constructor, and the Model is the concrete SetLoginPwd model that Dagger builds.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SetLoginPwdContract;
import com.talvatro.tft.mvp.model.SetLoginPwdModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SetLoginPwdModule {

    /**
     * Set only by the constructor and returned unchanged.
     */
    private SetLoginPwdContract.View view;

    /**
     * 构建SetLoginPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetLoginPwdModule(SetLoginPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SetLoginPwdContract.View provideSetLoginPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SetLoginPwdContract.Model provideSetLoginPwdModel(SetLoginPwdModel model) {
        return model;
    }
}
