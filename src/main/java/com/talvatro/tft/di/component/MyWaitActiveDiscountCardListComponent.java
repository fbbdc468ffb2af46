/*
 * Dagger component that injects MyWaitActiveDiscountCardListFragment. The contract view is
 * supplied through the builder, and the rest comes from the module and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyWaitActiveDiscountCardListModule;
import com.talvatro.tft.mvp.contract.MyWaitActiveDiscountCardListContract;
import com.talvatro.tft.mvp.ui.fragment.MyWaitActiveDiscountCardListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyWaitActiveDiscountCardListModule.class, dependencies = AppComponent.class)
public interface MyWaitActiveDiscountCardListComponent {
    void inject(MyWaitActiveDiscountCardListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyWaitActiveDiscountCardListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        MyWaitActiveDiscountCardListComponent build();
    }
}
