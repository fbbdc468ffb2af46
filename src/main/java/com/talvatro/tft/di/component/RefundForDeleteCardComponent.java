/*
 * Dagger component wiring RefundForDeleteCardActivity from RefundForDeleteCardModule and
 * AppComponent; each built component yields its own set of activity-scoped objects.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RefundForDeleteCardModule;
import com.talvatro.tft.mvp.ui.activity.RefundForDeleteCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RefundForDeleteCardModule.class, dependencies = AppComponent.class)
public interface RefundForDeleteCardComponent {
    void inject(RefundForDeleteCardActivity activity);

}
