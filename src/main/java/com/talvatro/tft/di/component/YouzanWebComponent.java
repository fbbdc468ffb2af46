/*
 * Dagger component that sets YouzanWebActivity's @Inject members from YouzanWebModule and
 * AppComponent. Each built component holds one copy of each @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.YouzanWebModule;
import com.talvatro.tft.mvp.contract.YouzanWebContract;
import com.talvatro.tft.mvp.ui.activity.YouzanWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * TODO 生成 YouzanWebActivity 注入器.
 */

@ActivityScope
@Component(modules = YouzanWebModule.class, dependencies = AppComponent.class)
public interface YouzanWebComponent {
    void inject(YouzanWebActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(YouzanWebContract.View view);
        /**
         * appComponent and build() share this line. build() throws IllegalStateException if the
         * view or the AppComponent is missing.
         */
        Builder appComponent(AppComponent appComponent); YouzanWebComponent build();
    }
}
