/*
 * Dagger component that injects CardInnerAdminActivity with bindings taken from EntityCardsModule
 * and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.EntityCardsModule;
import com.talvatro.tft.mvp.ui.activity.CardInnerAdminActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = EntityCardsModule.class)
public interface CardInnerAdminComponent {

	void inject(CardInnerAdminActivity activity);
}
