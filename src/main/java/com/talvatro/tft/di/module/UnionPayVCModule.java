/*
 * Binds the bank-card verify-code screen's view and model for activity-scoped injection. The
 * constructor captures the view, which is returned unchanged. An injected UnionPayVCModel is
 * exposed under UnionPayVerifyCodeContract.Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UnionPayVerifyCodeContract;
import com.talvatro.tft.mvp.model.UnionPayVCModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

//Constructors can also be used in dagger Module
@dagger.Module
public class UnionPayVCModule {
    /**
     * Set only in the constructor. A null value fails the view factory's not-null check.
     */
    private UnionPayVerifyCodeContract.View view;

    /**
     * 构建UnionPayVCModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UnionPayVCModule(UnionPayVerifyCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UnionPayVerifyCodeContract.View providedUnionPayVCView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public UnionPayVerifyCodeContract.Model providedUnionPayVCModel(UnionPayVCModel model) {
        return model;
    }
}
