/*
 * Fragment-scoped Dagger component for AssistHomeFragment; the builder takes the fragment's
 * contract View plus AppComponent, and AssistHomeModule supplies further bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AssistHomeModule;
import com.talvatro.tft.mvp.contract.AssistHomeContract;
import com.talvatro.tft.mvp.ui.fragment.AssistHomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = AssistHomeModule.class)
public interface AssistHomeComponent {

    void inject(AssistHomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given View injectable wherever AssistHomeContract.View is requested; it must
         * be called, and with a non-null argument.
         */
        @BindsInstance
        Builder view(AssistHomeContract.View view);

        /**
         * Also required before build(), which otherwise throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * No setter exists for AssistHomeModule, so Dagger creates it.
         */
        AssistHomeComponent build();
    }
}
