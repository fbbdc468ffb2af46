/*
 * Dagger component that injects SwitchVersionActivity from SwitchVersionModule and AppComponent,
 * with the SwitchVersionContract.View handed in through a custom builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.SwitchVersionModule;
import com.talvatro.tft.mvp.contract.SwitchVersionContract;
import com.talvatro.tft.mvp.ui.activity.SwitchVersionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SwitchVersionModule.class, dependencies = AppComponent.class)
public interface SwitchVersionComponent {
    void inject(SwitchVersionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the graph's SwitchVersionContract.View binding for module
         * providers; build() fails unless it and AppComponent were both set.
         */
        @BindsInstance
        Builder view(SwitchVersionContract.View view);

        Builder appComponent(AppComponent appComponent);

        SwitchVersionComponent build();

    }

}
