/*
 * Fragment-scoped Dagger component for ApplyXiaomiFragment; the builder takes the contract View
 * and AppComponent, while ApplyXiaomiModule contributes further bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyXiaomiModule;
import com.talvatro.tft.mvp.contract.ApplyXiaomiContract;
import com.talvatro.tft.mvp.ui.fragment.ApplyXiaomiFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ApplyXiaomiModule.class)
public interface ApplyXiaomiComponent {

    void inject(ApplyXiaomiFragment fragment);


    @Component.Builder
    interface Builder {
        /**
         * Puts the passed View into the graph so providers can receive ApplyXiaomiContract.View;
         * it is mandatory and must not be null.
         */
        @BindsInstance
        Builder view(ApplyXiaomiContract.View view);

        /**
         * Mandatory as well: a missing AppComponent makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Without a module setter, Dagger instantiates ApplyXiaomiModule on its own.
         */
        ApplyXiaomiComponent build();
    }
}
