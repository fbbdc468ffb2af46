/*
 * Provides the Huawei contract's view, captured at construction, and an injected ApplyHuaweiModel
 * as its model. Both methods use the fragment scope, so a fragment-scoped component reuses one
 * instance of each.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyHuaweiContract;
import com.talvatro.tft.mvp.model.ApplyHuaweiModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ApplyHuaweiModule {
    private ApplyHuaweiContract.View view;

    /**
     * 构建ApplyHuaweiModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ApplyHuaweiModule(ApplyHuaweiContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ApplyHuaweiContract.View provideApplyHuaweiView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    public ApplyHuaweiContract.Model provideApplyHuaweiModel(ApplyHuaweiModel model) {
        return model;
    }
}
