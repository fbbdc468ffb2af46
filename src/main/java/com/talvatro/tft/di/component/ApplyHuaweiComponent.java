/*
 * Fragment-scoped Dagger component that fills ApplyHuaweiFragment's injected members from
 * ApplyHuaweiModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyHuaweiModule;
import com.talvatro.tft.mvp.ui.fragment.ApplyHuaweiFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ApplyHuaweiModule.class)
public interface ApplyHuaweiComponent {

    void inject(ApplyHuaweiFragment fragment);
}
