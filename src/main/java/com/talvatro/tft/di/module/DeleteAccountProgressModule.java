/*
 * Dagger module for the DeleteAccountProgress screen, binding under activity scope the view
 * supplied to its constructor and the injected DeleteAccountProgressModel as the screen's contract
 * View and Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountProgressContract;
import com.talvatro.tft.mvp.model.DeleteAccountProgressModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DeleteAccountProgressModule {
    private DeleteAccountProgressContract.View view;

    public DeleteAccountProgressModule(DeleteAccountProgressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountProgressContract.View provideDeleteAccountProgressView() {
        return view;
    }

    /**
     * Dagger builds the DeleteAccountProgressModel argument; this method only re-exposes it as the
     * contract type.
     */
    @ActivityScope
    @Provides
    public DeleteAccountProgressContract.Model provideDeleteAccountProgressModel(
            DeleteAccountProgressModel model) {
        return model;
    }
}
