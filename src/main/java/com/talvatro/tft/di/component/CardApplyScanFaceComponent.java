/*
 * Activity-scoped Dagger component for CardApplyScanFaceActivity; the builder receives the
 * contract View and AppComponent, and CardApplyScanFaceModule supplies the other bindings used to
 * inject the activity.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardApplyScanFaceModule;
import com.talvatro.tft.mvp.contract.CardApplyScanFaceContract;
import com.talvatro.tft.mvp.ui.activity.CardApplyScanFaceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CardApplyScanFaceModule.class)
public interface CardApplyScanFaceComponent {

    void inject(CardApplyScanFaceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed View so providers can take CardApplyScanFaceContract.View; mandatory
         * and non-null.
         */
        @BindsInstance
        Builder view(CardApplyScanFaceContract.View view);

        /**
         * Mandatory too: build() throws IllegalStateException when it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * No module setter, so Dagger has to create CardApplyScanFaceModule.
         */
        CardApplyScanFaceComponent build();
    }
}
