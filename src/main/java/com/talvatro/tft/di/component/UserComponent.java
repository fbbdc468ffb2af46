/*
 * Dagger component shared by one fragment and four activities. Each inject overload sets only the
 * @Inject members of its own argument, using UserModule and AppComponent. The scope is
 * @ActivityScope even for MineFragment, so scoped bindings are shared only among targets injected
 * by the same built instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.UserModule;
import com.talvatro.tft.mvp.ui.activity.BasicInfoActivity;
import com.talvatro.tft.mvp.ui.activity.FeedBackActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyLoginPwdActivity;
import com.talvatro.tft.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * TODO 生成用户相关页面注入器
 */
@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    /**
     * MineFragment is the only fragment among these targets; it uses the same bindings as the
     * activities.
     */
    void inject(MineFragment fragment);

    void inject(FeedBackActivity activity);

    void inject(BasicInfoActivity activity);

    void inject(FinalFinalMainActivity activity);

    void inject(ModifyLoginPwdActivity activity);
}
