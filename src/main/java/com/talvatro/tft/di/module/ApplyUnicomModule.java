/*
 * Supplies the unicom contract's view, captured by the constructor, and an injected
 * ApplyUnicomModel as its model. Each is under the fragment scope, so a fragment-scoped component
 * reuses one instance of each.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyUnicomContract;
import com.talvatro.tft.mvp.model.ApplyUnicomModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ApplyUnicomModule {
    private ApplyUnicomContract.View view;

    /**
     * 构建ApplyUnicomModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ApplyUnicomModule(ApplyUnicomContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ApplyUnicomContract.View provideApplyUnicomView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    public ApplyUnicomContract.Model provideApplyUnicomModel(ApplyUnicomModel model) {
        return model;
    }
}
