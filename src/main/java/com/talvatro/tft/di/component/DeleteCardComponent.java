/*
 * Builds DeleteCardActivity's dependency graph from DeleteCardModule and AppComponent, binds the
 * activity's view through the builder, then injects the activity.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DeleteCardModule;
import com.talvatro.tft.mvp.contract.DeleteCardContract;
import com.talvatro.tft.mvp.ui.activity.DeleteCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeleteCardModule.class)
public interface DeleteCardComponent {
    void inject(DeleteCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is available to any provider in DeleteCardModule that asks for
         * DeleteCardContract.View, and build() throws IllegalStateException if the view or
         * appComponent is missing.
         */
        @BindsInstance
        DeleteCardComponent.Builder view(DeleteCardContract.View view);

        DeleteCardComponent.Builder appComponent(AppComponent appComponent);

        DeleteCardComponent build();
    }
}
