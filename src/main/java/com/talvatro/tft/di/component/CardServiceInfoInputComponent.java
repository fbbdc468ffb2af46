/*
 * Dagger component for CardServiceInfoInputFragment that merges CardServiceInfoInputModule with
 * the bindings AppComponent exposes under fragment scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceInfoInputModule;
import com.talvatro.tft.mvp.contract.CardServiceInfoInputContract;
import com.talvatro.tft.mvp.ui.fragment.CardServiceInfoInputFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CardServiceInfoInputModule.class, dependencies = AppComponent.class)
public interface CardServiceInfoInputComponent {
    void inject(CardServiceInfoInputFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardServiceInfoInputContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardServiceInfoInputComponent build();
    }
}
