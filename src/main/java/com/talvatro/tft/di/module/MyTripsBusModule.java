/*
 * Keeps the bus trips View passed in and provides it, along with MyTripsBusModel, as
 * MyTripsBusContract types under FragmentScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyTripsBusContract;
import com.talvatro.tft.mvp.model.MyTripsBusModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MyTripsBusModule {
    /**
     * Only the constructor sets this field. Null is not rejected until the View factory's get.
     */
    private MyTripsBusContract.View view;

    /**
     * 构建MyTripsBusModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyTripsBusModule(MyTripsBusContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyTripsBusContract.View provideMyTripsBusView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MyTripsBusContract.Model provideMyTripsBusModel(MyTripsBusModel model) {
        return model;
    }
}
