/*
 * Injects DigitCardDetailActivity from DigitCardDetailModule and AppComponent, with the activity's
 * view bound as DigitCardDetailContract.View.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DigitCardDetailModule;
import com.talvatro.tft.mvp.contract.DigitCardDetailContract;
import com.talvatro.tft.mvp.ui.activity.DigitCardDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DigitCardDetailModule.class)
public interface DigitCardDetailComponent {
    void inject(DigitCardDetailActivity activity);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        DigitCardDetailComponent.Builder view(DigitCardDetailContract.View view);
        
        DigitCardDetailComponent.Builder appComponent(AppComponent appComponent);
        
        DigitCardDetailComponent build();
    }
}
