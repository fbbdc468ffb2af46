/*
 * One Dagger graph built from PersonalModule and AppComponent serves eighteen screens: seventeen
 * activities and one fragment. Each inject overload writes only the @Inject members of its
 * parameter's type. An activity-scoped binding is created once per component instance and reused
 * for every screen injected through that same instance. Screens that must not share such objects
 * therefore need separate component instances.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeSuccessActivity;
import com.talvatro.tft.mvp.ui.activity.AmazedAccountActivity;
import com.talvatro.tft.mvp.ui.activity.BankCardInfoDetailActivity;
import com.talvatro.tft.mvp.ui.activity.BindBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeSuccessActivity;
import com.talvatro.tft.mvp.ui.activity.FAQActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyNickNameActivity;
import com.talvatro.tft.mvp.ui.activity.MonthBillActivity;
import com.talvatro.tft.mvp.ui.activity.MyAccountFinalActivity;
import com.talvatro.tft.mvp.ui.activity.MyBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.MyBillActivity;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity;
import com.talvatro.tft.mvp.ui.activity.MyMessageActivity;
import com.talvatro.tft.mvp.ui.activity.RealNameAuthActivity;
import com.talvatro.tft.mvp.ui.activity.RefundBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.TFTQRActivity;
import com.talvatro.tft.mvp.ui.fragment.EntityRechargeCCFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * 需要和 {@link PersonalModule} 一起使用
 * ================================================
 */
@ActivityScope
@Component(modules = PersonalModule.class, dependencies = AppComponent.class)
public interface PersonalComponent {
    /**
     * Overloads are picked by the argument's static type. A subclass passed to one of them gets
     * only its parent's declared members, and a screen with no overload cannot be injected here.
     */
    void inject(FAQActivity activity);
    void inject(AccountRechargeActivity activity);
    void inject(MyDealingActivity activity);
    void inject(BankCardInfoDetailActivity activity);
    void inject(MonthBillActivity activity);
    void inject(BindBankCardActivity activity);
    void inject(MyAccountFinalActivity activity);
    void inject(RefundBankCardActivity activity);
    /**
     * The only fragment in this list still receives activity-scoped bindings, so it shares cached
     * objects with any activity injected through the same component instance.
     */
    void inject(EntityRechargeCCFragment fragment);
    void inject(MyBillActivity activity);
    void inject(EntityCardRechargeSuccessActivity activity);
    void inject(MyMessageActivity activity);
    void inject(AccountRechargeSuccessActivity activity);
    void inject(MyBankCardActivity activity);
    void inject(TFTQRActivity activity);
    void inject(AmazedAccountActivity activity);
    void inject(RealNameAuthActivity activity);
    void inject(ModifyNickNameActivity activity);

}
