/*
 * Binds CardOperationRecordsModel as the implementation Dagger supplies wherever
 * CardOperationRecordsContract.Model is requested; the module has no state.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardOperationRecordsContract;
import com.talvatro.tft.mvp.model.CardOperationRecordsModel;

import dagger.Binds;

@dagger.Module
public abstract class CardOperationRecordsModule {

    @Binds
    public abstract CardOperationRecordsContract.Model bindCardOperationRecordsModel(CardOperationRecordsModel model);
}
