/*
 * Dagger module for the AccountDealingList screen: it returns the View given to its constructor
 * and binds the injected AccountDealingListModel as the contract Model, both under ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AccountDealingListContract;
import com.talvatro.tft.mvp.model.AccountDealingListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AccountDealingListModule {
    private AccountDealingListContract.View view;

    /**
     * 构建AccountDealingListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AccountDealingListModule(AccountDealingListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AccountDealingListContract.View provideAccountDealingListView() {
        return this.view;
    }

    /**
     * Returns the argument as is, binding the interface to whatever AccountDealingListModel
     * instance Dagger supplies.
     */
    @ActivityScope
    @Provides
    public AccountDealingListContract.Model provideAccountDealingListModel(AccountDealingListModel model) {
        return model;
    }
}
