/*
 * Dagger component that injects BaseAddTftCardActivity from AddTftCardModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AddTftCardModule;
import com.talvatro.tft.mvp.ui.activity.BaseAddTftCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddTftCardModule.class)
public interface AddTftCardComponent {

    void inject(BaseAddTftCardActivity activity);
}
