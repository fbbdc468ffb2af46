/*
 * Provides the refund detail contract View and Model to Dagger. The View is taken from the
 * constructor, and the Model is the concrete refund detail model that Dagger builds.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundDetailContract;
import com.talvatro.tft.mvp.model.RefundDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundDetailModule {

    /**
     * Set only by the constructor and returned unchanged by the View provide method.
     */
    private RefundDetailContract.View view;

    /**
     * 构建RefundDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RefundDetailModule(RefundDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RefundDetailContract.View provideRefundDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public RefundDetailContract.Model provideRefundDetailModel(RefundDetailModel model) {
        return model;
    }
}
