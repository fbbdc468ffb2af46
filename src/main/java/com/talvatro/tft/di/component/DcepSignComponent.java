/*
 * Supplies DcepSignActivity with its dependencies from DcepSignModule and whatever AppComponent
 * exposes, with the activity's own view instance handed in through the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DcepSignModule;
import com.talvatro.tft.mvp.contract.DcepSignContract;
import com.talvatro.tft.mvp.ui.activity.DcepSignActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DcepSignModule.class)
public interface DcepSignComponent {

    void inject(DcepSignActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DcepSignComponent.Builder view(DcepSignContract.View view);

        DcepSignComponent.Builder appComponent(AppComponent appComponent);

        DcepSignComponent build();
    }
}
