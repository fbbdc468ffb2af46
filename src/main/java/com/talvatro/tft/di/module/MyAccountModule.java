/*
 * Dagger module for the account screen. It returns the MyAccountView passed to its constructor and
 * binds an injected PersonalModel as PersonalContract.Model, both under ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 我的账户: the screen's view and the shared PersonalModel behind PersonalContract.Model.
 */
@Module
public class MyAccountModule {

    /**
     * Assigned only in the constructor; a null here is caught by the factory's check when get()
     * runs.
     */
    private PersonalContract.MyAccountView view;

    /**
     * 构建MyAccountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyAccountModule(PersonalContract.MyAccountView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PersonalContract.MyAccountView provideMyAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PersonalContract.Model providePersonalModel(PersonalModel model) {
        // Returns its argument unchanged; only the declared type becomes the contract interface.
        return model;
    }
}
