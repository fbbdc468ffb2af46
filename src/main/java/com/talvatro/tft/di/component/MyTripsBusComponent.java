/*
 * Dagger component that injects MyTripsBusFragment from MyTripsBusModule and AppComponent, with
 * fragment-scoped bindings cached per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyTripsBusModule;
import com.talvatro.tft.mvp.ui.fragment.MyTripsBusFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyTripsBusModule.class, dependencies = AppComponent.class)
public interface MyTripsBusComponent {
    void inject(MyTripsBusFragment fragment);
}
