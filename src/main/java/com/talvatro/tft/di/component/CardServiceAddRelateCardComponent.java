/*
 * Dagger component for CardServiceAddRelateCardActivity that combines
 * CardServiceAddRelateCardModule with AppComponent's exposed bindings. Its activity-scoped objects
 * live as long as one component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceAddRelateCardModule;
import com.talvatro.tft.mvp.contract.CardServiceAddRelateCardContract;
import com.talvatro.tft.mvp.ui.activity.CardServiceAddRelateCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardServiceAddRelateCardModule.class, dependencies = AppComponent.class)
public interface CardServiceAddRelateCardComponent {
    void inject(CardServiceAddRelateCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardServiceAddRelateCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardServiceAddRelateCardComponent build();
    }
}
