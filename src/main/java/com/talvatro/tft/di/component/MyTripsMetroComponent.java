/*
 * Dagger component that fills MyTripsMetroFragment's @Inject members from MyTripsMetroModule and
 * AppComponent, caching fragment-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyTripsMetroModule;
import com.talvatro.tft.mvp.ui.fragment.MyTripsMetroFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyTripsMetroModule.class, dependencies = AppComponent.class)
public interface MyTripsMetroComponent {
    void inject(MyTripsMetroFragment fragment);
}
