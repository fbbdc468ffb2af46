/*
 * Holds the objects a fingerprint login activity's Dagger graph needs: the View handed to the
 * constructor, and a FingerprintLoginActivityModel exposed as the contract Model. Each is kept
 * once per activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FingerprintLoginActivityContract;
import com.talvatro.tft.mvp.model.FingerprintLoginActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * FingerprintLoginActivity 的 Module ,用来存放 {@link FingerprintLoginActivityModel} 的一些对象
 */
@dagger.Module
public class FingerprintLoginActivityModule {
    /**
     * Only the constructor writes this field, and provideFingerprintLoginActivityView returns it
     * as is.
     */
    private FingerprintLoginActivityContract.View view;

    /**
     * 构建FingerprintLoginActivityModule时,将View的实现类传进来,这样当前的{@link FingerprintLoginActivityModule}就持有了View的实现类的对象
     */
    public FingerprintLoginActivityModule(FingerprintLoginActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FingerprintLoginActivityContract.View provideFingerprintLoginActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public FingerprintLoginActivityContract.Model provideFingerprintLoginActivityModel(FingerprintLoginActivityModel model) {
        // The parameter comes from the graph, and this method only changes its static type to the
        // contract interface.
        return model;
    }
}
