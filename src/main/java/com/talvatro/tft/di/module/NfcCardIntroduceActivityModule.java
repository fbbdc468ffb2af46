/*
 * Declares the bindings for the NfcCardIntroduceActivity contract: the View given to the
 * constructor and an injected NfcCardIntroduceActivityModel as the Model, both in activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NfcCardIntroduceActivityContract;
import com.talvatro.tft.mvp.model.NfcCardIntroduceActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NfcCardIntroduceActivityModule {

    private NfcCardIntroduceActivityContract.View view;

    public NfcCardIntroduceActivityModule(NfcCardIntroduceActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NfcCardIntroduceActivityContract.View provideView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    public NfcCardIntroduceActivityContract.Model provideModel(NfcCardIntroduceActivityModel model){
        return model;
    }
}
