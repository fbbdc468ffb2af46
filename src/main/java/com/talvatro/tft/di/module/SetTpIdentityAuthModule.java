/*
 * Provides the SetTpGetCode contract View, taken from the constructor, and the SetTpGetCode
 * contract Model, which is the concrete SetTpGetCode model that Dagger builds. Both are provided
 * under @ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SetTpGetCodeContract;
import com.talvatro.tft.mvp.model.SetTpGetCodeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SetTpIdentityAuthModule {

    /**
     * Set only by the constructor and returned unchanged by the View provide method.
     */
    private SetTpGetCodeContract.View view;

    /**
     * 构建SetTpIdentityAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetTpIdentityAuthModule(SetTpGetCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SetTpGetCodeContract.View provideSetTpIdentityAuthView() {
        return this.view;
    }

    /**
     * Returns the model as given, only widening its type to the contract interface.
     */
    @ActivityScope
    @Provides
    public SetTpGetCodeContract.Model provideSetTpIdentityAuthModel(SetTpGetCodeModel model) {
        return model;
    }
}
