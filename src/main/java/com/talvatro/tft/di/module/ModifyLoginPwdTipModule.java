/*
 * Supplies the ModifyLoginPwdTip presenter with the view handed to the constructor and with a
 * model interface implemented by ModifyLoginPwdTipModel. The activity scope keeps each result for
 * the life of the component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ModifyLoginPwdTipContract;
import com.talvatro.tft.mvp.model.ModifyLoginPwdTipModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ModifyLoginPwdTipModule {
    private ModifyLoginPwdTipContract.View view;

    /**
     * 构建ModifyLoginPwdTipModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ModifyLoginPwdTipModule(ModifyLoginPwdTipContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ModifyLoginPwdTipContract.View provideModifyLoginPwdTipView() {
        return view;
    }


    /**
     * Dagger builds or looks up the ModifyLoginPwdTipModel argument; this method only narrows it
     * to the contract's interface.
     */
    @ActivityScope
    @Provides
    public ModifyLoginPwdTipContract.Model provideModifyLoginPwdTipModel(ModifyLoginPwdTipModel model) {
        return model;
    }
}
