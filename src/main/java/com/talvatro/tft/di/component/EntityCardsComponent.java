/*
 * Dagger component that fills the injected fields of EntityCardsActivity from EntityCardsModule
 * plus the bindings AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.EntityCardsModule;
import com.talvatro.tft.mvp.ui.activity.EntityCardsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * @Des 我的弹卡 dagger dagger 不支持继承，无法继承父类的component
 */
@ActivityScope
@Component(modules = EntityCardsModule.class, dependencies = AppComponent.class)
public interface EntityCardsComponent {
    /**
     * Members injection: the activity's injected fields stay unset until this is called on it.
     */
    void inject(EntityCardsActivity activity);
}
