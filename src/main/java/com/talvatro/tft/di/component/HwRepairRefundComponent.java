/*
 * Dagger component whose inject method fills EseRepairRefundActivity from HwRepairRefundModule and
 * AppComponent's exposed bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.HwRepairRefundModule;
import com.talvatro.tft.mvp.ui.activity.EseRepairRefundActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HwRepairRefundModule.class, dependencies = AppComponent.class)
public interface HwRepairRefundComponent {
    /**
     * The target is EseRepairRefundActivity; look for that name when tracing where injection
     * happens.
     */
    void inject(EseRepairRefundActivity activity);
}
