package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ElderCardRechargeConfirmActivityContract;
import com.talvatro.tft.mvp.model.ElderCardRechargeConfirmActivityModel;

import dagger.Binds;

/**
 * ================================================
 * 长者卡 - 充值确认
 * <p>
 */
@dagger.Module
public abstract class ElderCardRechargeConfirmActivityModule {

    @Binds
    public abstract ElderCardRechargeConfirmActivityContract.Model bindElderCardRechargeConfirmActivityModel(ElderCardRechargeConfirmActivityModel elderCardRechargeConfirmActivityModel);
}
