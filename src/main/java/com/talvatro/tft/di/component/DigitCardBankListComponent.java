/*
 * Provides the dependency graph for DigitCardBankListActivity by combining
 * DigitCardBankListModule, AppComponent's exposed bindings and the view given to the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DigitCardBankListModule;
import com.talvatro.tft.mvp.contract.DigitCardBankListContract;
import com.talvatro.tft.mvp.ui.activity.DigitCardBankListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DigitCardBankListModule.class)
public interface DigitCardBankListComponent {
    void inject(DigitCardBankListActivity activity);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        DigitCardBankListComponent.Builder view(DigitCardBankListContract.View view);
        
        /**
         * Required, because component dependencies are never optional.
         */
        DigitCardBankListComponent.Builder appComponent(AppComponent appComponent);
        
        DigitCardBankListComponent build();
    }
}
