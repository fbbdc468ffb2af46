/*
 * Makes Dagger inject TftWalletTradeDetailModel wherever the wallet trade-detail contract Model is
 * requested, without a provider method body.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftWalletTradeDetailContract;
import com.talvatro.tft.mvp.model.TftWalletTradeDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TftWalletTradeDetailModule {
    @Binds
    public abstract TftWalletTradeDetailContract.Model bindTftWalletTradeDetailModel(TftWalletTradeDetailModel model);
}
