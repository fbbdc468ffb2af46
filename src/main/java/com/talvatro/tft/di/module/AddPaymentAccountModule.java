/*
 * Dagger module for the AddPaymentAccount screen: it supplies the View given to its constructor
 * and binds AddPaymentAccountModel as the contract Model, both under ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddPaymentAccountContract;
import com.talvatro.tft.mvp.model.AddPaymentAccountModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddPaymentAccountModule {
    /**
     * Kept for the module's lifetime and returned as is; null is not rejected here but by the View
     * factory.
     */
    private AddPaymentAccountContract.View view;

    /**
     * 构建AddPaymentAccountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddPaymentAccountModule(AddPaymentAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AddPaymentAccountContract.View provideAddPaymentAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public AddPaymentAccountContract.Model provideAddPaymentAccountModel(AddPaymentAccountModel model) {
        return model;
    }
}
