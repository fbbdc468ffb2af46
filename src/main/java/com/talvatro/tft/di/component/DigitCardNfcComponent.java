/*
 * Provides DigitCardNfcActivity's dependencies from DigitCardNfcModule and AppComponent, plus a
 * DigitCardNfcContract.View instance passed to the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DigitCardNfcModule;
import com.talvatro.tft.mvp.contract.DigitCardNfcContract;
import com.talvatro.tft.mvp.ui.activity.DigitCardNfcActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DigitCardNfcModule.class)
public interface DigitCardNfcComponent {
    void inject(DigitCardNfcActivity activity);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        DigitCardNfcComponent.Builder view(DigitCardNfcContract.View view);
        
        DigitCardNfcComponent.Builder appComponent(AppComponent appComponent);
        
        DigitCardNfcComponent build();
    }
}
