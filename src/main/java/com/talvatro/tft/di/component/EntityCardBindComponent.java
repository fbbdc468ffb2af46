/*
 * Injects EntityCardBindActivity from TftEntityCardModule and AppComponent; the view bound for it
 * is a TftEntityCardContract.View handed to the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TftEntityCardModule;
import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TftEntityCardModule.class)
public interface EntityCardBindComponent {
    
    void inject(EntityCardBindActivity activity);
    
    @Component.Builder
    interface Builder {
        /**
         * Null is rejected, and the object passed here becomes the only TftEntityCardContract.View
         * binding in this graph.
         */
        @BindsInstance
        EntityCardBindComponent.Builder view(TftEntityCardContract.View view);
        
        EntityCardBindComponent.Builder appComponent(AppComponent appComponent);
        
        EntityCardBindComponent build();
    }
}
