/*
 * Dagger component for CardServiceRechargeCountCheckFaceActivity that combines
 * CardServiceRechargeCountCheckFaceModule with the bindings AppComponent exposes. Its
 * activity-scoped objects are kept for the life of one component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceRechargeCountCheckFaceModule;
import com.talvatro.tft.mvp.contract.CardServiceRechargeCountCheckFaceContract;
import com.talvatro.tft.mvp.ui.activity.CardServiceRechargeCountCheckFaceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardServiceRechargeCountCheckFaceModule.class, dependencies = AppComponent.class)
public interface CardServiceRechargeCountCheckFaceComponent {
    void inject(CardServiceRechargeCountCheckFaceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardServiceRechargeCountCheckFaceContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardServiceRechargeCountCheckFaceComponent build();
    }
}
