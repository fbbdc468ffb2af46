/*
 * Dagger module that binds WalletConsumptionTradeDetailContract.Model to
 * WalletConsumptionTradeDetailModel. Injection sites asking for the contract get that class.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.WalletConsumptionTradeDetailContract;
import com.talvatro.tft.mvp.model.WalletConsumptionTradeDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WalletConsumptionTradeDetailModule {

    @Binds
    public abstract WalletConsumptionTradeDetailContract.Model bindWalletConsumptionTradeDetailModel(WalletConsumptionTradeDetailModel model);
}
