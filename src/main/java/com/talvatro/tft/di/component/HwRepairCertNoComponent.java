/*
 * Dagger component whose inject method fills CardRepairCertNoActivity, drawing on
 * HwRepairCertNoModule and the bindings AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.HwRepairCertNoModule;
import com.talvatro.tft.mvp.ui.activity.CardRepairCertNoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HwRepairCertNoModule.class, dependencies = AppComponent.class)
public interface HwRepairCertNoComponent {
    /**
     * The target is CardRepairCertNoActivity, whose name differs from the component's and the
     * module's.
     */
    void inject(CardRepairCertNoActivity activity);
}
