/*
 * Injects StudentOrOldCardInfoActivity using EntityCardInfoModule and AppComponent, with an
 * EntityCardInfoContract.View bound through the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.EntityCardInfoModule;
import com.talvatro.tft.mvp.contract.EntityCardInfoContract;
import com.talvatro.tft.mvp.ui.activity.StudentOrOldCardInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EntityCardInfoModule.class)
public interface EntityCardInfoComponent {

    void inject(StudentOrOldCardInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Set this together with appComponent before build(), which otherwise throws
         * IllegalStateException.
         */
        @BindsInstance
        EntityCardInfoComponent.Builder view(EntityCardInfoContract.View view);

        EntityCardInfoComponent.Builder appComponent(AppComponent appComponent);

        EntityCardInfoComponent build();
    }
}
