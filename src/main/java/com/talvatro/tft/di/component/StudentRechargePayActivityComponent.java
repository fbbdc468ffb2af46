/*
 * Dagger component for StudentRechargePayActivity that combines StudentRechargePayActivityModule
 * with AppComponent's provisions and takes the screen's contract view through its builder before
 * injection fills the activity's fields.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.StudentRechargePayActivityModule;
import com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract;
import com.talvatro.tft.mvp.ui.activity.StudentRechargePayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StudentRechargePayActivityModule.class, dependencies = AppComponent.class)
public interface StudentRechargePayActivityComponent {
    void inject(StudentRechargePayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's StudentRechargePayActivityContract.View as an instance in the graph;
         * the generated builder throws from build() when it or appComponent is missing.
         */
        @BindsInstance
        Builder view(StudentRechargePayActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudentRechargePayActivityComponent build();

    }
}
