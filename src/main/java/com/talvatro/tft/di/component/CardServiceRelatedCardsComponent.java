/*
 * Dagger component for CardServiceRelatedCardsFragment that joins CardServiceRelatedCardsModule
 * with AppComponent's exposed bindings under fragment scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceRelatedCardsModule;
import com.talvatro.tft.mvp.contract.CardServiceRelatedCardsContract;
import com.talvatro.tft.mvp.ui.fragment.CardServiceRelatedCardsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CardServiceRelatedCardsModule.class, dependencies = AppComponent.class)
public interface CardServiceRelatedCardsComponent {
    void inject(CardServiceRelatedCardsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardServiceRelatedCardsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardServiceRelatedCardsComponent build();
    }
}
