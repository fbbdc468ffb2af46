/*
 * Dagger component for CardServiceRelateCheckFaceActivity that merges
 * CardServiceRelateCheckFaceModule with AppComponent's exposed bindings. Scoped objects are shared
 * within one component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceRelateCheckFaceModule;
import com.talvatro.tft.mvp.contract.CardServiceRelateCheckFaceContract;
import com.talvatro.tft.mvp.ui.activity.CardServiceRelateCheckFaceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardServiceRelateCheckFaceModule.class, dependencies = AppComponent.class)
public interface CardServiceRelateCheckFaceComponent {
    void inject(CardServiceRelateCheckFaceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardServiceRelateCheckFaceContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardServiceRelateCheckFaceComponent build();
    }
}
