/*
 * Provides a HallDiscountCard view's dependencies: the View passed to the constructor, and a
 * HallDiscountCardModel exposed as the contract Model. Both sit under FragmentScope rather than
 * the activity scope used by the other modules here.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.HallDiscountCardContract;
import com.talvatro.tft.mvp.model.HallDiscountCardModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * HallDiscountCard 的 Module ,用来存放 {@link HallDiscountCardModel} 的一些对象
 */
@dagger.Module
public class HallDiscountCardModule {
    private HallDiscountCardContract.View view;

    /**
     * 构建HallDiscountCardModule时,将View的实现类传进来,这样当前的{@link HallDiscountCardModule}就持有了View的实现类的对象
     */
    public HallDiscountCardModule(HallDiscountCardContract.View view) {
        this.view = view;
    }

    /**
     * FragmentScope keeps one instance per component annotated with that scope.
     */
    @FragmentScope
    @Provides
    public HallDiscountCardContract.View provideHallDiscountCardView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HallDiscountCardContract.Model provideHallDiscountCardModel(HallDiscountCardModel model) {
        return model;
    }
}
