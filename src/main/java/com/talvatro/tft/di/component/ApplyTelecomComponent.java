/*
 * Fragment-scoped Dagger component that fills ApplyTelecomFragment's injected members from
 * ApplyTelecomModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyTelecomModule;
import com.talvatro.tft.mvp.ui.fragment.ApplyTelecomFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ApplyTelecomModule.class)
public interface ApplyTelecomComponent {

    void inject(ApplyTelecomFragment fragment);
}
