/*
 * Injects DigitCardListActivity with bindings from DigitCardListModule and AppComponent, and binds
 * a DigitCardListContract.View supplied at build time.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DigitCardListModule;
import com.talvatro.tft.mvp.contract.DigitCardListContract;
import com.talvatro.tft.mvp.ui.activity.DigitCardListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DigitCardListModule.class)
public interface DigitCardComponent {
    void inject(DigitCardListActivity activity);
    
    /**
     * Call view(...) and appComponent(...) before build(); the generated builder throws
     * IllegalStateException when either one is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        DigitCardComponent.Builder view(DigitCardListContract.View view);
        
        DigitCardComponent.Builder appComponent(AppComponent appComponent);
        
        DigitCardComponent build();
    }
}
