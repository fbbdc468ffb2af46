/*
 * Holds the discount card list View handed in by the caller and exposes it, along with
 * MyDiscountCardListModel, as the contract types. Both bindings are under FragmentScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyDiscountCardListContract;
import com.talvatro.tft.mvp.model.MyDiscountCardListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MyDiscountCardListModule {
    /**
     * Assigned once by the constructor with no null check. A null view only shows up when the View
     * factory's get runs.
     */
    private MyDiscountCardListContract.View view;

    /**
     * 构建MyDiscountCardListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyDiscountCardListModule(MyDiscountCardListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyDiscountCardListContract.View provideMyDiscountCardListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MyDiscountCardListContract.Model provideMyDiscountCardListModel(MyDiscountCardListModel model) {
        return model;
    }
}
