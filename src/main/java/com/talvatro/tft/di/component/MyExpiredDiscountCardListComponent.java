/*
 * Dagger component that injects MyExpiredDiscountCardListFragment from
 * MyExpiredDiscountCardListModule and AppComponent's exposed bindings, with fragment-scoped
 * objects created once per component instance and reused after that.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyExpiredDiscountCardListModule;
import com.talvatro.tft.mvp.ui.fragment.MyExpiredDiscountCardListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyExpiredDiscountCardListModule.class, dependencies = AppComponent.class)
public interface MyExpiredDiscountCardListComponent {
    void inject(MyExpiredDiscountCardListFragment fragment);
}
