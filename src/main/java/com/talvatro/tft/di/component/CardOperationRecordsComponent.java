/*
 * Dagger component that builds the object graph for CardOperationRecordsActivity. It combines
 * CardOperationRecordsModule with the bindings AppComponent exposes, and its scoped bindings live
 * as long as one component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardOperationRecordsModule;
import com.talvatro.tft.mvp.contract.CardOperationRecordsContract;
import com.talvatro.tft.mvp.ui.activity.CardOperationRecordsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardOperationRecordsModule.class, dependencies = AppComponent.class)
public interface CardOperationRecordsComponent {
    void inject(CardOperationRecordsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardOperationRecordsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardOperationRecordsComponent build();
    }
}
