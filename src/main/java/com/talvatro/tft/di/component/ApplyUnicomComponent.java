/*
 * Fragment-scoped Dagger component that fills ApplyUnicomFragment's injected members from
 * ApplyUnicomModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyUnicomModule;
import com.talvatro.tft.mvp.ui.fragment.ApplyUnicomFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ApplyUnicomModule.class)
public interface ApplyUnicomComponent {

    void inject(ApplyUnicomFragment fragment);
}
