/*
 * Fragment-scoped Dagger component that injects DiscountCardHallListFragment with
 * HallDiscountCardModule and the bindings AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.HallDiscountCardModule;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardHallListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment scope matches the fragment target; scoped bindings live as long as this component
 * instance.
 */
@FragmentScope
@Component(modules = HallDiscountCardModule.class, dependencies = AppComponent.class)
public interface HallDiscountCardComponent {
    /**
     * Fills the fragment's injected fields.
     */
    void inject(DiscountCardHallListFragment fragment);
}
