/*
 * Declares View callbacks for asking to open Bluetooth, search failure, searching with an
 * ExpandDevice, search end and connection success; the Model adds no members.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dranomex.bledevices.model.ExpandDevice;

public interface ConnectBluetoothContract {
    interface View extends IView {
        void showOpenBluetooth();

        void showSearchFail();

        void showSearching(ExpandDevice device);

        void showSearchFinish();

        void showConnectSuccess();
    }


    interface Model extends IModel {

    }
}
