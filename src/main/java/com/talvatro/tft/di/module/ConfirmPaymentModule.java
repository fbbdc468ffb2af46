/*
 * Dagger module for the payment confirmation screen: it holds the View given to its constructor
 * and exposes it, together with the injected ConfirmPaymentModel, under ConfirmPaymentContract's
 * View and Model types.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConfirmPaymentContract;
import com.talvatro.tft.mvp.model.ConfirmPaymentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 *  模块:确认支付
 * ================================================
 */
@dagger.Module
public class ConfirmPaymentModule {
    /**
     * Written only in the constructor; a null value here surfaces as a NullPointerException in the
     * View factory.
     */
    private ConfirmPaymentContract.View view;

    /**
     * 构建ConfirmPaymentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConfirmPaymentModule(ConfirmPaymentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ConfirmPaymentContract.View provideConfirmPaymentView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, so the Model binding is simply ConfirmPaymentModel.
     */
    @ActivityScope
    @Provides
    public ConfirmPaymentContract.Model provideConfirmPaymentModel(ConfirmPaymentModel model) {
        return model;
    }
}
