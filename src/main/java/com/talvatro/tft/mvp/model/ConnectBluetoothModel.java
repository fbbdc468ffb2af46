/*
 * Adds no requests or fields of its own; it passes the repository manager to BaseModel and leaves
 * teardown to BaseModel.onDestroy.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.mvp.contract.ConnectBluetoothContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ConnectBluetoothModel extends BaseModel implements ConnectBluetoothContract.Model {

    @Inject
    public ConnectBluetoothModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
