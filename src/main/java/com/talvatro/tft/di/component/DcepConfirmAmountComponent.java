/*
 * Wires the confirm-amount activity: Dagger merges DcepConfirmAmountModule with AppComponent's
 * exposed bindings and injects the activity's fields from that graph.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DcepConfirmAmountModule;
import com.talvatro.tft.mvp.contract.DcepConfirmAmountContract;
import com.talvatro.tft.mvp.ui.activity.DcepConfirmAmountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DcepConfirmAmountModule.class)
public interface DcepConfirmAmountComponent {

    void inject(DcepConfirmAmountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DcepConfirmAmountComponent.Builder view(DcepConfirmAmountContract.View view);

        DcepConfirmAmountComponent.Builder appComponent(AppComponent appComponent);

        DcepConfirmAmountComponent build();
    }
}
