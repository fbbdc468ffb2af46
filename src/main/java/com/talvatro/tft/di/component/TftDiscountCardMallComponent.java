/*
 * Dagger component that sets DiscountCardHallActivity's @Inject members from
 * TftDiscountCardMallModule and AppComponent's exposed objects. Each built component keeps one
 * instance of each @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TftDiscountCardMallModule;
import com.talvatro.tft.mvp.contract.TftDiscountCardMallContract;
import com.talvatro.tft.mvp.ui.activity.DiscountCardHallActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TftDiscountCardMallModule.class, dependencies = AppComponent.class)
public interface TftDiscountCardMallComponent {
    void inject(DiscountCardHallActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TftDiscountCardMallComponent.Builder view(TftDiscountCardMallContract.View view);

        TftDiscountCardMallComponent.Builder appComponent(AppComponent appComponent);

        TftDiscountCardMallComponent build();
    }
}
