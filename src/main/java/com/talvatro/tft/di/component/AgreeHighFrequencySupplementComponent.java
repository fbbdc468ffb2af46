/*
 * Dagger component that wires AgreeHighFrequencySupplementActivity to
 * AgreeHighFrequencySupplementModule and to what AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AgreeHighFrequencySupplementModule;
import com.talvatro.tft.mvp.ui.activity.AgreeHighFrequencySupplementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AgreeHighFrequencySupplementModule.class)
public interface AgreeHighFrequencySupplementComponent {

	void inject(AgreeHighFrequencySupplementActivity activity);
}
