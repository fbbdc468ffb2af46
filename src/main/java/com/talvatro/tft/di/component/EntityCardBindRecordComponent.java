/*
 * Builds the fragment-level graph for EntityCardBindRecordFragment from
 * EntityCardBindRecordModule, AppComponent bindings and an EntityCardBindRecordContract.View
 * supplied to the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.EntityCardBindRecordModule;
import com.talvatro.tft.mvp.contract.EntityCardBindRecordContract;
import com.talvatro.tft.mvp.ui.fragment.EntityCardBindRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = EntityCardBindRecordModule.class)
public interface EntityCardBindRecordComponent {

    void inject(EntityCardBindRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        EntityCardBindRecordComponent.Builder view(EntityCardBindRecordContract.View view);

        EntityCardBindRecordComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if the view or appComponent is missing.
         */
        EntityCardBindRecordComponent build();
    }
}
