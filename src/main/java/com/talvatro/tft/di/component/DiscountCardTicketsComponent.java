/*
 * Fragment-scoped component that injects DiscountCardTicketsFragment from
 * DiscountCardTicketsModule and AppComponent; Dagger generates its builder because none is
 * declared here.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DiscountCardTicketsModule;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardTicketsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DiscountCardTicketsModule.class)
public interface DiscountCardTicketsComponent {
    
    void inject(DiscountCardTicketsFragment fragment);
}
