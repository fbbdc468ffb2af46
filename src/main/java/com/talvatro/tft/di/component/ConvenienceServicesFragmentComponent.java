/*
 * Dagger component that injects ConvenienceServicesFragment from ConvenienceServicesFragmentModule
 * and AppComponent under fragment scope. Dagger's default builder needs appComponent before
 * build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConvenienceServicesFragmentModule;
import com.talvatro.tft.mvp.ui.fragment.ConvenienceServicesFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ConvenienceServicesFragmentModule.class, dependencies = AppComponent.class)
public interface ConvenienceServicesFragmentComponent {
    void inject(ConvenienceServicesFragment fragment);
}
