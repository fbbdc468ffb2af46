/*
 * Supplies the MyCar presenter with the view passed to the constructor and with a model interface
 * backed by MyCarModel. Both are cached per activity-scoped component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyCarContract;
import com.talvatro.tft.mvp.model.MyCarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyCarModule {
    private MyCarContract.View view;

    /**
     * 构建MyCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCarModule(MyCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyCarContract.View provideMyCarView() {
        return view;
    }


    /**
     * Dagger supplies the MyCarModel argument from its own binding.
     */
    @ActivityScope
    @Provides
    public MyCarContract.Model provideMyCarModel(MyCarModel model) {
        return model;
    }
}
