/*
 * Provides the ModifyPwd presenter's ModifyPwdView, passed to the constructor, and its model
 * interface, backed by ModifyPwdModel. Neither method carries a scope annotation, so the component
 * does not cache their results.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.talvatro.tft.mvp.model.ModifyPwdModel;

import dagger.Provides;

@dagger.Module
public class ModifyPwdModule {
    private ModifyPwdContract.ModifyPwdView modifyPwdView;

    public ModifyPwdModule(ModifyPwdContract.ModifyPwdView modifyPwdView) {
        this.modifyPwdView = modifyPwdView;
    }

    /**
     * Every request returns the same stored view, even without a scope.
     */
    @Provides
    public ModifyPwdContract.ModifyPwdView providedModifyPwdView() {
        return modifyPwdView;
    }

    /**
     * Without a scope, each request returns whatever the ModifyPwdModel binding yields at that
     * moment.
     */
    @Provides
    public ModifyPwdContract.Model providedModifyPwdModel(ModifyPwdModel model) {
        return model;
    }
}
