/*
 * Dagger component whose single inject method sets WealthInformationFragment's @Inject members
 * from WealthInformationFragmentModule and AppComponent. Each built component keeps one copy of
 * each @FragmentScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.WealthInformationFragmentModule;
import com.talvatro.tft.mvp.ui.fragment.WealthInformationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = WealthInformationFragmentModule.class, dependencies = AppComponent.class)
public interface WealthInformationFragmentComponent {
    void inject(WealthInformationFragment fragment);
}
