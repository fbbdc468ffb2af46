/*
 * Exposes to Dagger the ApplyCardIntroductionContract view captured by the constructor and an
 * injected ApplyCardIntroductionModel as its model. Each is under the activity scope, so one
 * component hands out one instance of each, and the matching factory classes call these methods.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyCardIntroductionContract;
import com.talvatro.tft.mvp.model.ApplyCardIntroductionModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ApplyCardIntroductionModule {
    private ApplyCardIntroductionContract.View view;

    /**
     * 构建ApplyCardIntroductionModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ApplyCardIntroductionModule(ApplyCardIntroductionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ApplyCardIntroductionContract.View provideApplyCardIntroductionView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public ApplyCardIntroductionContract.Model provideApplyCardIntroductionModel(ApplyCardIntroductionModel model) {
        return model;
    }
}
