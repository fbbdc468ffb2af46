/*
 * One activity-scoped Dagger component shared by three recharge activities, each injected from
 * CardModule and AppComponent through its own overload.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardModule;
import com.talvatro.tft.mvp.ui.activity.CardNumberRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.EntityRechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * All three activities draw on the same CardModule bindings, so each binding must satisfy
 * whichever activity requests it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardModule.class)
public interface CardComponent {

	/**
	 * The compiler picks the overload from the argument's static type, so passing a variable typed
	 * as a common supertype does not compile.
	 */
	void inject(EntityCardRechargeActivity activity);

	void inject(CardNumberRechargeActivity activity);

	void inject(EntityRechargeActivity activity);
}
