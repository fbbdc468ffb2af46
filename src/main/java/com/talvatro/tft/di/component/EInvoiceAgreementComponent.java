/*
 * Injects EInvoiceAgreementActivity with bindings from EInvoiceAgreementModule and AppComponent,
 * plus the EInvoiceAgreementContract.View passed to the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.EInvoiceAgreementModule;
import com.talvatro.tft.mvp.contract.EInvoiceAgreementContract;
import com.talvatro.tft.mvp.ui.activity.EInvoiceAgreementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EInvoiceAgreementModule.class)
public interface EInvoiceAgreementComponent {
    
    void inject(EInvoiceAgreementActivity activity);
    
    @Component.Builder
    interface Builder {
        /**
         * Whatever instance is passed here is injected as the view, and build() throws
         * IllegalStateException if it or appComponent is never set.
         */
        @BindsInstance
        EInvoiceAgreementComponent.Builder view(EInvoiceAgreementContract.View view);
        
        EInvoiceAgreementComponent.Builder appComponent(AppComponent appComponent);
        
        EInvoiceAgreementComponent build();
    }
}
