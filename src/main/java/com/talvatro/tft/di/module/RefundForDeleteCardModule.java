/*
 * Provides the delete-card refund contract View and Model to Dagger. The View is taken from the
 * constructor, and the Model is the concrete delete-card refund model that Dagger builds.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundForDeleteCardContract;
import com.talvatro.tft.mvp.model.RefundForDeleteCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundForDeleteCardModule {

    /**
     * Set only by the constructor and returned unchanged by provideRefundView.
     */
    private RefundForDeleteCardContract.View view;

    /**
     * 构建RefundForDeleteCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RefundForDeleteCardModule(RefundForDeleteCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RefundForDeleteCardContract.View provideRefundView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public RefundForDeleteCardContract.Model provideRefundModel(RefundForDeleteCardModel model) {
        return model;
    }
}
