/*
 * Dagger component for ConnectBluetoothActivity that uses ConnectBluetoothModule. Dagger's
 * generated default builder needs appComponent set before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConnectBluetoothModule;
import com.talvatro.tft.mvp.ui.activity.ConnectBluetoothActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ConnectBluetoothModule.class, dependencies = AppComponent.class)
public interface ConnectBluetoothComponent {
    void inject(ConnectBluetoothActivity activity);
}
