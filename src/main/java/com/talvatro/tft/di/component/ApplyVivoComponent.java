/*
 * Fragment-scoped Dagger component for ApplyVivoFragment; the builder receives the contract View
 * and AppComponent, and ApplyVivoModule adds its own bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyVivoModule;
import com.talvatro.tft.mvp.contract.ApplyVivoContract;
import com.talvatro.tft.mvp.ui.fragment.ApplyVivoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ApplyVivoModule.class)
public interface ApplyVivoComponent {

    void inject(ApplyVivoFragment fragment);


    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied View so anything in the graph can depend on ApplyVivoContract.View;
         * calling it is required and null is refused.
         */
        @BindsInstance
        Builder view(ApplyVivoContract.View view);

        /**
         * Must be set too; otherwise build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * The builder has no module setter, so ApplyVivoModule must be something Dagger can
         * instantiate unaided.
         */
        ApplyVivoComponent build();
    }
}
