/*
 * Fragment-scoped Dagger component for CardApplyProgressFragment; the builder receives the
 * fragment's contract View and AppComponent, and CardApplyProgressModule supplies the remaining
 * injected bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardApplyProgressModule;
import com.talvatro.tft.mvp.contract.CardApplyProgressContract;
import com.talvatro.tft.mvp.ui.fragment.CardApplyProgressFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = CardApplyProgressModule.class)
public interface CardApplyProgressComponent {

    void inject(CardApplyProgressFragment cardApplyProgressFragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given View available as CardApplyProgressContract.View to the rest of the
         * graph; required and non-null.
         */
        @BindsInstance
        Builder view(CardApplyProgressContract.View view);

        /**
         * If never set, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * The builder offers no module setter, so Dagger constructs CardApplyProgressModule.
         */
        CardApplyProgressComponent build();
    }
}
