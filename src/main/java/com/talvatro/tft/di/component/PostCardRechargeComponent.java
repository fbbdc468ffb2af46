/*
 * Dagger component that injects OldAndStudentCardNfcActivity from PostCardRechargeModule and
 * AppComponent, taking the PostCardRechargeContract.View at build time through its own builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PostCardRechargeModule;
import com.talvatro.tft.mvp.contract.PostCardRechargeContract;
import com.talvatro.tft.mvp.ui.activity.OldAndStudentCardNfcActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PostCardRechargeModule.class, dependencies = AppComponent.class)
public interface PostCardRechargeComponent {
    void inject(OldAndStudentCardNfcActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * The passed object becomes the graph's PostCardRechargeContract.View binding, so module
         * providers can depend on it; build() fails unless both the view and AppComponent were
         * set.
         */
        @BindsInstance
        Builder view(PostCardRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        PostCardRechargeComponent build();
    }

}
