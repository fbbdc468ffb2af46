/*
 * Dagger component for CardReviewActivity that merges CardReviewModule with AppComponent's exposed
 * bindings under activity scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardReviewModule;
import com.talvatro.tft.mvp.contract.CardReviewContract;
import com.talvatro.tft.mvp.ui.activity.CardReviewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardReviewModule.class, dependencies = AppComponent.class)
public interface CardReviewComponent {
    void inject(CardReviewActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardReviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardReviewComponent build();
    }
}
