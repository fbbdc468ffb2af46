/*
 * Supplies the pay-confirm dialog's View, set at construction, and the concrete
 * TftPayConfirmDialogModel as the contract Model. Both are held under fragment scope rather than
 * activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftPayConfirmDialogContract;
import com.talvatro.tft.mvp.model.TftPayConfirmDialogModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TftPayConfirmDialogModule {

    /**
     * provideView hands this back unchanged, so a null here fails only when the View is first
     * requested.
     */
    private TftPayConfirmDialogContract.View view;

    public TftPayConfirmDialogModule(TftPayConfirmDialogContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public TftPayConfirmDialogContract.View provideView() {
        return view;
    }


    @FragmentScope
    @Provides
    public TftPayConfirmDialogContract.Model provideModel(TftPayConfirmDialogModel model) {
        return model;
    }

}
