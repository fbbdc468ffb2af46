/*
 * Activity-scoped component joining AppliedCardModule to AppComponent; it has no inject or
 * provision method, so no caller can draw objects from it.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AppliedCardModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AppliedCardModule.class)
public interface AppliedCardComponent {
}
