package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DiscountCardTicketsContract;
import com.talvatro.tft.mvp.model.DiscountCardTicketsModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class DiscountCardTicketsModule {

    //构建DiscountCardTicketsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    private DiscountCardTicketsContract.View view;

    /**
     * 构建DiscountCardTicketsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DiscountCardTicketsModule(DiscountCardTicketsContract.View view) {
        // Assigned only here. A null view would be handed out unchanged by provideView.
        this.view = view;
    }

    @FragmentScope
    @Provides
    public DiscountCardTicketsContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public DiscountCardTicketsContract.Model provideModel(DiscountCardTicketsModel model) {
        return model;
    }
}
