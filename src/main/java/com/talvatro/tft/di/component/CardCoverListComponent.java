/*
 * Dagger component that fills CardCoverListActivity's injected members from CardCoverListModule
 * and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardCoverListModule;
import com.talvatro.tft.mvp.ui.activity.CardCoverListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CardCoverListModule.class)
public interface CardCoverListComponent {

    void inject(CardCoverListActivity activity);
}
