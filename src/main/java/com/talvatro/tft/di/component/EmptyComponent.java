/*
 * One activity-scoped graph, built from EmptyModule, AdModule and AppComponent, serves eight
 * injection targets: five helper, provider or manager classes, one activity, one fragment and one
 * dialog. Each inject method fills the @Inject members of its declared type only.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.app.support.JsNativeProvider;
import com.talvatro.tft.app.utils.hepler.AdBannerHelper;
import com.talvatro.tft.app.utils.hepler.CouponGiveoutHelper;
import com.talvatro.tft.app.utils.hepler.PreloadManager;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.module.AdModule;
import com.talvatro.tft.di.module.EmptyModule;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.fragment.CardWalletFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.ReceiveCouponActivityDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 只是用来依赖注入一些空的helper 外加一些需要注入的无model对象组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {EmptyModule.class, AdModule.class})
public interface EmptyComponent {
    // Targets injected through the same component instance share its @ActivityScope bindings,
    // while separate instances each create their own.
    void inject(AdBannerHelper helper);

    void inject(CouponGiveoutHelper helper);

    void inject(JsNativeProvider provider);

    void inject(UserStateCheckHelper helper);

    void inject(PreloadManager manager);

    // The overload is chosen by the argument's static type, so pass a reference typed as the class
    // declared here.
    void inject(FinalFinalMainActivity activity);

    void inject(CardWalletFragment fragment);

    void inject(ReceiveCouponActivityDialog dialog);
}
