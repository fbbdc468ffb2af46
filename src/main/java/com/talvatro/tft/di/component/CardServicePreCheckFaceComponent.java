/*
 * Dagger component for CardServicePreCheckFaceActivity that joins CardServicePreCheckFaceModule
 * with AppComponent's exposed bindings. Activity-scoped bindings are shared within one component
 * instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServicePreCheckFaceModule;
import com.talvatro.tft.mvp.contract.CardServicePreCheckFaceContract;
import com.talvatro.tft.mvp.ui.activity.CardServicePreCheckFaceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardServicePreCheckFaceModule.class, dependencies = AppComponent.class)
public interface CardServicePreCheckFaceComponent {
    void inject(CardServicePreCheckFaceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardServicePreCheckFaceContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardServicePreCheckFaceComponent build();
    }
}
