/*
 * Fragment-scoped Dagger component for MainMoreFunctionsFragment. Its builder takes the contract
 * view and the AppComponent, and inject then fills the fragment from MainMoreFunctionsModule and
 * AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MainMoreFunctionsModule;
import com.talvatro.tft.mvp.contract.MainMoreFunctionsContract;
import com.talvatro.tft.mvp.ui.fragment.MainMoreFunctionsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MainMoreFunctionsModule.class, dependencies = AppComponent.class)
public interface MainMoreFunctionsComponent {
    /**
     * Populates the fragment's injected fields after build.
     */
    void inject(MainMoreFunctionsFragment fragment);


    /**
     * Declared builder, so the view instance can be bound rather than constructed.
     */
    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view available as MainMoreFunctionsContract.View to this graph.
         */
        @BindsInstance
        Builder view(MainMoreFunctionsContract.View view);

        /**
         * Required before build, which otherwise fails.
         */
        Builder appComponent(AppComponent appComponent);

        MainMoreFunctionsComponent build();
    }
}
