/*
 * Injects EntityCardBindSmsCodeActivity from EntityCardBindSmsCodeModule and AppComponent, and
 * binds the EntityCardBindSmsCodeContract.View given to the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.EntityCardBindSmsCodeModule;
import com.talvatro.tft.mvp.contract.EntityCardBindSmsCodeContract;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindSmsCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EntityCardBindSmsCodeModule.class)
public interface EntityCardBindSmsCodeComponent {
    
    void inject(EntityCardBindSmsCodeActivity activity);
    
    @Component.Builder
    interface Builder {
        /**
         * The module's providers receive this exact instance when they ask for the view; passing
         * null throws NullPointerException.
         */
        @BindsInstance
        EntityCardBindSmsCodeComponent.Builder view(EntityCardBindSmsCodeContract.View view);
        
        EntityCardBindSmsCodeComponent.Builder appComponent(AppComponent appComponent);
        
        /**
         * Requires both the view and appComponent, and throws IllegalStateException otherwise.
         */
        EntityCardBindSmsCodeComponent build();
    }
}
