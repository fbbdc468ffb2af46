/*
 * Fragment-scoped Dagger component injecting ApplyMobileFragment from ApplyMobileModule and
 * AppComponent's exposed bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyMobileModule;
import com.talvatro.tft.mvp.ui.fragment.ApplyMobileFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ApplyMobileModule.class)
public interface ApplyMobileComponent {

    void inject(ApplyMobileFragment fragment);
}
