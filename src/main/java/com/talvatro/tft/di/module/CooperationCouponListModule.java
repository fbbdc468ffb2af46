/*
 * Dagger module for an activity-scoped coupon list screen, binding the view given to its
 * constructor and the injected CooperationCouponListModel as that screen's contract types.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CooperationCouponListContract;
import com.talvatro.tft.mvp.model.CooperationCouponListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CooperationCouponListModule {
    private CooperationCouponListContract.View view;

    public CooperationCouponListModule(CooperationCouponListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CooperationCouponListContract.View provideCouponListFragmentView() {
        return view;
    }

    /**
     * Returns the injected model unchanged, so the contract Model is the concrete
     * CooperationCouponListModel instance.
     */
    @ActivityScope
    @Provides
    public CooperationCouponListContract.Model provideCouponListFragmentModel(CooperationCouponListModel model) {
        return model;
    }
}
