/*
 * Dagger component that sets TimeRechargeTakeCardPhotoActivity's @Inject members from
 * TimeRechargeTakeCardPhotoModule and AppComponent. The builder takes no module instance, so
 * Dagger must be able to supply that module itself, and each built component keeps one copy of
 * each @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TimeRechargeTakeCardPhotoModule;
import com.talvatro.tft.mvp.contract.TimeRechargeTakeCardPhotoContract;
import com.talvatro.tft.mvp.ui.activity.TimeRechargeTakeCardPhotoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * TODO 生成 TimeRechargeTakeCardPhotoActivity 注入器.
 * <p>
 * ================================================
 */

@ActivityScope
@Component(modules = TimeRechargeTakeCardPhotoModule.class, dependencies = AppComponent.class)
public interface TimeRechargeTakeCardPhotoComponent {
    void inject(TimeRechargeTakeCardPhotoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TimeRechargeTakeCardPhotoContract.View view);

        Builder appComponent(AppComponent appComponent);

        TimeRechargeTakeCardPhotoComponent build();
    }
}
