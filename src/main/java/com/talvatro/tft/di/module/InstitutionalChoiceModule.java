/*
 * Binds the institution-choice screen's View, taken from the constructor, and its Model, the
 * injected InstitutionalChoiceModel, both at activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.InstitutionalChoiceContract;
import com.talvatro.tft.mvp.model.InstitutionalChoiceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class InstitutionalChoiceModule {

    /**
     * If null is stored here, the view factory's null check throws on the first request.
     */
    private InstitutionalChoiceContract.View view;

    public InstitutionalChoiceModule(InstitutionalChoiceContract.View view) {
        this.view = view;
    }


    @Provides
    @ActivityScope
    public InstitutionalChoiceContract.View provideInstitutionalChoiceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public InstitutionalChoiceContract.Model provideInstitutionalChoiceModel(InstitutionalChoiceModel model) {
        return model;
    }


}
