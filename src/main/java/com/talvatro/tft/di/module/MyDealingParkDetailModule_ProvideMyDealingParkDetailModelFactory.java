/*
 * Supplies MyDealingParkDetailContract.Model by taking a MyDealingParkDetailModel from
 * modelProvider and passing it through provideMyDealingParkDetailModel on the held module. The
 * component builds this object once through create and then calls get whenever the model is
 * needed. Nothing is cached here.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyDealingParkDetailContract;
import com.talvatro.tft.mvp.model.MyDealingParkDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDealingParkDetailModule_ProvideMyDealingParkDetailModelFactory implements Factory<MyDealingParkDetailContract.Model> {
    private final MyDealingParkDetailModule module;
    private final Provider<MyDealingParkDetailModel> modelProvider;

    public MyDealingParkDetailModule_ProvideMyDealingParkDetailModelFactory(MyDealingParkDetailModule module, Provider<MyDealingParkDetailModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyDealingParkDetailContract.Model get() {
        // Each call asks modelProvider again and reruns the module method. A null result makes
        // checkNotNull throw NullPointerException with this message, so null never reaches the
        // presenter.
        return Preconditions.checkNotNull(module.provideMyDealingParkDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyDealingParkDetailContract.Model> create(MyDealingParkDetailModule module, Provider<MyDealingParkDetailModel> modelProvider) {
        return new MyDealingParkDetailModule_ProvideMyDealingParkDetailModelFactory(module, modelProvider);
    }

    /**
     * Calls the module with a caller-supplied instance and applies no null check, unlike get.
     */
    public static MyDealingParkDetailContract.Model proxyProvideMyDealingParkDetailModel(MyDealingParkDetailModule module, MyDealingParkDetailModel instance) {
        return module.provideMyDealingParkDetailModel(instance);
    }
}
