/*
 * Builds the Dagger graph for DcepBusinessMapActivity by combining DcepBusinessMapModule with the
 * bindings AppComponent exposes, then fills the activity's @Inject members from that graph.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DcepBusinessMapModule;
import com.talvatro.tft.mvp.contract.DcepBusinessMapContract;
import com.talvatro.tft.mvp.ui.activity.DcepBusinessMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DcepBusinessMapModule.class)
public interface DcepBusinessMapComponent {

    void inject(DcepBusinessMapActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here is injected wherever DcepBusinessMapContract.View is requested,
         * and build() throws IllegalStateException if this or appComponent was never set.
         */
        @BindsInstance
        DcepBusinessMapComponent.Builder view(DcepBusinessMapContract.View view);

        DcepBusinessMapComponent.Builder appComponent(AppComponent appComponent);

        DcepBusinessMapComponent build();
    }
}
