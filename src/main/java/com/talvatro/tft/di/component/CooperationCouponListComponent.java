/*
 * Dagger component that injects CooperationCouponListFragment from CooperationCouponListModule and
 * AppComponent. Bindings marked with ActivityScope live as long as this component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CooperationCouponListModule;
import com.talvatro.tft.mvp.ui.fragment.CooperationCouponListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CooperationCouponListModule.class, dependencies = AppComponent.class)
public interface CooperationCouponListComponent {
    void inject(CooperationCouponListFragment fragment);
}
