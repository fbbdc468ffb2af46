/*
 * Dagger component for ModifyAvatarActivity. Its builder takes the contract view and the
 * AppComponent, and inject then fills the activity from ModifyAvatarModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ModifyAvatarModule;
import com.talvatro.tft.mvp.contract.ModifyAvatarContract;
import com.talvatro.tft.mvp.ui.activity.ModifyAvatarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ModifyAvatarModule.class, dependencies = AppComponent.class)
public interface ModifyAvatarComponent {

    /**
     * Call after build to set the activity's injected fields.
     */
    void inject(ModifyAvatarActivity activity);

    /**
     * Custom builder, so a view can be bound.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the argument as ModifyAvatarContract.View within this graph.
         */
        @BindsInstance
        Builder view(ModifyAvatarContract.View view);

        /**
         * Required; build fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        ModifyAvatarComponent build();
    }
}
