/*
 * Dagger module for the bank-card screen. It returns the BindBankCardView passed to its
 * constructor and binds an injected PersonalModel as PersonalContract.Model, both under
 * ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 绑定银行卡: the screen's view and the shared PersonalModel behind PersonalContract.Model.
 */
@Module
public class BindBankCardModule {

    /**
     * Never reassigned after the constructor. A null passed in is not rejected here, but by the
     * factory's null check on get().
     */
    private PersonalContract.BindBankCardView view;

    /**
     * 构建BindBankCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindBankCardModule(PersonalContract.BindBankCardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PersonalContract.BindBankCardView provideBindBankCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PersonalContract.Model providePersonalModel(PersonalModel model) {
        return model;
    }
}
