/*
 * Dagger component that sets TripFragment's @Inject members from TripModule and AppComponent. Its
 * generated builder takes the AppComponent, and each built component holds one copy of each
 * @FragmentScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TripModule;
import com.talvatro.tft.mvp.ui.fragment.TripFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * TODO 生成 TripFragment 注入器
 * <p>
 * ================================================
 */
@FragmentScope
@Component(modules = TripModule.class, dependencies = AppComponent.class)
public interface TripComponent {
    void inject(TripFragment fragment);
}
