/*
 * Builds EntityCardBindInputActivity's graph from EntityCardBindInputModule and AppComponent, plus
 * an EntityCardBindInputContract.View passed at build time.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.EntityCardBindInputModule;
import com.talvatro.tft.mvp.contract.EntityCardBindInputContract;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindInputActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EntityCardBindInputModule.class)
public interface EntityCardBindInputComponent {
    
    void inject(EntityCardBindInputActivity activity);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        EntityCardBindInputComponent.Builder view(EntityCardBindInputContract.View view);
        
        /**
         * Required, and build() throws IllegalStateException without it.
         */
        EntityCardBindInputComponent.Builder appComponent(AppComponent appComponent);
        
        EntityCardBindInputComponent build();
    }
}
