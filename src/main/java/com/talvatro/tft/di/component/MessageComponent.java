/*
 * Fragment-scoped Dagger component that injects MessageFragment from MessageModule and the
 * bindings AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MessageModule;
import com.talvatro.tft.mvp.ui.fragment.MessageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    /**
     * Fills the fragment's injected fields when called.
     */
    void inject(MessageFragment fragment);
}
