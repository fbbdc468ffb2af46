/*
 * Dagger component that injects StudentCardRechargeConfirmActivity from
 * StudentCardRechargeConfirmModule and AppComponent; the activity's contract view enters the graph
 * through a custom builder, and activity-scoped objects live as long as the component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.StudentCardRechargeConfirmModule;
import com.talvatro.tft.mvp.contract.StudentCardRechargeConfirmContract;
import com.talvatro.tft.mvp.ui.activity.StudentCardRechargeConfirmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StudentCardRechargeConfirmModule.class, dependencies = AppComponent.class)
public interface StudentCardRechargeConfirmComponent {
    void inject(StudentCardRechargeConfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed StudentCardRechargeConfirmContract.View becomes an instance binding that
         * module providers can take as a parameter; both setters are required or build() throws.
         */
        @BindsInstance
        Builder view(StudentCardRechargeConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudentCardRechargeConfirmComponent build();

    }
}
