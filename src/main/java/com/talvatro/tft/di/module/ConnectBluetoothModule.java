/*
 * Dagger module for the device connection screen: it keeps the View handed to its constructor and
 * provides it, along with the injected ConnectBluetoothModel, under ConnectBluetoothContract's
 * View and Model types.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConnectBluetoothContract;
import com.talvatro.tft.mvp.model.ConnectBluetoothModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 *  模块:连接蓝牙设备
 * ================================================
 */
@dagger.Module
public class ConnectBluetoothModule {
    /**
     * Set once by the constructor; a null here makes the View factory throw when the View is first
     * requested.
     */
    private ConnectBluetoothContract.View view;

    /**
     * 构建ConnectBluetoothModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConnectBluetoothModule(ConnectBluetoothContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ConnectBluetoothContract.View provideConnectBluetoothView() {
        return this.view;
    }

    /**
     * Hands back the injected model unchanged as the contract Model.
     */
    @ActivityScope
    @Provides
    public ConnectBluetoothContract.Model provideConnectBluetoothModel(ConnectBluetoothModel model) {
        return model;
    }
}
