/*
 * Dagger module for the DeleteAccountConfirm screen that exposes, under activity scope, the view
 * passed to its constructor and the injected DeleteAccountConfirmModel as that screen's contract
 * types.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountConfirmContract;
import com.talvatro.tft.mvp.model.DeleteAccountConfirmModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DeleteAccountConfirmModule {
    /**
     * Assigned only in the constructor and returned by provideDeleteAccountConfirmView.
     */
    private DeleteAccountConfirmContract.View view;

    public DeleteAccountConfirmModule(DeleteAccountConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountConfirmContract.View provideDeleteAccountConfirmView() {
        return view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountConfirmContract.Model provideDeleteAccountConfirmModel(
            DeleteAccountConfirmModel model) {
        return model;
    }
}
