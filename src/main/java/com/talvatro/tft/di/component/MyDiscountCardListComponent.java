/*
 * Dagger component that fills MyDiscountCardListFragment's @Inject members from
 * MyDiscountCardListModule and AppComponent, caching fragment-scoped bindings once per component
 * instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyDiscountCardListModule;
import com.talvatro.tft.mvp.ui.fragment.MyDiscountCardListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyDiscountCardListModule.class, dependencies = AppComponent.class)
public interface MyDiscountCardListComponent {
    void inject(MyDiscountCardListFragment fragment);
}
