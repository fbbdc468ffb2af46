/*
 * Builds the graph for DynamicHomeFragment from DynamicHomeModule and AppComponent, binds a
 * DynamicHomeContract.View supplied at build time, then injects the fragment.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DynamicHomeModule;
import com.talvatro.tft.mvp.contract.DynamicHomeContract;
import com.talvatro.tft.mvp.ui.fragment.DynamicHomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DynamicHomeModule.class)
public interface DynamicHomeComponent {

    void inject(DynamicHomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DynamicHomeComponent.Builder view(DynamicHomeContract.View view);

        DynamicHomeComponent.Builder appComponent(AppComponent appComponent);

        DynamicHomeComponent build();
    }
}
