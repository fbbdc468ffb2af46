/*
 * Dagger module for the DeleteAccountApply screen, providing under activity scope the view given
 * at construction and the injected DeleteAccountApplyModel as its contract View and Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountApplyContract;
import com.talvatro.tft.mvp.model.DeleteAccountApplyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DeleteAccountApplyModule {
    private DeleteAccountApplyContract.View view;

    public DeleteAccountApplyModule(DeleteAccountApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountApplyContract.View provideDeleteAccountApplyView() {
        return view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountApplyContract.Model provideDeleteAccountApplyModel(DeleteAccountApplyModel model) {
        return model;
    }
}
