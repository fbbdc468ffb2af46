/*
 * Carries the personal-info export screen's view into the graph and binds the injected
 * PersonalInfoExportActivityModel as the contract's Model, both reused within one activity-scoped
 * component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalInfoExportActivityContract;
import com.talvatro.tft.mvp.model.PersonalInfoExportActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PersonalInfoExportActivityModule {
    private PersonalInfoExportActivityContract.View view;

    public PersonalInfoExportActivityModule(PersonalInfoExportActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PersonalInfoExportActivityContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PersonalInfoExportActivityContract.Model provideModel(PersonalInfoExportActivityModel model) {
        return model;
    }
}
