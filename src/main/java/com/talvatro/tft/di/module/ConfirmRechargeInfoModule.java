/*
 * Dagger module that maps ConfirmRechargeInfoContract.Model onto ConfirmRechargeInfoModel wherever
 * the contract Model is injected.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConfirmRechargeInfoContract;
import com.talvatro.tft.mvp.model.ConfirmRechargeInfoModel;

import dagger.Binds;

/**
 * ================================================
 *  模块:确认充值信息
 * ================================================
 */
@dagger.Module
public abstract class ConfirmRechargeInfoModule {

    /**
     * No body is needed because the argument itself becomes the bound Model; the graph must
     * already be able to supply it.
     */
    @Binds
    public abstract ConfirmRechargeInfoContract.Model bindConfirmRechargeInfoModel(ConfirmRechargeInfoModel confirmRechargeInfoModel);

}
