/*
 * Keeps the expired discount card list View supplied at construction. It offers that View and
 * MyExpiredDiscountCardListModel as the contract types the presenter depends on, and both bindings
 * carry FragmentScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyExpiredDiscountCardListContract;
import com.talvatro.tft.mvp.model.MyExpiredDiscountCardListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MyExpiredDiscountCardListModule {
    /**
     * Only the constructor writes this field. Nothing rejects null, so a null view fails later in
     * the View factory's get.
     */
    private MyExpiredDiscountCardListContract.View view;

    /**
     * 构建MyExpiredDiscountCardListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyExpiredDiscountCardListModule(MyExpiredDiscountCardListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyExpiredDiscountCardListContract.View provideMyExpiredDiscountCardListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MyExpiredDiscountCardListContract.Model provideMyExpiredDiscountCardListModel(MyExpiredDiscountCardListModel model) {
        return model;
    }
}
