/*
 * Keeps the PhoneRechargeContract.View supplied by its creator and binds it, along with
 * PhoneRechargeModel under the Model interface, as activity-scoped dependencies.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneRechargeContract;
import com.talvatro.tft.mvp.model.PhoneRechargeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建PhoneRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class PhoneRechargeModule {
    private PhoneRechargeContract.View view;

    /**
     * 构建PhoneRechargeModule时,将View的实现类{@link PhoneRechargeContract.View}传进来
     *
     * @param view
     */
    public PhoneRechargeModule(PhoneRechargeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PhoneRechargeContract.View providePhoneRechargeView() {
        return this.view;
    }


    /**
     * Dagger passes in the PhoneRechargeModel; returning it as the interface lets consumers depend
     * on PhoneRechargeContract.Model only.
     */
    @ActivityScope
    @Provides
    public PhoneRechargeContract.Model providePhoneRechargeModel(PhoneRechargeModel model) {
        return model;
    }

}
