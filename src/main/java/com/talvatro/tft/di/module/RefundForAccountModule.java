/*
 * Provides the account refund contract View and Model to Dagger. The View is taken from the
 * constructor, and the Model is the concrete account refund model that Dagger builds.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundForAccountContract;
import com.talvatro.tft.mvp.model.RefundForAccountModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundForAccountModule {

    /**
     * Set only by the constructor and returned unchanged by provideRefundView.
     */
    private RefundForAccountContract.View view;

    /**
     * 构建RefundForAccountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RefundForAccountModule(RefundForAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RefundForAccountContract.View provideRefundView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public RefundForAccountContract.Model provideRefundModel(RefundForAccountModel model) {
        return model;
    }
}
