/*
 * Dagger component that fills AccountDealingListActivity's injected members from
 * AccountDealingListModule and the bindings AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AccountDealingListModule;
import com.talvatro.tft.mvp.ui.activity.AccountDealingListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AccountDealingListModule.class)
public interface AccountDealingListComponent {

    void inject(AccountDealingListActivity activity);
}
