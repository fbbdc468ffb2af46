/*
 * Dagger component for QrcodeScanCompletedActivity that combines QrcodeScanCompletedModule with
 * AppComponent's provisions and receives the screen's contract view through a custom builder
 * before injection.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.QrcodeScanCompletedModule;
import com.talvatro.tft.mvp.contract.QrcodeScanCompletedContract;
import com.talvatro.tft.mvp.ui.activity.QrcodeScanCompletedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QrcodeScanCompletedModule.class, dependencies = AppComponent.class)
public interface QrcodeScanCompletedComponent {
    void inject(QrcodeScanCompletedActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as QrcodeScanCompletedContract.View inside the graph; it is
         * required, so build() throws if it was never supplied, and the activity's fields are only
         * filled after inject.
         */
        @BindsInstance
        Builder view(QrcodeScanCompletedContract.View view);

        Builder appComponent(AppComponent appComponent);

        QrcodeScanCompletedComponent build();

    }
}
