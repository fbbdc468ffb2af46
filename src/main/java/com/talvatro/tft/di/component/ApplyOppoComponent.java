/*
 * Fragment-scoped Dagger component that injects ApplyOppoFragment; its builder takes the
 * fragment's contract View and the AppComponent, and the module supplies the rest.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyOppoModule;
import com.talvatro.tft.mvp.contract.ApplyOppoContract;
import com.talvatro.tft.mvp.ui.fragment.ApplyOppoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ApplyOppoModule.class)
public interface ApplyOppoComponent {

    void inject(ApplyOppoFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ApplyOppoContract.View view);

        /**
         * Required: build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * With no module setter, Dagger has to create ApplyOppoModule itself.
         */
        ApplyOppoComponent build();
    }
}
