/*
 * Gives the MyDealingParkDetail presenter its view, taken from the constructor, and its model
 * interface, implemented by MyDealingParkDetailModel. Both are cached once per activity-scoped
 * component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyDealingParkDetailContract;
import com.talvatro.tft.mvp.model.MyDealingParkDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyDealingParkDetailModule {
    /**
     * Written only by the constructor, so the view must be known when the module is created and
     * before the component is built.
     */
    private MyDealingParkDetailContract.View view;

    /**
     * 构建MyDealingParkDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyDealingParkDetailModule(MyDealingParkDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyDealingParkDetailContract.View provideMyDealingParkDetailView() {
        return view;
    }


    /**
     * Dagger supplies the MyDealingParkDetailModel argument from its own binding, and the scope
     * keeps that one instance for the component's lifetime.
     */
    @ActivityScope
    @Provides
    public MyDealingParkDetailContract.Model provideMyDealingParkDetailModel(MyDealingParkDetailModel model) {
        return model;
    }
}
