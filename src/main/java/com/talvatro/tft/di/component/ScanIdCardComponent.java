/*
 * Dagger component for ScanIdCardFragment, scoped with FragmentScope and built from
 * ScanIdCardModule plus AppComponent, with the contract view passed through its builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ScanIdCardModule;
import com.talvatro.tft.mvp.contract.ScanIdCardContract;
import com.talvatro.tft.mvp.ui.fragment.ScanIdCardFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ScanIdCardModule.class, dependencies = AppComponent.class)
public interface ScanIdCardComponent {
    void inject(ScanIdCardFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the supplied object the ScanIdCardContract.View binding for the module's
         * providers; leaving it or appComponent unset makes build() throw.
         */
        @BindsInstance
        Builder view(ScanIdCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScanIdCardComponent build();

    }
}
