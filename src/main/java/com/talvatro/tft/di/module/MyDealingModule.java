/*
 * Supplies Dagger with the two bindings of one screen: the view instance passed to the
 * constructor, and PersonalContract.Model backed by whatever PersonalModel Dagger builds. Both
 * provider methods carry @ActivityScope, so a component with that scope reuses one instance of
 * each.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 我的交易: the screen's view and the shared PersonalModel behind PersonalContract.Model.
 */
@Module
public class MyDealingModule {

    /**
     * Set only by the constructor; the module holds no other state.
     */
    private PersonalContract.MyDealingView view;

    /**
     * 构建MyDealingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyDealingModule(PersonalContract.MyDealingView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PersonalContract.MyDealingView provideMyDealingView() {
        return this.view;
    }

    /**
     * Taking PersonalModel as a parameter lets Dagger build it from its own binding, and this
     * method only exposes it under the contract interface.
     */
    @ActivityScope
    @Provides
    public PersonalContract.Model providePersonalModel(PersonalModel model) {
        return model;
    }
}
