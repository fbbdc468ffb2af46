/*
 * Dagger component shared by two activities. Each inject overload sets only the @Inject members of
 * its own argument, using TimeRechargeResultModule and AppComponent. A built instance keeps one
 * copy of each @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TimeRechargeResultModule;
import com.talvatro.tft.mvp.ui.activity.OldTimeRechargeResultActivity;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TimeRechargeResultModule.class,dependencies = AppComponent.class)
public interface TimeRechargeResultComponent {

    void inject(OldTimeRechargeResultActivity activity);


    void inject(StudentTimeRechargeResultActivity activity);

}
